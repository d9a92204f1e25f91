/*
 * Walks the deposit screens against the StubServer through ChargeTestBase helpers such as
 * signInLive, fund, route, openNext, rows and tapRow. depositPage is the shared path: it routes to
 * /account/recharge, taps the channel row given by BANK, CARD, USDT or ONLINE and confirms,
 * returning the DepositInfoActivity. Most tests then type an amount, confirm, and follow whatever
 * screen opens next. Outcomes are checked on screen and in the server's records, chiefly
 * live.balance: for a card deposit, fund("300") plus 100 gives 400, and a second 150 gives 550.
 */
package com.jaldedex.exchange.ui.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.alibaba.fastjson.JSON;
import com.google.firebase.messaging.RemoteMessage;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.net.MyFirebaseMessagingService;
import com.jaldedex.exchange.base.view.web.WebActivity;
import com.jaldedex.exchange.base.view.web.WebViewFragment;
import com.jaldedex.exchange.bean.charge.ChargeInfoBean;
import com.jaldedex.exchange.bean.charge.FestivalChargeBean;
import com.jaldedex.exchange.bean.charge.OptionsTypeBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.charge.view.AuditStatusActivity;
import com.jaldedex.exchange.ui.charge.view.DepositInfoActivity;
import com.jaldedex.exchange.ui.charge.view.OptionsListActivity;
import com.jaldedex.exchange.ui.charge.view.advert.AdvertChargeActivity;
import com.jaldedex.exchange.ui.charge.view.card.AddCardInfoActivity;
import com.jaldedex.exchange.ui.charge.view.card.CardPackageListActivity;
import com.jaldedex.exchange.ui.charge.view.festival.FestivalRechargeActivity;
import com.jaldedex.exchange.ui.charge.view.history.PaymentHistoryActivity;
import com.jaldedex.exchange.ui.charge.view.remittance.ChargeInfoActivity;
import com.jaldedex.exchange.ui.charge.view.remittance.PaymenEditInfoActivity;
import com.jaldedex.exchange.ui.charge.view.remittance.RecordListActivity;
import com.jaldedex.exchange.ui.charge.view.usdt.USDTOptionsListActivity;
import com.jaldedex.exchange.ui.dialog.ContentConfirmInfoDialog;
import com.jaldedex.exchange.ui.dialog.charge.CardConfirmDialog;
import com.jaldedex.exchange.ui.dialog.charge.CardTypeDialog;
import com.jaldedex.exchange.ui.dialog.charge.DepositArrivedDialog;
import com.jaldedex.exchange.ui.dialog.charge.PaymentOrderTypeDialog;
import com.jaldedex.exchange.ui.person.login.view.LoginActivity;
import com.jaldedex.exchange.ui.person.open.view.OpenAccountActivity;
import com.jaldedex.exchange.ui.person.set.view.LiveChatActivity;
import com.jaldedex.exchange.utils.data.Price;
import com.livechatinc.inappchat.ChatWindowView;
import com.trello.rxlifecycle4.RxLifecycle;

