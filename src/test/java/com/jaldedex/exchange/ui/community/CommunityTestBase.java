package com.jaldedex.exchange.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.net.utils.Network;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.community.view.CommunityFragment;
import com.jaldedex.exchange.ui.person.AccountTestBase;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.ConfigManager;
import com.jaldedex.exchange.utils.view.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.server.CommunityArea;
import stub.server.CommunityData;
import stub.server.User;

/**
 * What the community tests add to the account tests' base: the stand-in's community data, a
 * signed-in user, the Community tab of the main screen and reading what a screen shows.
 */
public abstract class CommunityTestBase extends AccountTestBase {

    protected User user;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /**
     * Answers to an earlier test's requests land first, so they can't sign this test's user out.
     */
    @Before
    public void quietStart() {
        awaitAnswers();
        AccountManager.getInstance().clearAccount();
        OnSingleClickListener.lastClickTimeMap.clear();
    }

    /**
     * The app drops a route that follows the last one within 500 ms (UIJumpInterceptor): tap as a
     * user does. Screens started so far are forgotten, so the next one is the route's.
     */
    protected static void waitBetweenRoutes() {
        idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected static CommunityData community() {
        return CommunityArea.data(server.state);
    }

    protected void signInUser() {
        user = newUser(uniquePhone(), null, "secret123");
        signIn(user);
    }

    /**
     * The main screen on the Community tab, its pager moved to the page of that title. Signed in:
     * a guest's main screen marks its Me tab's dot, which Robolectric's TabHost doesn't draw. The
     * start-up texts (their live switch among them) are loaded first, as the start screen does.
     */
    protected MainActivity communityTab(int title) {
        if (user == null) {
            signInUser();
        }
        AppNetUtils.getInstance().requestConfigInfo();
        await(() -> ConfigManager.getInstance().getLiveDisplaySwitch());
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(3);
        idle();
        ViewPager pager = fragment(main, CommunityFragment.class).requireView().findViewById(R.id.view_pager);
        String name = main.getString(title);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (name.equals(String.valueOf(pager.getAdapter().getPageTitle(i)))) {
                pager.setCurrentItem(i, false);
            }
        }
        idle();
        return main;
    }

    /** Starts the screen; it is closed when the test ends, its timers and requests with it. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A launch(Intent intent) {
        try {
            ActivityController<A> c = Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            controllers.add(0, c);
            idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the app started last, launched. */
    protected <A extends Activity> A launchNext(Class<A> expected) {
        Intent intent = nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(intent);
    }

    /** An intent for a running single-top screen reaches it again (onNewIntent). */
    protected void deliver(Activity a, Intent intent) {
        for (ActivityController<?> c : controllers) {
            if (c.get() == a) {
                c.newIntent(intent);
                idle();
            }
        }
    }

    /** The user leaves the screen for another app and comes back. */
    protected void leaveAndReturn(Activity a) {
        for (ActivityController<?> c : controllers) {
            if (c.get() == a) {
                c.pause().stop().restart().start().resume();
                idle();
            }
        }
    }

    /**
     * The screen stays behind (paused, its state saved, stopped) while the user works on the ones
     * it opened, then comes to the front again.
     */
    protected void behind(Activity a, Runnable meanwhile) {
        ActivityController<?> c = controllers.stream().filter(o -> o.get() == a).findFirst().get();
        c.pause().saveInstanceState(new Bundle()).stop();
        meanwhile.run();
        c.restart().start().resume();
        idle();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already gone
            }
        }
        controllers.clear();
        awaitAnswers();
    }

    /** Every request sent so far has its answer handled. */
    protected static void awaitAnswers() {
        OkHttpClient http = Network.getInstance().getOkHttpClient();
        await(() -> http.dispatcher().runningCallsCount() == 0);
        idle();
    }

    /** The first fragment of that class under the activity, or null. */
    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        List<F> all = fragments(a, type);
        return all.isEmpty() ? null : all.get(0);
    }

    /** Every fragment of that class under the activity, nested ones too. */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> List<F> fragments(FragmentActivity a, Class<F> type) {
        List<Fragment> all = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        List<F> out = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (type.isInstance(f) && f.getView() != null && !out.contains(f)) {
                out.add((F) f);
            }
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        return out;
    }

    protected static List<String> texts(View root) {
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

    /** Lays the list out (Robolectric draws nothing by itself) and returns the row at position. */
    protected static View row(RecyclerView list, int position) {
        int width = list.getLayoutManager().canScrollHorizontally() ? 20000 : 1080;
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
