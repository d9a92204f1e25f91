/*
 * Lists leverage choices as ratio labels with a selection tick, reusing the region item layout.
 */
package com.jaldedex.exchange.adapter.my.set;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.trade.TradeLeverageBean;

import java.util.List;

public class LeverAdapter extends BaseQuickAdapter<TradeLeverageBean, BaseViewHolder> {

    public LeverAdapter(List<TradeLeverageBean> data) {
        super(R.layout.item_region_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeLeverageBean item) {
        // The proportion follows a fixed "1:" prefix, so a proportion of 100 reads 1:100.
        helper.setText(R.id.tv_title, String.format("1:%s", item.getProportion()));
        // A null selection flag leaves the tick's visibility as the view already had it.
        if (item.getSelect() != null) {
            helper.setVisible(R.id.img_select, item.getSelect());
        }
    }
}
