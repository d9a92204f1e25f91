/*
 * Fills each row of a list of novice recharge reward entries by handing the entry to the row's
 * ItemAdvertChargeRewardInfoView, which does the drawing; the adapter itself only supplies the
 * layout.
 */
package com.jaldedex.exchange.adapter.charge.advert;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.charge.ItemAdvertChargeRewardInfoView;
import com.jaldedex.exchange.bean.charge.AdvertChargeBean;

import java.util.List;

public class AdvertChargeRewardAdapter extends BaseQuickAdapter<AdvertChargeBean.NoviceRechargeBean, BaseViewHolder> {
    public AdvertChargeRewardAdapter(List<AdvertChargeBean.NoviceRechargeBean> data) {
        super(R.layout.item_charge_reward_view_info, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AdvertChargeBean.NoviceRechargeBean item) {
        // The cast requires R.id.item_view in item_charge_reward_view_info to be that custom view.
        ItemAdvertChargeRewardInfoView view = (ItemAdvertChargeRewardInfoView) helper.getView(R.id.item_view);
        view.bindData(item);
    }

}
