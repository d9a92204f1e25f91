/*
 * Robolectric tests open a symbol's detail page and place orders through its order dialog. Each
 * test checks the dialog's validation toasts, the orders booked on the server, and the dialogs
 * that follow. The page is kept in a field, so each later order dialog opens over the same screen.
 * A test can route to another symbol first, and its dialogs then belong to that symbol. Toasts are
 * read through a helper that looks inside the app's own toast view, and the last test rebuilds the
 * screen to check that the coupon list and order dialog come back.
 */
package com.jaldedex.exchange.ui.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.dialog.analysis.AnalysisQuickOrderDialog;
import com.jaldedex.exchange.ui.dialog.charge.ChargeMoneyDialog;
import com.jaldedex.exchange.ui.dialog.trade.CouponChooseListDialog;
import com.jaldedex.exchange.ui.dialog.trade.TradePlaceOKDialog;
import com.jaldedex.exchange.ui.quotes.view.detail.QuotesDetailActivity;
import com.jaldedex.exchange.utils.data.Price;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stub.server.PriceFeed;
import stub.server.TradeBook;

/**
 * Placing orders from the symbol's detail page: market and pending orders, the order dialog's
 * checks of lots, stop loss and take profit, and the insufficient-margin answer (803).
 */
@RunWith(RobolectricTestRunner.class)
public class TradeOrderTest extends TradeTestBase {

    /**
     * Null until the first orderDialog call or a test's own routing; after that every order dialog
     * opens over this page.
     */
    private QuotesDetailActivity detail;

    /** The order dialog that the detail page's button opens, once it has the symbol's terms. */
    private View orderDialog(int button) {
        // Routes to EURUSD only when no page is open yet, so a test that opened another symbol
        // keeps it.
        if (detail == null) {
            detail = reach(() -> RouteManager.goQuotesDetail("EURUSD", "trade"), QuotesDetailActivity.class);
        }
        later();
        click(detail, button);
        View order = dialog(detail, AnalysisQuickOrderDialog.class);
        // The lot field reads 0.01 only once the symbol's terms are in; before that a typed lot
        // could be overwritten.
        await(() -> "0.01".equals(text(order, R.id.tv_q_d_lot_num)));
        return order;
    }

