/*
 * Plays the invitee's side of an invitation on the bind screen, which lists two coupons. A wrong
 * code keeps the unbound layout, and the inviter's code entered in lower case binds Oli as
 * inviter. Binding turns only the first coupon receivable, and receiving it raises Ned's live
 * credit by 10. `status` reads the button label of one coupon row.
 */
package com.jaldedex.exchange.ui.person.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.person.bonus.BonusTestBase;
import com.jaldedex.exchange.ui.person.invitation.view.InvitationHomeActivity;
import com.jaldedex.exchange.ui.person.invitation.view.InvitationInviteeActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.User;

/**
 * The invitee's side of an invitation: a wrong code is refused, the inviter's code links the user, and
 * the coupon it unlocks is received as a cash bonus while the deposit coupon waits.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteeBindTest extends BonusTestBase {

    /**
     * Calls `listShows` first and then reads the row at `position` directly, so that position must
     * be bound or the call fails with a null holder.
     */
    private static String status(RecyclerView coupons, int position) {
        listShows(coupons, "");
        return ((android.widget.TextView) coupons.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_receive)).getText().toString();
    }

    @Test
    public void bindsTheInvitersCodeAndReceivesItsCoupon() {
        // Oli is only the inviter and has no account, so only his code is needed.
        User oli = newUser(uniquePhone(), null, "secret123");
        oli.nickname = "Oli";
        User ned = liveUser("Ned", "0");
        meMenu("Invite friends");
        InvitationHomeActivity home = openNext(InvitationHomeActivity.class);
        await(() -> !text(home, R.id.tv_invitation_code_value).isEmpty());
        tapToOpen(home, R.id.layout_inviter_bind);
        InvitationInviteeActivity invitee = openNext(InvitationInviteeActivity.class);
        RecyclerView coupons = invitee.findViewById(R.id.rv_coupon);
        await(() -> coupons.getAdapter() != null && coupons.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, invitee.findViewById(R.id.layout_unbind).getVisibility());
        // Before binding, the first coupon shows the Init label.
        assertEquals(invitee.getString(R.string.Coupons_Status_Init), status(coupons, 0));

        type(invitee, R.id.et_code, "ZZZZZZ");
        click(invitee, R.id.btn_bind);
        // An unknown code gets the server's refusal as a toast and leaves the screen unbound.
        awaitToast("No such invitation code");
        assertEquals(View.VISIBLE, invitee.findViewById(R.id.layout_unbind).getVisibility());

        // The code is typed in lower case and still binds, so the lookup must match without regard
        // to case.
        type(invitee, R.id.et_code, codeOf(oli).toLowerCase());
        click(invitee, R.id.btn_bind);
        await(() -> invitee.findViewById(R.id.layout_bind).getVisibility() == View.VISIBLE);
        assertEquals("Oli", text(invitee, R.id.tv_inviter_name));
        await(() -> status(coupons, 0).equals(invitee.getString(R.string.Coupons_Status_Receive)));
        // The second coupon keeps its Init label after binding; it waits for a deposit that Ned,
        // at 0, has not made.
        assertEquals(invitee.getString(R.string.Coupons_Status_Init), status(coupons, 1));

        BigDecimal credit = ned.account("LIVE").credit;
        coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_receive).performClick();
        await(() -> status(coupons, 0).equals(invitee.getString(R.string.Coupons_Status_Received)));
        // Receiving the unlocked coupon adds 10 to Ned's live credit and turns its label to
        // Received.
        assertEquals(0, credit.add(new BigDecimal("10")).compareTo(ned.account("LIVE").credit));
        // The server now records Oli as Ned's inviter.
        assertTrue(bonus().person(ned).inviter == oli.id);
    }
}
