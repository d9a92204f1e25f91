/*
 * Binds each quote bean into the ItemBarProductView of an item_quotest row. The adapter keeps its
 * own reference to the list it was built with. Every bind hands that whole list to the row view,
 * and rebinds the row's own bean only when the view holds a different object.
 */
package com.jaldedex.exchange.adapter.quotes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.quotes.ItemBarProductView;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;

import java.util.List;

/**
 * 自选列表
 */
public class QuotesSelfListAdapter extends BaseQuickAdapter<QuotesListBean, BaseViewHolder> implements DraggableModule {

    /**
     * The same list object given to the superclass, kept so convert can pass the full list to
     * every row view.
     */
    private List<QuotesListBean> data;

    public QuotesSelfListAdapter(List<QuotesListBean> data) {
        super(R.layout.item_quotest, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotesListBean item) {
        //行情报价自选
        ItemBarProductView itemBarView = helper.getView(R.id.item_price);
        // Compares by identity, not equals, so a view already showing this exact bean instance is
        // not rebound.
        if (itemBarView.mInfoBean == null || itemBarView.mInfoBean != item) {
            itemBarView.setHolderListEnable(true);
            itemBarView.bindData(item);
        }
        // Runs on every bind, including when bindData was skipped above.
        itemBarView.bindListData(data);
    }

    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return null;
    }
}
