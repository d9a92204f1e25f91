/*
 * Drives a symbol's detail page, reached from the Markets tab with a signed-in demo account, and
 * checks results both on screen and in the stub server's TradeBook and QuotesArea data. Server
 * data is seeded while holding the lock on server.state, before the page opens. Tests reach
 * sub-screens by menu items, taps and routes, and pick up each new screen with showNext. detail()
 * opens a page, rotated() rebuilds it through the base class's controllers, selectTab() picks a
 * tab by label, and addAlert() creates alerts straight through the app's network layer.
 */
package com.jaldedex.exchange.ui.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.StartMain;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.dialog.analysis.SubscribeDialog;
import com.jaldedex.exchange.ui.dialog.quotes.QuotesDetailSettingDialog;
import com.jaldedex.exchange.ui.dialog.quotes.WarnInfoDialog;
import com.jaldedex.exchange.ui.quotes.view.QuotationFragment;
import com.jaldedex.exchange.ui.quotes.view.detail.QuotesDetailActivity;
import com.jaldedex.exchange.ui.quotes.view.detail.fragment.QuoteDetailNewFragment;
import com.jaldedex.exchange.ui.quotes.view.detail.fragment.QuotesDetailFragment;
import com.jaldedex.exchange.ui.quotes.view.detail.fragment.QuotesDetailLinesFragment;
import com.jaldedex.exchange.ui.quotes.view.detail.other.ChartIndexesSettingActivity;
import com.jaldedex.exchange.ui.quotes.view.detail.other.QuotesHDetailActivity;
import com.jaldedex.exchange.ui.quotes.view.detail.other.QuotesInfoListActivity;
import com.jaldedex.exchange.ui.quotes.view.detail.warn.QuotesUpdateWarnActivity;
import com.jaldedex.exchange.ui.quotes.view.detail.warn.QuotesWarnAllActivity;
import com.jaldedex.exchange.ui.quotes.view.detail.warn.QuotesWarningInfoListActivity;

import com.landavo.investment.quotation.quote.QuoteSocket;
import com.trello.rxlifecycle4.RxLifecycle;

import io.reactivex.rxjava3.core.Observable;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import stub.server.QuotesArea;
import stub.server.TradeBook;
import stub.server.User;

