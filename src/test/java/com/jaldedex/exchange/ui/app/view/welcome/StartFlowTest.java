/*
 * Launches StartActivity with either the launcher intent or a VIEW deep link and inspects the
 * intent it starts once 1600 ms of main-looper time has passed. The stored "welcome_info"
 * preference picks the path: with it removed the splash opens WelcomeActivity, which stores "1";
 * with "2" it goes straight to MainActivity. afterSplash first checks that the package manager
 * resolves the given intent to StartActivity, so the manifest's routing is tested too.
 * ManifestProviders.start runs before each test, and the rest of the work goes through
 * AccountTestBase helpers.
 */
package com.jaldedex.exchange.ui.app.view.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.StartMain;
import com.jaldedex.exchange.app.ManifestProviders;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.community.view.CommunityFragment;
import com.jaldedex.exchange.ui.home.view.home.HomeFragment;
import com.jaldedex.exchange.ui.person.AccountTestBase;
import com.jaldedex.exchange.ui.person.MyFragment;
import com.jaldedex.exchange.ui.quotes.view.QuotationFragment;
import com.jaldedex.exchange.ui.quotes.view.detail.QuotesDetailActivity;
import com.jaldedex.exchange.ui.trade.view.TradeFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the launcher's splash opens the guide on a first run and the main screen later; a
 * deep link reaches the main screen, which follows it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest extends AccountTestBase {

    @Before
    public void startProviders() throws Exception {
        ManifestProviders.start();
    }

    /** The splash started by this intent, past its delay: the screen it opens. */
    private static Intent afterSplash(Intent intent) {
        // Fails early if the manifest sends this intent to any screen other than the splash.
        assertEquals(StartActivity.class.getName(), app().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        Robolectric.buildActivity(StartActivity.class, intent).setup();
        // On the paused looper this runs every delayed post due within 1600 ms, the splash's
        // hand-off included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        return nextStarted();
    }

    private static Intent launcher() {
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    @Test
    public void firstRunGoesThroughTheGuideToTheHomeTab() {
        // With the key removed the run counts as the first.
        SPUtils.getInstance().remove("welcome_info");
        Intent next = afterSplash(launcher());
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        WelcomeActivity welcome = open(next);
        ViewPager pages = welcome.findViewById(R.id.vp_welcome);
        // The guide has 3 pages.
        assertEquals(3, pages.getAdapter().getCount());
        // The guide stores "1" as soon as it is shown.
        assertEquals("1", SPUtils.getInstance().getString("welcome_info"));
        assertTrue(StartMain.shownTexts(welcome.getWindow().getDecorView()).contains(welcome.getString(R.string.welcome_guide_title_1)));
        click(welcome, R.id.btn_img_main);
        // Two taps move from page 0 to page 2, the last, where the next button is hidden and
        // btn_main ends the guide.
        click(welcome, R.id.btn_img_main);
        assertEquals(2, pages.getCurrentItem());
        assertEquals(View.GONE, welcome.findViewById(R.id.btn_img_main).getVisibility());
        click(welcome, R.id.btn_main);
        assertTrue(welcome.isFinishing());
        MainActivity main = openNext(MainActivity.class);
        assertEquals(0, ((TabHost) main.findViewById(R.id.tabhost)).getCurrentTab());
        // The Home tab's fragment is registered under the tag "tab_home".
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab_home") instanceof HomeFragment);
    }

    @Test
    public void laterRunGoesStraightToMainWhoseTabsOpen() {
        // Any stored "2" marks a later run that skips the guide.
        SPUtils.getInstance().put("welcome_info", "2");
        Intent next = afterSplash(launcher());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A plain launch carries neither link extra, so MainActivity has nothing to follow.
        assertFalse(next.hasExtra("link"));
        assertFalse(next.hasExtra("push_link"));
        MainActivity main = open(next);
        TabHost tabs = main.findViewById(R.id.tabhost);
        // Indexed by tab position: tab i must show screens[i].
        Class<?>[] screens = {HomeFragment.class, QuotationFragment.class, TradeFragment.class, CommunityFragment.class, MyFragment.class};
        for (int i = 0; i < screens.length; i++) {
            // Touches the tab's own view so the TabWidget's click handling runs, rather than
            // setting the tab directly.
            touch(tabs.getTabWidget().getChildAt(i));
            assertEquals(i, tabs.getCurrentTab());
            // The fragment is looked up by the current tab's tag, so each tab must hold its own
            // kind of fragment.
            assertTrue(screens[i].isInstance(main.getSupportFragmentManager().findFragmentByTag(tabs.getCurrentTabTag())));
        }
    }

    @Test
    public void deepLinkReachesMainWhichOpensItsScreen() {
        SPUtils.getInstance().put("welcome_info", "2");
        // The query carries the symbol and a from value encoded as "deep%20link".
        String link = "forex://app/quotation/detail?symbolCode=EURUSD&from=deep%20link";
        // setPackage keeps resolution within this app, and afterSplash checks that the splash
        // takes it.
        Intent next = afterSplash(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app().getPackageName()));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash passes the link on unchanged in the "link" extra.
        assertEquals(link, next.getStringExtra("link"));
        open(next);
        Intent detail = nextStarted();
        assertEquals(QuotesDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("EURUSD", detail.getStringExtra("symbolCode"));
        // MainActivity decodes the query, so "deep%20link" arrives as "deep link".
        assertEquals("deep link", detail.getStringExtra("from"));
    }
}
