/*
 * Binds payment-channel options to list rows that show the name, remark, an optional icon, an
 * optional min-max amount range and a checked or unchecked mark. convert fills each row and calls
 * isCashSignGone, which both writes the reward tag text and returns whether the tag is hidden.
 */
package com.jaldedex.exchange.adapter.charge.advert;

import android.widget.ImageView;
import android.widget.TextView;

import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.utils.data.Price;

import java.math.BigDecimal;
import java.util.List;

public class AdvertChargeChannelAdapter extends BaseQuickAdapter<OptionsTypeBean, BaseViewHolder> {
    public AdvertChargeChannelAdapter(List<OptionsTypeBean> data) {
        super(R.layout.item_charge_channel_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsTypeBean item) {
        // Both limits are needed; if either is null the range label is hidden rather than showing
        // half a range.
        if (item.getLimitMinMoney() != null && item.getLimitMaxMoney() != null) {
            helper.setVisible(R.id.tv_channel_limit, true);
            helper.setText(R.id.tv_channel_limit, Price.amountHandle(item.getLimitMinMoney(),false) + "-"
                    + Price.amountHandle(item.getLimitMaxMoney(),false));
        } else {
            helper.setVisible(R.id.tv_channel_limit, false);
        }
        helper.setGone(R.id.tv_option_cash_sign, isCashSignGone(helper.getView(R.id.tv_option_cash_sign), item));
        helper.setText(R.id.tv_channel_name, item.getName());
        helper.setText(R.id.tv_channel_type, item.getRemark());
        // A null or empty icon hides the icon and the guide line together; otherwise both are
        // shown and the icon is loaded rounded through GlideUtils.
        if (StringUtils.isEmpty(item.getIcon())) {
            helper.setGone(R.id.img_first_charge_channel, true);
            helper.setGone(R.id.guide_line, true);
        } else {
            helper.setGone(R.id.img_first_charge_channel, false);
            helper.setGone(R.id.guide_line, false);
            GlideUtils.getInstance().imageRoundLoadData(item.getIcon(), helper.getView(R.id.img_first_charge_channel), R.drawable.white_round_bg);
        }
        helper.setBackgroundResource(R.id.img_channel_check, item.isCheck() ?
                R.mipmap.ic_save_card_select : R.mipmap.ic_save_card_normal);
    }

    /**
     * Returns true to hide the tag. A positive cash bonus wins over cashback, and each is shown
     * only when above zero, so both null, zero or negative hide the tag. Example: rewardCashbonus
     * 10.0 becomes 1E+1 after stripTrailingZeros, toPlainString turns that into "10", and the tag
     * reads "+10% " followed by the Bonus_Cash_Bonus string.
     */
    private boolean isCashSignGone(TextView tvSign, OptionsTypeBean item) {
        if (item.getRewardCashbonus() == null && item.getRewardCashback() == null) {
            return true;
        }
        if (item.getRewardCashbonus() != null && item.getRewardCashbonus().compareTo(BigDecimal.ZERO) > 0) {//现金奖金>0显示现金奖金，否则显示返现
            String cashBonus = "+" + item.getRewardCashbonus().stripTrailingZeros().toPlainString() + "% " + getContext().getString(R.string.Bonus_Cash_Bonus);
            tvSign.setText(cashBonus);
            return false;
        } else if (item.getRewardCashback() != null && item.getRewardCashback().compareTo(BigDecimal.ZERO) > 0) {
            String cashBack = "+" + item.getRewardCashback().stripTrailingZeros().toPlainString() + "% " + getContext().getString(R.string.Bonus_CashBack);
            tvSign.setText(cashBack);
            return false;
        }
        return true;
    }
}