/**
 * A symbol's detail page against the stand-in: price, spec and the user's
 * positions; charts; price alerts; per-symbol subscriptions; analyses and copy orders.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotesDetailJobsTest extends QuotesTestBase {

    /** The detail page of a watchlist row, opened by tapping the row on the Markets tab. */
    private QuotesDetailActivity detail(String symbol) {
        QuotesDetailActivity detail = detailFromMarkets(symbol);
        // The "Chart" label is the sign that the page has loaded before a test touches it.
        awaitShown(detail.getWindow().getDecorView(), "Chart");
        return detail;
    }

    /** The screen rebuilt by its controller, as after a rotation: the new instance. */
    private QuotesDetailActivity rotated(QuotesDetailActivity detail) {
        // Reads the base class's "started" field by reflection: the controllers of the screens it
        // started. The one whose current activity is this page is recreated, and after recreate()
        // its get() returns the new instance.
        for (ActivityController<?> c : ReflectionHelpers.<List<ActivityController<?>>>getField(this, "started")) {
            if (c.get() == detail) {
                c.recreate();
                idle();
                return (QuotesDetailActivity) c.get();
            }
        }
        // Reached only when the page was not started through one of those controllers.
        throw new AssertionError("not shown");
    }

    private static void selectTab(View root, String name) {
        TabLayout tabs = first(root, TabLayout.class);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // getText() returns a CharSequence, hence contentEquals. Only the first matching tab
            // is selected.
            if (name.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
                return;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    @Test
    public void detailShowsPriceSpecAndMyPositions() {
        signInWithDemo();
        synchronized (server.state) {
            // Opens a 0.1 position on EURUSD in the user's demo book before the page opens, so the
            // positions section reads "EURUSD (1)".
            TradeBook.of(server.state).open(user, demo, "EURUSD", true, new BigDecimal("0.1"), null, null, null, null);
        }
        QuotesDetailActivity detail = detail("EURUSD");
        awaitShown(detail.getWindow().getDecorView(), "Euro vs US Dollar", "Sell 1.0", "Buy 1.0", "EURUSD (1)");
        tapLater();
        // The spec page is opened by route, with the symbol passed as the query parameter.
        RouteManager.go("/quotation/details/info/list?quotest_info_list_data=EURUSD");
        QuotesInfoListActivity spec = showNext(QuotesInfoListActivity.class);
        awaitShown(spec.getWindow().getDecorView(), "Contract size", "100000", "Margin rate");
    }

    @Test
    public void chartsInLandscapeFollowTheIndicatorSettings() {
        signInWithDemo();
        QuotesDetailActivity detail = detail("EURUSD");
        awaitShown(detail.getWindow().getDecorView(), "MA5:", "MACD");
        QuotesDetailLinesFragment lines = fragment(detail, QuotesDetailLinesFragment.class);
        // The horizontal button on the chart lines fragment opens the landscape chart screen.
        tap(lines.getView().findViewById(R.id.img_check_horizontal));
        QuotesHDetailActivity landscape = showNext(QuotesHDetailActivity.class);
        awaitShown(landscape.getWindow().getDecorView(), "MA5:");
        assertEquals(Arrays.asList("Open:", "Prev. close:", "High:", "Low:"), Arrays.asList(text(landscape, R.id.tv_today_open_hint),
                text(landscape, R.id.tv_yesterday_close_hint), text(landscape, R.id.tv_today_height_hint), text(landscape, R.id.tv_low_hint)));
        tap(landscape.findViewById(R.id.img_line_set));
        ChartIndexesSettingActivity settings = showNext(ChartIndexesSettingActivity.class);
        // The first EditText in the settings list is MA1. Setting it to 7 and going back stores 7
        // under the "MA1" key, where 5 is the default when the key is absent. The landscape
        // chart's label then changes from "MA5:" to "MA7:".
        EditText ma1 = first(settings.findViewById(R.id.setting_rv), EditText.class);
        ma1.setText("7");
        settings.onBackPressed();
        assertEquals(7, SPUtils.getInstance().getInt("MA1", 5));
        awaitShown(landscape.getWindow().getDecorView(), "MA7:");
    }

    @Test
    public void priceAlertAddedWithTheChosenSideSwitchedAndDeleted() {
        signInWithDemo();
        QuotesDetailActivity detail = detail("EURUSD");
        awaitShown(detail.getWindow().getDecorView(), "Sell 1.0");
        tapMenu(detail, R.id.item_quotes_warning);
        QuotesWarningInfoListActivity alerts = showNext(QuotesWarningInfoListActivity.class);
        awaitShown(alerts.getWindow().getDecorView(), "EURUSD");
        touch(alerts.findViewById(R.id.cl_add_warn));
        QuotesUpdateWarnActivity add = showNext(QuotesUpdateWarnActivity.class);
        // Choosing "Buy" and "≤" on the form shows up in the stored alert as BUY and LE. The alert
        // is saved with price 1.5, type ONLY_ONCE and enabled true.
        awaitShown(add.getWindow().getDecorView(), "Buy", "≤");
        tap(shownText(add.getWindow().getDecorView(), "Buy"));
        tap(shownText(add.getWindow().getDecorView(), "≤"));
        ((EditText) add.findViewById(R.id.edit_warn_price)).setText("1.5");
        tap(add.findViewById(R.id.btn_save_warn));
        await(add::isFinishing);
        assertEquals("[EURUSD BUY LE 1.5 ONLY_ONCE true]", QuotesArea.of(server.state).alerts(user).toString());
        backTo(alerts);
        awaitShown(alerts.getWindow().getDecorView(), "1.5");
        // Toggling the row's switch must turn the stored alert's last field, its enabled flag, to
        // false.
        tap(alerts.findViewById(R.id.swich_warn));
        await(() -> QuotesArea.of(server.state).alerts(user).toString().endsWith("false]"));
        // Row 0 is the only alert, so after the delete the user's alert list on the server is
        // empty.
        tapRow(alerts.findViewById(R.id.recycler_view), 0);
        QuotesUpdateWarnActivity edit = showNext(QuotesUpdateWarnActivity.class);
        tap(edit.findViewById(R.id.btn_delete_warn));
        await(() -> QuotesArea.of(server.state).alerts(user).isEmpty());
    }

    /** On the all-alerts page, tapping a symbol's second alert opens that alert to edit. */
    @Test
    public void allAlertsPageOpensTheTappedAlert() {
        signInWithDemo();
        // Two alerts at 1.5 and 1.6 are created through the network call, so the all-alerts page
        // has two rows to choose from.
        addAlert("LE", "1.5");
        addAlert("LE", "1.6");
        QuotesDetailActivity detail = detail("EURUSD");
        tapMenu(detail, R.id.item_quotes_warning);
        QuotesWarningInfoListActivity alerts = showNext(QuotesWarningInfoListActivity.class);
        tapMenu(alerts, R.id.item_warn_all);
        QuotesWarnAllActivity all = showNext(QuotesWarnAllActivity.class);
        awaitShown(all.getWindow().getDecorView(), "1.5", "1.6");
        RecyclerView inner = all.findViewById(R.id.recycler_view2);
        awaitRunning(() -> inner.findViewHolderForAdapterPosition(1) != null);
        // The test does not assume a row order: it reads which price row 1 shows, and the editor
        // must then open with that same price.
        String second = showsPart(inner.findViewHolderForAdapterPosition(1).itemView, "1.6") ? "1.6" : "1.5";
        tapRow(inner, 1);
        QuotesUpdateWarnActivity edit = showNext(QuotesUpdateWarnActivity.class);
        awaitRunning(() -> ((EditText) edit.findViewById(R.id.edit_warn_price)).getText().toString().startsWith(second));
    }

    @Test
    public void symbolSubscriptionsFromTheSettingsSheet() {
        signInWithDemo();
        QuotesDetailActivity detail = detail("EURUSD");
        tapMenu(detail, R.id.item_quotes_set);
        QuotesDetailSettingDialog sheet = fragment(detail, QuotesDetailSettingDialog.class);
        tap(sheet.getDialog().findViewById(R.id.switch_market_subscribe));
        await(() -> "ENABLE".equals(QuotesArea.of(server.state).symbolSwitch(user, "EURUSD", "NEWS_ANALYSIS")));
        // its answer sets the switch again (and offers mail): it must land before the second tap
        fragment(detail, SubscribeDialog.class);
        // Once the answer lands, the switch must be checked, and after the second tap unchecked,
        // matching ENABLE and then DISABLE on the server.
        assertTrue(((android.widget.Switch) sheet.getDialog().findViewById(R.id.switch_market_subscribe)).isChecked());
        tap(sheet.getDialog().findViewById(R.id.switch_market_subscribe));
        await(() -> "DISABLE".equals(QuotesArea.of(server.state).symbolSwitch(user, "EURUSD", "NEWS_ANALYSIS")));
        assertFalse(((android.widget.Switch) sheet.getDialog().findViewById(R.id.switch_market_subscribe)).isChecked());
    }

    /** The socket brings the fired alert while the app is open: its pop-up shows symbol and price. */
    @Test
    public void firedAlertPopsUpWithItsSymbolAndPrice() {
        signInWithDemo();
        // The quote socket is connected with the user's id before alerts are added, so an alert
        // that fires can reach the open Markets screen.
        QuoteSocket.getInstance().connect(user.userId);
        QuotationFragment markets = markets();
        awaitShown(markets.getView(), "EURUSD");
        // addAlert is handed over as the way to create alerts. The pop-up must show at least one
        // of the returned price levels.
        List<String> levels = alertsAroundTheBid(QuotesDetailJobsTest::addAlert);
        WarnInfoDialog popup = fragment(markets.requireActivity(), WarnInfoDialog.class);
        View shown = popup.getDialog().getWindow().getDecorView();
        awaitShown(shown, "EURUSD");
        awaitRunning(() -> levels.stream().anyMatch(level -> showsPart(shown, level)));
    }

    /**
     * Builds the request map by hand: EURUSD, ONLY_ONCE, direction SELL, with the caller's
     * operator and price.
     */
    private static void addAlert(String operator, String price) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("symbolCode", "EURUSD");
        map.put("alarmType", "ONLY_ONCE");
        map.put("compareOperator", operator);
        map.put("direction", "SELL");
        map.put("price", price);
        // The one-element array lets the anonymous subscriber pass the returned id back out. An
        // error answer fails the test.
        String[] id = new String[1];
        NetWorkRequest.addWarning(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                id[0] = result;
            }

            @Override
            public void onError(int code, String message) {
                fail(code + " " + message);
            }
        }, map, RxLifecycle.bind(Observable.never()));
        // Waiting for the id makes addAlert return only after the server has stored the alert.
        await(() -> id[0] != null);
    }

    @Test
    public void analysisAndCopyOrderTabs() {
        // The seeded master gets the nickname "Master Ann", a start time in masterSince, and a
        // published 0.2 EURUSD position from a new demo account. Together these give the Copy
        // orders tab a row to show.
        User master = newUser(uniquePhone(), null, "secret123");
        master.nickname = "Master Ann";
        synchronized (server.state) {
            TradeBook book = TradeBook.of(server.state);
            book.masterSince.put(master.id, System.currentTimeMillis());
            book.publish(book.open(master, server.state.openAccount(master, "DEMO", 100), "EURUSD", false,
                    new BigDecimal("0.2"), null, null, null, null));
        }
        signInWithDemo();
        QuotesDetailActivity detail = detail("EURUSD");
        View root = detail.getWindow().getDecorView();
        selectTab(root, "Market analysis");
        awaitShown(root, "EURUSD closed at");
        selectTab(root, "Copy orders");
        awaitShown(root, "Master Ann");
        // Rebuilt as on rotation, both lists keep the symbol.
        root = rotated(detail).getWindow().getDecorView();
        selectTab(root, "Copy orders");
        awaitShown(root, "Master Ann");
        selectTab(root, "Market analysis");
        awaitShown(root, "EURUSD closed at");
        // After the rebuild, every shown text containing " closed at " must start with EURUSD, so
        // the analysis list is still limited to this symbol.
        assertTrue(StartMain.shownTexts(root).stream().filter(t -> t.contains(" closed at ")).allMatch(t -> t.startsWith("EURUSD")));
    }

    @Test
    public void rotatedDetailShowsOnlyTheNewVersion() {
        signInWithDemo();
        QuotesDetailActivity detail = detail("EURUSD");
        tapMenu(detail, R.id.item_quotes_set);
        // The sheet's tv_change makes QuotesDetailFragment visible. After the rebuild,
        // QuoteDetailNewFragment must be the visible one and QuotesDetailFragment hidden.
        tap(fragment(detail, QuotesDetailSettingDialog.class).getDialog().findViewById(R.id.tv_change));
        awaitRunning(() -> fragment(detail, QuotesDetailFragment.class).isVisible());
        QuotesDetailActivity rebuilt = rotated(detail);
        assertTrue(fragment(rebuilt, QuoteDetailNewFragment.class).isVisible());
        assertTrue(fragment(rebuilt, QuotesDetailFragment.class).isHidden());
    }
}
