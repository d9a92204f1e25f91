/*
 * Drives the app through its real screens against the stub server: alert switches on a symbol's
 * settings sheet, a closed deal's page and its coupon claim, a master's profile reached from the
 * weekly ranking, the gift dialog's amounts, and publishing a new order from its confirmation,
 * both from the Trade tab and from a symbol's page. Tests that seed the server do it first, inside
 * a block synchronized on the server state, then sign in and tap through tabs, pages and dialogs.
 * They wait on what the screen shows before asserting against figures taken from the same server
 * book. The private helpers open a main-screen tab by index, find a text view by exact text, and
 * build masters and fans whose accounts feed the ranking.
 */
package com.jaldedex.exchange.ui.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.quotes.ItemBarProductView;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.community.view.MasterRankingFragment;
import com.jaldedex.exchange.ui.dialog.TextDialog;
import com.jaldedex.exchange.ui.dialog.analysis.AnalysisQuickOrderDialog;
import com.jaldedex.exchange.ui.dialog.quotes.QuotesDetailSettingDialog;
import com.jaldedex.exchange.ui.dialog.trade.MasterGiftDialog;
import com.jaldedex.exchange.ui.dialog.trade.TradePlaceOKDialog;
import com.jaldedex.exchange.ui.home.view.mogul.MogulTradeInfoActivity;
import com.jaldedex.exchange.ui.home.view.mogul.fragment.MoguListFragment;
import com.jaldedex.exchange.ui.home.view.ranking.TradeRankingActivity;
import com.jaldedex.exchange.ui.quotes.view.QuotationFragment;
import com.jaldedex.exchange.ui.quotes.view.detail.QuotesDetailActivity;
import com.jaldedex.exchange.ui.trade.TradeTestBase;
import com.jaldedex.exchange.ui.trade.view.TradeDetailActivity;
import com.jaldedex.exchange.ui.trade.view.list.TradeCloseHistoryListFragment;
import com.jaldedex.exchange.ui.trade.view.list.TradeHoldListFragment;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stub.server.Account;
import stub.server.QuotesArea;
import stub.server.TradeBook;
import stub.server.User;

