/*
 * Robolectric tests of flows that start on MainActivity's home and Me tabs: the promo pop-up after
 * a sign-in, the notice bar, the help-centre grid and copying from the home feed. `tab` switches
 * the TabHost by index and returns that page by tag, so each call must pair them (0 with
 * `tab_home`, 4 with `tab_user`). Web links are checked by fetching the page with `page` and
 * looking for text in it.
 */
package com.jaldedex.exchange.ui.home.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.ManifestProviders;
import com.jaldedex.exchange.base.view.web.WebActivity;
import com.jaldedex.exchange.net.utils.Network;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.dialog.CopyMasterTipsDialog;
import com.jaldedex.exchange.ui.dialog.HomeAdvertDialog;
import com.jaldedex.exchange.ui.dialog.mogul.MogulHintDialog;
import com.jaldedex.exchange.ui.dialog.mogul.QuickOrderFollowDialog;
import com.jaldedex.exchange.ui.person.AccountTestBase;
import com.jaldedex.exchange.ui.person.MyFragment;
import com.jaldedex.exchange.ui.person.login.view.LoginActivity;
import com.jaldedex.exchange.ui.quotes.view.search.QuotationSearchActivity;
import com.jaldedex.exchange.utils.constant.LoginType;
import com.sunfusheng.marqueeview.MarqueeView;

import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Account;
import stub.server.TradeBook;
import stub.server.User;