import io.reactivex.rxjava3.core.Observable;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Deposits: the gate behind the Deposit buttons, the first-deposit offers, choosing a channel,
 * paying on the provider's page, bank remittance, USDT and card payments.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeDepositTest extends ChargeTestBase {

    /**
     * Positions of the channels in the list at /account/recharge; tapRow selects by these, so they
     * must follow the server's channel order.
     */
    private static final int BANK = 0, CARD = 1, USDT = 2, ONLINE = 3;

    /** A user who deposited before: the gate leads to the channel list; the channel's deposit page. */
    private DepositInfoActivity depositPage(int channel) {
        // The gate only shows the channel list to a user who has deposited, so callers run fund
        // first; without it the route opens FestivalRechargeActivity, as
        // liveChatOpensFromTheDepositPage shows.
        route("/account/recharge");
        OptionsListActivity options = openNext(OptionsListActivity.class);
        tapRow(rows(options, R.id.recycler_view, 4), channel);
        click(options, R.id.btn_option_type);
        return openNext(DepositInfoActivity.class);
    }

    @Test
    public void depositOnTheMeTabOpensTheFirstDepositOfferForANewLiveAccount() {
        signInLive();
        tap(myTab().getView(), R.id.depositLayout);
        Intent next = nextStarted();
        // The offer travels as JSON in an intent extra and is parsed back here to check it is the
        // first-deposit kind.
        FestivalChargeBean offer = JSON.parseObject(next.getStringExtra("festival_recharge_info"), FestivalChargeBean.class);
        assertTrue(offer.isFirstDeposit());
        FestivalRechargeActivity page = open(next);
        RecyclerView tiers = rows(page, R.id.rv_first_charge_reward, 4);
        // A new live account's offer lists 4 reward tiers and 4 channels.
        assertEquals(4, tiers.getAdapter().getItemCount());
        assertEquals(4, rows(page, R.id.rv_first_charge_channel, 4).getAdapter().getItemCount());
        // The product announcements link under the offer's rules opens its page.
        click(page, R.id.tv_enter);
        // The page started must be the one whose url ends in product-announcement.
        assertTrue(nextStarted().getStringExtra("url").endsWith("product-announcement"));
    }

    @Test
    public void aUserWhoDepositedChoosesAChannel() {
        signInLive();
        fund("300");
        route("/account/recharge");
        OptionsListActivity options = openNext(OptionsListActivity.class);
        RecyclerView list = rows(options, R.id.recycler_view, 4);
        // The USDT row's shown text must name USDT, which checks the index constants against the
        // list.
        assertTrue(shown(row(list, USDT)).contains("USDT"));
        tapRow(list, ONLINE);
        click(options, R.id.btn_option_type);
        Intent next = nextStarted();
        assertEquals(DepositInfoActivity.class.getName(), next.getComponent().getClassName());
        // The chosen channel reaches the deposit page as JSON in key_charge_info.
        assertEquals("Online banking", JSON.parseObject(next.getStringExtra("key_charge_info"), OptionsTypeBean.class).getName());
    }

    @Test
    public void paysOnTheProvidersPageAndTheOrderCompletes() throws Exception {
        signInLive();
        fund("300");
        DepositInfoActivity page = depositPage(ONLINE);
        type(page, R.id.edit_charge_amount, "200");
        // The converted amount ends in GBP only after the channel's rate has arrived, so
        // confirming before that would be too early.
        await(() -> text(page, R.id.tv_charge_amount_change).endsWith("GBP"));
        click(page, R.id.btn_order_confirm);
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());

        // The url extra is split at its first comma and the rest URL-decoded into the provider
        // form's HTML.
        String html = URLDecoder.decode(web.getStringExtra("url").split(",", 2)[1], StandardCharsets.UTF_8.name());
        String orderNo = find(html, "name=orderNo value='([^']+)'");
        // Posts the order number and signature to the form's action, as the provider's page would,
        // which marks the order paid on the server.
        post(find(html, "action='([^']+)'"), "orderNo=" + orderNo + "&sign=" + find(html, "name=sign value='([^']+)'"));
        WebActivity provider = open(web);
        WebViewFragment fragment = null;
        // Keeps the last WebViewFragment found; if none is attached, fragment stays null and the
        // next line throws.
        for (Fragment f : provider.getSupportFragmentManager().getFragments()) {
            fragment = f instanceof WebViewFragment ? (WebViewFragment) f : fragment;
        }
        // Calls the page's script bridge directly, first with the paid order and then with close,
        // as the provider's script would.
        fragment.new JsInterface().rechargeEvent("{\"orderNo\":\"" + orderNo + "\"}");
        fragment.new JsInterface().close();
        tap(dialog(page, ContentConfirmInfoDialog.class).getView(), R.id.btn_confirm);
        AuditStatusActivity status = openNext(AuditStatusActivity.class);
        RecyclerView rows = rows(status, R.id.rv_payment_info, 4);
        assertTrue(shown(row(rows, 0)).contains(status.getString(R.string.Deposit_H5_Complete)));
        assertEquals(Price.moneyHandle(new BigDecimal("200")), text(status, R.id.tv_order_amount));
        // compareTo ignores scale, so a balance of 510.00 also passes.
        assertEquals(0, new BigDecimal("510").compareTo(live.balance));
        MainActivity main = (MainActivity) myTab().getActivity();
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(2);
        String equity = Price.moneyHandle(new BigDecimal("510"), 2);
        // The Trade tab, tab 2, shows total equity, which must come to match the new balance.
        await(() -> equity.equals(text(main, R.id.tv_trade_total_equity)));
    }

    @Test
    public void amountOutsideTheChannelLimitsIsRefusedAndTheFeeIsShown() {
        signInLive();
        fund("300");
        DepositInfoActivity page = depositPage(CARD);
        type(page, R.id.edit_charge_amount, "10");
        await(() -> !text(page, R.id.tv_charge_amount_change).isEmpty()); // the page checks the amount once the channel's rate is in
        // 10 is outside the card channel's limits, so the error shows and confirming below must
        // start no screen.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_charge_amount_error).getVisibility());
        click(page, R.id.btn_order_confirm);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        type(page, R.id.edit_charge_amount, "100");
        idle();
        assertEquals(View.GONE, page.findViewById(R.id.tv_charge_amount_error).getVisibility());
        // The fee text is 2.5% of 100, which is 2.500, formatted by Price.changeToUSD after the
        // localized label.
        assertEquals(page.getString(R.string.Charge_Fee_Rate, "2.5") + "：" + Price.changeToUSD(new BigDecimal("2.500")),
                text(page, R.id.tv_charge_amount_change_hint2));
    }

    @Test
    public void aLoneDecimalPointIsRefusedAsAnAmount() {
        signInLive();
        fund("300");
        DepositInfoActivity page = depositPage(ONLINE);
        type(page, R.id.edit_charge_amount, ".");
        click(page, R.id.btn_order_confirm);
        // "." is not taken as an amount: confirming shows the placeholder text as a toast and
        // starts nothing.
        awaitToast(page.getString(R.string.Deposit_Amount_PlaceHolder));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anAmountTypedBeforeTheRateCameCanBeConfirmed() {
        signInLive();
        fund("300");
        route("/account/recharge");
        OptionsListActivity options = openNext(OptionsListActivity.class);
        tapRow(rows(options, R.id.recycler_view, 4), ONLINE);
        click(options, R.id.btn_option_type);
        DepositInfoActivity page;
        // The block ends once the amount is typed, and the rate's arrival is then awaited below.
        synchronized (server.state) { // the channel's rate is still on its way while the user types
            page = openNext(DepositInfoActivity.class);
            type(page, R.id.edit_charge_amount, "200");
        }
        await(() -> text(page, R.id.tv_charge_amount_change).endsWith("GBP"));
        // The amount typed early must still enable Confirm once the rate is in.
        assertTrue(page.findViewById(R.id.btn_order_confirm).isEnabled());
    }

    @Test
    public void firstDepositPromotionLeadsToADepositOfTheChosenTier() {
        signInLive();
        route("/account/recharge/advert");
        AdvertChargeActivity promo = openNext(AdvertChargeActivity.class);
        RecyclerView tiers = rows(promo, R.id.rv_first_charge_reward, 4);
        assertEquals(4, rows(promo, R.id.rv_first_charge_channel, 4).getAdapter().getItemCount());
        // Row 1 is the 500 tier, which reaches the deposit page in key_advert_charge_info and
        // fills the amount.
        tapRow(tiers, 1);
        click(promo, R.id.btn_first_charge);
        Intent next = nextStarted();
        assertEquals(DepositInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, new BigDecimal("500").compareTo(JSON.parseObject(next.getStringExtra("key_advert_charge_info")).getBigDecimal("money")));
        DepositInfoActivity page = open(next);
        assertEquals("500", text(page, R.id.edit_charge_amount));
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_charge_advert_info).getVisibility());
        assertTrue(text(page, R.id.tv_charge_advert_content).contains(page.getString(R.string.Bonus_CashBack)));
    }

    @Test
    public void bankRemittanceOrderIsCancelledOrPaidAndAudited() throws Exception {
        signInLive();
        fund("300");
        ChargeInfoActivity first = remittance("100");
        // The first order, for 100, is cancelled through the dialog's continue button and its
        // screen closes.
        click(first, R.id.btn_order_cancel);
        tap(dialog(first, PaymentOrderTypeDialog.class).getView(), R.id.btn_continue);
        await(first::isFinishing);

        ChargeInfoActivity order = remittance("150");
        // The order number is read from the first row of the amount info and later matched in the
        // record list.
        String no = shown(row(rows(order, R.id.rv_amount_info, 3), 0));
        click(order, R.id.btn_order_confirm);
        PaymenEditInfoActivity edit = openNext(PaymenEditInfoActivity.class);
        assertEquals("150", text(edit, R.id.edit_payment_money));
        type(edit, R.id.edit_payment_name, "Tran Van An");
        type(edit, R.id.edit_payment_account, "0012345678");
        click(edit, R.id.tv_payment_time);
        // Accepts the date dialog with its OK button.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        pickPicture(edit, () -> edit.findViewById(R.id.btn_upload_photo).performClick());
        // Submit becomes enabled only after the picture upload completes.
        await(() -> edit.findViewById(R.id.btn_order_submit).isEnabled());
        click(edit, R.id.btn_order_submit);
        tap(dialog(edit, PaymentOrderTypeDialog.class).getView(), R.id.btn_continue);
        await(() -> edit.isFinishing() && order.isFinishing());
        route("/app/charge/payment/order/record/list");
        RecordListActivity records = openNext(RecordListActivity.class);
        RecyclerView list = rows(records, R.id.recycler_view, 2);
        // Newest first: the paid 150 order on row 0, then the cancelled 100 order on row 1.
        assertTrue(shown(row(list, 0)).contains("Completed"));
        // The "|" separator and the "No." label are stripped so the bare number can be found in
        // the record row.
        assertTrue(shown(row(list, 0)).contains(no.replace("|", "").replace("No.", "")));
        assertTrue(shown(row(list, 1)).contains("Cancelled"));
        // Only the paid order counts: 300 + 150 = 450, and the cancelled 100 adds nothing.
        assertEquals(0, new BigDecimal("450").compareTo(live.balance));
    }

    private ChargeInfoActivity remittance(String amount) {
        // Opens the bank channel's page, types the amount and confirms, returning the remittance
        // order screen.
        DepositInfoActivity page = depositPage(BANK);
        type(page, R.id.edit_charge_amount, amount);
        click(page, R.id.btn_order_confirm);
        return openNext(ChargeInfoActivity.class);
    }

    @Test
    public void usdtDepositOffersTheNetworksTheAmountFitsAndGivesAnAddress() {
        signInLive();
        fund("300");
        DepositInfoActivity page = depositPage(USDT);
        type(page, R.id.edit_charge_amount, "50");
        click(page, R.id.btn_order_confirm);
        USDTOptionsListActivity networks = openNext(USDTOptionsListActivity.class);
        RecyclerView available = rows(networks, R.id.recycler_view, 1);
        // For 50 the first list holds only TRC20, while ERC20 shows in recycler_view2.
        assertEquals(1, available.getAdapter().getItemCount());
        assertTrue(shown(row(available, 0)).contains("TRC20"));
        assertTrue(shown(row(rows(networks, R.id.recycler_view2, 1), 0)).contains("ERC20"));
        tapRow(available, 0);
        click(networks, R.id.btn_option_type);
        ChargeInfoActivity order = openNext(ChargeInfoActivity.class);
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_usdt_info).getVisibility());
        // The order screen shows the USDT panel with an address starting "TJ".
        assertTrue(text(order, R.id.tv_usdt_url).startsWith("TJ"));
    }

    @Test
    public void payingByCardSavesTheCardToTheWalletForTheNextDeposit() {
        signInLive();
        fund("300");
        DepositInfoActivity page = depositPage(CARD);
        // the page's exchange rate first: an amount typed before it leaves Confirm disabled
        await(() -> ReflectionHelpers.getField(page, "mInfoBean") != null);
        type(page, R.id.edit_charge_amount, "100");
        click(page, R.id.btn_order_confirm);
        AddCardInfoActivity card = openNext(AddCardInfoActivity.class);
        type(card, R.id.edit_payment_first_name, "An");
        type(card, R.id.edit_payment_last_name, "Tran");
        type(card, R.id.edit_payment_card_num, "4111 1111 1111 1111");
        click(card, R.id.tv_payment_card_issuer);
        tap(dialog(card, CardTypeDialog.class).getView(), R.id.tv_confirm);
        assertEquals("VISA", text(card, R.id.tv_payment_card_issuer));
        click(card, R.id.tv_payment_card_time);
        DatePickerDialog expiry = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month index is zero-based, so 4 is May, and the card shows "05/31".
        expiry.updateDate(2031, 4, 1);
        expiry.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("05/31", text(card, R.id.tv_payment_card_time));
        type(card, R.id.edit_payment_card_date, "123");
        // Ticking save keeps the card on the server, which sends the next card deposit to the
        // wallet rather than the form.
        click(card, R.id.cb_save_card);
        click(card, R.id.btn_add_card_submit);
        AuditStatusActivity status = openNext(AuditStatusActivity.class);
        assertTrue(shown(row(rows(status, R.id.rv_payment_info, 4), 0)).contains(status.getString(R.string.Deposit_H5_Complete)));
        // 300 funded plus 100 paid by card gives 400.
        assertEquals(0, new BigDecimal("400").compareTo(live.balance));

        // The same deposit page stays open beneath and is used again for the second order.
        type(page, R.id.edit_charge_amount, "150");
        click(page, R.id.btn_order_confirm);
        CardPackageListActivity wallet = openNext(CardPackageListActivity.class);
        assertTrue(shown(row(rows(wallet, R.id.recycler_view, 1), 0)).contains("1111"));
        await(() -> wallet.findViewById(R.id.btn_card_confirm).isEnabled());
        click(wallet, R.id.btn_card_confirm);
        tap(dialog(wallet, CardConfirmDialog.class).getView(), R.id.btn_confirm);
        openNext(AuditStatusActivity.class);
        // 400 + 150 = 550.
        assertEquals(0, new BigDecimal("550").compareTo(live.balance));
    }

    @Test
    public void theDepositArrivedNoticeShowsTheRewardsAndTheHistoryTheOrder() throws Exception {
        signInLive();
        route("/account/history");
        // Opened first, so the notice has this screen to show on.
        PaymentHistoryActivity history = openNext(PaymentHistoryActivity.class);
        // Places a 200 order on channel 104 through the request helper; bound to Observable.never,
        // the lifecycle never ends the call.
        ChargeInfoBean placed = request((sub, map) -> NetWorkRequest.getH5Url(sub, map, RxLifecycle.bind(Observable.never())),
                "accountId", String.valueOf(live.accountId), "channelId", "104", "money", "200");
        String html = URLDecoder.decode(placed.getOpenAddress().split(",", 2)[1], StandardCharsets.UTF_8.name());
        post(find(html, "action='([^']+)'"), "orderNo=" + placed.getRemittanceNo() + "&sign=" + find(html, "name=sign value='([^']+)'"));

        // Paying the order adds a message for the user, and the push carries the link of the
        // latest one.
        String link = user.messages.get(user.messages.size() - 1).link;
        try {
            // the app's start-up provider does this on a device
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().setExecutor(Runnable::run).build());
        } catch (IllegalStateException alreadyDone) {
            // one per process
        }
        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Deposit arrived");
        push.putString("gcm.n.body", "Your deposit has arrived.");
        push.putString("link", link);
        // Delivers the push straight to the app's messaging service, which leads to the deposit
        // notice.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        idle();
        View notice = dialog(history, DepositArrivedDialog.class).getView();
        // The notice shows a $20 cash bonus and $10 cashback for the 200 deposit.
        assertEquals("$20 " + history.getString(R.string.Bonus_Cash_Bonus), text(notice, R.id.tv_cash_bonus));
        assertEquals("$10 " + history.getString(R.string.Bonus_CashBack), text(notice, R.id.tv_x2));

        route("/account/history");
        RecyclerView deposits = rows(openNext(PaymentHistoryActivity.class), R.id.recycler_view, 1);
        // A newly opened history lists the order by its number as completed.
        assertTrue(shown(row(deposits, 0)).contains(placed.getRemittanceNo()));
        assertTrue(shown(row(deposits, 0)).contains("Completed"));
    }

    @Test
    public void liveChatOpensFromTheDepositPage() {
        signInLive();
        route("/account/recharge");
        // Without a funded deposit the gate opens the festival page, which has the service link.
        FestivalRechargeActivity page = openNext(FestivalRechargeActivity.class);
        click(page, R.id.service_tv);
        LiveChatActivity chat = openNext(LiveChatActivity.class);
        ChatWindowView window = chat.findViewById(R.id.chat_window);
        // The chat view must finish initializing before its visibility is checked.
        await(window::isInitialized);
        assertEquals(View.VISIBLE, window.getVisibility());
    }

    @Test
    public void theGateSendsAGuestToLoginAUserWithoutAccountToOpenOneAndADepositorToTheFestival() {
        // With no one signed in the gate starts the login screen.
        route("/account/recharge");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        long id = server.state.nextId();
        signIn(newUser("84-9" + id, "u" + id + "@mail.example", "secret123"));
        tap(myTab().getView(), R.id.depositLayout);
        // A signed-in user without a trading account is sent to open one.
        assertEquals(OpenAccountActivity.class.getName(), nextStarted().getComponent().getClassName());

        signInLive();
        fund("300");
        // Turns on the server's festival flag, so even a user who has deposited gets the festival
        // page, with isFirstDeposit false.
        charge().festival = true;
        tap(myTab().getView(), R.id.depositLayout);
        Intent festival = nextStarted();
        assertEquals(FestivalRechargeActivity.class.getName(), festival.getComponent().getClassName());
        assertFalse(JSON.parseObject(festival.getStringExtra("festival_recharge_info"), FestivalChargeBean.class).isFirstDeposit());
    }
}
