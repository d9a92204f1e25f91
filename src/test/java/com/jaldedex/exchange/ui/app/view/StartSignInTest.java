/*
 * Drives the start, sign-in and registration screens under Robolectric against the StubServer
 * reached through MessagesTestBase, and checks what those flows fetch and join. loginFromMeTab is
 * the common step: it switches MainActivity's TabHost to the Me tab, taps login, and stops the
 * main screen as the system would once another activity covers it, returning the LoginActivity
 * that opened. Tests then restart the main screen with restart().resume() and wait, via the base
 * class's await, for server records or view text. freshSession overrides the base class's version
 * and only resets Network.apiServer and the account.
 */
package com.jaldedex.exchange.ui.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.ManifestProviders;
import com.jaldedex.exchange.net.utils.Network;
import com.jaldedex.exchange.ui.app.view.welcome.StartActivity;
import com.jaldedex.exchange.ui.app.view.welcome.WelcomeActivity;
import com.jaldedex.exchange.ui.dialog.open.RegisterSucOpenDialog;
import com.jaldedex.exchange.ui.person.login.view.LoginActivity;
import com.jaldedex.exchange.ui.person.login.view.register.LoginRegisterActivity;
import com.jaldedex.exchange.ui.person.message.MessagesTestBase;
import com.jaldedex.exchange.ui.person.message.view.MessageCenterActivity;
import com.jaldedex.exchange.utils.data.MyUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.server.User;

/**
 * What the start and a sign-in fetch and join: the region at start (the login screen's area code),
 * the IM socket after a sign-in, the demo-account offer after a registration.
 */
@RunWith(RobolectricTestRunner.class)
public class StartSignInTest extends MessagesTestBase {

    /** A fresh install: nothing but the app itself asks for the region of this device. */
    @Override
    public void freshSession() {
        Network.apiServer = null;
        AccountManager.getInstance().clearAccount();
    }

    /** The main screen's Me tab, its login button tapped; the main screen stops under the login screen. */
    private static LoginActivity loginFromMeTab(ActivityController<MainActivity> main) {
        ((TabHost) main.get().findViewById(R.id.tabhost)).setCurrentTab(4);
        // Runs the main looper's pending work from the tab switch before btn_login is clicked.
        idle();
        click(main.get(), R.id.btn_login);
        // Pause, stop and state save in lifecycle order; the tests later bring the screen back
        // with restart().resume().
        main.pause().stop().saveInstanceState(new Bundle());
        return openNext(LoginActivity.class);
    }

    @Test
    public void freshInstallLogsInByPhoneWithTheAreaCodeOfItsRegion() throws Exception {
        // Started before StartActivity is built, as on a device where they run before the first
        // screen.
        ManifestProviders.start();
        Robolectric.buildActivity(StartActivity.class, app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).setup();
        // Advances main-looper time past the splash's delay so the screen it opens gets started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        click(openNext(WelcomeActivity.class), R.id.btn_skip);
        // the login screen reads the region the start asked for when it opens
        await(() -> !MyUtils.getInstance().getRegion().getCode().isEmpty());
        // The intent the Welcome skip started builds the MainActivity.
        LoginActivity login = loginFromMeTab(Robolectric.buildActivity(MainActivity.class, nextStarted()).setup());
        // The stand-in places the device by its country (US under Robolectric): +1.
        assertEquals("+1", text(login, R.id.sp_phone_code));
        // A unique number; the server account stores it as "1-" plus the number, while the login
        // form gets only the number, the area code coming from the +1 picker.
        String number = "2025550" + server.state.nextId();
        User user = newUser("1-" + number, null, "secret123");
        click(login, R.id.phone_way_tv);
        type(login, R.id.edit_username, number);
        type(login, R.id.edit_password, "secret123");
        click(login, R.id.btn_login);
        // The login screen finishing marks a completed sign-in; the signed-in account must then be
        // the user just created.
        await(login::isFinishing);
        assertEquals(user.userId, AccountManager.getInstance().getUser().getUserId());
    }

    @Test
    public void signInFromTheMeTabConnectsTheImSocket() {
        // A fresh id keeps the email distinct from every earlier user.
        String email = "im" + server.state.nextId() + "@example.com";
        User me = newUser(null, email, "secret123");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        LoginActivity login = loginFromMeTab(main);
        logInByEmail(login, email, "secret123");
        // Brings back the main screen stopped in loginFromMeTab, as happens when the login screen
        // closes.
        main.restart().resume();
        // The IM socket counts as joined once the server lists a connection whose request carries
        // this user's id.
        await(() -> server.state.front.conns.stream().anyMatch(c -> me.userId.equals(c.req.params.get("userId"))));

        User anna = someone("Anna Start");
        say(anna, me, "Hello");
        tap(main.get().findViewById(R.id.img_message));
        MessageCenterActivity centre = openNext(MessageCenterActivity.class);
        RecyclerView chats = centre.findViewById(R.id.recycler_view);
        // The first message makes the sender's chat row appear in the list.
        await(() -> rows(chats).contains("Anna Start"));
        say(anna, me, "Are you there?");
        // Two messages sent and none read gives an unread count of "2".
        await(() -> ((TextView) centre.findViewById(R.id.tv_chat_unread)).getText().toString().equals("2"));
    }

    @Test
    public void registrationOffersADemoAccountBackOnTheMainScreen() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        LoginActivity login = loginFromMeTab(main);
        click(login, R.id.tv_register);
        LoginRegisterActivity register = openNext(LoginRegisterActivity.class);
        registerNewPhone(register);
        await(login::isFinishing);
        // As after sign-in, the main screen is restarted, which is where the demo-account offer
        // shows.
        main.restart().resume();

        RegisterSucOpenDialog offer = dialogShown(main.get(), RegisterSucOpenDialog.class);
        offer.getView().findViewById(R.id.later_tv).performClick();
        idle();
        // Tapping later must clear MainActivity's static flag as well as close the dialog.
        assertFalse(MainActivity.registerDialogCurrentShow);
    }
}
