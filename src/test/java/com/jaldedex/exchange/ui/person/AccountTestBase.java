package com.jaldedex.exchange.ui.person;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.manager.DBManager;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.net.utils.Network;
import com.jaldedex.exchange.utils.data.MyUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;

import com.trello.rxlifecycle4.RxLifecycle;

import io.reactivex.rxjava3.core.Observable;

import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.server.AccountArea;
import stub.server.AccountData;
import stub.server.StubServer;
import stub.server.User;

/**
 * What the account tests share: the stand-in server, waiting for its answers on the main looper,
 * users made on the server and signed in through the app's own requests, and following the app's
 * navigation to the next screen.
 * The app runs as its own App class (ARouter, sockets and start-up requests).
 */
@Config(application = App.class)
public abstract class AccountTestBase {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.shared();
    }

    /** The start-up steps the account screens rest on: a clean session and the region of this device. */
    @Before
    public void freshSession() {
        Network.apiServer = null;
        AccountManager.getInstance().clearAccount();
        data().reviewMillis = 3000;
        if (MyUtils.getInstance().getRegion().getCode().isEmpty()) {
            AppNetUtils.getInstance().requestUpdateRegin();
            await(() -> !MyUtils.getInstance().getRegion().getCode().isEmpty());
        }
    }

    /** App.onCreate runs again for the next test in this process, and registers DBManager again. */
    @After
    public void releaseAppSingletons() {
        if (EventBus.getDefault().isRegistered(DBManager.getInstance())) {
            EventBus.getDefault().unregister(DBManager.getInstance());
        }
    }

    protected static AccountData data() {
        return AccountArea.data(server.state);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("no answer in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** A user registered on the stand-in with this phone or e-mail and password. */
    protected static User newUser(String mobile, String email, String password) {
        return server.state.newUser(mobile, email, data().hash(password));
    }

    protected static String uniquePhone() {
        return "84-9" + server.state.nextId();
    }

    /** Signs the user in as the app does after a login: token, profile, account list. */
    protected static UserInfoBean signIn(User user) {
        AccountManager.getInstance().setToken(server.state.issueToken(user));
        UserInfoBean[] got = new UserInfoBean[1];
        NetWorkRequest.getUserInfo(new NetWorkSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                AccountManager.getInstance().setUser(result);
                got[0] = result;
            }

            @Override
            public void onError(int code, String message) {
                fail(code + " " + message);
            }
        }, new android.util.ArrayMap<>(), RxLifecycle.bind(Observable.never()));
        await(() -> got[0] != null);
        return got[0];
    }

    /** The last verification code the stand-in "sent" to dest (it writes them to its log). */
    protected static String codeSentTo(String dest) {
        String prefix = "verification code for " + dest + ": ";
        for (int i = server.state.logLines.size() - 1; i >= 0; i--) {
            String line = server.state.logLines.get(i);
            if (line.startsWith(prefix)) {
                return line.substring(prefix.length());
            }
        }
        fail("no code sent to " + dest);
        return null;
    }

    /** The screen the app started last (waits for ARouter, which may start it from a thread). */
    protected static Intent nextStarted() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A open(Intent intent) {
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            A a = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static <A extends Activity> A openNext(Class<A> expected) {
        Intent intent = nextStarted();
        if (!intent.getComponent().getClassName().equals(expected.getName())) {
            fail("expected " + expected.getSimpleName() + " but " + intent.getComponent().getClassName() + " started");
        }
        return open(intent);
    }

    protected static void type(Activity a, int id, String text) {
        TextView view = a.findViewById(id);
        assertNotNull(view);
        view.setText(text);
    }

    protected static void click(Activity a, int id) {
        View view = a.findViewById(id);
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** Lays a list out and taps the row that shows this text. */
    protected static void clickRow(RecyclerView list, String shown) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && shows(row.itemView, shown)) {
                row.itemView.performClick();
                idle();
                return;
            }
        }
        fail("no row shows " + shown);
    }

    protected static boolean shows(View view, String shown) {
        if (view instanceof TextView) {
            return shown.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), shown)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The Me tab. MainActivity can't carry it here: Robolectric's TabHost shadow keeps the tab
     * indicators out of the TabWidget, so the tab host is left out and the tab's fragment is
     * shown in a plain activity.
     */
    protected static MyFragment myTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyFragment me = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        idle();
        return me;
    }

    protected static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }
}
