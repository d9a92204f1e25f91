package com.jaldedex.exchange.ui.quotes.view.detail.warn;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.person.MyFragment;
import com.jaldedex.exchange.ui.person.set.view.UserInfoActivity;
import com.jaldedex.exchange.ui.person.set.view.change.ChangeNameActivity;
import com.jaldedex.exchange.ui.quotes.QuotesTestBase;
import com.jaldedex.exchange.ui.quotes.view.detail.QuotesDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.QuotesArea;

/** Issue 19, part C: the layouts of the screens activity_m* .. activity_z*, as the user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class LayoutPartCTest extends QuotesTestBase {

    /** Job 13: the side and condition the user picks on a new alert are the ones stored. */
    @Test
    public void newAlertKeepsTheSideAndConditionChosen() {
        signInWithDemo();
        QuotesDetailActivity detail = detailFromMarkets("EURUSD");
        awaitShown(detail.getWindow().getDecorView(), "Sell 1.0");
        tapMenu(detail, R.id.item_quotes_warning);
        QuotesWarningInfoListActivity alerts = showNext(QuotesWarningInfoListActivity.class);
        awaitShown(alerts.getWindow().getDecorView(), "EURUSD");
        tap(alerts.findViewById(R.id.cl_add_warn));
        QuotesUpdateWarnActivity add = showNext(QuotesUpdateWarnActivity.class);
        awaitShown(add.getWindow().getDecorView(), "Buy", "≤");
        tap(shownText(add.getWindow().getDecorView(), "Buy"));
        tap(shownText(add.getWindow().getDecorView(), "≤"));
        ((EditText) add.findViewById(R.id.edit_warn_price)).setText("1.5");
        tap(add.findViewById(R.id.btn_save_warn));
        await(add::isFinishing);
        assertEquals("[EURUSD BUY LE 1.5 ONLY_ONCE true]", QuotesArea.of(server.state).alerts(user).toString());
    }

    /** Job 61: a touch on the profile's nickname row, where the user sees it, opens the name editor. */
    @Test
    public void profileRowTakesATouch() {
        signIn(newUser(uniquePhone(), null, "secret123"));
        MyFragment me = myTab();
        tapLater();
        me.getView().findViewById(R.id.img_person).performClick();
        UserInfoActivity profile = openNext(UserInfoActivity.class);
        View row = profile.findViewById(R.id.nickname_layout);
        touch(row);
        openNext(ChangeNameActivity.class);
    }
}
