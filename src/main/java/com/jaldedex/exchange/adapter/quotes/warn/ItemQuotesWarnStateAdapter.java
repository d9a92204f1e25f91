/*
 * Shows a list of ListCheckBoxBean choices for warning states, setting each item on the
 * item_quotes_warn_state binding so the layout's expressions draw the row and its checked state.
 */
package com.jaldedex.exchange.adapter.quotes.warn;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.trade.ListCheckBoxBean;
import com.jaldedex.exchange.databinding.ItemQuotesWarnStateBinding;

import java.util.List;

public class ItemQuotesWarnStateAdapter extends BaseQuickAdapter<ListCheckBoxBean, BaseDataBindingHolder<ItemQuotesWarnStateBinding>> {
    public ItemQuotesWarnStateAdapter(List<ListCheckBoxBean> data) {
        super(R.layout.item_quotes_warn_state,data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemQuotesWarnStateBinding> helper, ListCheckBoxBean item) {
        ItemQuotesWarnStateBinding dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setItemBean(item);
            // Runs the binding now rather than on the next frame, so a recycled row never shows
            // the previous item's checked state.
            dataBinding.executePendingBindings();
        }
    }
}
