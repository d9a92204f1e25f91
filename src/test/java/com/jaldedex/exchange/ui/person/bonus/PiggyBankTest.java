/*
 * Walks the piggy bank from the Me tab. After an identity check the bank holds 5. A 50 deposit
 * then releases those 5 into the live account. The records list shows both events, and reopening
 * the bank shows the withdrawal in the ticker. `bank` opens the screen the way a user does and
 * checks which activity the tap asks for. It then builds that activity from the captured intent,
 * so it receives the same extras.
 */
package com.jaldedex.exchange.ui.person.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.person.piggy.view.PiggyBankActivity;
import com.jaldedex.exchange.ui.person.piggy.view.PiggyRecordActivity;
import com.sunfusheng.marqueeview.MarqueeView;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.server.User;

/**
 * The piggy bank from the Me tab: a finished task fills it, the task list shows progress,
 * a new deposit releases the savings into the account, the records list both and the ticker
 * tells of the withdrawal.
 */
@RunWith(RobolectricTestRunner.class)
public class PiggyBankTest extends BonusTestBase {

    /**
     * Used twice in the test, because the ticker is only checked on a fresh screen opened after
     * the first one finishes.
     */
    private static ActivityController<PiggyBankActivity> bank() {
        tapToOpen(myTab().getView().findViewById(R.id.piggy_layout));
        Intent intent = nextStarted();
        assertEquals(PiggyBankActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PiggyBankActivity.class, intent).setup();
    }

    @Test
    public void fillsFromTasksReleasesOnDepositAndRecords() {
        // Sam starts with a live account of 100. Approving his identity is the one task done,
        // which leaves the bank at 5 below.
        User sam = liveUser("Sam", "100");
        approveIdentity(sam, "sam lee");
        ActivityController<PiggyBankActivity> c = bank();
        PiggyBankActivity bank = c.get();
        await(() -> text(bank, R.id.amount_tv).equals("5"));
        RecyclerView tasks = bank.findViewById(R.id.task_recycler);
        // Three tasks are expected: the trading one shows progress as done/target, and the
        // identity one shows the completed label.
        await(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 3);
        assertTrue(listShows(tasks, "Close live trades(0/5)"));
        assertTrue(listShows(tasks, bank.getString(R.string.Piggy_Completed)));

        BigDecimal before = sam.account("LIVE").balance;
        fund(sam, "50");
        // Drives the activity through stop and restart so it reloads after the deposit made behind
        // its back on the stub server.
        c.pause().stop().restart().start().resume();
        await(() -> text(bank, R.id.amount_tv).equals("0"));
        // The balance must rise by 55, which is the 50 deposited plus the 5 released from the
        // bank, now at 0.
        assertEquals(0, before.add(new BigDecimal("55")).compareTo(sam.account("LIVE").balance));

        tapToOpen(bank, R.id.record_tv);
        PiggyRecordActivity records = openNext(PiggyRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        // Two records: the identity reward that went in, and the withdrawal to the account.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(listShows(list, "Withdrawn to account"));
        assertTrue(listShows(list, "Verify your identity"));

        bank.finish();
        PiggyBankActivity again = bank().get();
        MarqueeView ticker = again.findViewById(R.id.marqueeView);
        await(() -> ticker.getChildCount() > 0);
        // The ticker line is formatted with the user's nickname and the 5 withdrawn.
        assertTrue(shows(ticker, again.getString(R.string.Success_Withdraw_Tip, "Sam", "5")));
    }
}
