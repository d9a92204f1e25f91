/*
 * Seeds server.state through the BonusTestBase helpers before the bonus centre opens, so its first
 * load already holds the funding, trades and invitations. centre() reaches BonusActivity from the
 * Me tab's cashback_layout through tapToOpen, which sleeps past the app's jump guard. Other
 * screens opened from the centre also use tapToOpen or tapRow, for the same reason.
 */
package com.jaldedex.exchange.ui.person.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.person.bonus.view.BonusActivity;
import com.jaldedex.exchange.ui.person.bonus.view.BonusHistoryActivity;
import com.jaldedex.exchange.ui.person.bonus.view.BonusRuleActivity;
import com.jaldedex.exchange.ui.person.bonus.view.MyFriendHelpActivity;
import com.jaldedex.exchange.ui.person.open.view.RealNameAuthenticationActivity;
import com.jaldedex.exchange.utils.data.Price;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.User;

/**
 * The bonus centre from the Me tab: points from finished tasks and live trades, the task
 * list, exchanging points for cash, the history, the rules and the friends who helped.
 */
@RunWith(RobolectricTestRunner.class)
public class BonusCentreTest extends BonusTestBase {

    private static BonusActivity centre() {
        // getView() is read from the live Me tab, so a user must already be signed in.
        tapToOpen(myTab().getView().findViewById(R.id.cashback_layout));
        return openNext(BonusActivity.class);
    }

    @Test
    public void showsPointsTasksAndExchangesThemForCash() {
        User user = liveUser("Bo", "1000");
        // The trade is opened and closed before the centre opens, so the first load counts its
        // lots.
        trade(user, "0.5");
        BonusActivity centre = centre();
        // Formats the expected points with the app's own money format, so the comparison doesn't
        // depend on how decimals are written.
        String points = Price.moneyHandle(new BigDecimal("31"));
        await(() -> text(centre, R.id.tv_available_bonus_price).equals(points));
        // Only the leading digits of the cash figure are checked.
        assertTrue(text(centre, R.id.tv_cash_bonus_price).startsWith("31"));
        assertEquals("0.5", text(centre, R.id.tv_my_trade_lot));
        assertTrue(centre.findViewById(R.id.btn_bonus_exchange).isEnabled());

        RecyclerView tasks = centre.findViewById(R.id.recycler_view);
        await(() -> tasks.getAdapter().getItemCount() == 5);
        // tapRow sleeps first, so this screen-opening tap isn't dropped as a repeat jump.
        tapRow(tasks, "Verify your identity");
        Intent kyc = nextStarted();
        assertEquals(RealNameAuthenticationActivity.class.getName(), kyc.getComponent().getClassName());

        BigDecimal before = user.account("LIVE").balance;
        click(centre, R.id.btn_bonus_exchange);
        await(() -> text(centre, R.id.tv_available_bonus_price).equals(Price.moneyHandle(BigDecimal.ZERO)));
        // compareTo ignores scale, where equals would treat 1031 and 1031.00 as different; here
        // 1000 plus the 31 exchanged gives 1031.
        assertEquals(0, before.add(new BigDecimal("31")).compareTo(user.account("LIVE").balance));
        assertEquals(Price.moneyHandle(new BigDecimal("31")), text(centre, R.id.tv_cash_bonus_price_all));
        assertTrue(text(centre, R.id.tv_cash_bonus_num_hint).contains("2"));
    }

    @Test
    public void listsHistoryRulesAndFriendsHelp() {
        User user = liveUser("Cy", "1000");
        User friend = newUser(uniquePhone(), null, "secret123");
        friend.nickname = "Dee";
        synchronized (server.state) {
            // Binds the friend to the user under the same lock the helpers take on server.state.
            bonus().person(friend).inviter = user.id;
            // Dated a millisecond before now, so the friend's trade that follows comes after the
            // binding.
            bonus().person(friend).bindTime = System.currentTimeMillis() - 1;
        }
        fund(friend, "2000");
        trade(friend, "1");
        BonusActivity centre = centre();
        await(() -> text(centre, R.id.tv_friend_trade_lot).equals("1"));
        // The friend's 1-lot trade yields a help bonus of 1, formatted with priceHandle.
        assertEquals(Price.priceHandle(BigDecimal.ONE), text(centre, R.id.tv_my_friend_bonus_price));

        tapToOpen(centre, R.id.btn_bonus_history);
        BonusHistoryActivity history = openNext(BonusHistoryActivity.class);
        RecyclerView records = history.findViewById(R.id.view_pager).findViewById(R.id.recycler_view);
        // At least four rows, then the friend-help row is looked for among them.
        await(() -> records.getAdapter() != null && records.getAdapter().getItemCount() >= 4);
        assertTrue(listShows(records, "Friend help: Dee"));

        // The centre is still reachable under the history screen; tapToOpen waits again first.
        tapToOpen(centre, R.id.tv_bouns_rule);
        BonusRuleActivity rules = openNext(BonusRuleActivity.class);
        assertEquals("Bonus centre", text(rules, R.id.tv_bonus_rule_title));

        tapToOpen(centre, R.id.btn_look_my_friend);
        MyFriendHelpActivity friends = openNext(MyFriendHelpActivity.class);
        await(() -> text(friends, R.id.tv_my_friend_num).equals("1"));
        RecyclerView list = friends.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(listShows(list, "Dee"));
    }
}
