/*
 * Fills each row of a list of festival deposit bonus entries by passing the entry to the row's
 * ItemFestivalChargeRewardInfoView, which does the drawing; the adapter only names the layout.
 */
package com.jaldedex.exchange.adapter.charge.advert;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.charge.ItemFestivalChargeRewardInfoView;
import com.jaldedex.exchange.bean.charge.FestivalChargeBean;

import java.util.List;

public class FestivalChargeRewardAdapter extends BaseQuickAdapter<FestivalChargeBean.DepositBonusBean, BaseViewHolder> {
    public FestivalChargeRewardAdapter(List<FestivalChargeBean.DepositBonusBean> data) {
        super(R.layout.item_charge_festival_view_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FestivalChargeBean.DepositBonusBean item) {
        // The cast requires R.id.item_view in item_charge_festival_view_info to be an
        // ItemFestivalChargeRewardInfoView.
        ItemFestivalChargeRewardInfoView view = (ItemFestivalChargeRewardInfoView) helper.getView(R.id.item_view);
        view.bindData(item);
    }

}
