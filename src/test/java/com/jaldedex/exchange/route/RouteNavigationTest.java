/*
 * Navigates one ARouter path from each route group and checks which Activity Robolectric records
 * as started. For each pair in ROUTES it waits 600 ms, asks ARouter to navigate, then alternates
 * idling the main looper with polling the ShadowApplication's started-activity queue for up to 10
 * s. The started component's class name is compared with the expected one, and the route's path
 * serves as the assertion message, so a failure names the route.
 */
package com.jaldedex.exchange.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** One path of each route group, navigated as the app does, starts its screen (App's start code loads the tables). */
@RunWith(RobolectricTestRunner.class)
public class RouteNavigationTest {

    /**
     * Pairs of path and expected Activity class name; the rows' first path segments all differ,
     * giving one row per group.
     */
    private static final String[][] ROUTES = {
            {"/app/about", "com.jaldedex.exchange.ui.person.set.view.AboutActivity"},
            {"/account/history", "com.jaldedex.exchange.ui.charge.view.history.PaymentHistoryActivity"},
            {"/customer/manager/feedback", "com.jaldedex.exchange.ui.person.set.view.evaluation.CustomerFeedbackOrEvaluationActivity"},
            {"/email/notification", "com.jaldedex.exchange.ui.person.set.view.EmailNotificationActivity"},
            {"/im/account", "com.jaldedex.exchange.ui.person.message.view.im.account.IMAccountActivity"},
            {"/invite/friends/cash", "com.jaldedex.exchange.ui.person.invitation.view.FriendCashbackActivity"},
            {"/master/followOrderRule", "com.jaldedex.exchange.ui.home.view.mogul.FollowOrderRuleActivity"},
            {"/message/search/", "com.jaldedex.exchange.ui.person.message.view.search.MessageSearchActivity"},
            {"/notification/manager", "com.jaldedex.exchange.ui.person.set.view.NotificationManagerActivity"},
            {"/quotation/setting", "com.jaldedex.exchange.ui.quotes.view.set.QuotesSettingActivity"},
            {"/test/h5", "com.jaldedex.exchange.ui.person.set.view.H5TestListActivity"},
            {"/trade/details", "com.jaldedex.exchange.ui.trade.view.TradeDetailActivity"},
            {"/userinfo/home", "com.jaldedex.exchange.ui.person.set.view.UserInfoActivity"},
    };

    @Test
    public void aPathOfEachGroupStartsItsScreen() throws InterruptedException {
        // Its started-activity queue is where the navigations below are observed.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (String[] route : ROUTES) {
            // UIJumpInterceptor drops a jump that follows the previous one within 500 ms.
            Thread.sleep(600);
            // No context is passed; the polling loop below idles the main looper so a start posted
            // there still gets recorded.
            ARouter.getInstance().build(route[0]).navigation();
            Intent started = null;
            // Each route gets its own 10 s budget.
            long deadline = System.currentTimeMillis() + 10000;
            while (started == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                // Takes the intent off the queue, so one route's start never satisfies the next
                // route's check.
                started = app.getNextStartedActivity();
                if (started == null) {
                    // Sleeps only while nothing has started yet.
                    Thread.sleep(5);
                }
            }
            assertNotNull(route[0], started);
            // Fails with the path if some other screen started.
            assertEquals(route[0], route[1], started.getComponent().getClassName());
        }
    }
}
