/*
 * Presents quote display styles as selectable grid cards. Each card has a numbered title, a
 * preview image chosen by the style code, and a highlighted frame when selected.
 */
package com.jaldedex.exchange.adapter.my.set;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.set.QuotesStyleBean;

import java.util.List;

public class QuotesStyleGlidAdapter extends BaseQuickAdapter<QuotesStyleBean, BaseViewHolder> {

    public QuotesStyleGlidAdapter(List<QuotesStyleBean> data) {
        super(R.layout.item_quotes_style_glid_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotesStyleBean item) {
        // The code is turned into text and passed as the format argument of Market_Setting_Style,
        // so code 2 yields that string filled with 2.
        helper.setText(R.id.tv_style_title, getContext().getString(R.string.Market_Setting_Style, "" + item.getCode()));
        // Codes 1 to 4 each map to their own preview image. No other code changes the image view.
        if (item.getCode() == 1) {
            helper.setImageResource(R.id.iv_style_view, R.mipmap.ic_style_1);
        } else if (item.getCode() == 2) {
            helper.setImageResource(R.id.iv_style_view, R.mipmap.ic_style_2);
        } else if (item.getCode() == 3) {
            helper.setImageResource(R.id.iv_style_view, R.mipmap.ic_style_3);
        } else if (item.getCode() == 4) {
            helper.setImageResource(R.id.iv_style_view, R.mipmap.ic_style_4);
        }
        // Selection switches between the highlighted and the stroked background and shows the
        // tick; a value of 0 clears the tick.
        helper.setBackgroundResource(R.id.item_root_view, item.getSelect() ? R.drawable.advert_gray_blue_round_bg : R.drawable.gray_round_stroke3);
        helper.setBackgroundResource(R.id.iv_selected, item.getSelect() ? R.mipmap.ic_selected : 0);
    }
}
