/*
 * Checks the MT5 page of a user with a live account. The page must show the account's MT5 login,
 * and the download link and a new password go out by e-mail as lines in the server's log. The
 * mailed password is then used as the old one to change it. A letters-only new password must be
 * refused on the page, and a mixed one must be stored for the live account.
 */
package com.jaldedex.exchange.ui.person.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.dialog.ContentConfirmInfoDialog;
import com.jaldedex.exchange.ui.person.AccountTestBase;
import com.jaldedex.exchange.ui.person.set.view.MT5Activity;
import com.jaldedex.exchange.ui.person.set.view.MT5ReceivePwdActivity;
import com.jaldedex.exchange.ui.person.set.view.SettingActivity;
import com.jaldedex.exchange.ui.person.set.view.change.ChangeMT5PassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Account;
import stub.server.AccountData;
import stub.server.User;

/**
 * The MT5 page of a live account: its MT5 login, the download link by e-mail, a new password by
 * e-mail, and changing that password (with the MT5 password rule).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountMt5Test extends AccountTestBase {

    /**
     * Scans the log from the newest line back and returns the latest line holding contains, or
     * null if none does.
     */
    private static String lastLogged(String contains) {
        for (int i = server.state.logLines.size() - 1; i >= 0; i--) {
            if (server.state.logLines.get(i).contains(contains)) {
                return server.state.logLines.get(i);
            }
        }
        return null;
    }

    @Test
    public void showsTheMt5LoginAndSendsAndChangesItsPassword() {
        // The user needs an e-mail address, since both MT5 mails are logged against it; nextId
        // keeps it unique.
        User user = newUser(uniquePhone(), "mt" + server.state.nextId() + "@example.com", "secret123");
        Account live = server.state.openAccount(user, "LIVE", 100);
        signIn(user);
        SettingActivity settings = settingsFromMeTab();
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        // Waits for the twelve rows a live account gets, so the MT5 row is there before it is
        // clicked.
        await(() -> rows.getAdapter().getItemCount() == 12);
        clickRow(rows, settings.getString(R.string.Setting_MT5));
        MT5Activity mt5 = openNext(MT5Activity.class);
        RecyclerView items = laidOut(mt5.findViewById(R.id.recycler_view));
        assertTrue(shows(items, live.mtId));

        clickRow(items, mt5.getString(R.string.MT5_Download));
        ContentConfirmInfoDialog confirm = dialogShown(mt5, ContentConfirmInfoDialog.class);
        tapLater();
        confirm.getView().findViewById(R.id.btn_confirm).performClick();
        await(() -> lastLogged("MT5 download link for " + user.email) != null);

        clickRow(items, mt5.getString(R.string.MT5_GetPwd));
        MT5ReceivePwdActivity receive = openNext(MT5ReceivePwdActivity.class);
        // Remembers the latest matching line before the tap, so the wait below passes only on a
        // line logged after it.
        String before = lastLogged("sent to " + user.email);
        click(receive, R.id.email_send_tv);
        await(() -> lastLogged("sent to " + user.email) != null && !lastLogged("sent to " + user.email).equals(before));
        String mailed = lastLogged("sent to " + user.email);
        // The password is the text after the line's last space, e.g. a line ending "... Qx7" gives
        // "Qx7".
        String password = mailed.substring(mailed.lastIndexOf(' ') + 1);

        clickRow(items, mt5.getString(R.string.MT5_Change_Pwd));
        ChangeMT5PassActivity change = openNext(ChangeMT5PassActivity.class);
        type(change, R.id.edit_old_password, password);
        type(change, R.id.edit_password, "abcdefgh");
        type(change, R.id.edit_new_pass, "abcdefgh");
        click(change, R.id.btn_change_pass);
        // Checked straight after the click with no wait: the error shows and the page stays open.
        assertEquals(View.VISIBLE, change.findViewById(R.id.tv_pass_error).getVisibility());
        assertFalse(change.isFinishing());

        type(change, R.id.edit_password, "abcd1234");
        type(change, R.id.edit_new_pass, "abcd1234");
        click(change, R.id.btn_change_pass);
        await(change::isFinishing);
        assertTrue(AccountData.matches("abcd1234", data().mt5Passwords.get(live.accountId)));
    }
}
