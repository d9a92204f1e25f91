/*
 * Shows rise/fall colour schemes as grid cards: two icons are tinted with the item's colours, and
 * the card's frame and tick reflect whether it is selected.
 */
package com.jaldedex.exchange.adapter.my.set;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.set.RiseFallenBean;

import java.util.List;

public class MoneyColorGlidAdapter extends BaseQuickAdapter<RiseFallenBean, BaseViewHolder> {

    public MoneyColorGlidAdapter(List<RiseFallenBean> data) {
        super(R.layout.item_money_color_glid_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiseFallenBean item) {
        ((ImageView) helper.getView(R.id.img_money_top)).setColorFilter(ContextCompat.getColor(getContext(), item.getRise()));
        ((ImageView) helper.getView(R.id.img_money_bottom)).setColorFilter(ContextCompat.getColor(getContext(), item.getFallen()));
        // The rise and fallen values are colour resource ids that ContextCompat resolves for the
        // tints. Here the selection picks the highlighted or the plain stroked card background.
        helper.setBackgroundResource(R.id.item_root_view, item.getSelect() ? R.drawable.advert_gray_blue_round_bg : R.drawable.gray_round_stroke3);
        // Passing 0 as the background resource clears the tick, so an unselected card shows
        // nothing in that spot.
        helper.setBackgroundResource(R.id.iv_selected, item.getSelect() ? R.mipmap.ic_selected : 0);
    }
}
