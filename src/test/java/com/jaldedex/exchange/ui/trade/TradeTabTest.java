/*
 * Robolectric tests open the main screen on the Trade tab over positions and pending orders set up
 * on the server. They change those orders through the tab's rows and dialogs: SL/TP, partial and
 * quick close, pending price, and cancel. Each change is checked both in the server's ledger and
 * in the row it redraws. The history pages are reached by turning the view pager, and the summary
 * is checked against its equity, free margin and margin level worked out by hand from one tick.
 * Live quotes are disconnected where a test needs the screen to hold still on one price.
 */
package com.jaldedex.exchange.ui.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.dialog.TradeExplainWarningDialog;
import com.jaldedex.exchange.ui.dialog.trade.TradeOrderFinishDialog;
import com.jaldedex.exchange.ui.dialog.trade.TradeQuickPlaceOrderDialog;
import com.jaldedex.exchange.ui.dialog.trade.TradeSLOrTPDialog;
import com.jaldedex.exchange.ui.trade.view.list.TradeCloseHistoryListFragment;
import com.jaldedex.exchange.ui.trade.view.list.TradeFundHistoryListFragment;
import com.jaldedex.exchange.ui.trade.view.list.TradeHoldListFragment;
import com.jaldedex.exchange.ui.trade.view.list.TradePendListFragment;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.investment.quotation.beans.QuotesInfoBean;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.quote.QuoteSocket;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.TradeBook;

