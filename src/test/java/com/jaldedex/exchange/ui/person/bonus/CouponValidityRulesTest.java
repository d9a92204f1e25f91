/*
 * Checks how one coupon row is drawn and how it answers taps, with each test building a fresh row
 * through `row` and reading its text views by id. `row` always gives the same name, amount and
 * description and varies only the list type, the status and the end time. Every click callback
 * writes into the shared `tapped` slot. The tests read that slot to tell whether the button
 * reached the callback.
 */
package com.jaldedex.exchange.ui.person.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.CouponInfoItemView;
import com.jaldedex.exchange.bean.set.coupon.CouponInfoBean;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The coupon row's rules: validity as days left, a countdown in the last day, the description
 * when there is no end time, none once received; the button's text by status, and only the
 * usable list's button answers.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponValidityRulesTest extends BonusTestBase {

    /**
     * A one-element array, so the lambda in `row` can store the coupon it receives; it keeps the
     * last coupon any row passed back and is not cleared between rows.
     */
    private final CouponInfoBean[] tapped = new CouponInfoBean[1];

    /**
     * Binds a new bean to a new view, in this order: type, then callback, then data. `type` 0 is
     * the list whose button calls back and 1 the one whose button does not, as the second test
     * expects.
     */
    private CouponInfoItemView row(int type, String status, Long expireIn) {
        CouponInfoBean bean = new CouponInfoBean();
        bean.setName("Coupon");
        bean.setStatus(status);
        bean.setRewardMoney(new BigDecimal("10"));
        bean.setExpireDesc("7 days after receiving");
        // A null `expireIn` leaves the bean with no end time; otherwise the end time is now plus
        // `expireIn` milliseconds, so the row measures time left from the current clock.
        bean.setExpireTime(expireIn == null ? null : System.currentTimeMillis() + expireIn);
        CouponInfoItemView row = new CouponInfoItemView(RuntimeEnvironment.getApplication());
        row.setType(type);
        row.setAnInterface(coupon -> tapped[0] = coupon);
        row.bindData(bean);
        return row;
    }

    private static TextView time(View row) {
        return row.findViewById(R.id.tv_coupon_time);
    }

    @Test
    public void validityShowsDaysLeftACountdownOrTheDescription() {
        Context c = RuntimeEnvironment.getApplication();
        // 3 days plus 12 hours is 302400000 ms, and the expected text says "3" days, so the half
        // day left over is not counted as a fourth.
        CouponInfoItemView days = row(0, "TO_USE", 3L * 86400000 + 43200000);
        assertEquals(c.getString(R.string.Coupons_Expiration_Date) + ": "
                + c.getString(R.string.Genius_Profit_Rate_Remain_Text, c.getString(R.string.volatil_day, "3")), time(days).getText().toString());
        assertEquals(View.GONE, days.findViewById(R.id.tv_coupon_time_hint).getVisibility());

        // Ninety minutes is under one day, so the row is expected to show the hint and a countdown
        // rather than a "0" day count.
        CouponInfoItemView lastDay = row(0, "TO_USE", 90L * 60000);
        assertEquals(View.VISIBLE, lastDay.findViewById(R.id.tv_coupon_time_hint).getVisibility());
        assertFalse(time(lastDay).getText().toString().contains(c.getString(R.string.volatil_day, "0")));

        // With no end time the row shows the bean's description word for word.
        assertEquals("7 days after receiving", time(row(0, "CAN_RECEIVE", null)).getText().toString());
        // Even with five days left, a RECEIVED coupon in list type 1 hides the time; INVISIBLE
        // keeps its space in the layout, unlike GONE.
        assertEquals(View.INVISIBLE, time(row(1, "RECEIVED", 86400000L * 5)).getVisibility());
    }

    @Test
    public void buttonShowsTheStatusAndOnlyTheUsableListAnswers() {
        Context c = RuntimeEnvironment.getApplication();
        CouponInfoItemView usable = row(0, "CAN_RECEIVE", null);
        TextView button = usable.findViewById(R.id.tv_coupon_receive);
        assertEquals(c.getString(R.string.Coupons_Status_Receive), button.getText().toString());
        button.performClick();
        // `assertSame` proves the callback got the row's own bean object, not a copy.
        assertSame(usable.mInfoBean, tapped[0]);

        // Cleared so the null check below can only pass if the archived row never called back.
        tapped[0] = null;
        CouponInfoItemView archived = row(1, "EXPIRED", null);
        TextView expired = archived.findViewById(R.id.tv_coupon_receive);
        assertEquals(c.getString(R.string.Coupons_Status_Timeout), expired.getText().toString());
        expired.performClick();
        assertNull(tapped[0]);
        // A TO_USE coupon with two days left shows the Init label on its button.
        assertEquals(c.getString(R.string.Coupons_Status_Init), ((TextView) row(0, "TO_USE", 86400000L * 2).findViewById(R.id.tv_coupon_receive)).getText().toString());
    }
}
