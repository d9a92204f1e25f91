/*
 * Robolectric tests follow a position from the Trade tab to its detail page, close it there and
 * claim a coupon from a closed deal. They also open trading statistics by route and compare the
 * profit shown with the sum of two deals closed on the server. Positions and coupons are set up
 * straight on the server's trade book under its state lock, and the screens are then checked for
 * what that book holds.
 */
package com.jaldedex.exchange.ui.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.dialog.trade.TradeQuickPlaceOrderDialog;
import com.jaldedex.exchange.ui.trade.view.TradeDetailActivity;
import com.jaldedex.exchange.ui.trade.view.TradeStatisticsActivity;
import com.jaldedex.exchange.ui.trade.view.list.TradeCloseHistoryListFragment;
import com.jaldedex.exchange.ui.trade.view.list.TradeHoldListFragment;
import com.jaldedex.exchange.utils.data.Price;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.TradeBook;

/**
 * A position's detail page (close it there; claim the coupon a closed position earned) and the
 * trading statistics (the Me tab's account card opens their route).
 */
@RunWith(RobolectricTestRunner.class)
public class TradeDetailTest extends TradeTestBase {

    @Test
    public void detailClosesAPositionAndClaimsItsCoupon() {
        signInTrader();
        // A sell left open: it is the only row the hold list shows.
        TradeBook.Order open = position("EURUSD", false, "0.1");
        TradeBook.Coupon coupon;
        synchronized (server.state) {
            // A coupon is received, then a buy carrying it is opened and closed at once, all under
            // one lock, so the closed deal has earned the coupon before any screen loads.
            coupon = book().receive(user, server.state.couponOffers.get(0));
            book().close(book().open(user, demo, "EURUSD", true, new BigDecimal("0.1"), null, null, coupon, null), null, "CLIENT");
        }
        assertEquals("LOSS_PROTECTION_CAN_RECEIVE", coupon.status);
        MainActivity main = tradeTab();

        // Only one position is held, because the coupon's buy is already closed.
        View held = row(rows(fragment(main, TradeHoldListFragment.class), 1), 0);
        TradeDetailActivity detail = reach(() -> click(held, R.id.item_view), TradeDetailActivity.class);
        // the page's own answer (its detail list) closes the dialogs open on it: tap Close once it is in
        await(() -> Price.priceHandle(open.openPrice).equals(text(detail, R.id.tv_t_d_open_price))
                && ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter() != null);
        later();
        click(detail, R.id.btn_t_d_close);
        View confirm = dialog(detail, TradeQuickPlaceOrderDialog.class);
        later();
        click(confirm, R.id.btn_trade_place);
        // The close is confirmed on the server, where the ledger has no positions left.
        await(() -> ledger().positions.isEmpty());

        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(2);
        idle();
        // Two closed deals are expected: the coupon's buy and the sell just closed. Row 1 is the
        // one whose receive button appears.
        RecyclerView closed = rows(fragment(main, TradeCloseHistoryListFragment.class), 2);
        TradeDetailActivity deal = reach(() -> click(row(closed, 1), R.id.cl_item), TradeDetailActivity.class);
        await(() -> deal.findViewById(R.id.btn_receive).getVisibility() == View.VISIBLE);
        // Taken before the claim, so the final check sees only the coupon's money.
        BigDecimal balance = demo.balance;
        click(deal, R.id.btn_receive);
        // The tips are a plain Dialog, not a fragment, so they are reached through ShadowDialog's
        // latest dialog.
        Dialog tips = ShadowDialog.getLatestDialog();
        tips.findViewById(R.id.positive_btn).performClick();
        await(() -> "RECEIVED".equals(coupon.status));
        // shown once the claim's answer is in: the stand-in marks the coupon before it books the money
        await(() -> deal.findViewById(R.id.protection_layout).getVisibility() == View.VISIBLE);
        // The claim must add exactly the coupon's receiveMoney to the balance.
        assertEquals(0, demo.balance.compareTo(balance.add(coupon.receiveMoney)));
    }

    @Test
    public void statisticsOpenFromTheirRoute() {
        signInTrader();
        BigDecimal total;
        synchronized (server.state) {
            // Both positions are opened and closed under one lock, and their profits are summed
            // into the total the statistics must show.
            total = book().close(position("XAUUSD", true, "0.1"), null, "CLIENT").profit
                    .add(book().close(position("EURUSD", false, "0.2"), null, "CLIENT").profit);
        }
        TradeStatisticsActivity stats = reach(() -> ARouter.getInstance().build("/app/mine/statistics").navigation(), TradeStatisticsActivity.class);
        await(() -> Price.amountHandle(total).equals(text(stats, R.id.tv_trade_process_profit)));
        // signInTrader opens the demo account with 100, shown here as 1:100.
        assertEquals("1:100", text(stats, R.id.tv_trade_process_current_leverage));
        assertTrue(text(stats, R.id.tv_trade_process_trade_times).startsWith("0"));
    }
}
