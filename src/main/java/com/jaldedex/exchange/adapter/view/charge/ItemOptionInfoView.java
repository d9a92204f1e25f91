/*
 * Renders one option row of a charge list from an OptionsTypeBean into a data-bound layout, with
 * the int type set on the view choosing which parts are filled. setView first ends any countdown
 * left from a previous bind, then sets the frame, title, fee line, content and period text. For
 * types 1, 2 and 3 it stops there and hides the badge and timer; other types go on to work out the
 * cashback or bonus badge, its deadline label or live countdown, the channel icon and the limit
 * line. The timeHelper field is shared with onClearTimerStatusEvent, and setView reads type, so
 * setType has to run before setView to take effect.
 */
package com.jaldedex.exchange.adapter.view.charge;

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
import com.jaldedex.exchange.databinding.ItemChargeOptionBinding;
import com.jaldedex.exchange.event.ClearTimerStatusEvent;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.jaldedex.exchange.utils.data.Price;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemOptionInfoView extends BaseVMItemView<OptionsTypeBean, ItemChargeOptionBinding> {

    /**
     * Chooses the branches in setView: 0 and 3 show the remark, any other value shows the limit
     * range, 2 also turns the content red, and 1, 2 and 3 return before the badge, icon and limit
     * section.
     */
    private int type;
    /**
     * Countdown bound to tvFirstChargeTime; it is ended at the start of every setView and on the
     * clear-timer event.
     */
    private CountDownButtonHelper timeHelper;

    public int getType() {
        return type;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public ItemOptionInfoView(Context context) {
        this(context, null);
    }

    public ItemOptionInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemOptionInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_charge_option;
    }

    @Override
    protected void setView(OptionsTypeBean item) {
        // The view can be rebound to another item, and an old countdown would keep writing into
        // tvFirstChargeTime and, when it ended, hide the new item's badge and timer.
        if (timeHelper != null) {
            timeHelper.finishLister();
            timeHelper = null;
        }
        // Any exception stops binding partway, and views not yet reached keep whatever the
        // previous bind left in them.
        try {
            UIUtils.setTextBold(binding.tvOptionTitle);
            binding.ivFrameOut.setBackgroundResource(item.isCheck() ? R.drawable.trance_13_round_blue_stroke_bg : R.drawable.trance_13_round_gray_stroke_bg);
            binding.tvOptionTitle.setText(item.getName());
            binding.tvOptionStatus.setText(ChargeUtils.getInstance()
                    .getOrderFeeRateTitleItem(getContext(), item.getCommission()));

            if (type == 0 || type == 3) {
                binding.tvOptionContent.setText(item.getRemark());
            } else {
                // Both limits are rounded half-up to two places with no space after the label,
                // e.g. 10 and 5000.5 give the label followed by "10.00-5000.50".
                String strContent = getContext().getString(R.string.WithDraw_Limit) +
                        item.getLimitMinMoney().setScale(2, BigDecimal.ROUND_HALF_UP) +
                        "-" +
                        item.getLimitMaxMoney().setScale(2, BigDecimal.ROUND_HALF_UP);
                binding.tvOptionContent.setText(strContent);
            }

            if (type == 2) {
                binding.tvOptionContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_red_money));
            }

            binding.ivOptionHot.setVisibility(StringUtils.isEmpty(item.getTag()) ? View.GONE : View.VISIBLE);
            // INVISIBLE rather than GONE keeps the period line's space in the layout when there is
            // no period.
            binding.tvPeriodTime.setVisibility(StringUtils.isEmpty(item.getShowPeriod()) ? View.INVISIBLE : View.VISIBLE);
            if (!StringUtils.isEmpty(item.getShowPeriod())) {
                binding.tvPeriodTime.setText(getContext().getString(R.string.Deposit_Channel_Open_Time) + ": " + item.getShowPeriod());
            }
            // This early return also skips the icon and limit updates further down for these
            // types.
            if (this.type == 1 ||
                    this.type == 2 ||
                    this.type == 3) {
                binding.tvOptionCashSign.setVisibility(View.GONE);
                binding.tvFirstChargeTime.setVisibility(View.GONE);
                return;
            }

            boolean isCashBack = item.getRewardCashback().compareTo(BigDecimal.ZERO) > 0;
            boolean isCashBonus = item.getRewardCashbonus().compareTo(BigDecimal.ZERO) > 0;

            // Deadlines are epoch milliseconds held as BigDecimal; one counts only when positive
            // and still in the future, since getTimeSpanByNow in MSEC is deadline minus now.
            boolean isCashBackTime = item.getCashbackDeadline().compareTo(BigDecimal.ZERO) > 0 &&
                    TimeUtils.getTimeSpanByNow(item.getCashbackDeadline().longValue(), TimeConstants.MSEC) > 0;

            boolean isCashBonusTime = item.getCashbonusDeadline().compareTo(BigDecimal.ZERO) > 0 &&
                    TimeUtils.getTimeSpanByNow(item.getCashbonusDeadline().longValue(), TimeConstants.MSEC) > 0;
            binding.tvOptionCashSign.setVisibility((isCashBack || isCashBonus) ? View.VISIBLE : View.GONE);

            // Bonus wins over cashback when both are positive; stripTrailingZeros with
            // toPlainString turns 5.00 into "5", giving "+5% " plus the label.
            String cash = (isCashBonus ? item.getRewardCashbonus().stripTrailingZeros() : item.getRewardCashback().stripTrailingZeros()).toPlainString();
            String cashCode = "+" + cash + "% " + getContext().getString(isCashBonus ? R.string.Bonus_Cash_Bonus : R.string.Bonus_CashBack);
            binding.tvOptionCashSign.setText(cashCode);

            binding.tvFirstChargeTime.setVisibility((isCashBack && isCashBackTime) ||
                    (isCashBonus && isCashBonusTime) ? View.VISIBLE : View.GONE);
            // The badge uses the right-side rounded background when the timer label sits next to
            // it.
            binding.tvOptionCashSign.setBackgroundResource(binding.tvFirstChargeTime.getVisibility() == View.VISIBLE ?
                    R.drawable.round_corner_stroke_2_right : R.drawable.round_corner_stroke_2);

            // Both badge and timer are dimmed to 0.7 unless the bonus is the reward shown.
            binding.tvFirstChargeTime.setAlpha(isCashBonus ? 1f : 0.7f);
            binding.tvOptionCashSign.setAlpha(isCashBonus ? 1f : 0.7f);

            // A timer is set up only when an active reward's deadline is in the future and the
            // bean does not flag that time as null.
            if ((isCashBack && isCashBackTime && !item.isCashbackTimeNull()) ||
                    (isCashBonus && isCashBonusTime && !item.isCashbonusTimeNull())) {
                // The bonus deadline is used when it is active; otherwise the cashback deadline is
                // used.
                long time = isCashBonus && isCashBonusTime ? item.getCashbonusDeadline().longValue() :
                        item.getCashbackDeadline().longValue();

                // The day span is a truncated long, so 2.9 days left gives 2 and starts a live
                // countdown, while 3.5 days gives 3 and shows static "expires in 3 days" text.
                if (TimeUtils.getTimeSpanByNow(time, TimeConstants.DAY) < 3) {
                    // Counts down the remaining milliseconds in tvFirstChargeTime; when it ends,
                    // both timer and badge are hidden.
                    timeHelper = ChargeUtils.getInstance().getOrderTime(binding.tvFirstChargeTime,
                            TimeUtils.getTimeSpanByNow(time, TimeConstants.MSEC), () -> {
                                this.binding.tvFirstChargeTime.setVisibility(View.GONE);
                                this.binding.tvOptionCashSign.setVisibility(View.GONE);
                            });
                } else {
                    this.binding.tvFirstChargeTime.setText(getContext()
                            .getString(R.string.Demo_Account_Expired_In_Days,
                                    String.valueOf(TimeUtils.getTimeSpanByNow(time, TimeConstants.DAY))));
                }
            }

            // With no icon URL the image view is removed from the layout; otherwise it is loaded
            // rounded, using a white round placeholder.
            if (StringUtils.isEmpty(item.getIcon())) {
                binding.imgChargeChannel.setVisibility(View.GONE);
            } else {
                GlideUtils.getInstance().imageRoundLoadData(item.getIcon(),
                        binding.imgChargeChannel, R.drawable.white_round_bg);
                binding.imgChargeChannel.setVisibility(View.VISIBLE);
            }
            // Unlike the type-based content line, this line formats the limits through
            // Price.amountHandle and puts a space after the label.
            if (item.getLimitMinMoney() != null && item.getLimitMaxMoney() != null) {
                binding.tvChannelLimit.setVisibility(VISIBLE);
                binding.tvChannelLimit.setText(getContext().getString(R.string.WithDraw_Limit) + " " +
                        Price.amountHandle(item.getLimitMinMoney(), false) +
                        "-" +
                        Price.amountHandle(item.getLimitMaxMoney(), false));
            } else {
                binding.tvChannelLimit.setVisibility(GONE);
            }
        } catch (Exception e) {
            // Only the message is logged, so the row stays partly bound.
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 收到清除计时事件时结束倒计时
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearTimerStatusEvent(ClearTimerStatusEvent event) {
        // The field is not cleared here, so the next setView calls finishLister on the same helper
        // again before dropping it.
        if (timeHelper != null) {
            timeHelper.finishLister();
        }
    }
}
