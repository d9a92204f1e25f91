/*
 * Checks the Community hub inside the main screen: its tab titles and their order, and that each
 * of its five page fragments exists with a view. It also checks that a community link moves the
 * pager. For each link, RouteManager.goMain starts MainActivity again, and deliver hands that
 * intent to the running screen. The pager, read once before the loop, must then show the page
 * titled by the string resource named in the pair.
 */
package com.jaldedex.exchange.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.community.view.CommunityFragment;
import com.jaldedex.exchange.ui.community.view.FinanceCalendarFragment;
import com.jaldedex.exchange.ui.community.view.LiveStreamListFragment;
import com.jaldedex.exchange.ui.community.view.MasterRankingFragment;
import com.jaldedex.exchange.ui.home.view.analysis.MarketAnalysisFragment;
import com.jaldedex.exchange.ui.home.view.news.NewsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Community tab's hub, its five pages, and the main screen's link that opens one of them.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityHubTest extends CommunityTestBase {

    @Test
    public void showsItsPagesAndOpensTheOneALinkNames() {
        // Opening on the ranking page means the first link has to move the pager to reach its
        // page.
        MainActivity main = communityTab(R.string.Home_Genius_Rank);
        TabLayout tabs = fragment(main, CommunityFragment.class).requireView().findViewById(R.id.tabs_community);
        ViewPager pager = fragment(main, CommunityFragment.class).requireView().findViewById(R.id.view_pager);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(Arrays.asList(main.getString(R.string.Home_Genius_Rank), main.getString(R.string.Living_Live_Stream),
                main.getString(R.string.Home_Market_Analysize), main.getString(R.string.Home_News),
                main.getString(R.string.Calendar_Financial_Calendar)), titles);
        for (Class<? extends androidx.fragment.app.Fragment> page : Arrays.asList(MasterRankingFragment.class,
                LiveStreamListFragment.class, MarketAnalysisFragment.class, NewsFragment.class, FinanceCalendarFragment.class)) {
            // fragment returns only fragments whose view exists, so this also fails for a page
            // whose view was never created.
            assertNotNull(page.getSimpleName(), fragment(main, page));
        }

        // Each pair is a link name and the name of the string resource holding the title of the
        // page it should open.
        for (String[] link : new String[][]{{"news", "Home_News"}, {"analysis", "Home_Market_Analysize"}, {"living", "Living_Live_Stream"}}) {
            waitBetweenRoutes();
            RouteManager.goMain("community", link[0]);
            Intent intent = nextStarted();
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            deliver(main, intent);
            // getIdentifier returns 0 for an unknown name and getString then throws, so a misspelt
            // resource name fails here.
            int title = main.getResources().getIdentifier(link[1], "string", main.getPackageName());
            assertEquals(main.getString(title), String.valueOf(pager.getAdapter().getPageTitle(pager.getCurrentItem())));
        }
    }
}
