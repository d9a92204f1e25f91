/*
 * Drives MainActivity under Robolectric against server.state, which each test seeds with users and
 * accounts before the app reads it. Helpers from AccountTestBase carry the flow from the Me tab to
 * the screen it opens and back. tapOnMeTab shows tab 4, taps a button and then pauses and stops
 * the main screen with saved state. Tests that come back to it call restart().resume().
 */
package com.jaldedex.exchange.ui.person;

import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.dialog.LogoutDialog;
import com.jaldedex.exchange.ui.dialog.open.RegisterSucOpenDialog;
import com.jaldedex.exchange.ui.home.view.home.HomeFragment;
import com.jaldedex.exchange.ui.person.login.view.LoginActivity;
import com.jaldedex.exchange.ui.person.login.view.register.LoginRegisterActivity;
import com.jaldedex.exchange.ui.person.set.view.SettingActivity;
import com.jaldedex.exchange.utils.login.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.server.User;

/**
 * The Me tab across a session: what a sign-out leaves (the guide bar too, when a 402 ends the
 * session), the second menu after a first sign-in, and the offer to open an account after a
 * registration started from its Sign up.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabSignInOutTest extends AccountTestBase {

    /** The main screen on its Me tab, this button of the tab tapped; the main screen stops under the next one. */
    private static View tapOnMeTab(ActivityController<MainActivity> main, int id) {
        ((TabHost) main.get().findViewById(R.id.tabhost)).setCurrentTab(4);
        // Lets the tab switch attach MyFragment before find looks it up.
        idle();
        View tab = find(main.get().getSupportFragmentManager(), MyFragment.class).requireView();
        touch(tab.findViewById(id));
        // Stops the main screen as if the opened screen now covers it, so a later
        // restart().resume() is a real return.
        main.pause().stop().saveInstanceState(new Bundle());
        // The view is captured while the fragment is live, so callers can keep awaiting on it
        // after the resume.
        return tab;
    }

    @Test
    public void logOutLeavesOnlySignUpAndLogInOnTheMeTab() {
        User user = newUser(uniquePhone(), null, "secret123");
        user.nickname = "Meg";
        // A live account gives the signed-in Me tab account info to show.
        server.state.openAccount(user, "LIVE", 100);
        signIn(user);
        View me = myTab().requireView();
        // Waits for the signed-in panel first, so the hidden checks below show a change made by
        // the logout and not a screen that never loaded.
        await(() -> me.findViewById(R.id.cl_account_info).isShown());
        touch(me.findViewById(R.id.img_set));
        SettingActivity settings = openNext(SettingActivity.class);
        click(settings, R.id.btn_login_out);
        // Nothing is signed out until the dialog's confirm button is touched.
        touch(dialogShown(settings, LogoutDialog.class).requireView().findViewById(R.id.btn_confirm));
        // The register button appearing marks the switch to signed-out, so the checks below run
        // only after it.
        await(() -> me.findViewById(R.id.btn_register).isShown());
        assertFalse(me.findViewById(R.id.tv_person_name).isShown());
        assertFalse(me.findViewById(R.id.cl_account_info).isShown());
        assertFalse(me.findViewById(R.id.tv_bonus_price).isShown());
    }

    @Test
    public void aLapsedSessionLeavesTheGuideBarOfASignedOutUser() {
        signIn(newUser(uniquePhone(), null, "secret123"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView home = find(main.getSupportFragmentManager(), HomeFragment.class).requireView().findViewById(R.id.bottom).findViewById(R.id.tv_content);
        // Waits for the signed-in guide text on home, so the final comparison is made against a
        // changed bar.
        await(() -> home.isShown() && home.getText().toString().startsWith("Open a live account and get"));
        // Marks the current token as lapsed, so the next request made with it ends the session.
        data().tokenExpiry.put(AccountManager.getInstance().getToken(false), 1L);
        // Touches the Me tab itself, which makes the app send a request with the lapsed token.
        touch(((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildAt(4));
        TextView me = find(main.getSupportFragmentManager(), MyFragment.class).requireView().findViewById(R.id.bottom).findViewById(R.id.tv_content);
        // Home's bar must end with the same signed-out text as the Me tab's, so home was reset
        // too.
        await(() -> me.isShown() && me.getText().toString().startsWith("Log in and get") && home.getText().toString().equals(me.getText().toString()));
    }

    @Test
    public void firstSignInShowsTheSecondMenu() {
        String email = "me" + server.state.nextId() + "@example.com";
        // An email-only user, so logInByEmail is the way in.
        newUser(null, email, "secret123");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View me = tapOnMeTab(main, R.id.btn_login);
        LoginActivity login = openNext(LoginActivity.class);
        logInByEmail(login, email, "secret123");
        // The fragment view captured before the stop is still the one read after the return.
        main.restart().resume();
        RecyclerView menu = me.findViewById(R.id.rv_function2);
        await(() -> menu.isShown() && shows(laidOut(menu), "Deposit"));
    }

    @Test
    public void signUpFromTheMeTabOffersAnAccount() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tapOnMeTab(main, R.id.btn_register);
        LoginRegisterActivity register = openNext(LoginRegisterActivity.class);
        registerNewPhone(register);
        // Registration must finish before the main screen resumes, because the dialog is looked
        // for on return.
        await(register::isFinishing);
        main.restart().resume();
        dialogShown(main.get(), RegisterSucOpenDialog.class).requireView().findViewById(R.id.later_tv).performClick();
        // Runs whatever the tap posted, so a failure there surfaces in this test.
        idle();
    }
}
