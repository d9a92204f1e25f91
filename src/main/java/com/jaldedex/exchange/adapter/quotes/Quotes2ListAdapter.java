/*
 * Adapts quote rows to ItemBarProductView2. bindData runs only when the view holds a different
 * bean, and the full list is passed to the view on every bind.
 */
package com.jaldedex.exchange.adapter.quotes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.quotes.ItemBarProductView2;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;

import java.util.List;

/**
 * 行情 fragment 中recyclerView的adapter
 */
public class Quotes2ListAdapter extends BaseQuickAdapter<QuotesListBean, BaseViewHolder> {
    private List<QuotesListBean> data;

    public Quotes2ListAdapter(List<QuotesListBean> data) {
        super(R.layout.item_quotest_2, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotesListBean item) {
        ItemBarProductView2 view = helper.getView(R.id.item_price);
        // The bean is compared by reference, so passing the same instance again skips bindData.
        if (view.mInfoBean == null || view.mInfoBean != item) {
            view.bindData(item);
        }
        // Called on every bind, so the view can read the whole shared list.
        view.bindListData(data);
    }
}
