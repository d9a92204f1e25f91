/*
 * Lists rise/fall colour schemes as rows: the top and bottom icons are tinted with the item's
 * colour resources, and a tick marks the chosen one.
 */
package com.jaldedex.exchange.adapter.my.set;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.set.RiseFallenBean;

import java.util.List;

public class MoneyColorListAdapter extends BaseQuickAdapter<RiseFallenBean, BaseViewHolder> {

    public MoneyColorListAdapter(List<RiseFallenBean> data) {
        super(R.layout.item_money_color_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiseFallenBean item) {
        ((ImageView) helper.getView(R.id.img_money_top)).setColorFilter(ContextCompat.getColor(getContext(), item.getRise()));
        ((ImageView) helper.getView(R.id.img_money_bottom)).setColorFilter(ContextCompat.getColor(getContext(), item.getFallen()));
        // Unlike the grid version, a null selection flag is allowed here and leaves the tick as
        // the recycled view had it.
        if (item.getSelect() != null) {
            helper.setVisible(R.id.img_select, item.getSelect());
        }
    }
}
