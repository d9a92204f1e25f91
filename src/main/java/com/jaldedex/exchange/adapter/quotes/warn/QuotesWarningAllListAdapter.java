/*
 * Shows the full list of warnings, where each row's itemView is a custom view that receives its
 * QuotesWarnAllBean and draws the row itself. Every row is handed the one QuotesViewModel given to
 * the constructor.
 */
package com.jaldedex.exchange.adapter.quotes.warn;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.QuotesWarnAllBean;
import com.jaldedex.exchange.databinding.ItemQuotesWarnAllInfoViewBinding;
import com.jaldedex.exchange.ui.quotes.model.vm.QuotesViewModel;

import java.util.List;

public class QuotesWarningAllListAdapter extends BaseQuickAdapter<QuotesWarnAllBean, BaseDataBindingHolder<ItemQuotesWarnAllInfoViewBinding>> {
    private QuotesViewModel mViewModel;

    public QuotesWarningAllListAdapter(List<QuotesWarnAllBean> data,QuotesViewModel mModel) {
        super(R.layout.item_quotes_warn_all_info_view,data);
        this.mViewModel=mModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemQuotesWarnAllInfoViewBinding> helper, QuotesWarnAllBean item) {
        ItemQuotesWarnAllInfoViewBinding dataBinding = helper.getDataBinding();

        if (dataBinding!=null){
            // The data goes through the custom view's bindData rather than a binding variable. The
            // view model is set again on each bind because holders are recycled.
            dataBinding.itemView.bindData(item);
            dataBinding.itemView.setViewModel(mViewModel);
        }
    }
}
