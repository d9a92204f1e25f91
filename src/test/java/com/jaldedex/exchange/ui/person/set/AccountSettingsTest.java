/*
 * Exercises the Settings page opened from the Me tab and the pages it leads to, checking results
 * both on screen and in the server's state. The list helper waits for rows before any row is
 * clicked or counted. The tests cover row counts for signed-out, demo and live users, and logging
 * out by hand and by an expired token. They also cover a password change refused then accepted, a
 * push switch saved to the user, the update check against the server's version fields, and the
 * About page's legal links and guide.
 */
package com.jaldedex.exchange.ui.person.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.base.view.web.WebActivity;
import com.jaldedex.exchange.ui.dialog.LogoutDialog;
import com.jaldedex.exchange.ui.dialog.UpdateAppDialog;
import com.jaldedex.exchange.ui.person.AccountTestBase;
import com.jaldedex.exchange.ui.person.MyFragment;
import com.jaldedex.exchange.ui.person.set.view.AboutActivity;
import com.jaldedex.exchange.ui.person.set.view.GuideViewActivity;
import com.jaldedex.exchange.ui.person.set.view.NotificationManagerActivity;
import com.jaldedex.exchange.ui.person.set.view.PushSwitchActivity;
import com.jaldedex.exchange.ui.person.set.view.SettingActivity;
import com.jaldedex.exchange.ui.person.set.view.change.ChangePassActivity;
import com.jaldedex.exchange.utils.login.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.AccountData;
import stub.server.User;

