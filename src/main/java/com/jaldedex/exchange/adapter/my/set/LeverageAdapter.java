/*
 * Shows leverage ratios as labels whose background and text colour switch between a selected and
 * an unselected style.
 */
package com.jaldedex.exchange.adapter.my.set;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.trade.TradeLeverageBean;

import java.util.List;

public class LeverageAdapter extends BaseQuickAdapter<TradeLeverageBean, BaseViewHolder> {

    public LeverageAdapter(List<TradeLeverageBean> data) {
        super(R.layout.item_leverage_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeLeverageBean item) {
        TextView textView = helper.getView(R.id.tv_title);
        helper.setText(R.id.tv_title, String.format("1:%s", item.getProportion()));
        // A selected item gets the blue background with white text, otherwise the rounded light
        // background with grey-blue text. The flag is unboxed in both calls, so it must be
        // non-null here.
        helper.setBackgroundResource(R.id.tv_title, item.getSelect() ? R.drawable.blue_btn_bg : R.drawable.round_eef_5);
        helper.setTextColor(R.id.tv_title, getContext().getResources().getColor(item.getSelect() ? R.color.white : R.color.gray_blue_text));
    }
}
