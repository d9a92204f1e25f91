/*
 * Renders market analysis category tabs, where each row is a checkbox that shows the category name
 * and is checked when its item reports being selected.
 */
package com.jaldedex.exchange.adapter.home.analysis;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.HomeTypeBean;

import java.util.List;

public class MarketAnalysisTypeAdapter extends BaseQuickAdapter<HomeTypeBean, BaseViewHolder> {
    public MarketAnalysisTypeAdapter(List<HomeTypeBean> data) {
        super(R.layout.item_market_analysis_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTypeBean item) {
        helper.setText(R.id.tv_item_analysis_type, item.getCategoryName());
        // The label and the checkbox use the same view id, so text and checked state live on one
        // widget; the checked state is set on every bind so a recycled row shows the new item's
        // state.
        CheckBox checkBox = helper.getView(R.id.tv_item_analysis_type);
        checkBox.setChecked(item.getSelect());
    }
}
