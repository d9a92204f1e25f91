/*
 * Follows the inviter's friend cash from the invitation home screen to the cashback screen and
 * then to the monthly history. Pia is the inviter. Quin is bound to her by hand on the stub
 * server's bonus state, then funds and trades one lot, and Pia's screens are checked for the
 * resulting 4 Cash. Receiving moves that cash into Pia's live balance. The history then shows the
 * month, with an expandable list of the reward flow.
 */
package com.jaldedex.exchange.ui.person.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.person.bonus.BonusTestBase;
import com.jaldedex.exchange.ui.person.invitation.view.FriendCashbackActivity;
import com.jaldedex.exchange.ui.person.invitation.view.InvitationHomeActivity;
import com.jaldedex.exchange.ui.person.invitation.view.InviteHistoryRewardActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.User;

/**
 * Friends' cash from the invitation screen: this month's cash from the invitees' live
 * lots (doubled in their first month), the invitees listed, receiving the cash into the live
 * account, and the history by month with its reward flow.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendCashbackTest extends BonusTestBase {

    @Test
    public void showsMonthCashReceivesItAndListsHistory() {
        User pia = liveUser("Pia", "500");
        // Quin gets no account here and is funded below, so his only trading is the single lot.
        User quin = newUser(uniquePhone(), null, "secret123");
        quin.nickname = "Quin";
        // The bonus records live in the shared stub server state, so they are changed under its
        // lock, as other threads may read them.
        synchronized (server.state) {
            bonus().person(quin).inviter = pia.id;
            // A bind time one millisecond in the past puts the binding before the trade below, so
            // that lot counts toward Pia's cash.
            bonus().person(quin).bindTime = System.currentTimeMillis() - 1;
        }
        fund(quin, "2000");
        trade(quin, "1");
        meMenu("Invite friends");
        InvitationHomeActivity home = openNext(InvitationHomeActivity.class);
        // One lot from an invitee in the first month gives the inviter 4 Cash here; the same 4
        // appears below as available cash, the balance gain and the history total.
        await(() -> text(home, R.id.tv_friend_cash_new).equals("4 Cash"));

        tapToOpen(home, R.id.layout_friend_cash);
        FriendCashbackActivity cash = openNext(FriendCashbackActivity.class);
        await(() -> text(cash, R.id.tv_available_cash).equals("4"));
        RecyclerView friends = cash.findViewById(R.id.fl_fragment_detail).findViewById(R.id.recycler_view);
        await(() -> friends.getAdapter() != null && friends.getAdapter().getItemCount() == 1);
        assertTrue(listShows(friends, "Quin"));
        // The invitee row shows his lot count with the localized lots word.
        assertTrue(listShows(friends, "1 " + cash.getString(R.string.Transcation_Message_Lots)));

        BigDecimal before = pia.account("LIVE").balance;
        click(cash, R.id.btn_get);
        await(() -> text(cash, R.id.tv_available_cash).equals("0"));
        // Receiving must add exactly the 4 shown to Pia's live balance, and the screen then shows
        // 0.
        assertEquals(0, before.add(new BigDecimal("4")).compareTo(pia.account("LIVE").balance));
        // Once the cash is received, the button can no longer be clicked, so it cannot claim
        // twice.
        assertFalse(cash.findViewById(R.id.btn_get).isClickable());

        waitForJump();
        // The history entry is a menu item with its own action view, so the click goes to that
        // view rather than through the menu item.
        shadowOf(cash).getOptionsMenu().findItem(R.id.item_deposit_withdraw_detail).getActionView().performClick();
        InviteHistoryRewardActivity history = openNext(InviteHistoryRewardActivity.class);
        // The history total is shown with two decimals, unlike the whole-number amounts on the
        // screens before.
        assertEquals("4.00", text(history, R.id.tv_total_cash));
        RecyclerView months = history.findViewById(R.id.recycler_view);
        await(() -> months.getAdapter().getItemCount() == 1);
        listShows(months, "4");
        RecyclerView.ViewHolder month = months.findViewHolderForAdapterPosition(0);
        // One invitee made up the month's cash, so the month row counts one person.
        assertEquals("1", ((android.widget.TextView) month.itemView.findViewById(R.id.tv_person_count)).getText().toString());
        // Tapping the row's toggle expands it; the nested list is looked for inside this same
        // row's view.
        month.itemView.findViewById(R.id.ll_get_list_show).performClick();
        idle();
        View parent = month.itemView;
        await(() -> parent.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) parent.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);
        // The single flow entry is labelled as a manual claim, which is how the cash was received
        // above.
        assertTrue(listShows(parent.findViewById(R.id.recycler_view), cash.getString(R.string.Invite_Manual_Claim)));
    }
}
