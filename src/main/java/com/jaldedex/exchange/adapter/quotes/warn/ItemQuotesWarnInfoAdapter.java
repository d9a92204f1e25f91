/*
 * Lists price warning entries by giving each QuotesWarnBean to the item_quotes_warn data-binding
 * layout, which fills the row from its own binding expressions.
 */
package com.jaldedex.exchange.adapter.quotes.warn;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.QuotesWarnBean;
import com.jaldedex.exchange.databinding.ItemQuotesWarnBinding;

import java.util.List;

public class ItemQuotesWarnInfoAdapter extends BaseQuickAdapter<QuotesWarnBean, BaseDataBindingHolder<ItemQuotesWarnBinding>> {
    public ItemQuotesWarnInfoAdapter(List<QuotesWarnBean> data) {
        super(R.layout.item_quotes_warn,data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemQuotesWarnBinding> helper, QuotesWarnBean item) {
        ItemQuotesWarnBinding dataBinding = helper.getDataBinding();
        // If the holder has no binding, the row is left as inflated.
        if (dataBinding!=null){
            dataBinding.setItemBean(item);
            // Applies the new item at once instead of on the next frame, so a recycled row does
            // not briefly show the previous item.
            dataBinding.executePendingBindings();
        }
    }
}
