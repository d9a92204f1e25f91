/*
 * Robolectric tests drive the trade settings screen and the Trade tab, then check the test
 * server's shared state changed as the taps intended. A switch row's toggle must set the user's
 * quick-order switch, and a leverage row's click must set the live account's leverage. The tab's
 * demo link must create a demo account holding the server's demo bonus. An expired demo account
 * with an open position must restart with that bonus and no positions. Each test signs a user in
 * first and waits on screens and answers through the base class's helpers.
 */
package com.jaldedex.exchange.ui.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.dialog.open.OpenDemoAccountSucDialog;
import com.jaldedex.exchange.ui.dialog.open.RestartOpenAccountDialog;
import com.jaldedex.exchange.ui.person.set.view.TradeSettingActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Account;
import stub.server.AccountData;
import stub.server.User;

/**
 * The trading account: its settings (one-click open and close, leverage) and the demo account,
 * opened from the Trade tab and restarted there once it has expired.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeAccountTest extends TradeTestBase {

    @Test
    public void tradeSettingsSwitchOneClickTradingAndLeverage() {
        user = newUser(uniquePhone(), null, "secret123");
        // Only the live account exists here, so the leverage chosen at the end can only land on
        // it.
        Account live = server.state.openAccount(user, "LIVE", 100);
        signIn(user);
        TradeSettingActivity settings = reach(() -> ARouter.getInstance().build("/app/trade/setting").navigation(), TradeSettingActivity.class);

        RecyclerView switches = settings.findViewById(R.id.recycler_view1);
        // Both switch rows must be bound before row 0 is taken, because row() asserts that a
        // holder exists at that position.
        await(() -> switches.getAdapter() != null && switches.getAdapter().getItemCount() == 2);
        // Advances the main looper's clock so the app does not drop the toggle as a second tap too
        // soon after the last one.
        later();
        ((CompoundButton) row(switches, 0).findViewById(R.id.swich_quick)).setChecked(true);
        // The toggle is checked on the server's copy of the user's switches, not on the screen.
        await(() -> "ENABLE".equals(user.switches.get("OPEN_QUICK_ORDER")));

        RecyclerView leverages = settings.findViewById(R.id.recycler_view);
        await(() -> leverages.getAdapter() != null && leverages.getAdapter().getItemCount() > 2);
        // The list needs at least three rows for position 2; the row's position is expected to
        // pick the same index of AccountData.LEVERAGES.
        row(leverages, 2).performClick();
        await(() -> live.leverage == AccountData.LEVERAGES[2]);
    }

    @Test
    public void demoAccountOpensFromTheTradeTab() {
        user = newUser(uniquePhone(), null, "secret123");
        signIn(user);
        MainActivity main = tradeTab();
        // With no trading account yet, the tab shows its no-login panel even though the user is
        // signed in.
        assertEquals(View.VISIBLE, main.findViewById(R.id.cl_trade_no_login).getVisibility());
        later();
        click(main, R.id.tv_simulated_account);
        await(() -> user.account("DEMO") != null);
        assertNotNull(fragment(main, OpenDemoAccountSucDialog.class));
        // compareTo ignores scale, so a balance of 100.00 still matches a bonus of 100.
        assertEquals(0, user.account("DEMO").balance.compareTo(server.state.demoBonus));
    }

    @Test
    public void expiredDemoAccountRestartsWithFreshFunds() {
        signInTrader();
        // An open position, which the restart is expected to remove.
        position("EURUSD", true, "1");
        // The balance and expiry are changed together under the server state's lock, so the
        // server's threads never see only one of them.
        synchronized (server.state) {
            demo.balance = new BigDecimal("120");
            // An expiry one second in the past makes the tab offer the restart dialog on opening.
            demo.expireTime = System.currentTimeMillis() - 1000;
        }
        signIn(user);
        MainActivity main = tradeTab();
        View restart = dialog(main, RestartOpenAccountDialog.class);
        later();
        click(restart, R.id.btn_confirm);
        await(() -> !demo.expired());
        assertEquals(0, demo.balance.compareTo(server.state.demoBonus));
        assertTrue(ledger().positions.isEmpty());
        assertFalse(ledger().flows.isEmpty());
        // The fund flows must add up to the new balance, so the old 120 must not be left behind in
        // the flow.
        assertEquals(demo.balance, ledger().flows.stream().map(f -> f.amount).reduce(BigDecimal.ZERO, BigDecimal::add));
    }
}
