/*
 * Exercises the Community tab's live page and the live-list route against the server's community
 * data. The first test reads the lives, subscribes to the second scheduled live and checks the
 * server's column. It then switches the history tab to playbacks, opens one, and opens the
 * LIVE_LIST screen to see the subscription there. The second test signs out through Me, settings
 * and the logout dialog on the same main screen. It then signs in again by email and checks that
 * touching the first live still starts LiveStreamDetailActivity with its recordId.
 */
package com.jaldedex.exchange.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.route.RoutePaths;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.community.view.LiveNoticeListFragment;
import com.jaldedex.exchange.ui.community.view.LiveStreamListFragment;
import com.jaldedex.exchange.ui.dialog.LogoutDialog;
import com.jaldedex.exchange.ui.home.view.live.LiveStreamDetailActivity;
import com.jaldedex.exchange.ui.home.view.live.LiveStreamListActivity;
import com.jaldedex.exchange.ui.home.view.live.fragment.LiveChatHistoryListFragment;
import com.jaldedex.exchange.ui.person.MyFragment;
import com.jaldedex.exchange.ui.person.login.view.LoginActivity;
import com.jaldedex.exchange.ui.person.set.view.SettingActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.CommunityData;

/**
 * The live page of the Community tab: the columns' lives, their schedule with a
 * subscription, the playback list opening a past live; and the same list at /app/living/list.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityLiveListTest extends CommunityTestBase {

    @SuppressWarnings("unchecked")
    private static List<LiveStreamBean> data(RecyclerView list) {
        // Unchecked cast to a BaseQuickAdapter of LiveStreamBean; any other adapter throws
        // ClassCastException.
        return ((BaseQuickAdapter<LiveStreamBean, ?>) list.getAdapter()).getData();
    }

    private static RecyclerView list(androidx.fragment.app.Fragment f) {
        // Each live page keeps its list under the same id; requireView throws if the fragment has
        // no view.
        return f.requireView().findViewById(R.id.recycler_view);
    }

    @Test
    public void listsLivesSubscribesToAColumnAndOpensAPlayback() {
        MainActivity main = communityTab(R.string.Living_Live_Stream);
        RecyclerView lives = list(fragment(main, LiveStreamListFragment.class));
        // Exactly three lives are expected, the first one with status LIVING.
        await(() -> lives.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(lives, 0)).contains("Forex Daily Live"));
        assertEquals("LIVING", data(lives).get(0).getStatus());

        RecyclerView schedule = list(fragment(main, LiveNoticeListFragment.class));
        // The instanceof check comes first because data casts the adapter, and until the schedule
        // loads it may be another adapter or null.
        await(() -> schedule.getAdapter() instanceof BaseQuickAdapter && schedule.getAdapter().getItemCount() == 3);
        LiveStreamBean gold = data(schedule).get(1);
        assertEquals("NOTICE", gold.getStatus());
        row(schedule, 1).findViewById(R.id.tv_live_subscribe).performClick();
        await(gold::getSubscribeFlag);
        // Server column 1 is expected to back schedule row 1; its subscribers must now include the
        // user.
        CommunityData.Column column = community().columns.get(1);
        assertTrue(column.subscribers.contains(user.id));

        TabLayout pages = fragment(main, LiveStreamListFragment.class).requireView().findViewById(R.id.tabs_history);
        pages.getTabAt(1).select();
        // idle lets the tab switch create the playback fragment before fragment() looks for it.
        idle();
        RecyclerView playback = list(fragment(main, LiveChatHistoryListFragment.class));
        await(() -> playback.getAdapter() instanceof BaseQuickAdapter && playback.getAdapter().getItemCount() > 0);
        LiveStreamBean past = data(playback).get(0);
        assertEquals("PLAYBACK", past.getStatus());
        // A playback's record must have ended no later than now.
        assertTrue(community().record(past.getId()).endTime <= System.currentTimeMillis());
        waitBetweenRoutes();
        row(playback, 0).performClick();
        assertEquals(past.getId(), nextStarted().getStringExtra("recordId"));

        waitBetweenRoutes();
        ARouter.getInstance().build(RoutePaths.LIVE_LIST).navigation();
        LiveStreamListActivity page = launchNext(LiveStreamListActivity.class);
        RecyclerView columns = page.findViewById(R.id.recycler_view);
        await(() -> columns.getAdapter().getItemCount() == 3);
        // Row 1 of the same lives, reached by route, must show the subscription made on the
        // schedule.
        assertTrue(data(columns).get(1).getSubscribeFlag());
    }

    /** After Log out and a new sign-in on the same main screen, a live column still opens its live. */
    @Test
    public void liveColumnOpensAfterLogOutAndANewSignIn() {
        // The server's next id makes the email unique, so this test can sign back in with its own
        // address.
        String email = "live" + server.state.nextId() + "@example.com";
        user = newUser(uniquePhone(), email, "secret123");
        signIn(user);
        MainActivity main = communityTab(R.string.Living_Live_Stream);
        RecyclerView lives = list(fragment(main, LiveStreamListFragment.class));
        await(() -> lives.getAdapter().getItemCount() == 3);

        TabHost tabs = main.findViewById(R.id.tabhost);
        // Tab 4 of the main screen is Me and tab 3 is Community, the one communityTab selected.
        touch(tabs.getTabWidget().getChildAt(4));
        View me = fragment(main, MyFragment.class).requireView();
        touch(me.findViewById(R.id.img_set));
        SettingActivity settings = openNext(SettingActivity.class);
        click(settings, R.id.btn_login_out);
        touch(dialogShown(settings, LogoutDialog.class).requireView().findViewById(R.id.btn_confirm));
        // The login button showing on Me is taken as the sign that logout finished.
        await(() -> me.findViewById(R.id.btn_login).isShown());
        touch(me.findViewById(R.id.btn_login));
        logInByEmail(openNext(LoginActivity.class), email, "secret123");

        touch(tabs.getTabWidget().getChildAt(3));
        // The view holder at 0 is awaited too, since the touch needs a laid-out row and not just
        // loaded data.
        await(() -> lives.getAdapter().getItemCount() == 3 && lives.findViewHolderForAdapterPosition(0) != null);
        waitBetweenRoutes();
        touch(lives.findViewHolderForAdapterPosition(0).itemView);
        Intent live = nextStarted();
        assertEquals(LiveStreamDetailActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(data(lives).get(0).getId(), live.getStringExtra("recordId"));
    }
}
