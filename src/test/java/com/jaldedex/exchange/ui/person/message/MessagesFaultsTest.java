/*
 * Drives the message centre's screens against the stub server to pin two faults, with each test
 * seeding state through server calls or, in one place, by editing server.state directly. The first
 * moves a chat into a folder with "Add to" after another chat was removed, and requires the target
 * folder to hold only the new choice. The second requires fired price alerts and an exchanged
 * bonus to land in their own lists rather than under System. The screens load from server replies,
 * so each step that depends on one is followed by an await on a condition rather than a fixed
 * delay.
 */
package com.jaldedex.exchange.ui.person.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.person.message.view.MessageCenterActivity;
import com.google.android.material.tabs.TabLayout;
import com.jaldedex.exchange.ui.person.message.view.MessageListActivity;
import com.jaldedex.exchange.ui.person.message.view.MessageListBonusActivity;
import com.jaldedex.exchange.ui.person.message.view.MessageListQuotationActivity;
import com.jaldedex.exchange.ui.person.message.view.fragment.CashBonusListFragment;
import com.jaldedex.exchange.ui.person.message.view.fragment.MarketFluctuationMessageListFragment;
import com.jaldedex.exchange.ui.person.message.view.fragment.MarketWarningMessageListFragment;
import com.jaldedex.exchange.ui.person.message.view.im.group.GroupEditActivity;
import com.jaldedex.exchange.ui.person.message.view.im.group.GroupListActivity;

import java.math.BigDecimal;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Account;
import stub.server.MessagesData;
import stub.server.TradeBook;
import stub.server.User;

/** Faults of the message centre's screens: its folders and its message types. */
@RunWith(RobolectricTestRunner.class)
public class MessagesFaultsTest extends MessagesTestBase {

    /**
     * Looks up a folder by exact name; orElseThrow makes a missing name fail with
     * NoSuchElementException. Both folders read here are created before the first lookup.
     */
    private static MessagesData.Folder folder(String name) {
        return im().folders.stream().filter(f -> f.name.equals(name)).findFirst().orElseThrow();
    }

    /** A chat removed from a folder is not added again by the next "Add to". */
    @Test
    public void addToAfterRemovingAddsOnlyTheNewSelection() {
        chatter();
        User anna = someone("Anna Move");
        User bob = someone("Bob Move");
        say(anna, me, "hello");
        say(bob, me, "hey");
        // "Desk" starts with both chats, passed as one comma-separated chatIds value; "Kin" below
        // is created empty, so after the move it should hold exactly one id.
        call(me, "POST", "chat/chatCategory/add", "imUserId", me.imUserId, "name", "Desk",
                "chatIds", chatOf(me, anna) + "," + chatOf(me, bob));
        call(me, "POST", "chat/chatCategory/add", "imUserId", me.imUserId, "name", "Kin");
        MessageCenterActivity centre = centre().get();
        // The more button opens a popup menu, and the folder manager is reached from its row
        // titled with Message_Manage_Group.
        centre.findViewById(R.id.iv_more).performClick();
        tap(rowWith(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view),
                centre.getString(R.string.Message_Manage_Group)));
        RecyclerView folders = list(next(GroupListActivity.class).get(), R.id.recycler_view);
        await(() -> rows(folders).contains("Desk"));
        tap(rowWith(folders, "Desk"));
        GroupEditActivity edit = openNext(GroupEditActivity.class);
        RecyclerView chats = list(edit, R.id.recycler_view);
        await(() -> rows(chats).contains("Anna Move"));

