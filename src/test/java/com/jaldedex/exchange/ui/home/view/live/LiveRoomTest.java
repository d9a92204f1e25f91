/*
 * Robolectric tests that enter a live room through `RouteManager` and drive its chat, likes, watch
 * rewards, quotes, quick-order dialog, floating player and quiz. Results are read back from the
 * `CommunityData` record on the test server. `living` picks the record to watch and `enter` signs
 * a user in when needed before routing to it. The tests then compare the room's screens with the
 * record's fields, which the server changes as requests arrive.
 */
package com.jaldedex.exchange.ui.home.view.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.live.LiveQuotesBean;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.dialog.analysis.AnalysisQuickOrderDialog;
import com.jaldedex.exchange.ui.community.CommunityTestBase;
import com.jaldedex.exchange.ui.home.view.live.fragment.LiveRoomQuotesListFragment;
import com.jaldedex.exchange.ui.home.view.live.overlay.OverlayManager;
import com.jaldedex.exchange.ui.home.view.live.overlay.OverlaySettingDialog;
import com.landavo.chat.ui.ChatFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import stub.server.CommunityData;

/**
 * Watching a live room (chat relayed to the room, the host's messages, likes,
 * viewers, watch-time rewards, quotes, the floating player) and answering its quiz.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest extends CommunityTestBase {

    private CommunityData.Record living() {
        // Each record is judged at the same instant `now`. The first LIVING one in `records` order
        // is returned, and the method throws when none is live.
        long now = System.currentTimeMillis();
        for (CommunityData.Record r : community().records) {
            if (r.status(now).equals("LIVING")) {
                return r;
            }
        }
        throw new AssertionError("no live now");
    }

    private LiveStreamDetailActivity enter(CommunityData.Record record) {
        // Signs in only when no user is set yet, so a test that already signed in keeps its user.
        if (user == null) {
            signInUser();
        }
        // `waitBetweenRoutes` is called before each routed navigation in this file.
        waitBetweenRoutes();
        RouteManager.goLiveRoomByRecordId(record.id);
        return launchNext(LiveStreamDetailActivity.class);
    }

    private static List<String> messages(RecyclerView chat) {
        List<String> out = new ArrayList<>();
        // Walks every adapter position through `row`, not just attached children. Each row is cast
        // to TextView, so a row built as anything else throws ClassCastException.
        for (int i = 0; i < chat.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(chat, i)).getText().toString());
        }
        return out;
    }

    @Test
    public void watchesALiveRoom() {
        CommunityData.Record record = living();
        // The count is read before entering, so the wait below can expect exactly one more view.
        long viewers = record.pageviews;
        LiveStreamDetailActivity room = enter(record);
        await(() -> record.column.title.equals(text(room, R.id.tv_live_title)));
        // the view is counted by a request of its own, which may reach the stand-in after the room's details came back
        await(() -> record.pageviews == viewers + 1);
        View chatPage = fragment(room, ChatFragment.class).requireView();
        RecyclerView chat = chatPage.findViewById(R.id.rv_chat);
        // `said` is the record's message count at entry. The chat list must show exactly that
        // many, starting with the welcome line that ends with the column title.
        int said = record.chat.size();
        await(() -> chat.getAdapter().getItemCount() == said);
        assertTrue(messages(chat).get(0).endsWith("Welcome to " + record.column.title + "!"));
        awaitAnswers();

        ((EditText) chatPage.findViewById(R.id.et_chat_input)).setText("Is EURUSD a buy?");
        chatPage.findViewById(R.id.tv_chat_send).performClick();
        // Sending adds one row at index `said`, prefixed with the sender's nickname and a colon.
        await(() -> chat.getAdapter().getItemCount() == said + 1);
        assertEquals(user.nickname + ": Is EURUSD a buy?", messages(chat).get(said));
        await(() -> ((EditText) chatPage.findViewById(R.id.et_chat_input)).getText().length() == 0);
        ((CheckBox) chatPage.findViewById(R.id.cb_chat_host_only)).setChecked(true);
        // With host-only checked, the list must shrink to the number of host messages on the
        // record, and each row left must start with the teacher's nickname.
        long host = record.chat.stream().filter(m -> m.host).count();
        await(() -> chat.getAdapter().getItemCount() == host);
        for (String m : messages(chat)) {
            assertTrue(m.startsWith(record.column.teacher.nickname + ": "));
        }

        // The room's support button adds the user's id to `likes`. The chat's like button is
        // counted separately in `repeatSupport`, which must be 1 after one tap.
        room.findViewById(R.id.tv_live_support).performClick();
        await(() -> record.likes.contains(user.id));
        chatPage.findViewById(R.id.tv_chat_like).performClick();
        await(() -> record.repeatSupport == 1);

        List<LiveQuotesBean> quotes = quotes(fragment(room, LiveRoomQuotesListFragment.class));
        // The first quote row carries the column's first symbol.
        assertEquals(record.column.symbols.get(0), quotes.get(0).getSymbolCode());

        // 6 × 60000 ms is six minutes of watch time written straight to the record. Leaving and
        // returning makes the room ask again, and the reward then reads +1.00. Claiming it changes
        // the text to 6/15 minutes and adds 5 to the record's `received`.
        record.watchOf(user).watchedMs = 6 * 60_000L;
        leaveAndReturn(room);
        TextView reward = chatPage.findViewById(R.id.tv_chat_reward);
        await(() -> "+1.00".equals(reward.getText().toString()));
        reward.performClick();
        await(() -> reward.getText().toString().equals("6/15 " + room.getString(R.string.Minutes)));
        assertTrue(record.watchOf(user).received.contains(5));

        // With overlay permission off, the first back press only shows OverlaySettingDialog. Once
        // `ShadowSettings` grants the permission, a second press starts the floating window and
        // finishes the room.
        room.onBackPressed();
        idle();
        assertNotNull(fragment(room, OverlaySettingDialog.class));
        ShadowSettings.setCanDrawOverlays(true);
        room.onBackPressed();
        idle();
        assertTrue(OverlayManager.getInstance().isStartFloatWindow());
        assertTrue(room.isFinishing());
        enter(record);
        // Entering the room again must stop the floating window.
        assertTrue(!OverlayManager.getInstance().isStartFloatWindow());
    }

    /** Holding the lot step of a quote's order dialog steps the lots until the finger lifts. */
    @Test
    public void holdingTheLotStepStopsWhenTheFingerLifts() {
        LiveStreamDetailActivity room = enter(living());
        await(() -> fragment(room, LiveRoomQuotesListFragment.class) != null);
        LiveRoomQuotesListFragment page = fragment(room, LiveRoomQuotesListFragment.class);
        // Called only to wait until the list holds its three quotes; the returned data is not
        // used.
        quotes(page);
        row(page.requireView().findViewById(R.id.recycler_view), 0).findViewById(R.id.btn_ask).performClick();
        await(() -> fragment(room, AnalysisQuickOrderDialog.class) != null);
        View order = fragment(room, AnalysisQuickOrderDialog.class).requireView();
        View add = order.findViewById(R.id.img_q_d_num_add);
        EditText lots = order.findViewById(R.id.tv_q_d_lot_num);
        String first = lots.getText().toString();
        // The touch point is the centre of the add button in window coordinates. For example, a
        // 60×60 button at (400, 900) gives (430, 930).
        int[] at = new int[2];
        add.getLocationInWindow(at);
        float x = at[0] + add.getWidth() / 2f;
        float y = at[1] + add.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down and up are sent to the root view, so they go through normal touch dispatch. Both
        // events share the down time `t`, which makes them one gesture.
        add.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A second of main-looper time passes with the finger down; the lot text must change
        // across it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        add.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // The extra 200 ms after the release lets any step already posted run before `held` is
        // read. The following second must then leave the text unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        String held = lots.getText().toString();
        assertNotEquals(first, held);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(held, lots.getText().toString());
    }

    @SuppressWarnings("unchecked")
    private static List<LiveQuotesBean> quotes(LiveRoomQuotesListFragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        // Expects exactly three quotes. The unchecked cast below takes the adapter to be a
        // BaseQuickAdapter of LiveQuotesBean.
        await(() -> list.getAdapter().getItemCount() == 3);
        return ((BaseQuickAdapter<LiveQuotesBean, ?>) list.getAdapter()).getData();
    }

    @Test
    public void answersTheQuiz() {
        CommunityData.Record record = living();
        LiveStreamDetailActivity room = enter(record);
        // the room's pages, the chat among them, are made once its details come back
        await(() -> fragment(room, ChatFragment.class) != null);
        View chatPage = fragment(room, ChatFragment.class).requireView();
        await(() -> chatPage.findViewById(R.id.tv_chat_answer).getVisibility() == View.VISIBLE);
        waitBetweenRoutes();
        chatPage.findViewById(R.id.tv_chat_answer).performClick();
        AnswerListActivity quiz = launchNext(AnswerListActivity.class);
        RecyclerView questions = quiz.findViewById(R.id.recycler_view);
        await(() -> questions.getAdapter().getItemCount() == 3);
        for (int i = 0; i < 3; i++) {
            CommunityData.Question q = record.questions.get(i);
            // Turns the answer letter into an option index: A gives 0, B gives 1, C gives 2.
            int right = q.answer.charAt(0) - 'A';
            RecyclerView options = row(questions, i).findViewById(R.id.rv_answer_options);
            // Questions 0 and 1 get the right option. Question 2 gets the next option, wrapping
            // with `% 3` (a right answer C=2 picks option 0), so exactly one answer is wrong.
            row(options, i == 2 ? (right + 1) % 3 : right).performClick();
        }
        quiz.findViewById(R.id.btn_submit).performClick();
        await(() -> quiz.findViewById(R.id.ll_submit_result).getVisibility() == View.VISIBLE);
        // Two correct out of three is the expected total, and the cashback text must start with 0.
        assertEquals(quiz.getString(R.string.Living_Answer_Total_Correct, "2"), text(quiz, R.id.tv_answer_completed_result));
        assertTrue(text(quiz, R.id.tv_answer_completed_cashback).startsWith("0"));
        // All three submitted answers are stored on the record under this user's id.
        assertEquals(3, record.answers.get(user.id).size());

        quiz.findViewById(R.id.btn_view_all).performClick();
        // After View all the list shows the questions again, and the third row's analysis panel
        // must show the record's `analyze` text.
        await(() -> questions.getAdapter().getItemCount() == 3
                && row(questions, 2).findViewById(R.id.cl_answer_analysis).getVisibility() == View.VISIBLE);
        assertEquals(record.questions.get(2).analyze, ((TextView) row(questions, 2).findViewById(R.id.tv_answer_analysis)).getText().toString());
    }
}
