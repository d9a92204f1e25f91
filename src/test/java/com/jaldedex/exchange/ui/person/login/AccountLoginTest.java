/*
 * Tests logging in and the login screen's checks. The phone route starts from the Me tab and takes
 * its area code from the area list. Success is judged by the login activity finishing and by
 * `AccountManager` then holding the user. The e-mail route drives a login screen built directly.
 * Failures are checked by the error line on the screen. The wrong-password case adds an EventBus
 * listener that records the error code the app posts.
 */
package com.jaldedex.exchange.ui.person.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.event.NetErrorEvent;
import com.jaldedex.exchange.ui.person.AccountTestBase;
import com.jaldedex.exchange.ui.person.MyFragment;
import com.jaldedex.exchange.ui.person.login.view.LoginActivity;
import com.jaldedex.exchange.ui.person.login.view.area.AreaListActivity;
import com.jaldedex.exchange.utils.login.AccountManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.User;

/**
 * Logging in: from the Me tab's login button with an area code picked from the list, with an
 * e-mail, and the login screen's own checks (empty phone, bad e-mail, wrong password).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest extends AccountTestBase {

    public static class Errors {
        Integer code;

        @Subscribe
        public void on(NetErrorEvent e) {
            code = e.getErrcode();
        }
    }

    private static LoginActivity loginFromMeTab() {
        MyFragment me = myTab();
        tapLater();
        me.getView().findViewById(R.id.btn_login).performClick();
        return openNext(LoginActivity.class);
    }

    @Test
    public void logsInWithPhoneAndAreaCodeFromTheMeTab() {
        // Prefixing a fresh server id gives a phone number no other test has used; the server
        // stores it as area code, dash, number.
        String number = "9" + server.state.nextId();
        User user = newUser("66-" + number, null, "secret123");
        LoginActivity login = loginFromMeTab();

        click(login, R.id.sp_phone_code);
        AreaListActivity areas = openNext(AreaListActivity.class);
        RecyclerView list = areas.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() > 0);
        // Lays the list out 20000 pixels tall, so every area row gets a view holder; positions
        // that were never laid out would give null holders below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        // Stays -1 unless some row shows area code 66, which the assertion after the loop checks.
        int thailand = -1;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && "66".equals(((android.widget.TextView) row.itemView.findViewById(R.id.tv_area_code)).getText().toString())) {
                thailand = i;
                tapLater();
                row.itemView.findViewById(R.id.cl_add_area).performClick();
            }
        }
        // Runs pending work so the area screen can finish and the login screen can show the picked
        // code.
        idle();
        assertNotEquals(-1, thailand);
        assertTrue(areas.isFinishing());
        assertEquals("+66", text(login, R.id.sp_phone_code));

        // Switches to the phone form before typing; the number is typed without its area code,
        // which comes from the picker.
        click(login, R.id.phone_way_tv);
        type(login, R.id.edit_username, number);
        type(login, R.id.edit_password, "secret123");
        click(login, R.id.btn_login);
        // The login screen finishing is taken as the sign of a good login, and the stored mobile
        // must combine the picked code with the typed number.
        await(login::isFinishing);
        assertEquals(user.userId, AccountManager.getInstance().getUser().getUserId());
        assertEquals("66-" + number, AccountManager.getInstance().getUser().getMobile());
    }

    @Test
    public void logsInWithEmail() {
        String email = "mail" + server.state.nextId() + "@example.com";
        User user = newUser(null, email, "secret123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logInByEmail(login, email, "secret123");
        assertEquals(user.userId, AccountManager.getInstance().getUser().getUserId());
    }

    @Test
    public void loginRulesKeepTheRequestBackOrShowTheServersAnswer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty phone number is caught on the screen before any request, with the phone-empty
        // message.
        click(login, R.id.phone_way_tv);
        type(login, R.id.edit_username, "");
        type(login, R.id.edit_password, "whatever1");
        click(login, R.id.btn_login);
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_user_error).getVisibility());
        assertEquals(login.getString(R.string.Login_Msg_Phone_Null), text(login, R.id.tv_user_error));

        click(login, R.id.email_way_tv);
        // A malformed e-mail is also caught on the screen, with its own message.
        type(login, R.id.edit_email, "not-an-address");
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.Email_Msg_Invalid), text(login, R.id.tv_user_error));

        String email = "wrong" + server.state.nextId() + "@example.com";
        // The account exists with password secret123, so secret124 below fails on the server, not
        // on the screen.
        newUser(null, email, "secret123");
        Errors errors = new Errors();
        // Registered just for this login; the finally block removes it even if the wait times out,
        // so it cannot hear events from later tests.
        EventBus.getDefault().register(errors);
        try {
            type(login, R.id.edit_email, email);
            type(login, R.id.edit_password, "secret124");
            click(login, R.id.btn_login);
            await(() -> errors.code != null);
        } finally {
            EventBus.getDefault().unregister(errors);
        }
        // The server's answer is error 603, and the user stays on the login screen, logged out.
        assertEquals(Integer.valueOf(603), errors.code);
        assertFalse(login.isFinishing());
        assertFalse(AccountManager.getInstance().isLogin());
        assertNotNull(login.findViewById(R.id.cl_edit_pass_info).getBackground());
    }
}
