/*
 * Robolectric tests that write trades and masters into the shared test server, build MainActivity,
 * and check what its home tab shows and where its taps lead. Each test seeds `server.state` under
 * its lock before the activity is built. It then waits on texts collected by
 * `StartMain.shownTexts` and asserts on them. `position` and `profitableTrade` do the seeding, and
 * `rowShowing` finds a laid-out list row by its text.
 */
package com.jaldedex.exchange.ui.home.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.StartMain;
import com.jaldedex.exchange.app.ManifestProviders;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.dialog.CopyMasterTipsDialog;
import com.jaldedex.exchange.ui.home.view.mogul.fragment.DocumentaryFragment;
import com.jaldedex.exchange.ui.person.AccountTestBase;
import com.jaldedex.exchange.ui.person.login.view.register.LoginRegisterActivity;
import com.jaldedex.exchange.ui.quotes.view.detail.QuotesDetailActivity;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Account;
import stub.server.TradeBook;
import stub.server.User;

/**
 * The home tab: the dashboard, the bottom guide bar, the copy-trading feed and the recent-profits
 * list, each against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends AccountTestBase {

    /**
     * Runs before every test, so the providers are started before any activity is built in a test
     * body.
     */
    @Before
    public void startProviders() throws Exception {
        ManifestProviders.start();
    }

    /** A trader with a live account and an open position on the stand-in's book. */
    private static TradeBook.Order position(String name, String symbol) {
        // Taking the `server.state` lock makes the user, account and order one step. Java locks
        // are reentrant, so callers that already hold the lock can call this.
        synchronized (server.state) {
            User trader = newUser(uniquePhone(), null, "secret123");
            trader.nickname = name;
            Account live = server.state.openAccount(trader, "LIVE", 100);
            live.balance = new BigDecimal("100000");
            return TradeBook.of(server.state).open(trader, live, symbol, true, new BigDecimal("0.1"), null, null, null, null);
        }
    }

    /** A position bought well below today's price, closed now with a profit. */
    private static void profitableTrade(String name, String symbol) {
        synchronized (server.state) {
            TradeBook.Order order = position(name, symbol);
            // Cutting the open price to 98% turns the close below into a gain on this position.
            // For example, an open of 1.2500 becomes 1.2250 before closing near 1.2500.
            order.openPrice = order.openPrice.multiply(new BigDecimal("0.98"));
            TradeBook.of(server.state).close(order, null, "USER");
        }
    }

    private static MainActivity main() {
        // `setup()` drives the activity through create, start, resume and visible. The `idle()`
        // after it lets posted work run before callers look at the screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static List<String> shown(MainActivity main) {
        // Idles first, so texts set by answers that arrived since the last look are counted. The
        // whole decor view is scanned, so text from any page or dialog in the window matches.
        idle();
        return StartMain.shownTexts(main.getWindow().getDecorView());
    }

    private static View homeView(MainActivity main) {
        // Looks the home page up by its tab tag. `requireView` throws if that fragment has no view
        // yet.
        return main.getSupportFragmentManager().findFragmentByTag("tab_home").requireView();
    }

    @Test
    public void dashboardShowsBannersNoticesProfitsAndMenu() {
        // `nextId` gives each test a fresh nickname, so text left by other tests on the shared
        // server can't satisfy the waits.
        String trader = "Ticker" + server.state.nextId();
        profitableTrade(trader, "GBPUSD");
        MainActivity main = main();
        // Needs three separate pieces of text: this trader's name, the Invite entry and a text
        // reading /1. Each `shown` call idles again before reading.
        await(() -> shown(main).contains(trader) && shown(main).contains("Invite") && shown(main).contains("/1"));
        List<String> texts = shown(main);
        assertTrue(texts.contains(main.getString(R.string.Tab_Home)));
        assertTrue(texts.contains("Deposit"));
        // Matches the symbol inside any longer text, unlike the whole-text checks above.
        assertTrue(texts.stream().anyMatch(t -> t.contains("GBPUSD")));
        // the notice bar shows before its answer too: wait for the notices
        await(() -> ((ViewGroup) homeView(main).findViewById(R.id.marqueeView)).getChildCount() > 0);
        assertEquals(View.VISIBLE, homeView(main).findViewById(R.id.ll_marquee_info).getVisibility());
    }

    @Test
    public void bottomGuideBarSendsAVisitorToRegister() {
        MainActivity main = main();
        // The bar is looked up once, then polled until it is visible and the register label shows.
        View bar = homeView(main).findViewById(R.id.bottom);
        await(() -> bar.getVisibility() == View.VISIBLE && shown(main).contains(main.getString(R.string.To_Register)));
        // In this file `tapLater` comes before each click whose outcome is read through
        // `nextStarted` or `openNext`.
        tapLater();
        bar.findViewById(R.id.btn_go).performClick();
        // Compares only the target class of the started intent.
        assertEquals(LoginRegisterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void copyTradingFeedListsMasterOrdersAndOffersToCopy() {
        String master = "Master" + server.state.nextId();
        synchronized (server.state) {
            TradeBook.Order order = position(master, "USDJPY");
            // The `masterSince` entry for the trader's id and the publish of the open order are
            // made under one lock, so no request sees only half of the setup.
            TradeBook.of(server.state).masterSince.put(order.user.id, System.currentTimeMillis());
            TradeBook.of(server.state).publish(order);
        }
        // The viewer is a different signed-in user, so the feed row belongs to someone else's
        // order.
        signIn(newUser(uniquePhone(), null, "secret123"));
        MainActivity main = main();
        Fragment feed = main.getSupportFragmentManager().findFragmentById(R.id.home_container_layout);
        // Fails with an assertion, not a later error, if another fragment fills the home
        // container.
        assertTrue(feed instanceof DocumentaryFragment);
        RecyclerView rows = feed.requireView().findViewById(R.id.recycler_view);
        // A one-element array lets the wait's lambda store the row it found, since lambdas capture
        // only effectively final locals.
        View[] row = new View[1];
        await(() -> (row[0] = rowShowing(rows, master)) != null);
        assertTrue(StartMain.shownTexts(row[0]).contains("USDJPY"));
        row[0].findViewById(R.id.btn_mogul_follow).performClick();
        // `DialogFragment.show` commits its transaction later, so `idle()` runs it before the
        // feed's child fragments are searched for the tips dialog.
        idle();
        assertTrue(feed.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CopyMasterTipsDialog));
    }

    @Test
    public void recentProfitsListOpensTheSymbol() {
        String trader = "Profit" + server.state.nextId();
        profitableTrade(trader, "AUDUSD");
        MainActivity main = main();
        // The ticker view is looked up once and polled until it shows this trader.
        View ticker = homeView(main).findViewById(R.id.cmv_profit);
        await(() -> StartMain.shownTexts(ticker).contains(trader));
        tapLater();
        ticker.findViewById(R.id.cl_profit_info).performClick();
        HomeProfitListActivity list = openNext(HomeProfitListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        View[] row = new View[1];
        await(() -> (row[0] = rowShowing(rows, trader)) != null);
        tapLater();
        // The row's follow button must start the quote detail for AUDUSD, the symbol traded above,
        // passed as the `symbolCode` extra.
        row[0].findViewById(R.id.tv_profit_follow).performClick();
        android.content.Intent detail = nextStarted();
        assertEquals(QuotesDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("AUDUSD", detail.getStringExtra("symbolCode"));
    }

    /** The list row that shows this text, once laid out. */
    private static View rowShowing(RecyclerView rows, String text) {
        // The result of this pass over the whole list is not used; the loop below checks the
        // children one at a time.
        StartMain.shownTexts(rows);
        // Only rows attached as children are searched, so an unbound or scrolled-away row gives
        // null. When several rows match, the first one wins.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (StartMain.shownTexts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        // Null means not found yet; callers call this again inside `await`.
        return null;
    }
}
