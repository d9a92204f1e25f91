/*
 * Drives NetWorkRequest calls against the shared StubServer under Robolectric and checks what
 * NetWorkSubscriber hands back. Each test builds a Result, sends one request, then uses await to
 * pump the main looper until the Result holds a code, and compares that code and any data with the
 * server's own records. Before each test the App's start-up traffic is settled and the account
 * cleared. After each test the App's disposables are cancelled and the account cleared again, so
 * no test's token reaches another test's requests. The socket test instead registers an EventBus
 * listener and waits for the first PriceChangeEvent.
 */
package com.jaldedex.exchange.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.ArrayMap;

import androidx.fragment.app.FragmentActivity;

import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.bean.set.CommonSwitchBean;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.net.utils.Network;
import com.jaldedex.exchange.ui.dialog.trade.UserLimitDialog;
import com.jaldedex.exchange.ui.person.AccountTestBase;
import com.jaldedex.exchange.ui.person.SwitchActivity;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.quote.QuoteSocket;

import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;
import stub.server.User;

/**
 * The network core against the backend stand-in: requests through NetWorkRequest, the error codes
 * NetWorkSubscriber reacts to, encrypted bodies, and the market socket's price ticks.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkCoreTest {

    /**
     * Obtained once in startServer and shared by every test; tests create users, issue tokens and
     * check outcomes through its state field.
     */
    private static StubServer server;

    /** What a subscriber received: data, or the error code. */
    private static class Result<T> extends NetWorkSubscriber<T> {
        T data;
        /**
         * Stays null until the request ends, which is what await polls for; onSuccess always
         * records 200, so 200 means the success path ran, whatever code the server itself sent.
         */
        Integer code;

        @Override
        public void onSuccess(T response) {
            data = response;
            code = 200;
        }

        @Override
        public void onError(int code, String message) {
            // Only the code is stored, so data stays null on an error; the 402 test relies on
            // that.
            this.code = code;
        }
    }

    /**
     * Holds the latest event only; EventBus calls onPrice for each PriceChangeEvent posted while
     * the instance is registered, and EventBus requires that subscriber method to be public.
     */
    public static class PriceListener {
        PriceChangeEvent event;

        @Subscribe
        public void onPrice(PriceChangeEvent e) {
            event = e;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.shared();
    }

    /**
     * The App's start-up requests are answered before a test signs in: one still under way would
     * carry the test's token, and its 402 would end the test's session before the test's own
     * request is sent.
     */
    @Before
    public void pointAppAtServer() {
        Network.apiServer = null;
        AccountTestBase.settle();
        AccountManager.getInstance().clearAccount();
    }

    /** The next test's App must find no session of this one (its start-up requests would end the next session). */
    @After
    public void endSession() {
        App.getInstance().disposableCancel();
        AccountManager.getInstance().clearAccount();
    }

    /**
     * Polls the condition for at most 10000 ms. Each round runs the main looper's queued tasks, so
     * callbacks posted to the main thread are delivered, then sleeps 20 ms; that comes to at most
     * about 500 rounds. An interrupt becomes an AssertionError so the test fails rather than going
     * on.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("no answer in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static User loggedInUser() {
        // The phone number is "5550" followed by the server's next id, so each call makes a
        // distinct user; the email is null and the password "secret".
        User user = server.state.newUser("5550" + server.state.nextId(), null, "secret");
        // Installs a token the server issued for this user, so later requests run as that user
        // without going through a login screen.
        AccountManager.getInstance().setToken(server.state.issueToken(user));
        return user;
    }

    /**
     * The request body setSwitch sends: the switch name under "type" and its new value under
     * "status".
     */
    private static ArrayMap<String, String> switchUpdate(String type, String status) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", type);
        map.put("status", status);
        return map;
    }

    @Test
    public void requestReachesTheStandInAndComesBackAsData() {
        Result<String> start = new Result<>();
        NetWorkRequest.getStartAppDevice(start);
        await(() -> start.code != null);
        assertEquals(Integer.valueOf(200), start.code);
        assertFalse(start.data.isEmpty());
        // The returned string must be a device id the server actually recorded, not just any
        // non-empty answer.
        assertTrue(server.state.devices.containsKey(start.data));
    }

    @Test
    public void encryptedUpdateTakesEffectAndReadsBack() {
        User user = loggedInUser();
        Result<String> update = new Result<>();
        NetWorkRequest.setSwitch(update, switchUpdate("MARKET_ALARM", "DISABLE"), null);
        await(() -> update.code != null);
        assertEquals(Integer.valueOf(200), update.code);
        // The write is checked on the server's user record first, then read back through the app's
        // own request and bean parsing.
        assertEquals("DISABLE", user.switches.get("MARKET_ALARM"));

        Result<CommonSwitchBean> read = new Result<>();
        NetWorkRequest.getSwitch(read, "MARKET_ALARM");
        await(() -> read.code != null);
        assertEquals("DISABLE", read.data.getStatus());
    }

    @Test
    public void errcode402LogsTheUserOut() {
        // A token the server never issued; isLogin is true right after, so holding a token alone
        // counts as signed in until the server answers 402.
        AccountManager.getInstance().setToken("never-issued");
        assertTrue(AccountManager.getInstance().isLogin());
        Result<CommonSwitchBean> read = new Result<>();
        NetWorkRequest.getSwitch(read, "MARKET_ALARM");
        await(() -> read.code != null);
        assertEquals(Integer.valueOf(402), read.code);
        assertNull(read.data);
        assertFalse(AccountManager.getInstance().isLogin());
    }

    @Test
    public void errcode540OpensTheUserLimitDialog() {
        // Built before the request so a FragmentActivity exists for the dialog to attach to when
        // the 540 arrives.
        FragmentActivity activity = Robolectric.buildActivity(SwitchActivity.class).setup().get();
        // The restricted flag on the server's user makes it answer this request with 540.
        loggedInUser().restricted = true;
        Result<String> update = new Result<>();
        NetWorkRequest.setSwitch(update, switchUpdate("MARKET_ALARM", "DISABLE"), null);
        await(() -> update.code != null);
        assertEquals(Integer.valueOf(540), update.code);
        // Runs the fragment transaction that the error handler may have posted, before the
        // fragments are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserLimitDialog));
        // Unlike 402, a 540 leaves the session in place.
        assertTrue(AccountManager.getInstance().isLogin());
    }

    @Test
    public void quoteSocketPostsAPriceTick() {
        PriceListener listener = new PriceListener();
        EventBus.getDefault().register(listener);
        try {
            QuoteSocket.getInstance().init(UrlConfig.getApi() + "webSocket/market", Network.getInstance().getSocketOkHttpClient());
            QuoteSocket.getInstance().subscribeGroupId("");
            await(() -> listener.event != null);
            assertTrue(listener.event.getStrId().contains("QUOTATION_LIST"));
            assertTrue(server.state.feed.symbols.containsKey(listener.event.getData().getS()));
            // Compares the tick's getA with its getB as BigDecimal values, so differences of scale
            // are ignored.
            assertTrue(listener.event.getData().getA().compareTo(listener.event.getData().getB()) > 0);
        } finally {
            // Both run even when an assertion fails, so the singleton socket and the listener do
            // not reach later tests.
            EventBus.getDefault().unregister(listener);
            QuoteSocket.getInstance().disconnect();
        }
    }
}
