/*
 * Builds one ItemHomeView inside an activity and binds a 5-digit EURUSD quote. It then drives the
 * view with ticks posted to the default EventBus as PriceChangeEvent. setUp removes the stored
 * rise/fall colour key and saves green rise, so every test starts from the same scheme. The tests
 * check that prices are formatted to the symbol's digits and that each tick's colour follows its
 * direction under the scheme in force when it arrives.
 */
package com.jaldedex.exchange.adapter.view.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.utils.constant.SPKeys;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.landavo.investment.quotation.beans.QuotesInfoBean;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A home quote row: prices shown to the symbol's digits, ticks coloured by the user's rise/fall scheme.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteRowDisplayRulesTest {
    /**
     * Finished in tearDown so each test's activity ends with it.
     */
    private Activity activity;
    private ItemHomeView row;

    @Before
    public void setUp() {
        // Removing the persisted key first keeps a scheme saved by an earlier test, such as
        // RED_RISE below, from carrying into this one.
        SPUtils.getInstance().remove(SPKeys.RISE_FALLEN_COLOR);
        PriceColorUtil.getInstance().saveRiseFallenColor(PriceColorUtil.createRiseFallen(PriceColorUtil.GREEN_RISE));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        row = new ItemHomeView(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(row);
        activity.setContentView(root);
        // The initial bid 1.1234567 and ask 1.1236 at 5 digits are what the first assertions
        // expect to see as 1.12346 and 1.12360.
        row.bindData(quote("1.1234567", "1.1236", 5));
    }

    @After
    public void tearDown() {
        activity.finish();
    }

    /**
     * Only bid, ask and digits vary. The symbol EURUSD matches the one the ticks name.
     */
    private static QuotesListBean quote(String bid, String ask, int digits) {
        return new QuotesListBean("FX", new BigDecimal(ask), new BigDecimal(bid), "Euro vs Dollar", "EURUSD",
                false, null, null, digits, true, new BigDecimal("0.00001"), 0L);
    }

    /**
     * Both the event key "QUOTATION_LIST_EURUSD" and the data's symbol name EURUSD, the symbol the
     * row was bound to. The time is fixed at 1000.
     */
    private static void tick(String bid, String ask) {
        QuotesInfoBean data = new QuotesInfoBean();
        data.setS("EURUSD");
        data.setB(new BigDecimal(bid));
        data.setA(new BigDecimal(ask));
        data.setT(1000L);
        EventBus.getDefault().post(new PriceChangeEvent("QUOTATION_LIST_EURUSD", data));
    }

    private TextView text(int id) {
        return row.findViewById(id);
    }

    private int color(int res) {
        return ContextCompat.getColor(activity, res);
    }

    @Test
    public void pricesShowTheSymbolDigitsAndFollowTicks() {
        // 1.1234567 rounded to 5 digits gives 1.12346, and 1.1236 is padded to 1.12360.
        assertEquals("1.12346", text(R.id.tv_bid_price).getText().toString());
        assertEquals("1.12360", text(R.id.tv_ask_price).getText().toString());
        // This tick raises the bid from 1.12346 to 1.12401 and lowers the ask from 1.12360 to
        // 1.12310.
        tick("1.12401", "1.1231");
        assertEquals("1.12401", text(R.id.tv_bid_price).getText().toString());
        assertEquals("1.12310", text(R.id.tv_ask_price).getText().toString());
    }

    @Test
    public void risingAndFallingPricesTakeTheSchemeColours() {
        // Under green rise, the rising bid is expected green and the falling ask red.
        tick("1.12401", "1.1231");
        assertEquals(color(R.color.color_money_green), text(R.id.tv_bid_price).getCurrentTextColor());
        assertEquals(color(R.color.color_money_red), text(R.id.tv_ask_price).getCurrentTextColor());

        // The scheme switches to red rise mid-test. The next tick again raises the bid (1.12401 →
        // 1.12402) and lowers the ask (1.12310 → 1.12300), so the expected colours swap.
        PriceColorUtil.getInstance().saveRiseFallenColor(PriceColorUtil.createRiseFallen(PriceColorUtil.RED_RISE));
        tick("1.12402", "1.1230");
        assertEquals(color(R.color.color_money_red), text(R.id.tv_bid_price).getCurrentTextColor());
        assertEquals(color(R.color.color_money_green), text(R.id.tv_ask_price).getCurrentTextColor());
    }
}
