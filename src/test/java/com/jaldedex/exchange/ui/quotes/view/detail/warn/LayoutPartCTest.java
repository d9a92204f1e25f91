package com.jaldedex.exchange.ui.quotes.view.detail.warn;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.view.quotes.ItemBarProductView;
import com.jaldedex.exchange.ui.quotes.QuotesTestBase;
import com.jaldedex.exchange.ui.quotes.view.QuotationFragment;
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
        QuotationFragment markets = markets();
        awaitShown(markets.getView(), "EURUSD");
        View row = shownText(markets.getView(), "EURUSD");
        while (!(row instanceof ItemBarProductView)) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.cl_item));
        QuotesDetailActivity detail = showNext(QuotesDetailActivity.class);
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
}
