/*
 * Drives the main screen's Community pages under Robolectric and checks each user action against
 * both the screen and the server's CommunityData. Each test opens a page with communityTab and
 * finds its fragment and RecyclerView. It then waits for the asynchronous load to fill the
 * adapter, clicks, touches or flings, and waits again for the result. data takes items straight
 * from the BaseQuickAdapter, while row lays the list out before returning a row view. Each action
 * that starts a screen is preceded by waitBetweenRoutes, so nextStarted returns that action's
 * intent and the 500 ms route guard doesn't drop it.
 */
package com.jaldedex.exchange.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.web.WebActivity;
import com.jaldedex.exchange.bean.home.MarketAnalysisBean;
import com.jaldedex.exchange.bean.home.news.NewsInfoBean;
import com.jaldedex.exchange.bean.social.SocialGroupInfo;
import com.jaldedex.exchange.route.RoutePaths;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.dialog.analysis.SubscribeDialog;
import com.jaldedex.exchange.ui.home.view.analysis.MarketAnalysisFragment;
import com.jaldedex.exchange.ui.home.view.news.NewsFragment;
import com.jaldedex.exchange.ui.home.view.news.NewsListFragment;
import com.jaldedex.exchange.ui.person.social.SocialGroupActivity;
import com.jaldedex.exchange.utils.constant.LoginType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.CommunityData;

