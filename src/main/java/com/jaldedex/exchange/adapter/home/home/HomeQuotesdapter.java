/*
 * Binds each quote entry to a custom home item view, which does all of the display work for the
 * row.
 */
package com.jaldedex.exchange.adapter.home.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.home.ItemHomeView;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;

import java.util.List;

public class HomeQuotesdapter extends BaseQuickAdapter<QuotesListBean, BaseViewHolder> {

    public HomeQuotesdapter( List<QuotesListBean> data) {
        super(R.layout.item_home_quotes_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotesListBean item) {

        // Rows are recycled, so bindData is called again with each new item for the same view.
        ItemHomeView view = helper.getView(R.id.item_view);
        view.bindData(item);
    }
}
