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
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.quotes.ItemBarProductView;
import com.jaldedex.exchange.app.ManifestProviders;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.person.AccountTestBase;
import com.jaldedex.exchange.ui.quotes.view.QuotationFragment;
import com.jaldedex.exchange.ui.quotes.view.detail.QuotesDetailActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import stub.server.Account;
import stub.server.User;

/**
 * What the quotes tests add to the account tests' base: a signed-in user with a demo account,
 * the Markets tab, the screens the app opens from there (closed after each test), and the texts
 * a screen shows, laid out on a tall screen.
 */
@Config(qualifiers = "w400dp-h3000dp")
public abstract class QuotesTestBase extends AccountTestBase {

    protected User user;
    protected Account demo;

    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * The process starts as Android starts it (its manifest's providers), and ButterKnife's taps
     * are on: it turns them back on through a handler made on the first test's main looper.
     */
    @Before
    public void processStart() throws Exception {
        ManifestProviders.start();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void closeScreens() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen the app closed itself
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void signInWithDemo() {
        user = newUser(uniquePhone(), null, "secret123");
        demo = server.state.openAccount(user, "DEMO", 100);
        signIn(user);
    }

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

    /** The user comes back to a screen the test opened (it resumes). */
    protected void backTo(Activity screen) {
        for (ActivityController<?> c : started) {
            if (c.get() == screen) {
                c.pause().resume();
            }
        }
        idle();
    }

    /** The screen the app opens next, shown. */
    protected <A extends Activity> A showNext(Class<A> expected) {
        Intent intent = nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return show(intent);
    }

    /** The Markets tab, reached as the user does: the main screen, second tab. */
    protected QuotationFragment markets() {
        MainActivity main = show(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(1).performClick();
        return fragment(main, QuotationFragment.class);
    }

    /** The first fragment of that class anywhere in the activity (waits until it is there). */
    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        Object[] found = new Object[1];
        await(() -> (found[0] = find(a.getSupportFragmentManager(), type)) != null && ((Fragment) found[0]).getView() != null);
        return type.cast(found[0]);
    }

    /** Waits while the main looper's clock runs (lists lay out, pages scroll, timers fire). */
    protected static void awaitRunning(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("not shown in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the view shows a text containing each of these. */
    protected static void awaitShown(View root, String... parts) {
        awaitRunning(() -> {
            for (String part : parts) {
                if (shownText(root, part) == null) {
                    return false;
                }
            }
            return true;
        });
    }

    protected static boolean showsPart(View root, String part) {
        return shownText(root, part) != null;
    }

    /** The first visible text view whose text contains this. */
    protected static TextView shownText(View root, String part) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(part)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) root).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a row of a list once it is laid out. */
    protected static void tapRow(RecyclerView list, int position) {
        awaitRunning(() -> list.findViewHolderForAdapterPosition(position) != null);
        tapLater();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    protected static void tapMenu(Activity screen, int item) {
        tapLater();
        shadowOf(screen).clickMenuItem(item);
        idle();
    }

    /** The Markets tab, then a tap on the symbol's row: its detail page. */
    protected QuotesDetailActivity detailFromMarkets(String symbol) {
        QuotationFragment markets = markets();
        awaitShown(markets.getView(), symbol);
        View row = shownText(markets.getView(), symbol);
        while (!(row instanceof ItemBarProductView)) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.cl_item));
        return showNext(QuotesDetailActivity.class);
    }

    protected static void tap(View view) {
        tapLater();
        view.performClick();
        idle();
    }
}
