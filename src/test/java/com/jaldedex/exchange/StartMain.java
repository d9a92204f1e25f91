package com.jaldedex.exchange;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.jaldedex.exchange.app.ManifestProviders;
import com.jaldedex.exchange.net.utils.Network;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.app.view.welcome.WelcomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

/**
 * The start command: the backend stand-in, then the app from its launcher intent, followed screen by
 * screen (splash, the guide on a first run, the main screen) while printing what each shows.
 * {@code -Dstart.run=first} (default: the guide was never seen) or {@code later}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {

    /** Before the app starts, so that it talks to the stand-in from its first request. */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void start() throws Exception {
        ManifestProviders.start();
        Application app = RuntimeEnvironment.getApplication();
        if ("later".equals(System.getProperty("start.run"))) {
            SPUtils.getInstance().put("welcome_info", "2");
        } else {
            SPUtils.getInstance().remove("welcome_info");
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (true) {
            Activity screen = open(intent);
            print(screen);
            if (screen instanceof MainActivity) {
                return;
            }
            if (screen instanceof WelcomeActivity) {
                screen.findViewById(R.id.btn_skip).performClick();
            }
            long end = System.currentTimeMillis() + 10000;
            while ((intent = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            if (intent == null) {
                throw new AssertionError(screen.getClass().getSimpleName() + " opened nothing");
            }
        }
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        // Lets the stand-in's answers arrive and the screen fill in.
        Dispatcher http = Network.getInstance().getOkHttpClient().dispatcher();
        for (int i = 0; i < 100 && (i < 20 || http.runningCallsCount() + http.queuedCallsCount() > 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : shownTexts(screen.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }

    /** The non-empty texts of the visible TextViews under view, its window laid out on a tall screen. */
    public static List<String> shownTexts(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
