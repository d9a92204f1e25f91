/*
 * Binds each tab entry into the item_change_quotes_tab row by passing the bean to the layout's
 * data binding, leaving all display logic to the layout expressions.
 */
package com.jaldedex.exchange.adapter.quotes.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.QuotesChangeTabBean;
import com.jaldedex.exchange.databinding.ItemChangeQuotesTabBinding;

import java.util.List;

public class QuotesChangeTabAdapter extends BaseQuickAdapter<QuotesChangeTabBean, BaseDataBindingHolder< ItemChangeQuotesTabBinding >> {
    public QuotesChangeTabAdapter(List< QuotesChangeTabBean > data) {
        super(R.layout.item_change_quotes_tab, data);

    }

    @Override
    protected void convert(BaseDataBindingHolder< ItemChangeQuotesTabBinding > helper, final QuotesChangeTabBean itemBean) {
        ItemChangeQuotesTabBinding binding = helper.getDataBinding();
        // A null binding means the row view has no binding, so nothing is set.
        if (null != binding) {
            binding.setItemBean(itemBean);
            // Forces the bean onto the views now so a reused row shows the new tab at once.
            binding.executePendingBindings();
        }
    }
}
