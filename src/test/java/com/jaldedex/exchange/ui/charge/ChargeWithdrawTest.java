/*
 * Drives withdrawals through the app's own screens against the test server, whose shared state the
 * tests set up first and read afterwards to check balances, bonus and saved details. Most tests
 * sign in with a live account, fund it, load the account summary and reach the amount page through
 * the options list. From there the flow goes either to the saved-card page or to the add-card or
 * payee-details pages, and then to the order status page. The amount page reads the free margin
 * from App.tradeInfoBean, so the summary must be loaded before that page opens. Direct changes to
 * server.state are made under its lock, as fund does.
 */
package com.jaldedex.exchange.ui.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.ui.charge.view.history.PaymentHistoryActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.WithdrawAuditStatusActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.after.WithdrawNewBankListActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.old.WithdrawEditPayInfoActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.old.WithdrawInfoActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.option.NewOptionWithdrawAmountActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.option.WithdrawAddCardInfoActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.option.WithdrawCardInfoActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.option.WithdrawOptionsListActivity;
import com.jaldedex.exchange.ui.dialog.TextDialog;
import com.jaldedex.exchange.ui.dialog.charge.CardConfirmDialog;
import com.jaldedex.exchange.ui.dialog.charge.WithdrawDeductBonusDialog;
import com.jaldedex.exchange.ui.dialog.charge.WithdrawFirstChargeHintDialog;
import com.jaldedex.exchange.ui.person.MyFragment;
import com.jaldedex.exchange.ui.person.login.view.area.AreaListActivity;
import com.jaldedex.exchange.ui.person.open.view.AccountUnderReviewActivity;
import com.jaldedex.exchange.ui.person.open.view.RealNameAuthenticationActivity;
import com.jaldedex.exchange.utils.data.Price;
import com.trello.rxlifecycle4.RxLifecycle;

import io.reactivex.rxjava3.core.Observable;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stub.server.AccountData;
import stub.server.TradeBook;

