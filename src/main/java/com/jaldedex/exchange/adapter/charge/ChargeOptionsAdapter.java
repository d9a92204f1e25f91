/*
 * Passes each option item to a custom row view, which does all the rendering.
 */
package com.jaldedex.exchange.adapter.charge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.charge.ItemOptionInfoView;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;

import java.util.List;

public class ChargeOptionsAdapter extends BaseQuickAdapter<OptionsTypeBean, BaseViewHolder> {

    int type;

    public ChargeOptionsAdapter(List<OptionsTypeBean> data, int type) {
        super(R.layout.item_charge_option_info, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsTypeBean item) {
        // The adapter-wide type is set on the view before bindData, together with the holder's
        // layout position, so every recycled view renders in this adapter's mode.
        ItemOptionInfoView view = helper.getView(R.id.item_view);
        view.setType(type);
        view.bindData(item, helper.getLayoutPosition());
    }
}