/**
 * The market-analysis feed (like, subscribe), news by category opening an article,
 * and the social groups (list, join).
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityFeedsTest extends CommunityTestBase {

    /**
     * The element type is chosen by the caller without a check, so a wrong type only fails later,
     * when an element is cast; an adapter that is not a BaseQuickAdapter throws here.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> data(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    @Test
    public void likesAndSubscribesToAnAnalysis() {
        // Signs in before the page opens, so the like and the subscription are recorded under
        // user.id, which the last checks look up.
        signInUser();
        MainActivity main = communityTab(R.string.Home_Market_Analysize);
        MarketAnalysisFragment feed = fragment(main, MarketAnalysisFragment.class);
        RecyclerView list = feed.requireView().findViewById(R.id.recycler_view);
        // The feed loads asynchronously; asking row for position 0 before the adapter has items
        // would fail its assertNotNull.
        await(() -> list.getAdapter().getItemCount() > 0);
        MarketAnalysisBean first = (MarketAnalysisBean) data(list).get(0);
        assertTrue(texts(row(list, 0)).contains(first.getContent()));

        row(list, 0).findViewById(R.id.tv_market_analysis_support).performClick();
        // Waits on the bean's flag, not the view, and only then expects the shown count to read 1.
        await(first::isSupportFlag);
        assertEquals("1", ((TextView) row(list, 0).findViewById(R.id.tv_market_analysis_support)).getText().toString());
        // The server keeps likes keyed by "ANALYSIS|" plus the analysis id, each holding the ids
        // of the users who liked it.
        assertTrue(community().likes.get("ANALYSIS|" + first.getId()).contains(user.id));

        row(list, 0).findViewById(R.id.btn_mogul_follow).performClick();
        // The subscription counts as done once the bean's status reads ENABLE; the button text and
        // the SubscribeDialog are checked only after that.
        await(() -> "ENABLE".equals(first.getSubscribeStatus()));
        assertEquals(main.getString(R.string.Home_Market_Analysize_Subscribed),
                ((TextView) row(list, 0).findViewById(R.id.btn_mogul_follow)).getText().toString());
        assertNotNull(fragment(main, SubscribeDialog.class));
    }

    /** A finger flinging Market analysis to its end brings a page each time, the third too. */
    @Test
    public void analysesPageOnToTheThirdPage() {
        RecyclerView list = fragment(communityTab(R.string.Home_Market_Analysize), MarketAnalysisFragment.class)
                .requireView().findViewById(R.id.recycler_view);
        await(() -> !data(list).isEmpty());
        // The first load's size is taken as the page size: with 10 rows the loop expects exactly
        // 20, then 30. A fling that loads two pages at once fails as surely as one that loads
        // none.
        int page = data(list).size();
        for (int pages = 2; pages <= 3; pages++) {
            int rows = page * pages;
            // At most ten flings per page, stopping as soon as the target is reached, so a page
            // that never arrives ends the loop instead of hanging.
            for (int flings = 0; flings < 10 && data(list).size() < rows; flings++) {
                flingUp(list);
                settle();
            }
            assertEquals(rows, data(list).size());
        }
    }

    /** A finger flicks the list up and lets it come to rest. */
    private static void flingUp(View list) {
        View screen = list.getRootView();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        // The finger starts at 90% of the list's height and moves up 13% of it in each of six
        // steps. For a height of 1000 that runs from 900 through 770 down to 120 at ACTION_UP.
        float y = at[1] + list.getHeight() * 0.9f;
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 6; i++) {
            // Advancing the main looper's clock 10 ms between events gives the gesture a time
            // span, from which the list can compute a fling velocity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), i < 6 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP,
                    x, y - i * list.getHeight() * 0.13f, 0));
        }
        // Three seconds of looper time lets the fling's scroll run its course before the caller
        // counts rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void readsNewsOfACategory() {
        MainActivity main = communityTab(R.string.Home_News);
        NewsFragment news = fragment(main, NewsFragment.class);
        RecyclerView tabs = news.requireView().findViewById(R.id.recycler_view_tab);
        await(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 4);
        row(tabs, 2).performClick();
        idle();
        NewsListFragment commodities = null;
        // Only fragments with a created view are returned; if more than one carries COMMODITY, the
        // last one wins.
        for (NewsListFragment f : fragments(main, NewsListFragment.class)) {
            if ("COMMODITY".equals(f.requireArguments().getString("jump_news_type"))) {
                commodities = f;
            }
        }
        assertNotNull(commodities);
        RecyclerView list = commodities.requireView().findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() > 0);
        NewsInfoBean article = (NewsInfoBean) data(list).get(0);
        // The article is looked up on the server by id; get() throws if the list shows an id the
        // server doesn't hold.
        CommunityData.Article stored = community().articles.stream().filter(a -> a.id.equals(article.getId())).findFirst().get();
        assertEquals("COMMODITY", stored.category);
        assertTrue(texts(row(list, 0)).contains(stored.title));

        // Forgets earlier started screens and waits past the route guard, so nextStarted returns
        // the article's screen.
        waitBetweenRoutes();
        row(list, 0).performClick();
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(article.getJumpURL(), web.getStringExtra(LoginType.KEY_WEB_URL));
    }

    /** The shown category chip of that name, or null. */
    private static CheckBox chip(RecyclerView chips, String name) {
        // Walks only the chips attached as children, not the adapter's data, so a chip that isn't
        // laid out yields null.
        for (int i = 0; i < chips.getChildCount(); i++) {
            CheckBox c = chips.getChildAt(i).findViewById(R.id.tv_item_analysis_type);
            if (name.contentEquals(c.getText())) {
                return c;
            }
        }
        return null;
    }

    /**
     * Names of the checked chips among those shown, in child order; used to assert that exactly
     * one chip is ticked.
     */
    private static List<String> ticked(RecyclerView chips) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) {
            CheckBox c = chips.getChildAt(i).findViewById(R.id.tv_item_analysis_type);
            if (c.isChecked()) {
                out.add(String.valueOf(c.getText()));
            }
        }
        return out;
    }

    /** A finger on a category chip of Market analysis filters the page to it. */
    @Test
    public void aTappedAnalysisChipFiltersTheAnalyses() {
        View page = fragment(communityTab(R.string.Home_Market_Analysize), MarketAnalysisFragment.class).requireView();
        RecyclerView types = page.findViewById(R.id.recycler_view_type);
        RecyclerView analyses = page.findViewById(R.id.recycler_view);
        // Both the chip and a first load are awaited, so the filtered result isn't confused with
        // the initial list.
        await(() -> chip(types, "Metals") != null && analyses.getAdapter().getItemCount() > 0);
        settle();
        touch(chip(types, "Metals"));
        // The non-empty guard matters: allMatch on an empty list is true, so without it the wait
        // could pass before the filtered list arrives.
        await(() -> !data(analyses).isEmpty() && data(analyses).stream()
                .allMatch(a -> Arrays.asList("XAUUSD", "XAGUSD").contains(((MarketAnalysisBean) a).getName())));
        assertEquals(Arrays.asList("Metals"), ticked(types));
    }

    /** A finger on a category chip of News shows that category's news. */
    @Test
    public void aTappedNewsChipShowsItsCategory() {
        MainActivity main = communityTab(R.string.Home_News);
        RecyclerView tabs = fragment(main, NewsFragment.class).requireView().findViewById(R.id.recycler_view_tab);
        await(() -> chip(tabs, "Commodities") != null);
        settle();
        touch(chip(tabs, "Commodities"));
        ViewPager pages = fragment(main, NewsFragment.class).requireView().findViewById(R.id.vp_news);
        await(() -> pages.getCurrentItem() == 2);
        RecyclerView list = fragments(main, NewsListFragment.class).stream().filter(f -> "COMMODITY".equals(
                f.requireArguments().getString("jump_news_type"))).findFirst().get().requireView().findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() > 0);
        // Every shown article must exist on the server with category COMMODITY; an unknown id or
        // another category fails.
        assertTrue(data(list).stream().allMatch(n -> community().articles.stream()
                .anyMatch(a -> a.id.equals(((NewsInfoBean) n).getId()) && "COMMODITY".equals(a.category))));
        assertEquals(Arrays.asList("Commodities"), ticked(tabs));
    }

    @Test
    public void joinsASocialGroup() {
        signInUser();
        waitBetweenRoutes();
        ARouter.getInstance().build(RoutePaths.SOCIAL_GROUP).navigation();
        SocialGroupActivity groups = launchNext(SocialGroupActivity.class);
        RecyclerView list = groups.findViewById(R.id.rv_platform);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Row 1 is expected to be the Facebook group; its bean is kept so its join flag can be
        // watched after returning.
        SocialGroupInfo facebook = (SocialGroupInfo) data(list).get(1);
        assertTrue(texts(row(list, 1)).contains("Facebook group"));
        waitBetweenRoutes();
        row(list, 1).performClick();
        assertEquals(facebook.getHtmlUrl(), nextStarted().getStringExtra(LoginType.KEY_WEB_URL));
        // Returning from the group's web page runs the pause, stop, restart, start and resume
        // cycle before the join flag is awaited.
        leaveAndReturn(groups);
        await(facebook::isJoin);
        assertTrue(community().groups.get(1).members.contains(user.id));
        assertEquals(groups.getString(R.string.Group_Joined), ((TextView) row(list, 1).findViewById(R.id.btn_join)).getText().toString());
    }
}
