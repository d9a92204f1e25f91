package com.jaldedex.exchange.ui.community;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.community.view.CommunityFragment;
import com.jaldedex.exchange.ui.person.AccountTestBase;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import stub.server.CommunityArea;
import stub.server.CommunityData;
import stub.server.User;

/**
 * What the community tests add to the account tests' base: the stand-in's community data, a
 * signed-in user, the Community tab of the main screen and reading what a screen shows.
 */
public abstract class CommunityTestBase extends AccountTestBase {

    protected User user;

    protected static CommunityData community() {
        return CommunityArea.data(server.state);
    }

    protected void signInUser() {
        user = newUser(uniquePhone(), null, "secret123");
        signIn(user);
    }

    /** The main screen on the Community tab, its pager moved to the page of that title. */
    protected static MainActivity communityTab(int title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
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

    /** The shown fragment of that class under the activity, or null. */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        List<Fragment> all = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (type.isInstance(f)) {
                return (F) f;
            }
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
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

    protected static boolean shows(View root, String text) {
        for (String t : texts(root)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Lays the list out (Robolectric draws nothing by itself) and returns the row at position. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
