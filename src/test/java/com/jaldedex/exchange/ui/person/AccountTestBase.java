package com.jaldedex.exchange.ui.person;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.net.utils.Network;
import com.jaldedex.exchange.route.interceptor.UIJumpInterceptor;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.person.login.view.LoginActivity;
import com.jaldedex.exchange.ui.person.login.view.register.LoginRegisterActivity;
import com.jaldedex.exchange.ui.person.set.view.AboutActivity;
import com.jaldedex.exchange.ui.person.set.view.SettingActivity;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.jaldedex.exchange.utils.data.MyUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;

import com.trello.rxlifecycle4.RxLifecycle;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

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

    /**
     * The next test's App must find no session left (its start-up requests would end it with a
     * 402 after that test signs in) and this App's trade poll stops (a later tick would be answered
     * 402 and end the next test's session); TestApp releases the rest.
     */
    @After
    public void releaseAppSingletons() {
        App.getInstance().disposableCancel();
        quiesce();
        AccountManager.getInstance().clearAccount();
        forgetPreferences();
    }

    /**
     * Lets the requests still under way come back within this test, and takes this test's screens
     * off the event bus (Robolectric leaves them alive).
     */
    private static void quiesce() {
        settle();
        try {
            Field map = EventBus.class.getDeclaredField("typesBySubscriber");
            map.setAccessible(true);
            for (Object subscriber : new ArrayList<>(((Map<?, ?>) map.get(EventBus.getDefault())).keySet())) {
                if (subscriber instanceof Activity || subscriber instanceof Fragment) {
                    EventBus.getDefault().unregister(subscriber);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** blankj's SPUtils keeps its preferences objects across tests: the next test starts with none set. */
    private static void forgetPreferences() {
        try {
            Field map = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            map.setAccessible(true);
            for (Object sp : ((Map<?, ?>) map.get(null)).values()) {
                ((SPUtils) sp).clear(true);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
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

    /** The requests under way are answered: a user signs in seconds after the app sent them, not while a 402 is on its way. */
    public static void settle() {
        okhttp3.Dispatcher calls = Network.getInstance().getOkHttpClient().dispatcher();
        int[] quiet = {0};
        await(() -> (quiet[0] = calls.runningCallsCount() == 0 ? quiet[0] + 1 : 0) > 4);
    }

    /** Signs the user in as the app does after a login: token, profile, account list. */
    protected static UserInfoBean signIn(User user) {
        settle();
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
        }, new ArrayMap<>(), RxLifecycle.bind(Observable.never()));
        await(() -> got[0] != null);
        return got[0];
    }

    /**
     * Sends one of the app's own requests with these parameters (name, value, ...), as its screens
     * do, and waits for its answer, which it returns; an error answer fails the test.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static <T> T request(BiConsumer<NetWorkSubscriber, ArrayMap<String, String>> send, String... kv) {
        ArrayMap<String, String> map = new ArrayMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        Object[] got = new Object[1];
        boolean[] done = new boolean[1];
        send.accept(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                got[0] = result;
                done[0] = true;
            }

            @Override
            public void onError(int code, String message) {
                throw new AssertionError(code + " " + message);
            }
        }, map);
        await(() -> done[0]);
        return (T) got[0];
    }

    /** The last verification code the stand-in "sent" to dest (it writes them to its log). */
    protected static String codeSentTo(String dest) {
        String prefix = "verification code for " + dest + ": ";
        // the stand-in logs the code just after it stores it: a test that waited for the stored code may be in between
        await(() -> server.state.logLines.stream().anyMatch(l -> l.startsWith(prefix)));
        for (int i = server.state.logLines.size() - 1; i >= 0; i--) {
            String line = server.state.logLines.get(i);
            if (line.startsWith(prefix)) {
                return line.substring(prefix.length());
            }
        }
        fail("no code sent to " + dest);
        return null;
    }

    /**
     * The next screen of this app the app started (waits for ARouter, which may start it from a
     * thread); intents for other apps (settings, market, browser) are passed over.
     */
    protected static Intent nextStarted() {
        Intent[] next = new Intent[1];
        await(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null) {
                next[0] = i;
            }
            return next[0] != null;
        });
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

    /** Opens the screen of this class the app starts next, passing over others it starts first. */
    protected static <A extends Activity> A openNext(Class<A> expected) {
        Intent intent = nextStarted();
        while (!intent.getComponent().getClassName().equals(expected.getName())) {
            intent = nextStarted();
        }
        return open(intent);
    }

    /** Logs in on the login screen by e-mail, as the user types it; the screen closes. */
    protected static void logInByEmail(LoginActivity login, String email, String password) {
        click(login, R.id.email_way_tv);
        type(login, R.id.edit_email, email);
        type(login, R.id.edit_password, password);
        click(login, R.id.btn_login);
        await(login::isFinishing);
    }

    /** Registers a new phone number with the code sent to it; returns the number with its area code. */
    protected static String registerNewPhone(LoginRegisterActivity register) {
        String number = "7" + server.state.nextId();
        String phone = LoginUtils.getInstance().getAreaPhoneCode() + number;
        type(register, R.id.edit_username, number);
        click(register, R.id.btn_send_code);
        await(() -> server.state.codes.containsKey(phone));
        type(register, R.id.edit_code, codeSentTo(phone));
        type(register, R.id.edit_password, "newpass123");
        type(register, R.id.edit_new_password, "newpass123");
        click(register, R.id.btn_register);
        return phone;
    }

    protected static void type(Activity a, int id, String text) {
        TextView view = a.findViewById(id);
        assertNotNull(view);
        view.setText(text);
    }

    protected static void click(Activity a, int id) {
        View view = a.findViewById(id);
        assertNotNull(view);
        tapLater();
        view.performClick();
        idle();
    }

    /**
     * A second passes before the next tap, as between a user's taps: the app's guards against
     * double taps and double navigation (by the clock) must not take a test's taps for those.
     */
    protected static void tapLater() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            Field jump = UIJumpInterceptor.class.getDeclaredField("mBackPressTime");
            jump.setAccessible(true);
            jump.setLong(null, 0L);
            Field click = DataUtils.class.getDeclaredField("lastClickTime");
            click.setAccessible(true);
            click.setLong(DataUtils.getInstance(), 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A finger's tap where the view lies on the screen (scrolled into sight first), dispatched to its
     * window: a view of no size, or off the screen, can't take it.
     */
    protected static void touch(View view) {
        press(view);
        idle();
    }

    /** The tap of touch(), the main looper left to run what it starts. */
    protected static void press(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        View screen = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue("not on the screen", view.getWidth() > 0 && view.getHeight() > 0 && y >= 0 && y < screen.getHeight());
        tapLater();
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The user lets the app see photos, taps where the app picks a picture, and chooses one saved
     * on the device in the picker it opens.
     */
    protected static void pickPicture(Activity a, Runnable tap) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.CAMERA");
        tapLater();
        tap.run();
        idle();
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        await(() -> (pick[0] = shadowOf(a).getNextStartedActivityForResult()) != null);
        File picture = new File(a.getCacheDir(), "picture" + server.state.nextId() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(a).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
    }

    /** The dialog of this type the screen shows (waits until its view is up). */
    protected static <D extends Fragment> D dialogShown(FragmentActivity a, Class<D> type) {
        Fragment[] found = new Fragment[1];
        await(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The first fragment of that class in this manager or in any fragment's under it. */
    protected static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The list with all its rows laid out. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * Lays a list out and taps the row that shows this text, looked up after the pause before the
     * tap: an answer that lands in it may rebuild the list (the Me tab's menus), and a row found
     * before is then off screen, its tap ignored.
     */
    protected static void clickRow(RecyclerView list, String shown) {
        tapLater();
        laidOut(list);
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

    /** Waits for the last toast to show this text. */
    protected static void awaitToast(String shown) {
        await(() -> ShadowToast.getLatestToast() != null && shows(ShadowToast.getLatestToast().getView(), shown));
    }

    /**
     * Adds, through add (operator, price), a GE alert a tick above EURUSD's bid and an LE one a tick below;
     * again if the price ticked meanwhile, as an alert already reached when added fires only once the price
     * has come back. Returns every level set.
     */
    protected static List<String> alertsAroundTheBid(BiConsumer<String, String> add) {
        List<String> levels = new ArrayList<>();
        long tick;
        do {
            tick = server.state.feed.time("EURUSD");
            BigDecimal bid = server.state.feed.bid("EURUSD", "");
            for (String[] a : new String[][]{{"GE", bid.add(new BigDecimal("0.00001")).toPlainString()},
                    {"LE", bid.subtract(new BigDecimal("0.00001")).toPlainString()}}) {
                add.accept(a[0], a[1]);
                levels.add(a[1]);
            }
        } while (tick != server.state.feed.time("EURUSD"));
        return levels;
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

    /** The Me tab, reached as the user does: the main screen, fifth tab. */
    protected static MyFragment myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(4);
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        throw new AssertionError("the Me tab did not open");
    }

    /** The settings screen, reached as the user does: the Me tab's gear. */
    protected static SettingActivity settingsFromMeTab() {
        MyFragment me = myTab();
        tapLater();
        me.getView().findViewById(R.id.img_set).performClick();
        return openNext(SettingActivity.class);
    }

    /** The About screen, reached as the user does: the Me tab's gear, then About. */
    protected static AboutActivity aboutFromMeTab() {
        SettingActivity settings = settingsFromMeTab();
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        clickRow(rows, settings.getString(R.string.Setting_About));
        return openNext(AboutActivity.class);
    }

    protected static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }
}
