package com.jaldedex.exchange.ui.quotes;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldedex.exchange.bean.open.AccountInfoBean;
import com.jaldedex.exchange.net.utils.Network;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.Account;
import stub.server.StubServer;
import stub.server.User;

/**
 * Shared steps of the quotes tests: the stand-in server, a logged-in user with a demo account,
 * waiting for answers while the main looper runs, and reading the texts a screen shows.
 */
final class QuotesJobsSupport {

    static StubServer server;

    private QuotesJobsSupport() {
    }

    static void startServer() throws Exception {
        server = StubServer.shared();
        Network.apiServer = null;
    }

    static User login() {
        User user = server.state.newUser("5559" + server.state.nextId(), null, "secret");
        Account account = server.state.openAccount(user, "DEMO", 100);
        UserInfoBean info = new UserInfoBean();
        info.setId((int) user.id);
        info.setUserId(user.userId);
        info.setAccountId(String.valueOf(account.accountId));
        info.setAccountType(1);
        info.setGroupId(account.groupId);
        AccountInfoBean accountInfo = new AccountInfoBean();
        accountInfo.setAccountId(account.accountId);
        accountInfo.setAccountType(account.accountType);
        accountInfo.setGroupId(account.groupId);
        accountInfo.setLeverage(account.leverage);
        info.setAccountInfo(accountInfo);
        AccountManager.getInstance().setToken(server.state.issueToken(user));
        AccountManager.getInstance().setUser(info);
        return user;
    }

    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("not shown in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static boolean shows(View root, String text) {
        for (String t : texts(root)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