/**
 * Settings from the Me tab's gear: the list the account gets, logging out (and being logged out
 * when the session lapses), the login password, notifications, the update check, and
 * the about page with its legal pages and guide (the language: LanguageSwitchTest).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest extends AccountTestBase {

    /**
     * Returns the screen's recycler_view once its adapter is set and holds at least one row;
     * callers that count or click rows rely on that wait.
     */
    private static RecyclerView list(FragmentActivity a) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void settingsListFollowsTheAccount() {
        // Opened before any sign-in: the signed-out list has four rows and no logout button.
        SettingActivity loggedOut = settingsFromMeTab();
        assertEquals(4, list(loggedOut).getAdapter().getItemCount());
        assertEquals(View.GONE, loggedOut.findViewById(R.id.btn_login_out).getVisibility());

        User user = newUser(uniquePhone(), null, "secret123");
        server.state.openAccount(user, "DEMO", 100);
        signIn(user);
        SettingActivity demo = settingsFromMeTab();
        assertEquals(11, list(demo).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, demo.findViewById(R.id.btn_login_out).getVisibility());

        server.state.openAccount(user, "LIVE", 100);
        // The live account opened on the server only reaches the app when the account list is
        // asked for again; the wait for isRealAccount keeps the next page from reading the old
        // account.
        AppNetUtils.getInstance().requestCommonAccountList();
        await(() -> AccountManager.getInstance().getUser().isRealAccount());
        SettingActivity live = settingsFromMeTab();
        assertEquals(12, list(live).getAdapter().getItemCount());
        assertTrue(shows(laidOut(list(live)), live.getString(R.string.Setting_MT5)));
    }

    @Test
    public void logsOutAndIsLoggedOutWhenTheSessionLapses() {
        User user = newUser(uniquePhone(), null, "secret123");
        signIn(user);
        // The token before refreshing; the wait below passes once the app holds a different one,
        // which the server must also know.
        String first = AccountManager.getInstance().getToken(false);
        AppNetUtils.getInstance().requestUpdateToken();
        await(() -> !first.equals(AccountManager.getInstance().getToken(false)));
        assertTrue(server.state.tokens.containsKey(AccountManager.getInstance().getToken(false)));

        SettingActivity settings = settingsFromMeTab();
        click(settings, R.id.btn_login_out);
        LogoutDialog dialog = dialogShown(settings, LogoutDialog.class);
        tapLater();
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        idle();
        // Checked right after idle with no wait: confirming the dialog signs out and closes
        // Settings.
        assertFalse(AccountManager.getInstance().isLogin());
        assertTrue(settings.isFinishing());

        signIn(user);
        // Sets the current token's expiry to 1 in the server's data, so the session counts as
        // lapsed; the Me tab must then show its signed-out panel.
        data().tokenExpiry.put(AccountManager.getInstance().getToken(false), 1L);
        MyFragment me = myTab();
        await(() -> !AccountManager.getInstance().isLogin() && me.getView().findViewById(R.id.cl_no_login_info).getVisibility() == View.VISIBLE);
    }

    @Test
    public void changesTheLoginPassword() {
        User user = newUser(uniquePhone(), null, "secret123");
        signIn(user);
        SettingActivity settings = settingsFromMeTab();
        clickRow(list(settings), settings.getString(R.string.Setting_Change_Pwd));
        ChangePassActivity change = openNext(ChangePassActivity.class);
        // A wrong old password first: the test waits for the server's logged answer to
        // password/modify, then for the toast, and the page must stay open.
        type(change, R.id.edit_old_password, "secret999");
        type(change, R.id.edit_password, "better1234");
        type(change, R.id.edit_new_pass, "better1234");
        click(change, R.id.btn_change_pass);
        await(() -> server.state.logLines.stream().anyMatch(l -> l.contains("password/modify -> 603")));
        awaitToast("Wrong password");
        assertFalse(change.isFinishing());

        // Only the old password is retyped; the two new-password fields keep better1234.
        type(change, R.id.edit_old_password, "secret123");
        click(change, R.id.btn_change_pass);
        await(change::isFinishing);
        assertTrue(AccountData.matches("better1234", user.password));
    }

    @Test
    public void turnsAPushNotificationOff() {
        User user = newUser(uniquePhone(), null, "secret123");
        signIn(user);
        SettingActivity settings = settingsFromMeTab();
        clickRow(list(settings), settings.getString(R.string.Setting_Notify));
        NotificationManagerActivity manager = openNext(NotificationManagerActivity.class);
        clickRow(list(manager), manager.getString(R.string.Setting_Notify_Notification));
        PushSwitchActivity push = openNext(PushSwitchActivity.class);
        RecyclerView switches = laidOut(list(push));
        Switch first = switches.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.swich_quick);
        // Waits until the first switch matches the server default for market fluctuation pushes,
        // taken as DISABLE when no default is set, so the toggle below is not overwritten by the
        // page's own load.
        await(() -> first.isChecked() == "ENABLE".equals(server.state.switchDefaults.getOrDefault("MARKET_FLUCTUATION_PUSH_MESSAGE", "DISABLE")));
        first.setChecked(!first.isChecked());
        await(() -> user.switches.containsKey("MARKET_FLUCTUATION_PUSH_MESSAGE"));
        // The stored value follows the switch: checked saves ENABLE, unchecked saves DISABLE.
        assertEquals(first.isChecked() ? "ENABLE" : "DISABLE", user.switches.get("MARKET_FLUCTUATION_PUSH_MESSAGE"));
    }

    @Test
    public void checksForAnOptionalOrAnEnforcedUpdate() {
        // The test changes the server's version fields, so it saves them here and restores them in
        // finally, even when an assertion fails.
        String current = server.state.currentVersion;
        String min = server.state.minVersion;
        try {
            SettingActivity settings = settingsFromMeTab();
            clickRow(list(settings), settings.getString(R.string.Setting_Version));
            awaitToast(settings.getString(R.string.Setting_Version_Already_Latest));
            assertTrue(settings.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof UpdateAppDialog));

            // With the server's current version at 4.9.0 an update dialog must appear with its
            // close icon visible; it is dismissed so the next check sees a new dialog.
            server.state.currentVersion = "4.9.0";
            clickRow(list(settings), settings.getString(R.string.Setting_Version));
            UpdateAppDialog optional = dialogShown(settings, UpdateAppDialog.class);
            assertEquals(View.VISIBLE, optional.getView().findViewById(R.id.img_cancel).getVisibility());
            optional.dismiss();
            idle();

            // Raising minVersion to 4.9.0 as well must bring a dialog whose close icon is gone, so
            // the update cannot be skipped.
            server.state.minVersion = "4.9.0";
            clickRow(list(settings), settings.getString(R.string.Setting_Version));
            await(() -> settings.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof UpdateAppDialog && f.getView() != null && f.getView().findViewById(R.id.img_cancel).getVisibility() == View.GONE));
        } finally {
            server.state.currentVersion = current;
            server.state.minVersion = min;
        }
    }

    @Test
    public void opensAboutItsLegalPagesAndTheGuide() {
        SettingActivity settings = settingsFromMeTab();
        clickRow(list(settings), settings.getString(R.string.Setting_About));
        AboutActivity about = openNext(AboutActivity.class);
        clickRow(list(about), about.getString(R.string.About_Client_Agreement));
        WebActivity page = openNext(WebActivity.class);
        // The page's URL is checked through the text of the intent extras, which must name the
        // client agreement page.
        assertTrue(page.getIntent().getExtras().toString().contains("protocol/client.html"));
        clickRow(list(about), about.getString(R.string.About_Privacy_Policy));
        assertTrue(openNext(WebActivity.class).getIntent().getExtras().toString().contains("protocol/cookie.html"));
        clickRow(list(about), about.getString(R.string.About_App_Guide));
        openNext(GuideViewActivity.class);
    }
}
