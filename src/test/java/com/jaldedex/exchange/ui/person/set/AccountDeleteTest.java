/*
 * Walks a demo user through deleting their account from the About page. Each step's TextDialog is
 * confirmed through confirm, and the code the server recorded for the phone is read back. A wrong
 * code is tried first and must leave the user on the server and the page open. The right code must
 * then remove the user, free the phone number as a login and sign the app out.
 */
package com.jaldedex.exchange.ui.person.set;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.dialog.TextDialog;
import com.jaldedex.exchange.ui.person.AccountTestBase;
import com.jaldedex.exchange.ui.person.set.view.AboutActivity;
import com.jaldedex.exchange.ui.person.set.view.logoff.LogoffVerifyCodeActivity;
import com.jaldedex.exchange.utils.login.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.User;

/**
 * Deleting a demo user's account from Settings › About: the confirmations, the code sent to the
 * phone (a wrong one is refused), and the user logged out and gone from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDeleteTest extends AccountTestBase {

    /**
     * Depth-first search for the first EditText under root, root itself included; the loop
     * condition stops at once when root is not a ViewGroup, so a leaf that is not an EditText
     * gives null.
     */
    private static EditText input(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText found = input(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Confirms the TextDialog now shown in a, then idles so that what the confirmation starts has
     * run before the caller goes on.
     */
    private static void confirm(androidx.fragment.app.FragmentActivity a) {
        TextDialog dialog = dialogShown(a, TextDialog.class);
        tapLater();
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        idle();
    }

    @Test
    public void deletesADemoAccountWithTheCodeSentToThePhone() {
        User user = newUser(uniquePhone(), null, "secret123");
        server.state.openAccount(user, "DEMO", 100);
        signIn(user);
        AboutActivity about = aboutFromMeTab();
        View entry = about.findViewById(R.id.aboutus_company_layout);
        assertTrue(shows(entry, about.getString(R.string.Setting_Write_Off)));
        touch(entry);
        confirm(about);
        LogoffVerifyCodeActivity verify = openNext(LogoffVerifyCodeActivity.class);
        await(() -> server.state.codes.containsKey(user.mobile));
        String code = codeSentTo(user.mobile);

        // Types a code that cannot be the one sent: if the sent code is "000000" it types
        // "111111", otherwise "000000".
        input(verify.findViewById(R.id.verify_code_view)).setText(code.equals("000000") ? "111111" : "000000");
        click(verify, R.id.btn_confirm);
        confirm(verify);
        // Waits until the server has logged its answer to the destruction request before expecting
        // the toast, so the check does not run ahead of the reply.
        await(() -> server.state.logLines.stream().anyMatch(l -> l.contains("user/auth/destruction -> 630")));
        awaitToast("Wrong verification code");
        assertTrue(server.state.users.containsKey(user.id));
        assertFalse(verify.isFinishing());

        input(verify.findViewById(R.id.verify_code_view)).setText(code);
        click(verify, R.id.btn_confirm);
        confirm(verify);
        await(verify::isFinishing);
        assertFalse(server.state.users.containsKey(user.id));
        assertNull(server.state.byLogin(user.mobile));
        await(() -> !AccountManager.getInstance().isLogin());
    }
}
