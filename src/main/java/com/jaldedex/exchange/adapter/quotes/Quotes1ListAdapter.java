/*
 * Adapts quote rows by handing each bean to an ItemBarProductView1, which does its own rendering.
 * The view is rebound only when it holds a different bean, but the whole list is passed to it on
 * every bind.
 */
package com.jaldedex.exchange.adapter.quotes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.quotes.ItemBarProductView1;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;

import java.util.List;

/**
 * 行情 fragment 中recyclerView的adapter
 */
public class Quotes1ListAdapter extends BaseQuickAdapter<QuotesListBean, BaseViewHolder> {
    private List<QuotesListBean> data;
    /**
     * This flag stays false when the single-argument constructor is used, and it is applied only
     * when a row is rebound.
     */
    private boolean holdListEnable;

    public Quotes1ListAdapter(List<QuotesListBean> data) {
        super(R.layout.item_quotest_1, data);
        this.data = data;
    }


    public Quotes1ListAdapter(List<QuotesListBean> data, boolean holdListEnable) {
        super(R.layout.item_quotest_1, data);
        this.data = data;
        this.holdListEnable = holdListEnable;
    }


    @Override
    protected void convert(BaseViewHolder helper, QuotesListBean item) {
        ItemBarProductView1 view = helper.getView(R.id.item_price);
        // The check compares references, so the same bean instance skips bindData even if its
        // fields have changed. Updates to a bean therefore reach the view through its own logic or
        // bindListData, not through this call.
        if (view.mInfoBean == null || view.mInfoBean != item) {
            view.setHolderListEnable(holdListEnable);
            view.bindData(item);
        }
        // Runs on every bind, even when bindData was skipped, so the view always sees the current
        // list.
        view.bindListData(data);
    }
}
