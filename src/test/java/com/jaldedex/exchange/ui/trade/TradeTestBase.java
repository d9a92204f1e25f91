package com.jaldedex.exchange.ui.trade;

import android.widget.TabHost;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.person.AccountTestBase;

import java.math.BigDecimal;

import org.robolectric.Robolectric;

import stub.server.Account;
import stub.server.TradeBook;
import stub.server.User;

/**
 * What the trade tests add to the account tests' base: a signed-in user with a demo account,
 * the stand-in's order book, and the Trade tab of the main screen.
 */
public abstract class TradeTestBase extends AccountTestBase {

    protected User user;
    protected Account demo;

    protected static TradeBook book() {
        return TradeBook.of(server.state);
    }

    /** A new user with a demo account (the stand-in's starting balance), signed in. */
    protected void signInTrader() {
        user = newUser(uniquePhone(), null, "secret123");
        demo = server.state.openAccount(user, "DEMO", 100);
        signIn(user);
    }

    /** A market order placed on the stand-in for the signed-in user. */
    protected TradeBook.Order position(String symbol, boolean buy, String lots) {
        synchronized (server.state) {
            return book().open(user, demo, symbol, buy, new BigDecimal(lots), null, null, null, null);
        }
    }

    protected static MainActivity tradeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(2);
        idle();
        return main;
    }
}