/**
 * The Trade tab: the account summary, positions (close, SL/TP, quick close), pending orders
 * (modify, cancel), the history of closed positions and fund flow, and the summary's P/L and
 * margin level as prices tick.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeTabTest extends TradeTestBase {

    /** A margin level under 100% makes its explanation a warning. */
    @Test
    public void showsTheAccountSummaryAndWarnsOfALowMarginLevel() {
        signInTrader();
        TradeBook.Order order = position("EURUSD", true, "0.1");
        synchronized (server.state) {
            // A balance of 0.8 times the margin puts the level near 80%: margin 100 gives balance
            // 80, and only the open P/L moves it.
            demo.balance = order.margin.multiply(new BigDecimal("0.8"));
        }
        MainActivity main = tradeTab();
        // Two decimals, as the tab formats its margin.
        String margin = Price.moneyHandle(order.margin, 2);
        await(() -> margin.equals(text(main, R.id.tv_trade_margin)));
        // The placeholder "--" stays until the account's figures have loaded.
        assertTrue(!text(main, R.id.tv_trade_total_equity).startsWith("--"));
        assertEquals(View.GONE, main.findViewById(R.id.cl_trade_no_login).getVisibility());
        later();
        click(main, R.id.tv_trade_margin_leve_hint);
        assertNotNull(fragment(main, TradeExplainWarningDialog.class));
    }

    @Test
    public void positionsAreClosedAndTheirStopsChanged() {
        signInTrader();
        TradeBook.Order first = position("EURUSD", true, "0.2");
        TradeBook.Order second = position("GBPUSD", false, "0.1");
        MainActivity main = tradeTab();
        TradeHoldListFragment hold = fragment(main, TradeHoldListFragment.class);
        RecyclerView list = rows(hold, 2);
        // The newer GBPUSD position is listed first.
        assertEquals("GBPUSD", text(row(list, 0), R.id.tv_commodity_name));

        click(row(list, 0), R.id.tv_trade_sl_tp);
        View sltp = dialog(main, TradeSLOrTPDialog.class);
        ((CompoundButton) sltp.findViewById(R.id.swich_profit)).setChecked(true);
        // For a sell the take profit lies below the open price.
        BigDecimal tp = second.openPrice.subtract(new BigDecimal("0.01"));
        type(sltp, R.id.tv_q_d_profit_price, tp.toPlainString());
        later();
        click(sltp, R.id.btn_update);
        await(() -> second.tp != null);
        assertEquals(0, second.tp.compareTo(tp));
        // Also waits until no request is under way, because the list's reload would close the
        // close dialog opened next.
        await(() -> Price.priceHandle(tp).equals(text(row(list, 0), R.id.tp_tv)) && quiet());

        // Rows are fetched again, since the reload rebinds the list. Row 1 is the EURUSD buy.
        click(row(rows(hold, 2), 1), R.id.tv_closing);
        View confirm = dialog(main, TradeQuickPlaceOrderDialog.class);
        type(confirm, R.id.tv_quick_lot, "0.05");
        ((CompoundButton) confirm.findViewById(R.id.swich_quick)).setChecked(true);
        later();
        click(confirm, R.id.btn_trade_place);
        // Closing 0.05 of 0.2 lots leaves 0.15. Turning on the dialog's quick switch is expected
        // to turn on quick close for the account.
        await(() -> first.volume.compareTo(new BigDecimal("0.15")) == 0 && AccountManager.getInstance().isQuickClose());

        later();
        // With quick close on, tapping close on the GBPUSD row closes it without a dialog.
        click(row(rows(hold, 2), 0), R.id.tv_closing);
        await(() -> ledger().positions.size() == 1);
        assertEquals(first, ledger().positions.get(0));
        // Two deals: the partial close and the full close.
        assertEquals(2, ledger().deals.size());
    }

    /** The close dialog of an index position (one price decimal) shows its P/L in cents, as the row does. */
    @Test
    public void closeDialogShowsTheProfitInCents() {
        signInTrader();
        position("US30", true, "0.03");
        MainActivity main = tradeTab();
        RecyclerView list = rows(fragment(main, TradeHoldListFragment.class), 1);
        // With live quotes stopped, the row and the dialog read the same last price.
        QuoteSocket.getInstance().disconnect();
        idle();
        await(TradeTestBase::quiet);
        later();
        click(row(list, 0), R.id.tv_closing);
        View confirm = dialog(main, TradeQuickPlaceOrderDialog.class);
        // The row prefixes a profit with "+" and the dialog does not, so the sign is stripped
        // before comparing.
        assertEquals(text(row(list, 0), R.id.tv_commodity_profit).replace("+", ""), text(confirm, R.id.tv_profit_price));
    }

    @Test
    public void pendingOrdersAreModifiedAndCancelled() {
        signInTrader();
        TradeBook.Order order;
        synchronized (server.state) {
            // A buy limit 0.01 under the current ask for the demo account's group.
            BigDecimal price = server.state.feed.ask("EURUSD", demo.groupId).subtract(new BigDecimal("0.01"));
            order = book().pend(user, demo, "EURUSD", true, price, new BigDecimal("0.1"), null, null);
        }
        MainActivity main = tradeTab();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        TradePendListFragment pend = fragment(main, TradePendListFragment.class);
        View item = row(rows(pend, 1), 0);
        // The server's pending price, formatted as the app formats prices.
        assertEquals(Price.priceHandle(order.pendingPrice), text(item, R.id.tv_pending_price));

        click(item, R.id.tv_pending_update);
        View update = dialog(main, TradeSLOrTPDialog.class);
        BigDecimal lower = order.pendingPrice.subtract(new BigDecimal("0.005"));
        type(update, R.id.edit_q_d_pending_price, lower.toPlainString());
        later();
        click(update, R.id.btn_update);
        // The server's order must hold the new price, 0.005 lower.
        await(() -> order.pendingPrice.compareTo(lower) == 0);
        // The list is fetched again, since the update reloads it.
        await(() -> Price.priceHandle(lower).equals(text(row(rows(pend, 1), 0), R.id.tv_pending_price)));

        later();
        click(row(rows(pend, 1), 0), R.id.tv_pending_finish);
        View finish = dialog(main, TradeOrderFinishDialog.class);
        later();
        // Confirms the cancel in the finish dialog.
        click(finish, R.id.tv_goon);
        await(() -> ledger().pending.isEmpty());
        // Waits until the pending list shows no rows.
        rows(pend, 0);
    }

    @Test
    public void historyShowsClosedPositionsAndTheFundFlow() {
        signInTrader();
        TradeBook.Deal deal;
        synchronized (server.state) {
            // Opened and closed at once, so the tab starts with one deal and no positions.
            deal = book().close(position("XAUUSD", true, "0.1"), null, "CLIENT");
        }
        MainActivity main = tradeTab();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(2);
        idle();
        View closed = row(rows(fragment(main, TradeCloseHistoryListFragment.class), 1), 0);
        assertEquals("XAUUSD", text(closed, R.id.tv_commodity_name));
        // The history shows the profit formatted with its sign.
        assertEquals(Price.amountHandle(deal.profit, true), text(closed, R.id.tv_commodity_profit));

        // Two fund rows: the close's flow first, then the demo funds that opened the account.
        RecyclerView flow = rows(fragment(main, TradeFundHistoryListFragment.class), 2);
        assertEquals("Close #" + deal.order.orderId + " XAUUSD", text(row(flow, 0), R.id.tv_commodity_name));
        assertEquals("Demo funds", text(row(flow, 1), R.id.tv_commodity_name));
    }

    /**
     * A tick moves each row's P/L; the summary then shows the new equity, free margin and margin
     * level. The test's own tick is read at once (the app's periodic refresh would replace it).
     */
    @Test
    public void summaryFollowsThePricesAsTheyTick() {
        signInTrader();
        TradeBook.Order order = position("EURUSD", true, "1");
        MainActivity main = tradeTab();
        RecyclerView list = rows(fragment(main, TradeHoldListFragment.class), 1);
        // The summary must be loaded before quotes stop, or it would stay on its placeholder.
        await(() -> !text(main, R.id.tv_trade_margin).startsWith("--"));
        QuoteSocket.getInstance().disconnect();
        idle();
        // The existing pause lets the hold list's next sum run as soon as the tick below arrives.
        pause(600); // the hold list sums the rows' P/L at most once in 500 ms
        // Laying out the row binds it, so it follows the tick posted next.
        row(list, 0);

        QuotesInfoBean tick = new QuotesInfoBean();
        tick.setS("EURUSD");
        // Bid 0.00250 above the open price, and ask 0.00012 above the bid.
        tick.setB(order.openPrice.add(new BigDecimal("0.00250")));
        tick.setA(tick.getB().add(new BigDecimal("0.00012")));
        EventBus.getDefault().post(new PriceChangeEvent("QUOTATION_LIST", tick));

        // For one lot: 0.00250 times 100000 gives a profit of 250.00.
        BigDecimal profit = tick.getB().subtract(order.openPrice).multiply(new BigDecimal(100000)).setScale(2, RoundingMode.HALF_UP);
        // Equity is the balance plus that profit, e.g. a balance of 10000 gives 10250.00.
        BigDecimal equity = demo.balance.add(profit);
        assertEquals(Price.moneyHandle(profit, 2), text(main, R.id.tv_trade_profit));
        assertEquals(Price.moneyHandle(equity, 2), text(main, R.id.tv_trade_total_equity));
        // Free margin is the equity less the position's margin.
        assertEquals(Price.moneyHandle(equity.subtract(order.margin), 2), text(main, R.id.tv_trade_free_margin));
        // Equity over margin to six places, times 100, rounded to two places: equity 1250 over
        // margin 1000 gives 125.00%.
        BigDecimal level = equity.divide(order.margin, 6, RoundingMode.HALF_UP).multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP);
        assertEquals(Price.priceHandle(level) + "%", text(main, R.id.tv_trade_margin_leve));
    }
}
