/*
 * Taps real rows and dialogs through the base class's helpers. Each test starts from a new
 * signed-in user. Two tests open EURUSD's detail page from its quote row: once in the default list
 * style, once after picking the first style in quote settings. One confirms a buy on the detail
 * page and checks the result dialog's buttons for a user who is not a master. One places a deposit
 * through the app's network layer and checks its row in the history.
 */
package com.jaldedex.exchange.ui.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.ui.UIUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.charge.ChargeInfoBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.ui.charge.view.history.PaymentHistoryActivity;
import com.jaldedex.exchange.ui.dialog.analysis.AnalysisQuickOrderDialog;
import com.jaldedex.exchange.ui.dialog.trade.TradePlaceOKDialog;
import com.jaldedex.exchange.ui.quotes.view.QuotationFragment;
import com.jaldedex.exchange.ui.quotes.view.detail.QuotesDetailActivity;
import com.jaldedex.exchange.ui.quotes.view.set.QuotesSettingActivity;
import com.trello.rxlifecycle4.RxLifecycle;

import io.reactivex.rxjava3.core.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import stub.server.Account;
import stub.server.AccountArea;
import stub.server.User;

/**
 * Rows and dialogs, as the user sees and touches them: a quote row opens
 * its symbol in the default list style and in style 1, the order result offers no
 * push to a non-master, and a deposit row of the history has no cancel button.
 */
@RunWith(RobolectricTestRunner.class)
public class RowsAndDialogsTouchTest extends QuotesTestBase {

    /** Touches the symbol's name on the Markets tab; its detail page opens. */
    private QuotesDetailActivity touchRow(QuotationFragment markets, String symbol) {
        // The tap lands on the symbol's own text view, not on the row's cl_item as in
        // detailFromMarkets.
        awaitShown(markets.getView(), symbol);
        touch(shownText(markets.getView(), symbol));
        return showNext(QuotesDetailActivity.class);
    }

    @Test
    public void touchingAQuoteRowOpensTheSymbol() {
        signInWithDemo();
        QuotesDetailActivity detail = touchRow(markets(), "EURUSD");
        // The page counts as open for the symbol once any visible text on it contains EURUSD.
        awaitShown(detail.getWindow().getDecorView(), "EURUSD");
    }

    @Test
    public void inListStyleOneARowOpensTheSymbolAndShowsItsChangeColour() {
        signInWithDemo();
        QuotationFragment markets = markets();
        awaitShown(markets.getView(), "EURUSD");
        tap(markets.getView().findViewById(R.id.img_quotes_setting));
        QuotesSettingActivity settings = showNext(QuotesSettingActivity.class);
        // Picks the style at position 0 and confirms it with the menu's OK. The Markets tab's
        // rebuilt rows are known by a view_color_bg view appearing.
        tapRow(settings.findViewById(R.id.quotes_list_style_recycler_view), 0);
        tapMenu(settings, R.id.item_region_ok);
        awaitRunning(() -> markets.getView().findViewById(R.id.view_color_bg) != null);
        awaitShown(markets.getView(), "EURUSD");
        // The change-colour view is looked up in the parent of the symbol's text, so it must sit
        // in the same row. A background and a nonzero width show it was drawn on the tall test
        // screen.
        View limit = ((View) shownText(markets.getView(), "EURUSD").getParent()).findViewById(R.id.tv_quotes_limit);
        assertNotNull(limit.getBackground());
        assertTrue(limit.isShown() && limit.getWidth() > 0);
        // touchRow is run again on the same fragment, so a row in style 1 must still open the
        // page.
        touchRow(markets, "EURUSD");
    }

    @Test
    public void theOrderResultOffersNoPushToANonMaster() {
        signInWithDemo();
        QuotesDetailActivity detail = detailFromMarkets("EURUSD");
        awaitShown(detail.getWindow().getDecorView(), "Sell 1.0");
        tap(detail.findViewById(R.id.btn_buy));
        DialogFragment order = fragment(detail, AnalysisQuickOrderDialog.class);
        awaitRunning(() -> "0.01".equals(((TextView) order.getDialog().findViewById(R.id.tv_q_d_lot_num)).getText().toString()));
        // the order button ignores a tap within its double-tap window, which an earlier test's clock may have left set
        ReflectionHelpers.setStaticField(UIUtils.class, "lastClickTime", 0L);
        tap(order.getDialog().findViewById(R.id.btn_confirm));
        DialogFragment result = fragment(detail, TradePlaceOKDialog.class);
        // A user who is not a master gets no push offer but still gets the note link.
        assertFalse(result.getDialog().findViewById(R.id.tv_push_order).isShown());
        assertTrue(result.getDialog().findViewById(R.id.tv_look_note).isShown());
    }

    @Test
    public void aDepositRowOfTheHistoryHasNoCancelButton() {
        User payer = newUser(uniquePhone(), null, "secret123");
        // The live account and the approved KYC profile are written straight into server state
        // before sign-in.
        Account live = server.state.openAccount(payer, "LIVE", 100);
        AccountArea.data(server.state).profile(payer).kycStatus = "APPROVED";
        signIn(payer);
        // The deposit is placed through the app's own network call. It is bound to a lifecycle
        // built on Observable.never(), which never ends, so that binding never cuts the request
        // short.
        ChargeInfoBean placed = request((sub, map) -> NetWorkRequest.getH5Url(sub, map, RxLifecycle.bind(Observable.never())),
                "accountId", String.valueOf(live.accountId), "channelId", "104", "money", "200");
        tapLater();
        // The history is opened by its router path, so the route itself is part of what is tested.
        ARouter.getInstance().build("/account/history").navigation();
        PaymentHistoryActivity history = showNext(PaymentHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recycler_view);
        awaitShown(list, placed.getRemittanceNo());
        // Row 0 is read once the remittance number shows. Its cancel block must be GONE and its
        // cancel button not shown, while the status still shows.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.cl_cancel_info).getVisibility());
        assertFalse(row.findViewById(R.id.tv_payment_cancel_btn).isShown());
        assertTrue(row.findViewById(R.id.tv_payment_history_status).isShown());
    }
}
