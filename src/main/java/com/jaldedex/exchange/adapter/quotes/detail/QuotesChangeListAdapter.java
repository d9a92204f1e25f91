/*
 * Binds each quote item into the item_change_quotes_info row by handing the whole bean to the
 * layout's data binding, so the layout expressions decide what is shown.
 */
package com.jaldedex.exchange.adapter.quotes.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.databinding.ItemChangeQuotesInfoBinding;

import java.util.List;

public class QuotesChangeListAdapter extends BaseQuickAdapter<QuotesListBean, BaseDataBindingHolder< ItemChangeQuotesInfoBinding >> {
    public QuotesChangeListAdapter(List< QuotesListBean > data) {
        super(R.layout.item_change_quotes_info, data);

    }

    @Override
    protected void convert(BaseDataBindingHolder< ItemChangeQuotesInfoBinding > helper, final QuotesListBean itemBean) {
        ItemChangeQuotesInfoBinding binding = helper.getDataBinding();
        // getDataBinding can return null when the row's view has no binding; the row is then left
        // as inflated.
        if (null != binding) {
            binding.setItemBean(itemBean);
            // Applies the new bean immediately rather than on the next frame, so a recycled row
            // does not briefly show the previous item.
            binding.executePendingBindings();
        }
    }
}
