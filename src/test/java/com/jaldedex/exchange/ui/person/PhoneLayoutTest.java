package com.jaldedex.exchange.ui.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.home.view.ranking.TradeRankingActivity;
import com.jaldedex.exchange.ui.person.set.view.ServiceListActivity;
import com.jaldedex.exchange.ui.quotes.QuotesTestBase;
import com.jaldedex.exchange.ui.quotes.view.detail.QuotesDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.server.User;

/**
 * Layouts of the Me tab, the home page, a symbol's detail page and the alert list, on a
 * phone-sized screen: a container the code hides takes its views with it, and what the user
 * taps is on the screen (scrolled to as the user does) and takes a real touch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PhoneLayoutTest extends QuotesTestBase {

    /** The class of the screen of this app started next, passing over others started before. */
    private static String startedNext(Class<?> expected) {
        Intent intent = nextStarted();
        while (!intent.getComponent().getClassName().equals(expected.getName())) {
            intent = nextStarted();
        }
        return intent.getComponent().getClassName();
    }

    @Test
    public void meTabPanelsFollowSignInAndItsEyeAndMenuTakeATouch() {
        User user = newUser(uniquePhone(), null, "secret123");
        server.state.openAccount(user, "LIVE", 100);
        signIn(user);
        View me = myTab().requireView();
        await(() -> App.tradeInfoBean != null && me.findViewById(R.id.cl_account_info).isShown());
        assertFalse(me.findViewById(R.id.btn_login).isShown());
        assertFalse(me.findViewById(R.id.btn_register).isShown());
        assertFalse(me.findViewById(R.id.tv_open_account).isShown());

        touch(me.findViewById(R.id.iv_eye));
        assertEquals("******", ((TextView) me.findViewById(R.id.tv_trade_frozen)).getText().toString());
        View menu = me.findViewById(R.id.rv_function1);
        awaitRunning(() -> shownText(menu, "ervice") != null);
        touch(shownText(menu, "ervice"));
        startedNext(ServiceListActivity.class);
    }

    @Test
    public void homeMenuGridTakesATouch() {
        MainActivity main = show(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View grid = main.getSupportFragmentManager().findFragmentByTag("tab_home").requireView().findViewById(R.id.rv_function_entray);
        awaitRunning(() -> shownText(grid, "Masters") != null);
        View cell = shownText(grid, "Masters");
        while (cell.getParent() != grid) {
            cell = (View) cell.getParent();
        }
        touch(cell);
        startedNext(TradeRankingActivity.class);
    }

    @Test
    public void detailHidesThePositionBarOfASymbolHeldNothingOf() {
        signInWithDemo();
        QuotesDetailActivity detail = detailFromMarkets("EURUSD");
        View page = detail.getWindow().getDecorView();
        awaitShown(page, "Sell 1.0");
        assertFalse(page.findViewById(R.id.tv_symbol_and_count).isShown());
        assertFalse(page.findViewById(R.id.popup_tab).isShown());
    }
}
