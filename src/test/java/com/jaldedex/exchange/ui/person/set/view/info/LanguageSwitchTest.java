package com.jaldedex.exchange.ui.person.set.view.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.person.AccountTestBase;
import com.jaldedex.exchange.ui.person.MyFragment;
import com.jaldedex.exchange.ui.person.set.view.SettingActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.User;

/**
 * The language chosen under Me › Settings › Language: the screens reload in it, with the
 * app's texts and the stand-in's menu names in that language, and the app stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageSwitchTest extends AccountTestBase {

    /** What no one catches on the main thread, which closes the app on a phone, fails the test. */
    @Before
    public void crashFails() {
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("the app closes", e);
        });
    }

    @After
    public void crashHandled() {
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    /** The open screen of this kind (the one a language change recreated). */
    private static <A extends Activity> A screen(Class<A> type) {
        return ActivityUtils.getActivityList().stream().filter(a -> type.isInstance(a) && a.getApplication() == app()
                && !a.isDestroyed() && !a.isFinishing()).map(type::cast).findFirst().get();
    }

    private static RecyclerView list(Activity a) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Settings › the language row › the language's row › OK, then back to Settings. */
    private static void choose(String languageRow, String language) {
        clickRow(list(screen(SettingActivity.class)), languageRow);
        LanguageListActivity languages = openNext(LanguageListActivity.class);
        clickRow(list(languages), language);
        shadowOf(languages).clickMenuItem(R.id.item_region_ok);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        languages.onBackPressed();
        idle();
    }

    /** The Me tab of the main screen shows the tab name and, once the menus reload, the stand-in's menu name. */
    private static void meTabShows(String tab, String menu) {
        MainActivity main = screen(MainActivity.class);
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(4);
        idle();
        assertTrue(shows(main.findViewById(R.id.tabhost), tab));
        Fragment me = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyFragment).findFirst().get();
        await(() -> shows(laidOut(me.getView().findViewById(R.id.rv_function1)), menu));
    }

    @Test
    public void theMeTabAndSettingsShowTheChosenLanguage() {
        settingsFromMeTab();
        choose("Language", "简体中文");
        meTabShows("我的", "客服");
        assertTrue(shows(laidOut(list(screen(SettingActivity.class))), "关于"));

        choose("语言", "English");
        meTabShows("Me", "Service");
        assertTrue(shows(laidOut(list(screen(SettingActivity.class))), "About"));
    }

    @Test
    public void theRegionModeSavesTheChosenRegion() {
        User user = newUser(uniquePhone(), null, "secret123");
        signIn(user);
        RouteManager.getLanguage(1);
        LanguageListActivity regions = openNext(LanguageListActivity.class);
        clickRow(list(regions), "Thailand");
        shadowOf(regions).clickMenuItem(R.id.item_region_ok);
        await(regions::isFinishing);
        assertEquals("TH", user.regionCode);
    }
}
