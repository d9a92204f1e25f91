/*
 * Renders one coupon or bonus list item through a view-binding object. setView fills in the title,
 * condition, status, reward amount and type label, and styles the item red when type is 0 or gray
 * otherwise. Only type 0 makes the receive button pass the bean to the CouponGetInterface
 * callback. A positive expiry timestamp produces a remaining-time text from getSpanTime. When less
 * than a day remains, that text is replaced by a live countdown from ChargeUtils, held in
 * timeHelper so that a rebind or a ClearTimerStatusEvent can stop it.
 */
package com.jaldedex.exchange.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.baselibrary.button.CountDownButtonHelper;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseVMItemView;
import com.jaldedex.exchange.bean.set.coupon.CouponInfoBean;
import com.jaldedex.exchange.databinding.ItemCouponInfoBinding;
import com.jaldedex.exchange.event.ClearTimerStatusEvent;
import com.jaldedex.exchange.event.CouponGetInterface;
import com.jaldedex.exchange.utils.data.ChargeUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.Price;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponInfoItemView extends BaseVMItemView<CouponInfoBean, ItemCouponInfoBinding> {

    /**
     * Selects the style: 0 gives red styling and a working receive button, and any other value
     * gives gray styling with clicks ignored.
     */
    private int type;
    /**
     * Countdown started by the previous bind, or null. It is finished and dropped at the top of
     * setView so a reused view never keeps an old timer writing into tvCouponTime.
     */
    private CountDownButtonHelper timeHelper;
    /**
     * Must be set before a click on a type 0 item, since onClick calls it without a null check.
     */
    CouponGetInterface anInterface;


    public CouponInfoItemView(Context context) {
        this(context, null);
    }

    public CouponInfoItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponInfoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAnInterface(CouponGetInterface anInterface) {
        this.anInterface = anInterface;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_coupon_info;
    }

    @Override
    protected void setView(CouponInfoBean bean) {
        // Stop the old countdown before any text is set, otherwise its ticks could overwrite the
        // new bean's time.
        if (timeHelper != null) {
            timeHelper.finishLister();
            timeHelper = null;
        }

        binding.tvCouponTimeHint.setText(getContext().
                getString(R.string.Coupons_Expiration_Date) + ": ");
        binding.tvCouponTitle.setText(bean.getName());
        binding.tvCouponContent.setText(bean.getConditionDescribe());
        String spannTime;
        // A null or non-positive expiry falls back to the server-provided description instead of a
        // computed span.
        if (bean.getExpireTime() != null && bean.getExpireTime() > 0) {
            spannTime = getContext().getString(R.string.Coupons_Expiration_Date)
                    + ": " + getContext().getString
                    (R.string.Genius_Profit_Rate_Remain_Text, getSpanTime(bean.getExpireTime()));
        } else {
            spannTime = bean.getExpireDesc();
        }
        // The icon and time are hidden when there is no time text or the coupon is already
        // RECEIVED. INVISIBLE keeps their layout space. getStatus must not be null here.
        binding.imgRound.setVisibility(!StringUtils.isEmpty(spannTime)
                && !bean.getStatus().equals("RECEIVED") ?
                View.VISIBLE : View.INVISIBLE);
        binding.tvCouponTime.setVisibility(!StringUtils.isEmpty(spannTime)
                && !bean.getStatus().equals("RECEIVED") ?
                View.VISIBLE : View.INVISIBLE);
        binding.tvCouponTime.setText(spannTime);

        // Less than one day left: show a live countdown
        if (bean.getExpireTime() != null && bean.getExpireTime() > 0 &&
                bean.getExpireTime() - System.currentTimeMillis() < 86400000L) {
            binding.tvCouponTimeHint.setVisibility(View.VISIBLE);
            // The span is requested in a 1 ms unit, so the helper receives the remaining
            // milliseconds. The branch also runs when the expiry has already passed, because the
            // difference is then negative.
            timeHelper = ChargeUtils.getInstance().getOrderTime(binding.tvCouponTime, TimeUtils
                            .getTimeSpanByNow(bean.getExpireTime(), 1),
                    () -> {
                            binding.tvCouponTimeHint.setVisibility(View.GONE);
                            binding.tvCouponTime.setText(bean.getExpireDesc());
                    });

        } else {
            binding.tvCouponTimeHint.setVisibility(View.GONE);
        }

        binding.tvCouponReceive.setText(DataUtils.getCouponStatus(bean.getStatus()));
        // stripTrailingZeros turns, for example, 10.500 into 10.5 before formatting.
        // getRewardMoney must not be null.
        binding.tvCouponMoney.setText(Price.numHandle(bean.getRewardMoney().stripTrailingZeros()));
        if (bean.getReceiveType() != null) {
            binding.tvCouponType.setVisibility(View.VISIBLE);
            // Three cash kinds share the cash-bonus label, COUPON gets its own label, and any
            // other string falls to the cashback label.
            switch (bean.getReceiveType()) {
                case "CASH_BONUS":
                case "CASH":
                case "DEMO_ACCOUNT_BONUS":
                    binding.tvCouponType.setText(R.string.Bonus_Cash_Bonus);
                    break;
                case "COUPON":
                    binding.tvCouponType.setText(R.string.Me_Coupons);
                    break;
                default:
                    binding.tvCouponType.setText(R.string.Bonus_CashBack);
                    break;
            }
        } else {
            binding.tvCouponType.setVisibility(View.GONE);
        }
        binding.imgLine.setBackgroundResource(type == 0 ? R.drawable.red_dotted_line :
                R.drawable.gray_dotted_line);
        binding.tvCouponCurrent.setTextColor(ContextCompat.getColor(getContext(),
                type == 0 ? R.color.color_red_money : R.color.black_AAA));
        binding.tvCouponMoney.setTextColor(ContextCompat.getColor(getContext(),
                type == 0 ? R.color.color_red_money : R.color.black_AAA));

        binding.tvCouponReceive.setBackgroundResource(type == 0 ?
                R.drawable.btn_red_coupon : R.drawable.gray_round_btn);
        // A listener is set on every bind, but it only acts for type 0 and reads the bean captured
        // from this bind.
        binding.tvCouponReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 0)
                    anInterface.getCouponStatus(bean);
            }
        });
    }

    /**
     * More than 86,400,000 ms left gives whole days from TimeUtils. Otherwise it gives hours and
     * minutes: 5,400,000 ms left is 1 hour and 1,800,000 / 60,000 = 30 minutes. The clock is read
     * once per term.
     */
    private String getSpanTime(long expireTime) {
        if (expireTime - System.currentTimeMillis() > 86400000L) {
            return getContext().getString(R.string.volatil_day,
                    "" + TimeUtils.getTimeSpanByNow(expireTime, 86400000));
        } else {
            return getContext().getString(R.string.volatil_hour,
                    "" + (expireTime - System.currentTimeMillis()) / 3600000L)
                    + " " + getContext().getString(R.string.volatil_minutes, "" +
                    (expireTime - System.currentTimeMillis()) % 3600000L / (60 * 1000));
        }
    }

    /**
     * Stops the countdown on the main thread but keeps the reference. The next setView calls
     * finishLister on it again before clearing it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearTimerStatusEvent(ClearTimerStatusEvent event) {
        if (timeHelper != null) {
            timeHelper.finishLister();
        }
    }
}