/**
 * The home tab after a sign-in from the Me tab, the promo pop-up's link, the notices' links and the
 * Me tab's help centre, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabFaultsTest extends AccountTestBase {

    @Before
    public void startProviders() throws Exception {
        ManifestProviders.start();
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static Fragment tab(MainActivity main, int index, String tag) {
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(index);
        idle();
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The page a web link of the stand-in serves. */
    private static String page(String url) throws Exception {
        // Reads the whole body with a plain URL stream and decodes it as UTF-8 whatever charset
        // the server names. A failed request throws and fails the test.
        return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void masterSigningInOnTheMeTabGetsThePopUpsOnHomeAndThePromoOpensItsPage() throws Exception {
        // `nextId` keeps the email unique on the shared server.
        String email = "master" + server.state.nextId() + "@example.com";
        synchronized (server.state) {
            // The user has an email but no phone, which is why sign-in goes by email below.
            User master = newUser(null, email, "secret123");
            Account live = server.state.openAccount(master, "LIVE", 100);
            live.balance = new BigDecimal("100000");
            TradeBook.Order order = TradeBook.of(server.state).open(master, live, "EURUSD", true, new BigDecimal("0.1"), null, null, null, null);
            // The same 98% cut as a profitable close. For example, an open of 1.1000 becomes
            // 1.0780, so the close that follows records a gain.
            order.openPrice = order.openPrice.multiply(new BigDecimal("0.98"));
            TradeBook.of(server.state).close(order, null, "USER");
            // `masterSince` is stamped after the close, still under the same lock.
            TradeBook.of(server.state).masterSince.put(master.id, System.currentTimeMillis());
        }
        MainActivity main = main();
        // Index 4 paired with `tab_user` is the Me page. The cast fails at once if another
        // fragment holds that tag.
        MyFragment me = (MyFragment) tab(main, 4, "tab_user");
        tapLater();
        me.requireView().findViewById(R.id.btn_login).performClick();
        LoginActivity login = openNext(LoginActivity.class);
        logInByEmail(login, email, "secret123");

        Fragment home = tab(main, 0, "tab_home");
        // The promo dialog is a child of the home fragment, while the master hint belongs to the
        // activity. Each one is searched in its own fragment manager.
        await(() -> find(home.getChildFragmentManager(), HomeAdvertDialog.class) != null
                && find(main.getSupportFragmentManager(), MogulHintDialog.class) != null);
        tapLater();
        find(home.getChildFragmentManager(), HomeAdvertDialog.class).requireView().findViewById(R.id.img_home_advert).performClick();
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // Fetching the promo link and finding the invite heading shows the link serves content,
        // not just that a WebActivity was started.
        assertTrue(page(web.getStringExtra(LoginType.KEY_WEB_URL)).contains("How to invite"));
    }

    @Test
    public void aNoticeLeadsToAScreenTheAppHas() {
        MainActivity main = main();
        MarqueeView notices = tab(main, 0, "tab_home").requireView().findViewById(R.id.marqueeView);
        // Waiting for more than one child means at least two notices are laid out before the scan
        // starts.
        await(() -> notices.getChildCount() > 1);
        for (int i = 0; i < notices.getChildCount(); i++) {
            // Every child showing the label is clicked, each after its own `tapLater`. The
            // assertion reads the intent from `nextStarted` afterwards.
            if (shows(notices.getChildAt(i), "New symbols")) {
                tapLater();
                notices.getChildAt(i).performClick();
            }
        }
        assertEquals(QuotationSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void helpCentreOnTheMeTabOpensTheStandInsPage() throws Exception {
        signIn(newUser(uniquePhone(), null, "secret123"));
        MainActivity main = main();
        MyFragment me = (MyFragment) tab(main, 4, "tab_user");
        RecyclerView grid = me.requireView().findViewById(R.id.rv_function1);
        // Polls until the grid has an adapter and its laid-out cells show the Help centre label.
        await(() -> grid.getAdapter() != null && shows(laidOut(grid), "Help centre"));
        clickRow(grid, "Help centre");
        Intent web = nextStarted();
        String url = web.getStringExtra(LoginType.KEY_WEB_URL);
        assertNotNull(url);
        // The URL is also the assertion message, so a failure prints where the link pointed. It
        // must be on the loopback address.
        assertTrue(url, url.startsWith("http://127.0.0.1"));
        assertTrue(page(url).contains("Help centre"));
    }

    /** The copy tips' button, tapped once on a master's order in the Home feed, opens one copy dialog. */
    @Test
    public void copyFromTheHomeFeedOpensOneCopyDialog() {
        String name = "Copied" + server.state.nextId();
        synchronized (server.state) {
            User master = newUser(uniquePhone(), null, "secret123");
            master.nickname = name;
            Account live = server.state.openAccount(master, "LIVE", 100);
            live.balance = new BigDecimal("100000");
            TradeBook.of(server.state).masterSince.put(master.id, System.currentTimeMillis());
            // Here the master's order is opened and published in one expression, with its price
            // left as opened.
            TradeBook.of(server.state).publish(TradeBook.of(server.state).open(master, live, "USDJPY", true, new BigDecimal("0.1"), null, null, null, null));
        }
        signIn(newUser(uniquePhone(), null, "secret123"));
        MainActivity main = main();
        Fragment feed = main.getSupportFragmentManager().findFragmentById(R.id.home_container_layout);
        RecyclerView rows = feed.requireView().findViewById(R.id.recycler_view);
        View[] row = new View[1];
        await(() -> {
            // Scans every row on each poll. A later match overwrites an earlier one, and a row
            // already found is kept even if a later poll matches none.
            for (int i = 0; i < rows.getChildCount(); i++) {
                row[0] = shows(rows.getChildAt(i), name) ? rows.getChildAt(i) : row[0];
            }
            return row[0] != null;
        });
        touch(row[0].findViewById(R.id.btn_mogul_follow));
        await(() -> find(feed.getChildFragmentManager(), CopyMasterTipsDialog.class) != null);
        touch(find(feed.getChildFragmentManager(), CopyMasterTipsDialog.class).requireView().findViewById(R.id.btn_tv));
        // The wait also requires OkHttp's dispatcher to have no running calls, so requests started
        // by the taps have finished before the dialogs are counted.
        await(() -> Network.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && find(main.getSupportFragmentManager(), QuickOrderFollowDialog.class) != null);
        // Exactly one QuickOrderFollowDialog may be among the activity's fragments; a second one
        // from the same tap would make the count 2.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof QuickOrderFollowDialog).count());
    }
}
