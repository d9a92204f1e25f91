/*
 * Renders two closed trades through HomeProfitdapter in a laid-out RecyclerView and checks each
 * row's profit text, profit colour and time text. The green-rise scheme is saved in PriceColorUtil
 * before the adapter is attached, so the gain row is expected in the green money colour and the
 * loss row in red. The trade helper fixes every field except profit and close time. Close time is
 * set against the wall clock, so each row's "ago" text depends only on the minutesAgo passed in.
 */
package com.jaldedex.exchange.adapter.home.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.HomeProfitBean;
import com.jaldedex.exchange.utils.data.PriceColorUtil;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home "recent profits" rows: signed profit rounded to cents in the colours of the scheme the
 * user chose (green rise), time since close.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfitRowRulesTest {

    /**
     * Only the profit string and the time since close vary between rows. closeTime is now minus
     * minutesAgo × 60 000 ms, so 120 puts the close two hours back.
     */
    private static HomeProfitBean trade(String profit, long minutesAgo) {
        HomeProfitBean bean = new HomeProfitBean();
        bean.setNickname("trader");
        bean.setOpenDirection("BUY");
        bean.setSymbol("XAUUSD");
        bean.setVolume(new BigDecimal("0.1"));
        bean.setOpenPrice(new BigDecimal("2000.1"));
        bean.setClosePrice(new BigDecimal("2001.5"));
        bean.setProfit(new BigDecimal(profit));
        bean.setCloseTime(System.currentTimeMillis() - minutesAgo * 60_000L);
        return bean;
    }

    @Test
    public void profitsAreSignedRoundedAndColouredByDirection() {
        // Saved before the adapter is set so the rows bind under green rise; the colour assertions
        // below assume this scheme.
        PriceColorUtil.getInstance().saveRiseFallenColor(PriceColorUtil.createRiseFallen(PriceColorUtil.GREEN_RISE));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // Row 0 is a gain of 12.345 closed 5 minutes ago; row 1 is a loss of -3 closed 120 minutes
        // ago.
        recycler.setAdapter(new HomeProfitdapter(Arrays.asList(trade("12.345", 5), trade("-3", 120)), null));
        activity.setContentView(recycler);
        // Exact measure and layout make RecyclerView create and bind its rows now; without them
        // getChildAt would find no children.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 5000);

        TextView gain = recycler.getChildAt(0).findViewById(R.id.tv_profit_price);
        TextView loss = recycler.getChildAt(1).findViewById(R.id.tv_profit_price);
        // 12.345 rounds up to +$12.35, with a plus sign and dollar sign; -3 is padded to two
        // decimals as -$3.00.
        assertEquals("+$12.35", gain.getText().toString());
        assertEquals("-$3.00", loss.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.color_money_green), gain.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.color_money_red), loss.getCurrentTextColor());
        // 5 minutes shows as "5 minutes ago", while 120 minutes is expected as "2 hours ago".
        assertEquals("5 minutes ago", ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_profit_time)).getText().toString());
        assertEquals("2 hours ago", ((TextView) recycler.getChildAt(1).findViewById(R.id.tv_profit_time)).getText().toString());
    }
}