    /** The text of the last toast (the app's toasts carry it in their own view). */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // A missing toast or one with no view gives null here, and the fallback below is then
        // used.
        TextView v = t == null ? null : textIn(t.getView());
        // Falls back to ShadowToast's recorded text, which is null when no toast was shown.
        return v != null ? v.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Searches depth first: a TextView is returned itself, otherwise the first TextView found
     * among the children in order, or null if there is none.
     */
    private static TextView textIn(View v) {
        if (v instanceof TextView) {
            return (TextView) v;
        }
        // The instanceof check also guards the cast, so a plain View skips the loop and returns
        // null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = textIn(((ViewGroup) v).getChildAt(i));
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    private static String string(int id) {
        // Resolved from the app's resources, so the expected text follows the same locale as the
        // screen.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The market order carries the coupon the dialog offers first; the pending order has none. */
    @Test
    public void placesMarketAndPendingOrders() {
        signInTrader();
        TradeBook.Coupon coupon;
        synchronized (server.state) {
            coupon = book().receive(user, server.state.couponOffers.get(0));
        }
        View buy = orderDialog(R.id.btn_buy);
        // The coupon row appears only after the user's coupons have loaded, so the confirm tap
        // below can carry one.
        await(() -> buy.findViewById(R.id.coupon_layout).getVisibility() == View.VISIBLE);
        type(buy, R.id.tv_q_d_lot_num, "0.1");
        later();
        click(buy, R.id.btn_confirm);
        await(() -> ledger().positions.size() == 1);
        TradeBook.Order order = ledger().positions.get(0);
        assertTrue(order.buy);
        assertEquals(0, order.volume.compareTo(new BigDecimal("0.1")));
        // For a buy the dialog fills a stop loss below the open price and a take profit above it.
        assertTrue(order.sl.compareTo(order.openPrice) < 0 && order.tp.compareTo(order.openPrice) > 0);
        assertEquals(coupon, order.coupon);
        assertEquals("USED", coupon.status);
        // Waits for the confirmation, which also shows that the order dialog has been answered.
        dialog(detail, TradePlaceOKDialog.class); // the answer closes the order dialog (and any opened before it lands)

        View pending = orderDialog(R.id.btn_pending);
        // A buy limit 0.01 under the price the market order opened at.
        BigDecimal price = order.openPrice.subtract(new BigDecimal("0.01"));
        type(pending, R.id.edit_q_d_pending_price, price.toPlainString());
        ((CompoundButton) pending.findViewById(R.id.swich_lot)).setChecked(false);
        ((CompoundButton) pending.findViewById(R.id.swich_profit)).setChecked(false);
        later();
        click(pending, R.id.btn_confirm);
        await(() -> ledger().pending.size() == 1);
        // compareTo, because the server may keep the price at a different scale from the typed
        // text.
        assertEquals(0, ledger().pending.get(0).pendingPrice.compareTo(price));
    }

    @Test
    public void orderDialogRefusesBadLotsAndStops() {
        signInTrader();
        View buy = orderDialog(R.id.btn_buy);
        // A lot of zero is refused in the dialog, and only the toast shows it.
        type(buy, R.id.tv_q_d_lot_num, "0");
        later();
        click(buy, R.id.btn_confirm);
        assertEquals(string(R.string.Deal_InvalidLots), toast());

        type(buy, R.id.tv_q_d_lot_num, "0.1");
        BigDecimal ask = new BigDecimal(text(buy, R.id.tv_quick_order_ask));
        // For a buy, a stop loss equal to the ask is refused.
        type(buy, R.id.tv_q_d_lot_price, ask.toPlainString());
        later();
        click(buy, R.id.btn_confirm);
        assertEquals(string(R.string.Deal_InvalidStopLoss), toast());

        // The stop loss is now below the ask and passes, but a take profit below the ask is
        // refused.
        type(buy, R.id.tv_q_d_lot_price, ask.subtract(new BigDecimal("0.01")).toPlainString());
        type(buy, R.id.tv_q_d_profit_price, ask.subtract(new BigDecimal("0.01")).toPlainString());
        later();
        click(buy, R.id.btn_confirm);
        assertEquals(string(R.string.Deal_InvalidTakeProfit), toast());
        // None of the three refusals reached the server.
        assertTrue(ledger().positions.isEmpty());
    }

    @Test
    public void insufficientMarginOpensTheDepositDialog() {
        signInTrader();
        View sell = orderDialog(R.id.btn_sell);
        // Twenty lots need more margin than the demo balance, so the server answers with the
        // deposit dialog instead of a position.
        type(sell, R.id.tv_q_d_lot_num, "20");
        later();
        click(sell, R.id.btn_confirm);
        View charge = dialog(detail, ChargeMoneyDialog.class);
        assertEquals(string(R.string.Deal_Demo_InsufficientAmount), text(charge, R.id.tv_dialog_title));
        assertTrue(ledger().positions.isEmpty());
        assertNotNull(charge.findViewById(R.id.btn_confirm));
    }

    /** A GBPUSD sell's margin is what the stand-in books at the shown bid, not converted from pounds twice. */
    @Test
    public void orderDialogShowsTheMarginTheStandInBooks() {
        signInTrader();
        // Opened before orderDialog, which then reuses this GBPUSD page instead of routing to
        // EURUSD.
        detail = reach(() -> RouteManager.goQuotesDetail("GBPUSD", "trade"), QuotesDetailActivity.class);
        View sell = orderDialog(R.id.btn_sell);
        type(sell, R.id.tv_q_d_lot_num, "0.5");
        for (int tick = 0; tick < 2; tick++) { // after two ticks the pound's rate sent with the first has reached the dialog
            String bid = text(sell, R.id.tv_quick_order_bid);
            // Captures the shown bid and waits until the next tick replaces it.
            await(() -> !bid.equals(text(sell, R.id.tv_quick_order_bid)));
        }
        PriceFeed.Sym gbpusd = server.state.feed.symbol("GBPUSD");
        // The expected margin is worked out again on each poll from the bid shown at that moment,
        // so the check holds whichever tick is on screen.
        await(() -> text(sell, R.id.tv_lot_num_hint).startsWith(string(R.string.Capital_Margin) + ": "
                + Price.moneyHandle(book().margin(demo, gbpusd, false, new BigDecimal("0.5"), new BigDecimal(text(sell, R.id.tv_quick_order_bid)))) + "\n"));
    }

    /** The coupon list over the order dialog comes back with its rows when the screen is rebuilt, and a choice in it still reaches the order. */
    @Test
    public void couponListSurvivesTheScreenBeingRebuilt() {
        signInTrader();
        synchronized (server.state) {
            book().receive(user, server.state.couponOffers.get(0));
        }
        View buy = orderDialog(R.id.btn_buy);
        await(() -> buy.findViewById(R.id.coupon_layout).getVisibility() == View.VISIBLE);
        later();
        click(buy, R.id.tv_coupon_amount);
        dialog(detail, CouponChooseListDialog.class);
        // Robolectric keeps the activity's controller on its shadow; the controller is needed to
        // recreate the screen.
        ActivityController<QuotesDetailActivity> screen = ReflectionHelpers.getField(shadowOf(detail), "controller");
        // Destroys and rebuilds the activity, and the fragment manager restores its dialogs on the
        // new instance.
        screen.recreate();
        // screen.get() is the rebuilt activity, and the old detail page's dialogs are no longer
        // looked up.
        View order = dialog(screen.get(), AnalysisQuickOrderDialog.class);
        // Also waits until no request is under way, since a reload would close the coupon list.
        await(() -> order.findViewById(R.id.coupon_layout).getVisibility() == View.VISIBLE && quiet());
        RecyclerView coupons = dialog(screen.get(), CouponChooseListDialog.class).findViewById(R.id.recycler_view);
        // Two rows: the received coupon and the row that picking 1 turns into Not_Using.
        await(() -> coupons.getAdapter().getItemCount() == 2);
        later();
        row(coupons, 1).performClick();
        // Lets the choice reach the order dialog before its coupon field is read.
        idle();
        assertEquals(string(R.string.Not_Using), text(order, R.id.tv_coupon_amount));
    }
}
