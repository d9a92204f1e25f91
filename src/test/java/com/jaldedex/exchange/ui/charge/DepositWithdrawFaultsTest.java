/*
 * Follows faults in the deposit and withdraw flows, each starting from the tab where a user would
 * begin: the Home grid and banner, or the Me tab's Deposit, Withdraw and menu links. The deposit
 * tests open the first-deposit offer, the promotion or the channel list, confirm an order and pay
 * it by posting the provider page's form. They then compare the cashback and cash bonus the page
 * promised with those credited on the server's order. The withdraw tests check which phone details
 * the payee page saves, and that cancelling from an order's detail page draws no refused cancel.
 * Row positions and log lines come from the shared base and server.state.
 */
package com.jaldedex.exchange.ui.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.Network;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.charge.view.DepositInfoActivity;
import com.jaldedex.exchange.ui.charge.view.OptionsListActivity;
import com.jaldedex.exchange.ui.charge.view.advert.AdvertChargeActivity;
import com.jaldedex.exchange.ui.charge.view.card.AddCardInfoActivity;
import com.jaldedex.exchange.ui.charge.view.card.CardPackageListActivity;
import com.jaldedex.exchange.ui.charge.view.festival.FestivalRechargeActivity;
import com.jaldedex.exchange.ui.charge.view.history.PaymentHistoryActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.WithdrawAuditStatusActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.old.WithdrawEditPayInfoActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.old.WithdrawInfoActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.option.NewOptionWithdrawAmountActivity;
import com.jaldedex.exchange.ui.charge.view.withdraw.option.WithdrawOptionsListActivity;
import com.jaldedex.exchange.ui.dialog.TextDialog;
import com.trello.rxlifecycle4.RxLifecycle;

import io.reactivex.rxjava3.core.Observable;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import stub.server.ChargeData;