/**
 * Withdrawals: the option chooser, the amount page's limits, fees and bonus-forfeit confirm, the
 * bank card and the payee details they go to, the order status, history and cancelling.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeWithdrawTest extends ChargeTestBase {

    /**
     * Row positions in the withdrawal options list; amountPage passes them to tapRow, so if the
     * list's rows are reordered, every test picks a different option.
     */
    private static final int BANK_CARD = 0, E_WALLET = 1;

    /** The account summary the Me tab loads; the amount page reads the free margin from it. */
    private static void accountSummary() {
        // Cleared first so that the await below passes only once a fresh summary has arrived, and
        // not on one left over from an earlier page or test.
        App.tradeInfoBean = null;
        AppNetUtils.getInstance().requestTradeInfo();
        await(() -> App.tradeInfoBean != null);
    }

    /**
     * Saves one bank card on the server under the signed-in user's id, so Next on the bank-card
     * amount page goes straight to the card page instead of the add-card page; user must already
     * be set by signInLive.
     */
    private void savedBankCard() {
        Map<String, String> card = new LinkedHashMap<>();
        card.put("bankId", "61");
        card.put("bankName", "Citibank");
        card.put("bankAccountNumber", "987654321");
        charge().bankCards.put(user.id, card);
    }

    /**
     * Opens the options list by its route, then goes on to the amount page for the given option
     * row.
     */
    private static NewOptionWithdrawAmountActivity amountPage(int option) {
        route("/account/withdrawal/option");
        return amountPage(openNext(WithdrawOptionsListActivity.class), option);
    }

    /**
     * Selects the row, confirms the choice, and waits until the amount field has a hint, which it
     * gets once the page has its limits; the tests type an amount only after that.
     */
    private static NewOptionWithdrawAmountActivity amountPage(WithdrawOptionsListActivity options, int option) {
        tapRow(rows(options, R.id.recycler_view, 2), option);
        click(options, R.id.btn_option_type);
        NewOptionWithdrawAmountActivity page = openNext(NewOptionWithdrawAmountActivity.class);
        await(() -> ((EditText) page.findViewById(R.id.edit_withdraw_amount)).getHint() != null);
        return page;
    }

    /**
     * Waits for the card confirmation dialog on that page and taps its confirm button; each caller
     * expects the status page to open next.
     */
    private static void confirmInDialog(FragmentActivity a) {
        tap(dialog(a, CardConfirmDialog.class).getView(), R.id.btn_confirm);
    }

    @Test
    public void withdrawFromTheMeTabPastTheFreeFundsForfeitsBonusAndPaysToTheCard() {
        // Worked numbers: 1000 funded plus a 50 bonus gives a balance of 1050, of which only the
        // 1000 is free to withdraw.
        signInLive();
        fund("1000");
        // The bonus is booked in the trade book and recorded per account in one locked step, so no
        // request sees one without the other.
        synchronized (server.state) {
            TradeBook.of(server.state).book(user, live, "Deposit bonus", new BigDecimal("50"));
            charge().bonus.put(live.accountId, new BigDecimal("50"));
        }
        savedBankCard();
        View me = myTab().getView();
        // Waits for the summary that already includes the bonus; an earlier one would give the
        // amount page an outdated free margin.
        await(() -> App.tradeInfoBean != null && App.tradeInfoBean.getBalance().compareTo(new BigDecimal("1050")) == 0);
        // until the identity's status is in (approved: its card hides), a tap on Withdraw only asks for it
        await(() -> me.findViewById(R.id.kyc_layout).getVisibility() == View.GONE);
        tap(me, R.id.withdrawLayout);
        NewOptionWithdrawAmountActivity page = amountPage(openNext(WithdrawOptionsListActivity.class), BANK_CARD);
        // The withdrawable amount shown leaves out the 50 bonus.
        assertEquals(Price.moneyHandlePositive(new BigDecimal("1000")), text(page, R.id.tv_withdraw_amount));
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_risk_hint).getVisibility());
        click(page, R.id.cl_risk_hint);
        View rules = dialog(page, WithdrawFirstChargeHintDialog.class).getView();
        assertEquals("Cash bonus is released as you trade.", text(rules, R.id.tv_dialog_title));
        tap(rules, R.id.btn_cancel);
        // 1030 is 30 over the free 1000, so Next must ask to forfeit that part of the bonus.
        type(page, R.id.edit_withdraw_amount, "1030");
        click(page, R.id.btn_withdraw_next);
        tap(dialog(page, WithdrawDeductBonusDialog.class).getView(), R.id.btn_cancel);
        // Cancelling the forfeit dialog must start no activity; the second tap on Next brings the
        // dialog back.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(page, R.id.btn_withdraw_next);
        WithdrawDeductBonusDialog forfeit = dialog(page, WithdrawDeductBonusDialog.class);
        assertTrue(shown(forfeit.getView()).contains("30"));
        tap(forfeit.getView(), R.id.btn_confirm);
        WithdrawCardInfoActivity card = openNext(WithdrawCardInfoActivity.class);
        assertTrue(shown(row(rows(card, R.id.recycler_view, 2), 0)).contains("Citibank"));
        click(card, R.id.btn_withdraw_confirm);
        confirmInDialog(card);
        WithdrawAuditStatusActivity status = openNext(WithdrawAuditStatusActivity.class);
        await(() -> text(status, R.id.tv_order_amount).equals(Price.moneyHandle(new BigDecimal("1030"))));
        // 1050 − 1030 leaves 20 in the balance, and 50 − 30 leaves 20 of bonus.
        assertEquals(0, new BigDecimal("20").compareTo(live.balance));
        assertEquals(0, new BigDecimal("20").compareTo(charge().bonus.get(live.accountId)));
    }

    @Test
    public void withdrawAsksForTheIdentityFirstAndTheMenuLinkOpensTheOptions() {
        signInLive();
        AccountData.Profile identity = data().profile(user);
        // Overrides the APPROVED status that signInLive set, so the Me tab shows the identity
        // prompt.
        identity.kycStatus = "UNSUBMITTED";
        View me = myTab().getView();
        await(() -> text(me, R.id.kyc_state_tv).equals(me.getContext().getString(R.string.Mine_Kyc)));
        // With no identity submitted, Withdraw shows a tips dialog instead of the options, and its
        // positive button starts the identity page.
        tap(me, R.id.withdrawLayout);
        View tips = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(me.getContext().getString(R.string.Mine_Kyc_To_Withdraw), text(tips, R.id.message_tv));
        tap(tips, R.id.positive_btn);
        assertEquals(RealNameAuthenticationActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The identity is marked as submitted just now and pending review; Withdraw must then open
        // the under-review page instead of the tips dialog.
        data().reviewMillis = 600000;
        identity.kycSubmitted = System.currentTimeMillis();
        identity.kycStatus = "PENDING_REVIEW";
        MyFragment again = myTab();
        await(() -> text(again.getView(), R.id.kyc_state_tv).equals(again.getString(R.string.Mine_Kyc_Review)));
        tap(again.getView(), R.id.withdrawLayout);
        assertEquals(AccountUnderReviewActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Row 1 of the Me tab's second menu is the Withdraw link, which opens the same options
        // list as the Withdraw button.
        RecyclerView menu = again.getView().findViewById(R.id.rv_function2);
        await(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        assertTrue(shown(row(menu, 1)).contains("Withdraw"));
        tapRow(menu, 1);
        rows(openNext(WithdrawOptionsListActivity.class), R.id.recycler_view, 2);
    }

    @Test
    public void aWithdrawalWithoutABankCardAddsOneFirst() {
        signInLive();
        fund("500");
        accountSummary();
        NewOptionWithdrawAmountActivity page = amountPage(BANK_CARD);
        type(page, R.id.edit_withdraw_amount, "100");
        click(page, R.id.btn_withdraw_next);
        // With no saved card, Next on the bank-card amount page opens the add-card page.
        WithdrawAddCardInfoActivity add = openNext(WithdrawAddCardInfoActivity.class);
        await(() -> ReflectionHelpers.getField(add, "bankList") != null); // the bank picker opens once the page has its banks
        click(add, R.id.ll_bank_name_info);
        WithdrawNewBankListActivity banks = openNext(WithdrawNewBankListActivity.class);
        // Taps the clickable area inside row 0 of the bank list, which returns the chosen bank
        // name to the add-card page.
        tapRow(rows(banks, R.id.recycler_view, 5), 0, R.id.cl_add_area);
        idle();
        String bank = text(add, R.id.tv_bank_name);
        assertFalse(bank.isEmpty());
        type(add, R.id.edit_card_num, "123456789");
        click(add, R.id.tv_verify_code_send);
        // The code is read from the server's log line for the user's mobile once the send request
        // has reached it.
        type(add, R.id.edit_verify_code, awaitCode(user.mobile));
        click(add, R.id.btn_add_card_submit);
        // The add-card page finishes once the card is saved; the amount page is still open beneath
        // it, so a second Next now leads to the card page.
        await(add::isFinishing);
        click(page, R.id.btn_withdraw_next);
        WithdrawCardInfoActivity card = openNext(WithdrawCardInfoActivity.class);
        // The bank name and the number are shown in the first two rows, so both rows' texts are
        // joined before the check.
        String shownCard = shown(row(rows(card, R.id.recycler_view, 2), 0)) + shown(row(rows(card, R.id.recycler_view, 2), 1));
        assertTrue(shownCard.contains(bank) && shownCard.contains("123456789"));
    }

    @Test
    public void theEWalletGoesThroughThePayeeDetailsAndPays() {
        signInLive();
        fund("500");
        accountSummary();
        NewOptionWithdrawAmountActivity page = amountPage(E_WALLET);
        type(page, R.id.edit_withdraw_amount, "100");
        click(page, R.id.btn_withdraw_next);
        WithdrawEditPayInfoActivity edit = openNext(WithdrawEditPayInfoActivity.class);
        // Row 0 of the basic list holds the name fields, which are filled with setText rather than
        // typed.
        View name = row(rows(edit, R.id.rv_basic_list, 4), 0);
        ((EditText) name.findViewById(R.id.edit_first_name)).setText("An");
        ((EditText) name.findViewById(R.id.edit_last_name)).setText("Tran");
        // Row 2's phone-code spinner opens the area list; picking the common area must leave text
        // in that row.
        tapRow(rows(edit, R.id.rv_basic_list, 4), 2, R.id.sp_phone_code);
        AreaListActivity areas = openNext(AreaListActivity.class);
        click(areas, R.id.cl_common_area);
        assertFalse(shown(row(rows(edit, R.id.rv_basic_list, 4), 2)).replace("|", "").isEmpty());
        RecyclerView other = rows(edit, R.id.rv_other_list, 5);
        // The five rows of the other list are filled in order; row 1 takes the account number,
        // which the info page must show again.
        String[] values = {"Citibank", "9988776655", "Central", "Hanoi", "12 Hang Bai"};
        for (int i = 0; i < values.length; i++) {
            ((EditText) row(other, i).findViewById(R.id.edit_withdraw_info)).setText(values[i]);
        }
        click(edit, R.id.tv_verify_code_send);
        type(edit, R.id.edit_verify_code, awaitCode(user.mobile));
        click(edit, R.id.btn_withdraw_confirm);
        WithdrawInfoActivity info = openNext(WithdrawInfoActivity.class);
        assertTrue(shown(row(rows(info, R.id.rv_other_list, 5), 1)).contains("9988776655"));
        click(info, R.id.btn_withdraw_confirm);
        confirmInDialog(info);
        WithdrawAuditStatusActivity status = openNext(WithdrawAuditStatusActivity.class);
        await(() -> text(status, R.id.tv_order_amount).equals(Price.moneyHandle(new BigDecimal("100"))));
        // 500 funded minus the 100 withdrawn leaves 400.
        assertEquals(0, new BigDecimal("400").compareTo(live.balance));
    }

    @Test
    public void aPendingWithdrawalIsCancelledFromTheHistory() {
        // Raised from the 0 that chargeDefaults sets, so the order is still pending, and can be
        // cancelled, when the history opens.
        charge().reviewMillis = 600000;
        signInLive();
        fund("500");
        savedBankCard();
        accountSummary();
        NewOptionWithdrawAmountActivity page = amountPage(BANK_CARD);
        type(page, R.id.edit_withdraw_amount, "200");
        click(page, R.id.btn_withdraw_next);
        WithdrawCardInfoActivity card = openNext(WithdrawCardInfoActivity.class);
        click(card, R.id.btn_withdraw_confirm);
        confirmInDialog(card);
        openNext(WithdrawAuditStatusActivity.class);
        // The 200 leaves the balance as soon as the order is placed, leaving 300 of the 500.
        assertEquals(0, new BigDecimal("300").compareTo(live.balance));
        tapLater();
        // Opened with history_withdraw set; withdrawals then picks the visible list whose
        // charge_type argument is 1.
        ARouter.getInstance().build("/account/history").withBoolean("history_withdraw", true).navigation();
        PaymentHistoryActivity history = openNext(PaymentHistoryActivity.class);
        RecyclerView list = withdrawals(history);
        // A pending order's row shows the cancel area.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.cl_cancel_info).getVisibility());
        tapRow(list, 0, R.id.tv_payment_cancel_btn);
        tap(dialog(history, TextDialog.class).getView(), R.id.btn_confirm);
        // The list is looked up again on each check, and the cancel must give the 200 back,
        // restoring 500.
        await(() -> shown(row(withdrawals(history), 0)).contains("Cancelled"));
        assertEquals(0, new BigDecimal("500").compareTo(live.balance));
    }

    @Test
    public void theAmountPageHoldsToTheLimitsAndShowsTheFee() {
        signInLive();
        fund("500");
        savedBankCard();
        accountSummary();
        NewOptionWithdrawAmountActivity page = amountPage(BANK_CARD);
        // With no earlier withdrawal the rate shown is 0.
        assertEquals(page.getString(R.string.Charge_Fee_Rate, "0"), text(page, R.id.tv_withdraw_service_charge));
        // 20 is below the minimum of 50, so the error names the 50 to 10000 range and Next stays
        // disabled.
        type(page, R.id.edit_withdraw_amount, "20");
        assertEquals(page.getString(R.string.WithDraw_Limit) + Price.moneyHandle(new BigDecimal("50")) + " - " + Price.moneyHandle(new BigDecimal("10000")),
                text(page, R.id.tv_withdraw_error));
        assertFalse(page.findViewById(R.id.btn_withdraw_next).isEnabled());
        // 600 is above the 500 in the account, so the error changes to the limit tip.
        type(page, R.id.edit_withdraw_amount, "600");
        assertEquals(page.getString(R.string.Deposit_LimitTip), text(page, R.id.tv_withdraw_error));
        type(page, R.id.edit_withdraw_amount, "200");
        assertEquals(View.GONE, page.findViewById(R.id.tv_withdraw_error).getVisibility());
        assertTrue(page.findViewById(R.id.btn_withdraw_next).isEnabled());
        // With no fee the total received equals the 200 typed.
        assertEquals(Price.moneyHandle(new BigDecimal("200")), text(page, R.id.tv_withdraw_total_amount));

        // A 100 withdrawal made directly through the network layer, bound to a lifecycle that
        // never ends, so the request is not cut short; after it the amount page shows a 1.5% rate.
        request((sub, map) -> NetWorkRequest.withdrawNewPay(sub, map, RxLifecycle.bind(Observable.never())),
                "accountId", String.valueOf(live.accountId), "amount", "100", "channelId", "201");
        // Reloaded so the amount page sees the account as it is after that withdrawal.
        accountSummary();
        page = amountPage(BANK_CARD);
        assertEquals(page.getString(R.string.Charge_Fee_Rate, "1.5"), text(page, R.id.tv_withdraw_service_charge));
        type(page, R.id.edit_withdraw_amount, "200");
        // 200 × 1.5% gives a fee of 3.00, and 200 − 3.00 leaves 197.00 received.
        assertEquals(Price.moneyHandle(new BigDecimal("3.00")), text(page, R.id.tv_withdraw_service_amount));
        assertEquals(Price.moneyHandle(new BigDecimal("197.00")), text(page, R.id.tv_withdraw_total_amount));
    }

    /**
     * Scans the history's fragments for a visible one with a view and a charge_type argument of 1,
     * then waits until its list has a row; fragments without arguments are skipped, and the test
     * fails if none matches.
     */
    private static RecyclerView withdrawals(PaymentHistoryActivity history) {
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.isVisible() && f.getArguments() != null && f.getArguments().getInt("charge_type", -1) == 1) {
                RecyclerView list = f.getView().findViewById(R.id.recycler_view);
                await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
                return list;
            }
        }
        throw new AssertionError("no withdrawal list");
    }
}
