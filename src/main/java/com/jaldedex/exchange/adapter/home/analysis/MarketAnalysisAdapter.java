/*
 * Binds each market analysis entry to a custom item view in a recycler list. The adapter keeps the
 * fragment manager it was built with and passes it to every row view on bind, together with that
 * row's data.
 */
package com.jaldedex.exchange.adapter.home.analysis;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.home.ItemMarketAnalysisView;
import com.jaldedex.exchange.bean.home.MarketAnalysisBean;

import java.util.List;

public class MarketAnalysisAdapter extends BaseQuickAdapter<MarketAnalysisBean, BaseViewHolder> {

    private FragmentManager fragmentManager;

    public MarketAnalysisAdapter(List<MarketAnalysisBean> data, FragmentManager fragmentManager) {
        super(R.layout.item_market_analysis_info, data);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketAnalysisBean item) {
        ItemMarketAnalysisView view = helper.getView(R.id.item_view);
        view.bindData(item);
        // The same fragment manager goes to every row, and it is set again each time a recycled
        // row is rebound.
        view.setFragmentManager(fragmentManager);
    }
}
