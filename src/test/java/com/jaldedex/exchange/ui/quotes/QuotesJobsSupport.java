package com.jaldedex.exchange.ui.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.open.AccountInfoBean;
import com.jaldedex.exchange.net.utils.Network;
import com.jaldedex.exchange.route.interceptor.UIJumpInterceptor;
import com.jaldedex.exchange.ui.app.presenter.MainPresenter;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.quotes.view.QuotationFragment;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.server.Account;
import stub.server.StubServer;
import stub.server.User;

/**
 * Shared steps of the quotes tests: the stand-in server, a logged-in user with a demo account,
 * waiting for answers while the main looper runs, and reading the texts a screen shows.
 */
final class QuotesJobsSupport {

    static StubServer server;

    private QuotesJobsSupport() {
    }

    static void startServer() throws Exception {
        server = StubServer.shared();
        Network.apiServer = null;
    }

    /**
     * Each test starts as a new process would: ButterKnife's click debounce (re-enabled through a
     * handler on the first test's looper) on, and no router jump in the last 500 ms of the
     * restarted clock.
     */
    static void freshProcess() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field jump = UIJumpInterceptor.class.getDeclaredField("mBackPressTime");
        jump.setAccessible(true);
        jump.setLong(null, 0L);
    }

    static User login() {
        User user = server.state.newUser("5559" + server.state.nextId(), null, "secret");
        Account account = server.state.openAccount(user, "DEMO", 100);
        UserInfoBean info = new UserInfoBean();
        info.setId((int) user.id);
        info.setUserId(user.userId);
        info.setAccountId(String.valueOf(account.accountId));
        info.setAccountType(1);
        info.setGroupId(account.groupId);
        AccountInfoBean accountInfo = new AccountInfoBean();
        accountInfo.setAccountId(account.accountId);
        accountInfo.setAccountType(account.accountType);
        accountInfo.setGroupId(account.groupId);
        accountInfo.setLeverage(account.leverage);
        info.setAccountInfo(accountInfo);
        AccountManager.getInstance().setToken(server.state.issueToken(user));
        AccountManager.getInstance().setUser(info);
        return user;
    }

    /** The view whose texts a failed wait reports. */
    static View watched;

    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("not shown in time" + (watched == null ? "" : ": " + texts(watched)));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The main screen on the Markets tab, with its quotes fragment.
     */
    static QuotationFragment openMarkets(FragmentActivity[] main) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        main[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentTabHost host = main[0].findViewById(R.id.tabhost);
        host.setCurrentTab(1);
        await(() -> main[0].getSupportFragmentManager().findFragmentByTag(MainPresenter.TAB_QUOTATION) != null);
        return (QuotationFragment) main[0].getSupportFragmentManager().findFragmentByTag(MainPresenter.TAB_QUOTATION);
    }

    /**
     * The activity the app started last (through its router), created and shown.
     */
    static <T extends Activity> T next(Class<T> type) {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && intent[0].getComponent() != null);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    static void clickItem(RecyclerView list, int position) {
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static boolean shows(View root, String text) {
        for (String t : texts(root)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
