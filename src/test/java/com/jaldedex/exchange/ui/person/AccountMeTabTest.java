/*
 * Robolectric tests of the Me tab, run against the shared test server. Each test first sets up
 * users and accounts on server.state, then signs in through AccountTestBase and opens the tab with
 * myTab. Views update only as answers arrive, so each check first waits with await and then reads
 * text and visibility by view id through shown and visibility. Account changes made after a tab is
 * open are checked on a newly built tab.
 */
package com.jaldedex.exchange.ui.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stub.server.Account;
import stub.server.User;

/**
 * The Me tab: the profile card, VIP badge, balances shown and hidden, the banner and the live
 * account's expiry warning; and which panels and title each account type (taken from the account
 * list) gets.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountMeTabTest extends AccountTestBase {

    /**
     * Reads the current text of a TextView under the fragment's view, so the tab must already have
     * its view, as myTab leaves it.
     */
    private static String shown(MyFragment me, int id) {
        return ((TextView) me.getView().findViewById(id)).getText().toString();
    }

    /**
     * Returns the View constant (VISIBLE, INVISIBLE or GONE) of the view with this id.
     */
    private static int visibility(MyFragment me, int id) {
        return me.getView().findViewById(id).getVisibility();
    }

    @Test
    public void showsProfileVipBalancesAndBanner() {
        User user = newUser(uniquePhone(), null, "secret123");
        user.nickname = "Meg";
        Account live = server.state.openAccount(user, "LIVE", 100);
        // Deposit total and balance are set before sign-in, so the tab's first answers already
        // carry them; the VIP label and the 1,500 figure below are awaited from them.
        live.depositTotal = new BigDecimal("1500");
        live.balance = new BigDecimal("1500");
        signIn(user);
        MyFragment me = myTab();
        // Both conditions are needed: the trade info must have landed in App.tradeInfoBean and the
        // label must have been refreshed from it.
        await(() -> App.tradeInfoBean != null && me.getString(R.string.Vip_Already).equals(shown(me, R.id.tv_account_type)));
        await(() -> visibility(me, R.id.banner_layout) == View.VISIBLE);

        assertEquals("Meg", shown(me, R.id.tv_person_name));
        assertEquals(me.getString(R.string.Opem_Account_LiveTitle), shown(me, R.id.tv_state));
        assertEquals(View.VISIBLE, visibility(me, R.id.deposit_withdraw_layout));
        assertEquals(View.GONE, visibility(me, R.id.cl_no_login_info));
        // App.tradeInfoBean may still hold an earlier session's figures until this user's answer arrives
        await(() -> shown(me, R.id.tv_trade_frozen).contains("1,500") || shown(me, R.id.tv_trade_frozen).contains("1500"));

        // Each eye tap is preceded by tapLater, so the app's double-click guard doesn't drop the
        // second tap as a repeat of the first.
        tapLater();
        me.getView().findViewById(R.id.iv_eye).performClick();
        idle();
        // The first tap masks the balance.
        assertEquals("******", shown(me, R.id.tv_trade_frozen));
        tapLater();
        me.getView().findViewById(R.id.iv_eye).performClick();
        idle();
        // The second tap shows the balance again; "500" matches it with or without the thousands
        // separator.
        assertTrue(shown(me, R.id.tv_trade_frozen).contains("500"));
    }

    /**
     * NATIVE graphics mode makes drawing into a Bitmap produce real pixels, which the column scan
     * below depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bannerDotsAreCentredBeforeTheBannersArrive() {
        signIn(newUser(uniquePhone(), null, "secret123"));
        // The stand-in holds its answers until this block ends: the tab is seen before its banners arrive.
        synchronized (server.state) {
            View dots = myTab().getView().findViewById(R.id.transport_view);
            assertTrue(dots.isShown());
            Bitmap drawn = Bitmap.createBitmap(dots.getWidth(), dots.getHeight(), Bitmap.Config.ARGB_8888);
            dots.draw(new Canvas(drawn));
            // -1 means no painted column yet. Columns are scanned left to right, so left keeps the
            // first column with a non-transparent pixel and right ends at the last.
            int left = -1;
            int right = -1;
            for (int x = 0; x < drawn.getWidth(); x++) {
                for (int y = 0; y < drawn.getHeight(); y++) {
                    if (Color.alpha(drawn.getPixel(x, y)) != 0) {
                        left = left < 0 ? x : left;
                        right = x;
                    }
                }
            }
            // The painted span's centre must lie within 1.5 px of the view's centre. For example,
            // a 100 px view with dots across columns 40 to 59 gives (40 + 59 + 1) / 2 = 50.
            assertEquals(dots.getWidth() / 2f, (left + right + 1) / 2f, 1.5f);
        }
    }

    @Test
    public void warnsBeforeAnUnfundedLiveAccountExpires() {
        User user = newUser(uniquePhone(), null, "secret123");
        Account live = server.state.openAccount(user, "LIVE", 100);
        // The expiry is five days less one minute ahead, and the warning must still read 5 days,
        // not 4.
        live.expireTime = System.currentTimeMillis() + 5L * 24 * 3600 * 1000 - 60000;
        signIn(user);
        MyFragment me = myTab();
        await(() -> visibility(me, R.id.tv_live_account_overdue) == View.VISIBLE);
        assertEquals(me.getString(R.string.Live_Account_Expired_In_Days, "5"), shown(me, R.id.tv_live_account_overdue));
    }

    @Test
    public void accountTypeDecidesThePanels() {
        // With no session, since freshSession cleared it, the tab shows the logged-out panel.
        MyFragment loggedOut = myTab();
        await(() -> visibility(loggedOut, R.id.cl_no_login_info) == View.VISIBLE);

        User user = newUser(uniquePhone(), null, "secret123");
        signIn(user);
        MyFragment me = myTab();
        await(() -> visibility(me, R.id.cl_no_open_account_info) == View.VISIBLE);
        assertEquals(View.GONE, visibility(me, R.id.cl_account_info));
        assertEquals(View.GONE, visibility(me, R.id.cl_no_login_info));

        tapLater();
        // Opening a demo account from the no-account panel makes the account type 1: the demo
        // title, the open-account button and the piggy panel, but no deposit or withdraw panel.
        me.getView().findViewById(R.id.tv_simulated_account).performClick();
        await(() -> AccountManager.getInstance().getUser().getAccountType() == 1 && visibility(me, R.id.cl_account_info) == View.VISIBLE);
        assertEquals(me.getString(R.string.Opem_Account_DemoTitle), shown(me, R.id.tv_state));
        assertEquals(View.VISIBLE, visibility(me, R.id.btn_open_account));
        assertEquals(View.GONE, visibility(me, R.id.deposit_withdraw_layout));
        assertEquals(View.VISIBLE, visibility(me, R.id.piggy_layout));

        // A live account under review beside the demo makes type 4. A new tab is built so the app
        // fetches the account list again.
        Account live = server.state.openAccount(user, "LIVE", 100);
        live.underReview = true;
        MyFragment reviewingWithDemo = myTab();
        await(() -> AccountManager.getInstance().getUser().getAccountType() == 4 && visibility(reviewingWithDemo, R.id.btn_open_account) == View.GONE);
        assertEquals(View.VISIBLE, visibility(reviewingWithDemo, R.id.cl_account_info));
        assertEquals(me.getString(R.string.Opem_Account_DemoTitle), shown(reviewingWithDemo, R.id.tv_state));
        // Once review ends, the type becomes 5 and the live account's title and deposit panel
        // show.
        live.underReview = false;
        MyFragment liveWithDemo = myTab();
        await(() -> AccountManager.getInstance().getUser().getAccountType() == 5 && visibility(liveWithDemo, R.id.deposit_withdraw_layout) == View.VISIBLE);
        assertEquals(me.getString(R.string.Opem_Account_LiveTitle), shown(liveWithDemo, R.id.tv_state));

        // A second user with only a live account under review gets type 2: the no-account panel,
        // with the review tip instead of an open offer.
        User other = newUser(uniquePhone(), null, "secret123");
        server.state.openAccount(other, "LIVE", 100).underReview = true;
        signIn(other);
        MyFragment reviewing = myTab();
        await(() -> AccountManager.getInstance().getUser().getAccountType() == 2 && visibility(reviewing, R.id.cl_no_open_account_info) == View.VISIBLE);
        assertEquals(reviewing.getString(R.string.Open_Account_UnderReviewTip), shown(reviewing, R.id.open_tip_tv));
    }
}
