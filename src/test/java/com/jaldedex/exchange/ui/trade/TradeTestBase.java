package com.jaldedex.exchange.ui.trade;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.ui.UIUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.dialog.trade.TradePlaceOKDialog;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.net.utils.Network;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.person.AccountTestBase;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.view.OnSingleClickListener;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import stub.server.Account;
import stub.server.TradeBook;
import stub.server.User;

/**
 * What the trade tests add to the account tests' base: a signed-in user with a demo account,
 * orders placed on the stand-in's book, the Trade tab, and the fragments, dialogs and list rows
 * the screens show.
 */
public abstract class TradeTestBase extends AccountTestBase {

    protected User user;
    protected Account demo;

    protected static TradeBook book() {
        return TradeBook.of(server.state);
    }

    /**
     * A new user with a demo account (the stand-in's starting balance), signed in, with the
     * switches (quick open, quick close ...) the login screen loads.
     */
    protected void signInTrader() {
        user = newUser(uniquePhone(), null, "secret123");
        demo = server.state.openAccount(user, "DEMO", 100);
        signIn(user);
        ReflectionHelpers.setField(AccountManager.getInstance(), "commonSwitchList", null);
        AppNetUtils.getInstance().getCommonSwitchList(RuntimeEnvironment.getApplication());
        await(() -> ReflectionHelpers.getField(AccountManager.getInstance(), "commonSwitchList") != null);
    }

    protected TradeBook.Ledger ledger() {
        synchronized (server.state) {
            return book().ledger(user, demo);
        }
    }

    /** A market order placed on the stand-in for the signed-in user. */
    protected TradeBook.Order position(String symbol, boolean buy, String lots) {
        synchronized (server.state) {
            return book().open(user, demo, symbol, buy, new BigDecimal(lots), null, null, null, null);
        }
    }

    private final List<ActivityController<?>> started = new ArrayList<>();

    /** The main screen opened on the Trade tab, as the app's links to it do (extra tab=trade). */
    protected MainActivity tradeTab() {
        return show(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", "trade"));
    }

    /** Creates and shows the activity an intent names; it is closed after the test. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A show(Intent intent) {
        try {
            ActivityController<A> c = Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent);
            started.add(c);
            c.setup();
            idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps what opens a screen and shows that screen. The app's router drops a second page jump
     * within 500 ms (real time) of the last one, so the tap waits that long first.
     */
    protected <A extends Activity> A reach(Runnable tap, Class<A> screen) {
        pause(600);
        tap.run();
        return showNext(screen);
    }

    /**
     * The screen of that class the app started (passing over system screens it asked for), shown.
     * ARouter may first wait for its interceptors to load on their own thread.
     */
    protected <A extends Activity> A showNext(Class<A> expected) {
        Intent next = null;
        long end = System.currentTimeMillis() + 30000;
        while (next == null) {
            assertTrue(expected.getSimpleName() + " did not start", System.currentTimeMillis() < end);
            idle();
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(expected.getName())) {
                next = i;
            } else if (i == null) {
                pause(20);
            }
        }
        return show(next);
    }

    /** Closes the screens the test opened so far, so they stop listening to the app's events. */
    protected void closeActivities() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen that failed to start has nothing to close
            }
        }
        started.clear();
        idle();
    }

    /**
     * Closes the test's screens (the account tests' base then ends the session and restarts
     * ARouter) and forgets the last taps' times (the next test's clock starts anew).
     */
    @After
    public void closeScreens() {
        closeActivities();
        ReflectionHelpers.setStaticField(UIUtils.class, "lastClickTime", 0L);
        OnSingleClickListener.lastClickTimeMap.clear();
    }

    /** The first fragment of that class anywhere in the activity (waits until it is there). */
    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        Object[] found = new Object[1];
        await(() -> (found[0] = find(a.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    /** A list once it has that many rows, laid out (its rows then follow the price ticks). */
    protected static RecyclerView rows(Fragment f, int count) {
        RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        later();
        return rv;
    }

    /** A row of a list, laid out. */
    protected static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    /**
     * Whether no request of the app is under way. A list's reload closes the dialogs opened on
     * it, so a tap that opens one waits for the reload an earlier change asked for.
     */
    protected static boolean quiet() {
        return Network.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0;
    }

    /** Waits in real time (for the app's own threads and its real-time throttles). */
    protected static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets time pass on the main looper's clock (the app ignores a second tap within a short while). */
    protected static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    protected static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull(v);
        v.performClick();
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    /** Confirms an order or copy dialog, then taps View on the confirmation that follows. */
    protected static void confirmAndView(FragmentActivity a, View order) {
        later();
        click(order, R.id.btn_confirm);
        View done = dialog(a, TradePlaceOKDialog.class);
        later();
        click(done, R.id.tv_look_note);
    }

    /** The dialog of that class a fragment or activity opened (waits for it). */
    protected static <D extends Fragment> View dialog(FragmentActivity a, Class<D> type) {
        D d = fragment(a, type);
        await(() -> d.getView() != null || d instanceof androidx.fragment.app.DialogFragment
                && ((androidx.fragment.app.DialogFragment) d).getDialog() != null);
        View v = d.getView();
        return v != null ? v : ((ViewGroup) ((androidx.fragment.app.DialogFragment) d).getDialog().getWindow().getDecorView());
    }
}