        // Selection goes through the row's cl_select_root_view; the Remove that follows asks for
        // confirmation in a dialog.
        rowWith(chats, "Anna Move").findViewById(R.id.cl_select_root_view).performClick();
        tap(edit.findViewById(R.id.tv_remove));
        dialog(edit).findViewById(R.id.btn_confirm).performClick();
        // Both the server side (Desk down to one chat id) and the list (Anna gone) are awaited, so
        // the next selection starts from the list as refreshed after the removal.
        await(() -> folder("Desk").chatIds.size() == 1 && !rows(chats).contains("Anna Move"));
        // Bob is now the only selection, and tv_remove_to opens the folder chooser used for "Add
        // to".
        rowWith(chats, "Bob Move").findViewById(R.id.cl_select_root_view).performClick();
        tap(edit.findViewById(R.id.tv_remove_to));
        // a waiting dialog may show while the folders load: the chooser is the dialog with the folders' list
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view) != null);
        Dialog choose = ShadowDialog.getLatestDialog();
        RecyclerView targets = choose.findViewById(R.id.recycler_view);
        await(() -> rows(targets).contains("Kin"));
        tap(rowWith(targets, "Kin"));
        choose.findViewById(R.id.tv_btn).performClick();
        // Waits for Kin to gain any id first, then compares the exact set: if the removed Anna
        // were carried into this selection, Kin would hold two ids and Set.of of Bob's chat alone
        // would not match.
        await(() -> !folder("Kin").chatIds.isEmpty());
        assertEquals(Set.of(Long.parseLong(chatOf(me, bob))), folder("Kin").chatIds);
    }

    /**
     * A fired price alert and an exchanged bonus are kept as messages of their own types,
     * shown under Market alerts and Bonus and not under System.
     */
    @Test
    public void firedPriceAlertIsListedUnderMarketAlerts() {
        chatter();
        // A TRADE message gives the System list a row to wait on, so the negative checks below run
        // against a loaded list rather than an empty one.
        server.state.addMessage(me, "TRADE", "Position closed", "EURUSD 0.1 lot closed at 1.1000", "");
        // The lambda is handed an operator and a price and registers an ONLY_ONCE SELL alert on
        // EURUSD with them.
        alertsAroundTheBid((operator, price) -> call(me, "POST", "market/alarm/add", "symbolCode", "EURUSD", "alarmType", "ONLY_ONCE",
                "compareOperator", operator, "direction", "SELL", "price", price));
        // Holding the lock on server.state, this opens a LIVE account, funds it with 1000, then
        // opens and closes a 0.5 lot EURUSD position. Any other code that locks the same object
        // cannot see the account half set up.
        synchronized (server.state) {
            Account live = server.state.openAccount(me, "LIVE", 100);
            live.balance = new BigDecimal("1000");
            TradeBook book = TradeBook.of(server.state);
            book.close(book.open(me, live, "EURUSD", true, new BigDecimal("0.5"), null, null, null, null), null, "CLIENT");
        }
        // The bonus exchange is what should later show as a "+"-prefixed row in the cash bonus
        // list.
        call(me, "POST", "activity/bonus/bonusExchange");
        // Waits until the server log records an alert fired for this user, so the alert message
        // exists before any list is opened.
        await(() -> server.state.logLines.stream().anyMatch(l -> l.contains("fired for user " + me.id + ":")));
        MessageCenterActivity centre = centre().get();
        tap(centre.findViewById(R.id.layout_msg_system));
        RecyclerView system = list(openNext(MessageListActivity.class), R.id.recycler_view);
        await(() -> rows(system).contains("Position closed"));
        // System may show neither a "Price alert" row nor any row starting with "+", the form the
        // bonus takes in the cash list.
        assertFalse(rows(system).contains("Price alert") || rows(system).stream().anyMatch(t -> t.startsWith("+")));

        tap(centre.findViewById(R.id.layout_msg_market));
        MessageListQuotationActivity market = openNext(MessageListQuotationActivity.class);
        // The market screen must carry only the warnings fragment; a
        // MarketFluctuationMessageListFragment being present fails this assertNull.
        assertNull(find(market.getSupportFragmentManager(), MarketFluctuationMessageListFragment.class));
        RecyclerView alertsShown = ((MarketWarningMessageListFragment) find(market.getSupportFragmentManager(),
                MarketWarningMessageListFragment.class)).requireView().findViewById(R.id.recycler_view);
        await(() -> rows(alertsShown).contains("EURUSD"));

        tap(centre.findViewById(R.id.layout_msg_bonus));
        MessageListBonusActivity bonus = openNext(MessageListBonusActivity.class);
        ((TabLayout) bonus.findViewById(R.id.tabs)).getTabAt(1).select();
        // Tab 1 is selected and the looper idled so that CashBonusListFragment's view exists
        // before find reads its list.
        idle();
        RecyclerView cash = find(bonus.getSupportFragmentManager(), CashBonusListFragment.class).requireView().findViewById(R.id.recycler_view);
        await(() -> rows(cash).stream().anyMatch(t -> t.startsWith("+")));
    }
}
