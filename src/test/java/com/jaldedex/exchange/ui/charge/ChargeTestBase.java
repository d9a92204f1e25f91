package com.jaldedex.exchange.ui.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.person.AccountTestBase;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.server.Account;
import stub.server.AccountArea;
import stub.server.ChargeData;
import stub.server.TradeBook;
import stub.server.User;

/**
 * What the deposit and withdraw tests add to the account tests' base: a signed-in user with an
 * open live account and approved identity, funds already in it, the stand-in's charge state,
 * the Me tab, routes, list rows and dialogs.
 */
public abstract class ChargeTestBase extends AccountTestBase {

    protected User user;
    protected Account live;

    @Before
    public void chargeDefaults() throws Exception {
        charge().reviewMillis = 0;
        charge().festival = false;
        java.lang.reflect.Field last = com.baselibrary.ui.UIUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        // ARouter keeps the context of its first init for good; routes of this test start from this test's app
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        com.jaldedex.exchange.utils.data.AdvertChargeUtils.getInstance().setFestivalRechargeFinished(false);
        // answers to the start-up requests of an app that still held the last test's session land first
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
        AccountManager.getInstance().clearAccount();
        while (org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
    }

    /** Time passes, as between two taps of a person (the app drops taps and page opens closer than that). */
    protected static void later() {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        try {
            java.lang.reflect.Field jump = com.jaldedex.exchange.route.interceptor.UIJumpInterceptor.class.getDeclaredField("mBackPressTime");
            jump.setAccessible(true);
            jump.setLong(null, System.currentTimeMillis() - 2000);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    protected static ChargeData charge() {
        return ChargeData.of(server.state);
    }

    protected void signInLive() {
        long id = server.state.nextId();
        user = newUser("84-9" + id, "u" + id + "@mail.example", "secret123");
        live = server.state.openAccount(user, "LIVE", 100);
        AccountArea.data(server.state).profile(user).kycStatus = "APPROVED";
        signIn(user);
    }

    /** Money already in the live account, as after an earlier deposit. */
    protected void fund(String amount) {
        synchronized (server.state) {
            TradeBook.of(server.state).book(user, live, "Deposit", new BigDecimal(amount));
            live.depositTotal = live.depositTotal.add(new BigDecimal(amount));
        }
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Screens of one test are closed after it, so the next test's top screen is its own. */
    @After
    public void closeScreens() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already gone
            }
        }
        OPENED.clear();
        AccountManager.getInstance().clearAccount();
        idle();
    }

    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A open(Intent intent) {
        try {
            ActivityController<A> c = Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent);
            OPENED.add(c);
            A a = c.setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static <A extends Activity> A openNext(Class<A> expected) {
        Intent intent = nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    protected static MainActivity meTab() {
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(4);
        idle();
        return main;
    }

    protected static void route(String path) {
        later();
        ARouter.getInstance().build(path).navigation();
    }

    /** The list laid out in full, with at least n rows. */
    protected static RecyclerView rows(FragmentActivity a, int id, int n) {
        RecyclerView list = a.findViewById(id);
        assertNotNull(list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n);
        list.measure(View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 10000, 20000);
        return list;
    }

    protected static View row(RecyclerView list, int i) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, holder);
        return holder.itemView;
    }

    /** The dialog of that class the activity (or one of its pages) shows, once it is there. */
    @SuppressWarnings("unchecked")
    protected static <D extends DialogFragment> D dialog(FragmentActivity a, Class<D> type) {
        Object[] found = new Object[1];
        await(() -> (found[0] = find(a.getSupportFragmentManager().getFragments(), type)) != null);
        return (D) found[0];
    }

    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            Fragment inner = type.isInstance(f) ? f : f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The code the stand-in "sent" to dest, once the request reached it. */
    protected static String awaitCode(String dest) {
        await(() -> server.state.logLines.stream().anyMatch(l -> l.startsWith("verification code for " + dest + ": ")));
        return codeSentTo(dest);
    }

    protected static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    protected static void tap(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull(v);
        v.performClick();
        idle();
    }

    /** Taps the button that reads this text. */
    protected static void tap(View root, String label) {
        View[] found = new View[1];
        find(root, label, found);
        assertNotNull(label, found[0]);
        found[0].performClick();
        idle();
    }

    private static void find(View v, String label, View[] found) {
        if (v instanceof android.widget.Button && label.equalsIgnoreCase(((android.widget.Button) v).getText().toString())) {
            found[0] = v;
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                find(((android.view.ViewGroup) v).getChildAt(i), label, found);
            }
        }
    }

    /** All the texts a view shows, joined by "|". */
    protected static String shown(View v) {
        if (v instanceof android.widget.TextView) {
            return ((android.widget.TextView) v).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                all.append(shown(((android.view.ViewGroup) v).getChildAt(i))).append('|');
            }
        }
        return all.toString();
    }

    protected static void waitFor(String what, java.util.function.BooleanSupplier done) {
        try {
            await(done);
        } catch (AssertionError e) {
            fail("no " + what + " in time");
        }
    }
}
