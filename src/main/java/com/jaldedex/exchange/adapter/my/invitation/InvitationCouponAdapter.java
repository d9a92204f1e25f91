/*
 * Lists invitation coupons. Each card shows the reward amount with a bonus-kind label and a
 * condition text, plus a receive button whose label and selected state come from the coupon
 * status.
 */
package com.jaldedex.exchange.adapter.my.invitation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.set.coupon.CouponInfoBean;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.Price;

import java.util.List;

public class InvitationCouponAdapter extends BaseQuickAdapter<CouponInfoBean, BaseViewHolder> {

    public InvitationCouponAdapter(List<CouponInfoBean> data) {
        super(R.layout.item_invitation_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponInfoBean item) {
        // The amount has trailing zeros stripped and sits above a label. CASH_BONUS or CASH gets
        // the cash-bonus string, and any other receive type gets the cashback string; receiveType
        // must not be null.
        holder.setText(R.id.tv_cash,Price.amountHandleStripZeros(item.getRewardMoney(), false)+"\n"+ getContext().getString
                (item.getReceiveType()
                .equals("CASH_BONUS")||item.getReceiveType().equals("CASH") ? R.string.Bonus_Cash_Bonus :R.string.Bonus_CashBack));
        holder.setText(R.id.tv_cash_tip,item.getConditionDescribe());
        holder.setText(R.id.btn_receive, DataUtils.getCouponStatus(item.getStatus()));
        // The button is selected, and so styled as actionable, only for CAN_RECEIVE or INIT;
        // status must not be null.
        holder.getView(R.id.btn_receive).setSelected(item.getStatus().equals("CAN_RECEIVE")||item.getStatus().equals
                ("INIT"));
    }
}
