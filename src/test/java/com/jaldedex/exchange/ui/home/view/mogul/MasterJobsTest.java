/*
 * Robolectric tests of the master screens: rankings, profiles and following, copying published
 * orders, gifts, the new-master push switch, my master page and publishing from the Trade tab.
 * Each test first writes users, trades and master marks into the test server's TradeBook. It then
 * reaches screens by route, menu or tap and checks both the screen and the book. `master` and
 * `published` build a master and a copyable order, and `copyDialog` walks a profile to its copy
 * dialog. `forgetEarlierMainScreens` clears stale observers of the master notice before a flow
 * that needs this test's main screen to receive it.
 */
package com.jaldedex.exchange.ui.home.view.mogul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.tabs.TabLayout;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.app.model.MainViewModel;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.dialog.ContentConfirmInfoDialog;
import com.jaldedex.exchange.ui.dialog.CopyMasterTipsDialog;
import com.jaldedex.exchange.ui.dialog.mogul.MogulHintDialog;
import com.jaldedex.exchange.ui.dialog.mogul.QuickOrderFollowDialog;
import com.jaldedex.exchange.ui.dialog.trade.MasterFansMsgDialog;
import com.jaldedex.exchange.ui.dialog.trade.MasterGiftDialog;
import com.jaldedex.exchange.ui.home.view.mogul.fragment.MoguListFragment;
import com.jaldedex.exchange.ui.home.view.mogul.fragment.MogulMyFollowOrderListFragment;
import com.jaldedex.exchange.ui.home.view.mogul.fragment.MogulMyOrderHistoryListFragment;
import com.jaldedex.exchange.ui.home.view.mogul.fragment.MogulTradeListFragment;
import com.jaldedex.exchange.ui.home.view.ranking.TradeRankingActivity;
import com.jaldedex.exchange.ui.home.view.ranking.fragment.MoguListRankingFragment;
import com.jaldedex.exchange.ui.home.view.ranking.fragment.ProfitRankingFragment;
import com.jaldedex.exchange.ui.trade.TradeTestBase;
import com.jaldedex.exchange.ui.trade.view.TradeFragment;
import com.jaldedex.exchange.ui.trade.view.list.TradeHoldListFragment;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.investment.quotation.beans.QuotePushBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stub.server.Account;
import stub.server.TradeBook;
import stub.server.User;

/**
 * Masters: the profit and master rankings and their rules, a master's profile (follow, my
 * followed masters, unfollow), the new master's push switch of followed orders, copying a
 * master's order, gifts and the master's contact answer, my master page (progress, published
 * orders, history, order detail) and publishing my position as a master order.
 */
@RunWith(RobolectricTestRunner.class)
public class MasterJobsTest extends TradeTestBase {

    /** A user with a funded live account who closed two trades this week and became a master. */
    private static User master(String nickname) {
        // The user is created outside the lock, while the account and both trades are made under
        // it.
        User m = newUser(uniquePhone(), null, "secret123");
        m.nickname = nickname;
        synchronized (server.state) {
            Account live = server.state.openAccount(m, "LIVE", 100);
            live.balance = new BigDecimal("5000");
            for (String symbol : new String[]{"XAUUSD", "EURUSD"}) {
                // Each trade is opened and closed at once, on XAUUSD and then EURUSD.
                book().close(book().open(m, live, symbol, true, new BigDecimal("0.1"), null, null, null, null), null, "CLIENT");
            }
            // 3 × 86400000 ms is three days (259,200,000 ms), so the master mark predates today.
            book().masterSince.put(m.id, System.currentTimeMillis() - 3 * 86400000L);
        }
        return m;
    }

    /** A master's open position, published for fans to copy. */
    private static TradeBook.MasterOrder published(User m) {
        synchronized (server.state) {
            // Uses the LIVE account `master` opened, so `m` must come from `master`. The flag
            // false matches the copy test later expecting a copy that is not a buy.
            return book().publish(book().open(m, m.account("LIVE"), "EURUSD", false, new BigDecimal("0.3"), null, null, null, null));
        }
    }