/**
 * Faults of issues 24, 29 and 33 in the deposit and withdraw jobs (25, 26, 31, 34, 35), each followed from
 * the tab the user starts on.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositWithdrawFaultsTest extends ChargeTestBase {

    /**
     * Row positions: ONLINE in the channel lists of the offer, promotion and deposit options
     * pages, and the other two in the withdrawal options list.
     */
    private static final int ONLINE = 3, BANK_CARD = 0, E_WALLET = 1;

    /** The main screen on its first tab, Home. */
    private static MainActivity home() {
        // setup takes the activity through create, start and resume, and idle lets its queued work
        // finish before any rows are read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** The Me tab's Withdraw, that option and the amount page once its limits are in. */
    private static NewOptionWithdrawAmountActivity withdrawFromMeTab(int option) {
        // Cleared so that the wait below needs a summary loaded by this Me tab, not one left from
        // earlier.
        App.tradeInfoBean = null;
        View me = myTab().getView();
        // until the identity's status is in (approved: its card hides), a tap on Withdraw only asks for it
        await(() -> App.tradeInfoBean != null && me.findViewById(R.id.kyc_layout).getVisibility() == View.GONE);
        tap(me, R.id.withdrawLayout);
        WithdrawOptionsListActivity options = openNext(WithdrawOptionsListActivity.class);
        tapRow(rows(options, R.id.recycler_view, 2), option);
        click(options, R.id.btn_option_type);
        NewOptionWithdrawAmountActivity page = openNext(NewOptionWithdrawAmountActivity.class);
        await(() -> ((EditText) page.findViewById(R.id.edit_withdraw_amount)).getHint() != null);
        return page;
    }

    /** Cancels of a withdrawal the stand-in refused so far. */
    private static long refusedCancels() {
        // Streams over a copy of the log so that lines added while counting do not disturb the
        // iteration; each refused cancel leaves one line containing this text.
        return new ArrayList<>(server.state.logLines).stream().filter(l -> l.contains("cancel -> 409")).count();
    }

    @Test
    public void depositInTheHomeGridOpensTheFirstDepositOffer() {
        signInLive();
        MainActivity main = home();
        // The first Home grid entry, for a signed-in live account, must start the first-deposit
        // offer page.
        tapRow(rows(main, R.id.rv_function_entray, 1), 0);
        assertEquals(FestivalRechargeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theFirstDepositOfferPromisesForATypedAmountWhatTheDepositGrants() throws Exception {
        signInLive();
        // For a newly opened account, Deposit on the Me tab leads to the offer page.
        tap(myTab().getView(), R.id.depositLayout);
        FestivalRechargeActivity offer = openNext(FestivalRechargeActivity.class);
        // the page shows the offer it was opened with, then again from its own request, which starts the choices over
        await(() -> Network.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        assertEquals("+15%", text(row(rows(offer, R.id.rv_first_charge_reward, 4), 2), R.id.tv_charge_extra_hint));
        tapRow(rows(offer, R.id.rv_first_charge_channel, 4), ONLINE);
        // For the 650 typed, the page must promise 32.5 cashback and a 78 cash bonus, and the paid
        // order must carry those same values.
        type(offer, R.id.edit_first_amount, "650");
        touch(offer.findViewById(R.id.btn_first_charge));
        paysAsPromised(openNext(DepositInfoActivity.class), "32.5", "78");
    }

    @Test
    public void thePromotionFromTheHomeBannerPromisesForATierWhatTheDepositGrants() throws Exception {
        signInLive();
        // The image in the second bottom banner opens the promotion; a tier is chosen from the
        // reward list instead of an amount being typed.
        tapRow(rows(home(), R.id.rv_banner_bottom, 2), 1, R.id.img_banner_bottom);
        AdvertChargeActivity promo = openNext(AdvertChargeActivity.class);
        tapRow(rows(promo, R.id.rv_first_charge_reward, 4), 2);
        tapRow(rows(promo, R.id.rv_first_charge_channel, 4), ONLINE);
        touch(promo.findViewById(R.id.btn_first_charge));
        paysAsPromised(openNext(DepositInfoActivity.class), "50", "150");
    }

    @Test
    public void theFirstDepositOffersChannelsCarryNoRewardOfTheirOwn() {
        signInLive();
        tap(myTab().getView(), R.id.depositLayout);
        RecyclerView channels = rows(openNext(FestivalRechargeActivity.class), R.id.rv_first_charge_channel, 4);
        // On the offer page the online channel's cash-bonus sign must stay hidden.
        await(() -> row(channels, ONLINE).findViewById(R.id.tv_option_cash_sign).getVisibility() == View.GONE);
    }

    @Test
    public void onceTheOfferRanOutDepositOpensTheChannelsAndCreditsWhatAChannelPromises() throws Exception {
        signInLive();
        // Moves the account's creation back by OFFER_MS plus one minute, so the offer period has
        // passed and Deposit opens the channel list instead.
        live.createTime -= ChargeData.OFFER_MS + 60000;
        tap(myTab().getView(), R.id.depositLayout);
        OptionsListActivity options = openNext(OptionsListActivity.class);
        RecyclerView list = rows(options, R.id.recycler_view, 4);
        // The online channel promises 5%, so the 1000 deposited must be credited with a 50 cash
        // bonus.
        assertEquals("+5% " + options.getString(R.string.Bonus_Cash_Bonus), text(row(list, ONLINE), R.id.tv_option_cash_sign));
        tapRow(list, ONLINE);
        click(options, R.id.btn_option_type);
        DepositInfoActivity page = openNext(DepositInfoActivity.class);
        // the page's exchange rate first: an amount typed before it leaves Confirm disabled
        await(() -> ReflectionHelpers.getField(page, "mInfoBean") != null);
        type(page, R.id.edit_charge_amount, "1000");
        assertEquals(0, new BigDecimal("50").compareTo(paid(page).cashBonus));
    }

    /** The page promises this cashback and cash bonus; paid on the provider's page, the order is credited with them. */
    private void paysAsPromised(DepositInfoActivity page, String cashback, String cashBonus) throws Exception {
        // The expected line has the form "+cashback CashBack   +bonus Cash Bonus", with three
        // spaces between the two parts.
        assertEquals("+" + cashback + " " + page.getString(R.string.Bonus_CashBack) + "   +" + cashBonus + " " + page.getString(R.string.Bonus_Cash_Bonus),
                text(page, R.id.tv_charge_advert_content));
        ChargeData.Order order = paid(page);
        assertEquals(0, new BigDecimal(cashback).compareTo(order.cashback));
        assertEquals(0, new BigDecimal(cashBonus).compareTo(order.cashBonus));
    }

    /** The deposit page's order, confirmed and paid on the provider's page. */
    private static ChargeData.Order paid(DepositInfoActivity page) throws Exception {
        // Waits until the converted amount, ending in GBP, is shown, before Confirm is touched.
        await(() -> text(page, R.id.tv_charge_amount_change).endsWith("GBP"));
        touch(page.findViewById(R.id.btn_order_confirm));
        // The started page's url extra carries URL-encoded form HTML after its first comma; once
        // decoded, the order number, form action and sign are read from it.
        String html = URLDecoder.decode(nextStarted().getStringExtra("url").split(",", 2)[1], StandardCharsets.UTF_8.name());
        String no = find(html, "name=orderNo value='([^']+)'");
        // Posts the form as the provider page would (post checks for errcode 200), then looks the
        // order up by its number.
        post(find(html, "action='([^']+)'"), "orderNo=" + no + "&sign=" + find(html, "name=sign value='([^']+)'"));
        return charge().orders.get(no);
    }

    @Test
    public void theCardWalletOnTheMeTabListsAndDeletesACard() {
        signInLive();
        // Saves a card through the network layer, bypassing the card form, so that the wallet has
        // a row to show.
        request((s, m) -> NetWorkRequest.addCardPackageInfo(s, m, RxLifecycle.bind(Observable.never())), "firstName", "An", "lastName", "Tran",
                "cardNo", "4111111111111111", "issuingAuthority", "VISA", "expiryDate", "05/39", "cvv", "123", "saveCard", "true");
        RecyclerView menu = myTab().getView().findViewById(R.id.rv_function2);
        await(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        clickRow(menu, "Cards");
        CardPackageListActivity wallet = openNext(CardPackageListActivity.class);
        RecyclerView cards = rows(wallet, R.id.recycler_view, 1);
        // The wallet row shows the card number's last four digits.
        assertTrue(shown(row(cards, 0)).contains("1111"));
        tapRow(cards, 0);
        AddCardInfoActivity card = openNext(AddCardInfoActivity.class);
        click(card, R.id.btn_delete_card_submit);
        await(card::isFinishing);
        // After the delete, the server holds no cards for this user.
        assertTrue(charge().cards.get(user.id).isEmpty());
    }

    @Test
    public void payeeDetailsSaveTheUsersOwnAreaCodeAndNumber() {
        signInLive();
        fund("500");
        NewOptionWithdrawAmountActivity page = withdrawFromMeTab(E_WALLET);
        type(page, R.id.edit_withdraw_amount, "100");
        click(page, R.id.btn_withdraw_next);
        WithdrawEditPayInfoActivity edit = openNext(WithdrawEditPayInfoActivity.class);
        View name = row(rows(edit, R.id.rv_basic_list, 4), 0);
        ((EditText) name.findViewById(R.id.edit_first_name)).setText("An");
        ((EditText) name.findViewById(R.id.edit_last_name)).setText("Tran");
        // No area code is picked here, so the saved phone details must come from the user's own
        // mobile.
        RecyclerView other = rows(edit, R.id.rv_other_list, 5);
        String[] values = {"Citibank", "9988776655", "Central", "Hanoi", "12 Hang Bai"};
        for (int i = 0; i < values.length; i++) {
            ((EditText) row(other, i).findViewById(R.id.edit_withdraw_info)).setText(values[i]);
        }
        click(edit, R.id.tv_verify_code_send);
        type(edit, R.id.edit_verify_code, awaitCode(user.mobile));
        click(edit, R.id.btn_withdraw_confirm);
        openNext(WithdrawInfoActivity.class);
        // signInLive gives mobiles of the form 84-9 followed by an id, so the saved area code must
        // be the part before the dash and the phone the part after.
        assertEquals(user.mobile.split("-")[0], charge().payees.get(user.id).get("phoneAreaCode"));
        assertEquals(user.mobile.split("-")[1], charge().payees.get(user.id).get("phone"));
    }

    @Test
    public void aWithdrawalCancelledFromItsDetailIsCancelledOnceAndTheTipNamesTheFee() {
        charge().reviewMillis = 600000;
        signInLive();
        fund("500");
        // The same card that savedBankCard stores, copied into a LinkedHashMap, since Map.of gives
        // an unmodifiable map with no fixed order.
        charge().bankCards.put(user.id, new LinkedHashMap<>(Map.of("bankId", "61", "bankName", "Citibank", "bankAccountNumber", "987654321")));
        // An earlier withdrawal of 100, after which the amount page's tip must name the 1.5% fee
        // instead of saying the withdrawal is free.
        request((s, m) -> NetWorkRequest.withdrawNewPay(s, m, RxLifecycle.bind(Observable.never())),
                "accountId", String.valueOf(live.accountId), "amount", "100", "channelId", "201");
        NewOptionWithdrawAmountActivity page = withdrawFromMeTab(BANK_CARD);
        await(() -> text(page, R.id.tv_withdraw_tip).contains("1.5%"));
        assertFalse(text(page, R.id.tv_withdraw_tip).contains("free of fees"));
        tapLater();
        // The detail item's action view is clicked directly, which opens the payment history.
        shadowOf(page).getOptionsMenu().findItem(R.id.item_deposit_withdraw_detail).getActionView().performClick();
        PaymentHistoryActivity history = openNext(PaymentHistoryActivity.class);
        RecyclerView[] list = new RecyclerView[1];
        // Keeps the last visible fragment whose charge_type argument is 1, which holds the
        // withdrawals.
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            list[0] = f.isVisible() && f.getArguments().getInt("charge_type", -1) == 1 ? f.getView().findViewById(R.id.recycler_view) : list[0];
        }
        await(() -> list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
        tapRow(list[0], 0);
        WithdrawAuditStatusActivity detail = openNext(WithdrawAuditStatusActivity.class);
        // Counted before the cancel, so an unchanged count afterwards shows the cancel drew no 409
        // refusal.
        long refused = refusedCancels();
        click(detail, R.id.btn_cancel);
        tap(dialog(detail, TextDialog.class).getView(), R.id.btn_confirm);
        // Also waits until no OkHttp calls are running, so that any second cancel request has been
        // answered before the count is taken again.
        await(() -> detail.findViewById(R.id.btn_cancel).getVisibility() == View.GONE
                && Network.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        assertEquals(refused, refusedCancels());
    }
}
