/*
 * Binds one selectable payment-option row from an OptionsTypeBean, with what is shown chosen by
 * the integer type set on the view. setView fills the title, fee-rate status, content text, limit
 * range, icon and tag. For types other than 1, 2 and 3 it also shows a cashback or bonus badge and
 * may start a countdown. That countdown lives in timeHelper: setView stops it before rebinding,
 * and a ClearTimerStatusEvent delivered on the main thread also stops it.
 */
package com.jaldedex.exchange.adapter.view.withdraw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.button.CountDownButtonHelper;
import com.baselibrary.glide.GlideUtils;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseVMItemView;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.databinding.ItemWithdrawOptionBinding;
import com.jaldedex.exchange.event.ClearTimerStatusEvent;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.jaldedex.exchange.utils.data.Price;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemWithdrawOptionView extends BaseVMItemView<OptionsTypeBean, ItemWithdrawOptionBinding> {
    /**
     * Display mode read by setView: 0 and 3 show the remark, other values a min-max limit; 1 and 2
     * hide the icon; 1, 2 and 3 skip the reward badge; 2 paints the content red.
     */
    private int type;
    /**
     * Countdown for the currently bound item, or null when none was started.
     */
    private CountDownButtonHelper timeHelper;

    public int getType() {
        return type;
    }

    /**
     * setView reads type at bind time, so set it before binding; changing it later does not redraw
     * the row.
     */
    public void setType(int type) {
        this.type = type;
    }

    public ItemWithdrawOptionView(Context context) {
        this(context, null);
    }

    public ItemWithdrawOptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemWithdrawOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_withdraw_option;
    }

    @Override
    protected void setView(OptionsTypeBean item) {
        try {
            // A recycled row may still hold the countdown of the item it showed before.
            if (timeHelper != null) {
                timeHelper.finishLister();
                // Cleared so a later bind starts from no countdown unless this item needs one.
                timeHelper = null;
            }
            UIUtils.setTextBold(binding.tvOptionTitle);
            binding.clChargeTypeInfo.setBackgroundResource(item.isCheck() ? R.drawable.white_13_round_blue_stroke_bg : R.drawable.white_13_round_gray_stroke_bg);
            binding.tvOptionTitle.setText(item.getName());
            binding.tvOptionStatus.setText(ChargeUtils.getInstance().getOrderFeeRateTitleItem(getContext(), item.getCommission()));
            if (type == 0 || type == 3) {
                binding.tvOptionContent.setText(item.getRemark());
            } else {
                StringBuilder strContent = new StringBuilder();
                // Example: min 9.995 and max 5000 give the limit label, a space, then
                // "10.00-5000.00", since both are rounded half-up to two decimals.
                strContent.append(getContext().getString(R.string.WithDraw_Limit))
                        .append(" ")
                        .append(item.getLimitMinMoney().setScale(2, BigDecimal.ROUND_HALF_UP))
                        .append("-")
                        .append(item.getLimitMaxMoney().setScale(2, BigDecimal.ROUND_HALF_UP));
                binding.tvOptionContent.setText(strContent.toString());
                binding.tvOptionContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_0253B1));
            }
            if (type == 2) {
                // Runs after the blue colour above, so type 2 ends up red.
                binding.tvOptionContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_red_money));
            }
            // An empty remark or empty built text hides the content line.
            binding.tvOptionContent.setVisibility(StringUtils.isEmpty(binding.tvOptionContent.getText().toString()) ? View.GONE : View.VISIBLE);
            if (item.getBottom() != null && item.getTop() != null) {
                binding.tvOptionLimit.setVisibility(View.VISIBLE);
                binding.tvOptionLimit.setText(getContext().getString(R.string.WithDraw_Limit) + " " + Price.amountHandle(item.getBottom(), false) + "-" + Price.amountHandle(item.getTop(), false));
            } else {
                binding.tvOptionLimit.setVisibility(View.GONE);
            }
            // The divider is shown only when the content or the limit line is visible.
            if (binding.tvOptionContent.getVisibility() == View.GONE && binding.tvOptionLimit.getVisibility() == View.GONE) {
                binding.ivLine.setVisibility(View.GONE);
            } else {
                binding.ivLine.setVisibility(View.VISIBLE);
            }
            if (!StringUtils.isEmpty(item.getIcon()) && type != 1 && type != 2) {
                GlideUtils.getInstance().imageRoundLoadData(item.getIcon(), binding.ivOptionIcon, R.drawable.white_round_bg);
                binding.ivOptionIcon.setVisibility(View.VISIBLE);
            } else {
                binding.ivOptionIcon.setVisibility(View.GONE);
            }
            binding.ivOptionHot.setVisibility(StringUtils.isEmpty(item.getTag()) ? View.GONE : View.VISIBLE);
            if (!StringUtils.isEmpty(item.getTag())) {
                binding.ivOptionHot.setText(item.getTag());
            }
            // Types 1, 2 and 3 end here, so no reward badge or countdown is shown.
            if (type == 1 || type == 2 || type == 3) {
                binding.tvOptionCashSign.setVisibility(View.GONE);
                binding.tvFirstChargeTime.setVisibility(View.GONE);
                return;
            }
            // These BigDecimal getters must not return null; a null throws, and the catch below
            // only logs it, leaving the row partly bound.
            boolean isCashBack = item.getRewardCashback().compareTo(BigDecimal.ZERO) > 0;
            boolean isCashBonus = item.getRewardCashbonus().compareTo(BigDecimal.ZERO) > 0;
            // The deadline is read as epoch milliseconds; a positive span to now means it lies in
            // the future.
            boolean isCashBackTime = item.getCashbackDeadline().compareTo(BigDecimal.ZERO) > 0 && TimeUtils.getTimeSpanByNow(item.getCashbackDeadline().longValue(), TimeConstants.MSEC) > 0;
            boolean isCashBonusTime = item.getCashbonusDeadline().compareTo(BigDecimal.ZERO) > 0 && TimeUtils.getTimeSpanByNow(item.getCashbonusDeadline().longValue(), TimeConstants.MSEC) > 0;

            binding.tvOptionCashSign.setVisibility(isCashBack || isCashBonus ? View.VISIBLE : View.GONE);
            // Bonus wins when both rewards are positive; for cashback 5.00 and bonus 0, cash
            // becomes "5" and the badge reads "+5% " plus the cashback label.
            String cash = (!isCashBonus ? item.getRewardCashback().stripTrailingZeros() : item.getRewardCashbonus().stripTrailingZeros()).toPlainString();
            String cashCode = "+" + cash + "% " +
                    (isCashBonus ? getContext().getString(R.string.Bonus_Cash_Bonus) : getContext().getString(R.string.Bonus_CashBack));
            binding.tvOptionCashSign.setText(cashCode);
            // The countdown label shows only when a positive reward also has a future deadline.
            binding.tvFirstChargeTime.setVisibility((isCashBack && isCashBackTime) || (isCashBonus && isCashBonusTime) ? View.VISIBLE : View.GONE);

            if ((isCashBack && isCashBackTime && !item.isCashbackTimeNull()) || (isCashBonus && isCashBonusTime && !item.isCashbonusTimeNull())) {
                // Uses the bonus deadline when the bonus is active and unexpired, otherwise the
                // cashback deadline.
                BigDecimal timeStr = isCashBonus && isCashBonusTime ? item.getCashbonusDeadline() : item.getCashbackDeadline();
                // Passes the remaining milliseconds; when the countdown ends, both the countdown
                // and the badge are hidden.
                timeHelper = ChargeUtils.getInstance().getOrderTime(binding.tvFirstChargeTime, TimeUtils.getTimeSpanByNow(timeStr.longValue(), TimeConstants.MSEC),
                        () -> {
                            binding.tvFirstChargeTime.setVisibility(View.GONE);
                            binding.tvOptionCashSign.setVisibility(View.GONE);
                        });
            }
        } catch (Exception e) {
            // Any binding error is only logged, so the row keeps whatever was set before the
            // failure.
            LogUtils.e(e.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearTimerStatusEvent(ClearTimerStatusEvent event) {
        // Stops the countdown but keeps the reference; the next setView stops it again and then
        // clears it.
        if (timeHelper != null) timeHelper.finishLister();
    }
}