    /**
     * The notice travels through a static LiveData that main screens of earlier tests (Robolectric
     * leaves them resumed) still observe; the first observer takes it, so only this test's may.
     */
    @SuppressWarnings("unchecked")
    private static void forgetEarlierMainScreens() {
        // Reads LiveData's observer map through reflection and gathers every observer key into a
        // list first. Each one is then removed, so call this before building the main screen that
        // should get the notice.
        List<Observer<? super QuotePushBean>> old = new ArrayList<>();
        for (Map.Entry<Observer<? super QuotePushBean>, ?> e
                : (Iterable<Map.Entry<Observer<? super QuotePushBean>, ?>>) ReflectionHelpers.getField(MainViewModel.masterUnReadInfo, "mObservers")) {
            old.add(e.getKey());
        }
        old.forEach(MainViewModel.masterUnReadInfo::removeObserver);
    }

    private static String string(int id, Object... args) {
        // Formats the resource with the application context, so no activity is needed.
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    @Test
    public void rankingsShowTodaysProfitsAndTheWeeksMasters() {
        master("Top trader");
        // The master fills the week ranking. The trader's own close gives today's profit, taken
        // from the result of `close`.
        signInTrader();
        BigDecimal profit;
        synchronized (server.state) {
            profit = book().close(position("EURUSD", true, "0.1"), null, "CLIENT").profit;
        }
        TradeRankingActivity ranking = reach(() -> ARouter.getInstance().build("/app/master/ranking").navigation(), TradeRankingActivity.class);
        ProfitRankingFragment today = fragment(ranking, ProfitRankingFragment.class);
        // The profit cell must equal `Price.amountHandle(profit, false)`.
        await(() -> Price.amountHandle(profit, false).equals(text(today.getView(), R.id.iv_ranking_profit)));
        // The expected place comes from the book's ranking over today, from `dayStart` to 24 hours
        // later with a null first argument, located with `TradeBook.place`.
        long day = TradeBook.dayStart(System.currentTimeMillis());
        assertEquals(String.valueOf(TradeBook.place(book().ranking(null, day, day + 86400000L, false), user)),
                text(today.getView(), R.id.iv_ranking_number));

        ((ViewPager) ranking.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Lets the second page's fragment be created before it is looked up.
        idle();
        MoguListFragment week = fragment(ranking, MoguListFragment.class);
        await(() -> {
            // The week window is recomputed on each poll, and its top entry's first element is the
            // User whose nickname must fill the first-place name.
            long start = TradeBook.weekStart(System.currentTimeMillis());
            List<Object[]> masters = book().ranking("LIVE", start, TradeBook.periodEnd("WEEK", start), true);
            return ((User) masters.get(0)[0]).nickname.equals(text(week.getView(), R.id.tv_mogul_ranking_no1_name));
        });

        FollowOrderRuleActivity rules = reach(() -> click(ranking, R.id.tv_rules), FollowOrderRuleActivity.class);
        View first = row(rules.findViewById(R.id.recycler_view), 0);
        assertEquals("Copying orders", text(first, R.id.item_rule_title));
        // The first rule row starts collapsed, with its content GONE.
        assertEquals(View.GONE, first.findViewById(R.id.item_rule_content).getVisibility());
    }

    @Test
    public void masterProfileIsFollowedAndListedInMyMasters() {
        User m = master("Followed master");
        signInTrader();
        // The long user id is narrowed to int for the route, so an id above `Integer.MAX_VALUE`
        // would wrap.
        MogulTradeInfoActivity profile = reach(() -> RouteManager.goMogulTradeInfo((int) m.id), MogulTradeInfoActivity.class);
        await(() -> m.nickname.equals(text(profile, R.id.tv_mogul_user_name)));
        // The label reads `FocusOn` before the tap and `Focused` once the book records the follow.
        assertEquals(string(R.string.Genius_Info_FocusOn), text(profile, R.id.tv_follow));
        later();
        click(profile, R.id.tv_follow);
        await(() -> book().follows(user).contains(m.id));
        await(() -> string(R.string.Genius_Info_Focused).equals(text(profile, R.id.tv_follow)));

        MogulMyFollowListActivity mine = reach(() -> ARouter.getInstance().build("/app/home/mogul/order/follow").navigation(), MogulMyFollowListActivity.class);
        RecyclerView list = mine.findViewById(R.id.recycler_view);
        // My masters must list exactly the one followed master.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        later();
        assertEquals(m.nickname, text(row(list, 0), R.id.tv_mogul_user_name));

        later();
        // The profile found earlier is clicked again directly, and the unfollow must return its
        // label to `FocusOn`.
        click(profile, R.id.tv_follow);
        await(() -> !book().follows(user).contains(m.id));
        await(() -> string(R.string.Genius_Info_FocusOn).equals(text(profile, R.id.tv_follow)));
    }

    /** The answer to an unfollow on My masters comes while a finger scrolls the screen: the row still shows it. */
    @Test
    public void unfollowAnsweredDuringAScrollShowsOnTheRow() {
        User m = master("Master unfollowed mid-scroll");
        signInTrader();
        synchronized (server.state) {
            // The follow is added straight to the book, so the list starts with one row without
            // any tap.
            book().follows(user).add(m.id);
        }
        MogulMyFollowListActivity mine = reach(() -> ARouter.getInstance().build("/app/home/mogul/order/follow").navigation(), MogulMyFollowListActivity.class);
        RecyclerView list = mine.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        TextView follow = row(list, 0).findViewById(R.id.tv_follow);
        later();
        follow.performClick();
        View screen = mine.getWindow().getDecorView();
        // The finger goes down at the horizontal centre, three quarters of the way down. For
        // example, a 1080×1920 window gives (540, 1440).
        float x = screen.getWidth() / 2f, y = screen.getHeight() * 3 / 4f;
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The unfollow must reach the book, and `quiet()` must hold, while the finger is still
        // down.
        await(() -> !book().follows(user).contains(m.id) && quiet());
        // The 200-pixel move up at t+300 ms and the release at t+400 ms finish the scroll after
        // the answer has arrived.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y - 200, 0));
        idle();
        // The row's own button must still be visible and show the `FocusOn` label after the
        // scroll.
        assertEquals(string(R.string.Genius_Info_FocusOn), follow.getText().toString());
        assertEquals(View.VISIBLE, follow.getVisibility());
    }

    /**
     * A master who enters this week's ranking is congratulated on the home page, where the push of
     * followed orders may be turned off (the flag is asked for once a session).
     */
    @Test
    public void newMasterTurnsOffThePushOfFollowedOrders() {
        User m = master("New master");
        signIn(m);
        // A static field on App, set here before the main screen is built so the flag request is
        // made for this screen.
        App.requestHomeMogul = false;
        MainActivity main = show(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View hint = dialog(main, MogulHintDialog.class);
        ((CompoundButton) hint.findViewById(R.id.cb_mogul_push_status)).setChecked(false);
        later();
        click(hint, R.id.btn_check_info);
        // The server must store DISABLE for the auto-follow push switch, and the local user's flag
        // must read false afterwards.
        await(() -> "DISABLE".equals(m.switches.get("AUTO_FOLLOW_ORDER_PUSH_MESSAGE")));
        // the app keeps the flag and closes this pop-up once the stand-in's answer arrives, after it stored the switch
        await(() -> !hint.isAttachedToWindow());
        assertFalse(AccountManager.getInstance().getUser().isAutoFollowFlag());
    }

    /** The copy dialog of the profile's first published order, past its tips. */
    private View copyDialog(MogulTradeInfoActivity profile) {
        // Takes the order list of the profile's MogulTradeListFragment. The first row's follow
        // button opens the tips, and its `btn_tv` opens the copy dialog, whose view is returned.
        RecyclerView orders = rows(fragment(profile, MogulTradeListFragment.class), 1);
        later();
        click(row(orders, 0), R.id.btn_mogul_follow);
        View tips = dialog(profile, CopyMasterTipsDialog.class);
        later();
        click(tips, R.id.btn_tv);
        return dialog(profile, QuickOrderFollowDialog.class);
    }

    @Test
    public void copiesAMastersOrderFromTheProfile() {
        User m = master("Copied master");
        TradeBook.MasterOrder order = published(m);
        signInTrader();
        MogulTradeInfoActivity profile = reach(() -> RouteManager.goMogulTradeInfo((int) m.id), MogulTradeInfoActivity.class);
        View copy = copyDialog(profile);
        // 0.2 lots are typed over the master order's 0.3.
        type(copy, R.id.tv_q_d_lot_num, "0.2");
        later();
        click(copy, R.id.btn_confirm);
        await(() -> ledger().positions.size() == 1);
        TradeBook.Order mine = ledger().positions.get(0);
        // `copyId` links the copy to the master order's `followOrderId`. The side matches the
        // published order, and the volume is compared with `compareTo`, so 0.20 also passes.
        assertEquals(order.followOrderId, mine.copyId);
        assertTrue(!mine.buy && mine.volume.compareTo(new BigDecimal("0.2")) == 0);
        assertEquals(1, book().copiers(order).size());
    }

    /**
     * The View on the confirmation of an order copied from a master's profile
     * opened from Home › Masters ranking closes the ranking as well, on the Trade tab's positions.
     */
    @Test
    public void viewOnACopyFromTheHomeRankingShowsTheTradeTab() {
        User m = master("Master on the Home ranking");
        published(m);
        user = newUser(uniquePhone(), null, "secret123");
        server.state.openAccount(user, "LIVE", 100).balance = new BigDecimal("5000"); // live masters are ranked for a live account
        signIn(user);
        MainActivity main = show(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The Masters entry of the home menu opens the ranking.
        RecyclerView menu = main.getSupportFragmentManager().findFragmentByTag("tab_home").requireView().findViewById(R.id.rv_function_entray);
        await(() -> shows(menu, "Masters"));
        TradeRankingActivity ranking = reach(() -> clickRow(menu, "Masters"), TradeRankingActivity.class);
        ((TabLayout) ranking.findViewById(R.id.tabs)).getTabAt(1).view.performClick();
        MoguListFragment list = fragment(ranking, MoguListFragment.class);
        await(() -> list.getView() != null && laidOut(list.getView().findViewById(R.id.recycler_view)) != null && shows(list.getView(), m.nickname));
        View week = list.getView();
        ArrayList<View> names = new ArrayList<>();
        // `findViewsWithText` finds views whose text contains the nickname, ignoring case. The
        // first match is climbed to its nearest clickable ancestor, which is then tapped.
        week.findViewsWithText(names, m.nickname, View.FIND_VIEWS_WITH_TEXT);
        View name = names.get(0);
        while (!name.isClickable()) {
            name = (View) name.getParent();
        }
        View master = name;
        MogulTradeInfoActivity profile = reach(master::performClick, MogulTradeInfoActivity.class);
        confirmAndView(profile, copyDialog(profile));
        TabHost tabs = main.findViewById(R.id.tabhost);
        // After View, the profile finishes and the Trade tab, index 2, is current. The ranking
        // under the profile must be finishing too, and the Trade pager must show its first page.
        await(() -> profile.isFinishing() && tabs.getCurrentTab() == 2);
        assertTrue("the ranking is left on top", ranking.isFinishing());
        TradeFragment trade = fragment(main, TradeFragment.class);
        await(() -> trade.isVisible() && ((ViewPager) trade.requireView().findViewById(R.id.view_pager)).getCurrentItem() == 0);
    }

    /**
     * View on a copy from a master reached through the ranking's My page
     * › Following closes My page too.
     */
    @Test
    public void viewOnACopyFromMyPagesFollowingClosesMyPage() {
        User m = master("Master I follow");
        published(m);
        signInTrader();
        synchronized (server.state) {
            book().follows(user).add(m.id);
        }
        MainActivity main = show(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        RecyclerView menu = main.getSupportFragmentManager().findFragmentByTag("tab_home").requireView().findViewById(R.id.rv_function_entray);
        await(() -> shows(menu, "Masters"));
        TradeRankingActivity ranking = reach(() -> clickRow(menu, "Masters"), TradeRankingActivity.class);
        ((TabLayout) ranking.findViewById(R.id.tabs)).getTabAt(1).view.performClick();
        View masters = fragment(ranking, MoguListRankingFragment.class).requireView();
        // From the ranking's masters page, `btn_check_info` opens My page, whose
        // `cl_my_follow_info` opens the following list.
        MogulMyTradeInfoActivity page = reach(() -> click(masters, R.id.btn_check_info), MogulMyTradeInfoActivity.class);
        MogulMyFollowListActivity following = reach(() -> click(page, R.id.cl_my_follow_info), MogulMyFollowListActivity.class);
        RecyclerView list = following.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        MogulTradeInfoActivity profile = reach(() -> row(list, 0).performClick(), MogulTradeInfoActivity.class);
        confirmAndView(profile, copyDialog(profile));
        // Both the profile and My page beneath it must be finishing.
        await(profile::isFinishing);
        assertTrue("My page is left on top", page.isFinishing());
    }

    @Test
    public void fanGiftsAMasterWhoAnswersWithAContact() {
        User m = master("Gifted master");
        user = newUser(uniquePhone(), null, "secret123");
        Account live;
        synchronized (server.state) {
            live = server.state.openAccount(user, "LIVE", 100);
            // The fan's live account records 1000 deposited, and a Deposit of 1000 is booked for
            // it.
            live.depositTotal = new BigDecimal("1000");
            book().book(user, live, "Deposit", new BigDecimal("1000"));
        }
        signIn(user);
        MogulTradeInfoActivity profile = reach(() -> RouteManager.goMogulTradeInfo((int) m.id), MogulTradeInfoActivity.class);
        // the gift opens only once the VIP answer unlocked it (its icon changes; the view is visible from the start)
        ImageView icon = profile.findViewById(R.id.iv_master_gift);
        // `getCreatedFromResId` gives the resource the icon was loaded from, so the wait ends only
        // once the gift icon is shown.
        await(() -> icon.getVisibility() == View.VISIBLE && shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.icon_master_gift);
        later();
        click(profile, R.id.iv_master_gift);
        View gift = dialog(profile, MasterGiftDialog.class);
        RecyclerView amounts = gift.findViewById(R.id.recycler_view);
        await(() -> amounts.getAdapter().getItemCount() == 6);
        later();
        // Picks the second of the six amounts.
        row(amounts, 1).performClick();
        later();
        click(gift, R.id.gift_btn);
        // The newest gift must be from this user, compared by reference.
        await(() -> book().gifts.size() > 0 && book().gifts.get(book().gifts.size() - 1).from == user);
        // The balance must end at 995; `compareTo` ignores scale, so 995.00 also passes.
        assertEquals(0, live.balance.compareTo(new BigDecimal("995")));

        // Closes earlier activities and clears stale notice observers before the master signs in.
        // The fans' message dialog then appears on the Trade tab.
        closeActivities();
        forgetEarlierMainScreens();
        signIn(m);
        MainActivity main = tradeTab();
        View fans = dialog(main, MasterFansMsgDialog.class);
        ((EditText) fans.findViewById(R.id.account_et)).setText("+44 7700 900123");
        later();
        click(fans, R.id.agree_btn);
        // The book's contact map is keyed by master id and holds a list; its first entry must
        // equal the typed text.
        await(() -> book().whatsapp.containsKey(m.id) && !book().whatsapp.get(m.id).isEmpty());
        assertEquals("+44 7700 900123", book().whatsapp.get(m.id).get(0));
    }

    /** Five winning trades this week reach the week's goal: the user becomes a master. */
    @Test
    public void myMasterPageShowsProgressPublishedOrdersAndHistory() {
        signInTrader();
        TradeBook.MasterOrder order;
        synchronized (server.state) {
            for (int i = 0; i < 5; i++) {
                // Each open price is lowered by 10 before the close, so the position closes at a
                // gain. For example, an open of 2000 becomes 1990.
                TradeBook.Order won = position("XAUUSD", true, "0.1");
                won.openPrice = won.openPrice.subtract(BigDecimal.TEN);
                book().close(won, null, "CLIENT");
            }
            // A sixth position stays open and is published.
            order = book().publish(position("XAUUSD", true, "0.1"));
        }
        // The book alone must already count the user as a master, before any screen asks.
        assertTrue(book().isMaster(user));
        MogulMyTradeInfoActivity page = reach(() -> ARouter.getInstance().build("/app/home/mogul/trade/person").navigation(), MogulMyTradeInfoActivity.class);
        await(() -> string(R.string.Genius_Close_Number_Text, 5).equals(text(page, R.id.tv_already_close_num)));
        // The remaining-count field shows the `Deposit_H5_Complete` text rather than a number.
        assertEquals(string(R.string.Deposit_H5_Complete), text(page, R.id.tv_surplus_close_num));
        // the published count comes with the page's other answer (the master's info)
        await(() -> "1".equals(text(page, R.id.tv_push_follow_num)));

        MogulMyOrderHistoryActivity history = reach(() -> click(page, R.id.cl_my_history_info), MogulMyOrderHistoryActivity.class);
        View week = row(rows(fragment(history, MogulMyOrderHistoryListFragment.class), 1), 0);
        // The first row of the history list must show the same five closes.
        assertEquals(string(R.string.Genius_Close_Number_Text, 5), text(week, R.id.tv_already_close_num));

        MogulMyOrderActivity orders = reach(() -> click(page, R.id.cl_my_order_info), MogulMyOrderActivity.class);
        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        MogulMyFollowOrderListFragment publish = null;
        for (androidx.fragment.app.Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // Both pager pages can hold a MogulMyFollowOrderListFragment. The one whose
            // `mogul_my_order_type` argument is 1 is taken as the published list.
            if (f instanceof MogulMyFollowOrderListFragment && f.getArguments().getInt("mogul_my_order_type") == 1) {
                publish = (MogulMyFollowOrderListFragment) f;
            }
        }
        rows(publish, 1);

        // The route gets an empty MogulTradeInfoBean as JSON plus the published order's id. The
        // XAUUSD name must therefore come from the server's copy of the order.
        MogulOrderDetailActivity detail = reach(() -> RouteManager.goMogulOrderDetail(GsonUtils.toJson(new MogulTradeInfoBean()), order.followOrderId),
                MogulOrderDetailActivity.class);
        await(() -> "XAUUSD".equals(text(detail, R.id.tv_mogul_order_name)));
    }

    @Test
    public void masterPublishesAPositionFromTheTradeTab() {
        signInTrader();
        synchronized (server.state) {
            // Marks the signed-in trader as a master directly, before the position and the Trade
            // tab exist.
            book().masterSince.put(user.id, System.currentTimeMillis());
        }
        TradeBook.Order order = position("USDJPY", true, "0.1");
        MainActivity main = tradeTab();
        rows(fragment(main, TradeHoldListFragment.class), 1);
        // the list's later loads close any confirmation on the tab (CloseDialogEvent "hold_list"); a user taps once it has loaded
        settle();
        View item = row(rows(fragment(main, TradeHoldListFragment.class), 1), 0);
        // The publish button must show on a master's open position.
        assertEquals(View.VISIBLE, item.findViewById(R.id.tv_push_mogul_order).getVisibility());
        later();
        click(item, R.id.tv_push_mogul_order);
        View confirm = dialog(main, ContentConfirmInfoDialog.class);
        later();
        click(confirm, R.id.btn_confirm);
        // Publishing fills `order.published`, whose `followOrderId` keys `masterOrders`. That
        // entry must point back to this same order object.
        await(() -> order.published != null && book().masterOrders.containsKey(order.published.followOrderId));
        assertEquals(order, book().masterOrders.get(order.published.followOrderId).order);
    }
}
