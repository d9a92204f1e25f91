/*
 * Lists reward-flow entries. Each row shows its creation time, how the reward was claimed, and the
 * amount, with the claim mode mapped to localized text.
 */
package com.jaldedex.exchange.adapter.my.invitation;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.invitation.RewardFlowBean;
import com.jaldedex.exchange.utils.data.Price;

import java.util.List;

public class RewardFlowAdapter extends BaseQuickAdapter<RewardFlowBean, BaseViewHolder> {

    public RewardFlowAdapter(List<RewardFlowBean> list) {
        super(R.layout.item_reward_flow, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, RewardFlowBean item) {
        // Creation time in milliseconds is shown as month-day and hour-minute, with no year.
        holder.setText(R.id.tv_reward_date, TimeUtils.millis2String(item.getCreateTime(), "MM-dd HH:mm"));
        holder.setText(R.id.tv_reward_type, getWay(item.getReceiveWay()));
        holder.setText(R.id.tv_reward_cash, Price.amountHandle(item.getMoney(), false));
    }

    /**
     * Null or empty gives an empty label. AUTO and MANUAL map to localized claim strings, and any
     * other value is shown as received.
     */
    private String getWay(String receiveWay) {
        if (StringUtils.isEmpty(receiveWay)) {
            return "";
        } else if (receiveWay.equals("AUTO")) {
            return getContext().getString(R.string.Invite_Auto_Claim);
        } else if (receiveWay.equals("MANUAL")) {
            return getContext().getString(R.string.Invite_Manual_Claim);
        } else {
            return receiveWay;
        }
    }
}