/**
 * Faults of alerts, closed deals, the masters' ranking and gifts, and publishing an order, each
 * run from the tab where the user starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class QuotesTradeMastersFaultsTest extends TradeTestBase {

    /**
     * Shows a fresh main screen and clicks the tab at this index in its tab widget. The idle lets
     * the work the tab switch posted run before the caller looks for that tab's fragment. In this
     * class index 1 is Markets and index 3 is Community.
     */
    private MainActivity tab(int index) {
        MainActivity main = show(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(index).performClick();
        idle();
        return main;
    }

    /**
     * Depth-first search for the first text view whose whole text equals this one. The base
     * class's shownText matches any text that contains the string and skips views that are not
     * shown; here hidden views count too, so a match may be invisible.
     */
    private static TextView shown(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        // The loop condition doubles as the ViewGroup check: for a leaf view it fails before any
        // cast, so leaves fall through to null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A master with a live account who won on gold and lost on the euro this week. */
    private static User master(String nickname) {
        User m = newUser(uniquePhone(), null, "secret123");
        m.nickname = nickname;
        // The whole setup holds the server state's monitor, so any code locking the same object
        // sees the master either before it is built or after, never half done.
        synchronized (server.state) {
            Account live = server.state.openAccount(m, "LIVE", 100);
            live.balance = new BigDecimal("5000");
            // The gold buy's recorded open price is lowered by ten before it is closed, so, closed
            // at the market, the buy ends above its entry. This is the win the master's
            // description counts.
            TradeBook.Order won = book().open(m, live, "XAUUSD", true, new BigDecimal("0.1"), null, null, null, null);
            won.openPrice = won.openPrice.subtract(BigDecimal.TEN);
            book().close(won, null, "CLIENT");
            // The euro buy is opened and closed in one step with its price left untouched.
            book().close(book().open(m, live, "EURUSD", true, new BigDecimal("0.1"), null, null, null, null), null, "CLIENT");
            // Marks the user a master from three days back: 3 × 86,400,000 ms is 259,200,000 ms
            // before now, so the mastership already spans the deals just made.
            book().masterSince.put(m.id, System.currentTimeMillis() - 3 * 86400000L);
        }
        return m;
    }

    /** A user with a live account whose deposits unlock gifts, signed in (the ranking shows live masters). */
    private void signInFan() {
        user = newUser(uniquePhone(), null, "secret123");
        synchronized (server.state) {
            Account live = server.state.openAccount(user, "LIVE", 100);
            // The deposit total and a matching Deposit entry in the book are both set to 1000, so
            // the account's total and its history agree.
            live.depositTotal = new BigDecimal("1000");
            book().book(user, live, "Deposit", new BigDecimal("1000"));
        }
        signIn(user);
    }

    /** The master's profile, opened from the week's ranking that the Community tab links to. */
    private MogulTradeInfoActivity profileFromRanking(User m) {
        // The Community tab, whose ranking fragment carries the link to the full ranking.
        MainActivity main = tab(3);
        View rankings = fragment(main, MasterRankingFragment.class).getView();
        TradeRankingActivity ranking = reach(() -> click(rankings, R.id.tv_check_all_ranking), TradeRankingActivity.class);
        ((ViewPager) ranking.findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        MoguListFragment list = fragment(ranking, MoguListFragment.class);
        // Waits until the nickname appears anywhere in the list, podium or rows, before choosing
        // where to tap.
        await(() -> list.getView() != null && shown(list.getView(), m.nickname) != null);
        View week = list.getView();
        // Each pair is a podium slot: the name view checked for the nickname, and the info block
        // to tap. A master placed first to third sits in one of these slots; anyone else falls
        // through to the recycler view's rows below.
        int[][] slots = {{R.id.tv_mogul_ranking_no1_name, R.id.cl_ranking_no1_info}, {R.id.tv_mogul_ranking_no2_name, R.id.cl_ranking_no2_info},
                {R.id.tv_mogul_ranking_no3_name, R.id.cl_ranking_no3_info}};
        for (int[] slot : slots) {
            if (m.nickname.equals(text(week, slot[0]))) {
                return reach(() -> click(week, slot[1]), MogulTradeInfoActivity.class);
            }
        }
        return reach(() -> clickRow(week.findViewById(R.id.recycler_view), m.nickname), MogulTradeInfoActivity.class);
    }

    /** Turning on move alerts leaves the analysis push off, on the sheet as on the stand-in. */
    @Test
    public void moveAlertsLeaveAnalysisPushOff() {
        signInTrader();
        View markets = fragment(tab(1), QuotationFragment.class).getView();
        await(() -> shown(markets, "EURUSD") != null);
        View row = shown(markets, "EURUSD");
        // Climbs from the symbol's text view to the enclosing ItemBarProductView, whose cl_item
        // child is the row's tap target.
        while (!(row instanceof ItemBarProductView)) {
            row = (View) row.getParent();
        }
        // Copied into an effectively final local so the lambda can capture it; row is reassigned
        // in the loop and cannot be.
        View symbol = row;
        QuotesDetailActivity detail = reach(() -> click(symbol, R.id.cl_item), QuotesDetailActivity.class);
        later();
        shadowOf(detail).clickMenuItem(R.id.item_quotes_set);
        QuotesDetailSettingDialog sheet = fragment(detail, QuotesDetailSettingDialog.class);
        later();
        // Flips the move-alert switch inside the sheet's dialog window, then waits until the
        // server records ENABLE for this user's EURUSD MARKET_FLUCTUATION switch.
        click(sheet.getDialog().getWindow().getDecorView(), R.id.switch_quote_wave_remind);
        await(() -> "ENABLE".equals(QuotesArea.of(server.state).symbolSwitch(user, "EURUSD", "MARKET_FLUCTUATION")));
        dialog(detail, TextDialog.class); // the answer is in (it offers the move pushes): the page has taken its status
        // The sheet is closed and opened again, so its switches are built anew from the page's
        // status and not kept from the first sheet. The assertion reads the fresh sheet.
        sheet.dismiss();
        idle();
        later();
        shadowOf(detail).clickMenuItem(R.id.item_quotes_set);
        QuotesDetailSettingDialog again = fragment(detail, QuotesDetailSettingDialog.class);
        // A DialogFragment has no dialog until it is shown, so the test waits for one before
        // reading the analysis-push switch.
        await(() -> again.getDialog() != null);
        assertFalse(((CompoundButton) again.getDialog().findViewById(R.id.switch_market_subscribe)).isChecked());
    }

    /** A closed deal's page shows its loss as total P/L, and that loss as the coupon's claim. */
    @Test
    public void closedDealShowsItsLossAndTheCouponsClaim() {
        signInTrader();
        TradeBook.Deal deal;
        synchronized (server.state) {
            // Takes the first coupon offer for the user, opens a 0.1-lot EURUSD buy on the demo
            // account with it, and closes it at once. The returned deal's profit is what both
            // assertions compare against.
            TradeBook.Coupon coupon = book().receive(user, server.state.couponOffers.get(0));
            deal = book().close(book().open(user, demo, "EURUSD", true, new BigDecimal("0.1"), null, null, coupon, null), null, "CLIENT");
        }
        MainActivity main = tradeTab();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(2);
        idle();
        RecyclerView closed = rows(fragment(main, TradeCloseHistoryListFragment.class), 1);
        TradeDetailActivity page = reach(() -> click(row(closed, 0), R.id.cl_item), TradeDetailActivity.class);
        // the button shows from the list's row at once, the total once the page's own request answers
        await(() -> page.findViewById(R.id.btn_receive).getVisibility() == View.VISIBLE && !text(page, R.id.tv_commodity_profit).isEmpty());
        // The page's total must equal the deal's own profit, formatted by profitHandle with 2
        // decimals.
        assertEquals(Price.profitHandle(deal.profit, 2), text(page, R.id.tv_commodity_profit));
        later();
        click(page, R.id.btn_receive);
        // The claim dialog is read right after the click, with no wait, so the tap must show it at
        // once.
        Dialog claim = ShadowDialog.getLatestDialog();
        // The claim is the loss made positive: a deal profit of -1.25 is negated to 1.25 before
        // amountHandle formats it.
        assertEquals(Price.amountHandle(deal.profit.negate(), true), ((TextView) claim.findViewById(R.id.message_tv)).getText().toString());
    }

    /** The profile opened from the week's ranking shows the master's results. */
    @Test
    public void profileFromTheRankingShowsTheMastersResults() {
        User m = master("Ranked master");
        signInFan();
        // The expected figures come from the same book over the widest window, 0 to
        // Long.MAX_VALUE, read before any screen opens.
        TradeBook.Stats all = book().stats(m, null, 0, Long.MAX_VALUE);
        MogulTradeInfoActivity profile = profileFromRanking(m);
        // Waits on the profit because the profile fills in when its request answers. Once the
        // profit matches, the rate is read without waiting, with priceHandle's text followed by a
        // percent sign.
        await(() -> Price.moneyHandle(all.profit).equals(text(profile, R.id.tv_profit_price)));
        assertEquals(Price.priceHandle(all.rate()) + "%", text(profile, R.id.tv_recent_profit));
    }

    /** In the gift dialog the user taps "Other" and the amount field takes the choice. */
    @Test
    public void giftDialogTakesOther() {
        User m = master("Gifted master");
        signInFan();
        MogulTradeInfoActivity profile = profileFromRanking(m);
        // the gift shows with the profile's answer, and opens once the user's VIP status (its own request) is in too
        await(() -> profile.findViewById(R.id.iv_master_gift).getVisibility() == View.VISIBLE && ReflectionHelpers.getField(profile, "vipBean") != null);
        later();
        click(profile, R.id.iv_master_gift);
        View gift = dialog(profile, MasterGiftDialog.class);
        RecyclerView amounts = gift.findViewById(R.id.recycler_view);
        // The gift list must hold six amounts. The sixth, at position 5, is the Other choice, and
        // its bg_view must be selected after the tap.
        await(() -> amounts.getAdapter().getItemCount() == 6);
        later();
        row(amounts, 5).performClick();
        later();
        assertTrue(row(amounts, 5).findViewById(R.id.bg_view).isSelected());
    }

    /**
     * A master adds to a position from the Trade tab and publishes the new order from its
     * confirmation, which stays open when the list's reload comes back after it shows.
     */
    @Test
    public void orderConfirmationPublishesTheOrder() {
        signInTrader();
        synchronized (server.state) {
            // The server's masterSince entry makes the user a master in answers the app asks for
            // from here on. The cached user's flag, set below, covers what has already been read.
            book().masterSince.put(user.id, System.currentTimeMillis());
        }
        AccountManager.getInstance().getUser().setMaster(true); // as the login reads it from follow/master/mine
        // One held EURUSD position gives the hold list its first row; a long press on that row
        // opens the quick order that adds to it.
        position("EURUSD", true, "0.1");
        MainActivity main = tradeTab();
        TradeHoldListFragment held = fragment(main, TradeHoldListFragment.class);
        await(TradeTestBase::quiet);
        later();
        row(rows(held, 1), 0).findViewById(R.id.item_view).performLongClick();
        View order = dialog(main, AnalysisQuickOrderDialog.class);
        // The lot showing 0.01 is the sign the dialog has loaded, and only then is confirm
        // pressed.
        await(() -> "0.01".equals(text(order, R.id.tv_q_d_lot_num)));
        later();
        server.lateMillis = 200; // a slow network: the list's reload comes back after the confirmation shows
        View done;
        // The delay is reset in finally, so a failure here cannot leave the shared server slow for
        // later tests.
        try {
            click(order, R.id.btn_confirm);
            done = dialog(main, TradePlaceOKDialog.class);
            // Waits for the list to reach two rows, so the delayed reload lands while the
            // confirmation is up; the next assertion checks the confirmation outlived it.
            rows(held, 2);
        } finally {
            server.lateMillis = 0;
        }
        assertTrue(done.isShown());
        await(() -> done.findViewById(R.id.tv_push_order).getVisibility() == View.VISIBLE);
        later();
        click(done, R.id.tv_push_order);
        // Publishing is done when the ledger holds both positions and one of them carries a
        // published mark. The push button then hides.
        await(() -> ledger().positions.size() == 2 && ledger().positions.stream().anyMatch(o -> o.published != null));
        await(() -> done.findViewById(R.id.tv_push_order).getVisibility() == View.GONE);
    }

    /**
     * The same publish flow, started from Buy on the symbol page instead of the hold list. With no
     * earlier position, the test changes no server delay and checks only for the publish mark.
     */
    @Test
    public void orderConfirmationOnTheSymbolPagePublishesTheOrder() {
        signInTrader();
        synchronized (server.state) {
            book().masterSince.put(user.id, System.currentTimeMillis());
        }
        AccountManager.getInstance().getUser().setMaster(true); // as the login reads it from follow/master/mine
        // A main screen is shown before the route opens EURUSD's detail page.
        show(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        QuotesDetailActivity detail = reach(() -> RouteManager.goQuotesDetail("EURUSD", "quotation"), QuotesDetailActivity.class);
        // findViewById can return null until the detail layout is in, hence the null check before
        // isShown.
        await(() -> detail.findViewById(R.id.btn_buy) != null && detail.findViewById(R.id.btn_buy).isShown());
        later();
        detail.findViewById(R.id.btn_buy).performClick();
        View order = dialog(detail, AnalysisQuickOrderDialog.class);
        await(() -> "0.01".equals(text(order, R.id.tv_q_d_lot_num)));
        later();
        click(order, R.id.btn_confirm);
        View done = dialog(detail, TradePlaceOKDialog.class);
        await(() -> done.findViewById(R.id.tv_push_order).getVisibility() == View.VISIBLE);
        later();
        click(done, R.id.tv_push_order);
        await(() -> ledger().positions.stream().anyMatch(o -> o.published != null));
        await(() -> done.findViewById(R.id.tv_push_order).getVisibility() == View.GONE);
    }
}
