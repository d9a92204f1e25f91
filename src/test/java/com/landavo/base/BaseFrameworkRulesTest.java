/*
 * Drives the app's own adapters, dialogs and a BaseActivity subclass under Robolectric, all hosted
 * by one PictureViewerActivity that setUp starts from an intent with three image entries and a
 * default index of 1. setUp forces the default time zone to UTC and tearDown restores it, so
 * formatted times match fixed strings. showList swaps the activity's content for a RecyclerView.
 * layout then drains the main looper and forces a 1080×1920 pass so rows exist before they are
 * read. idle must follow each show, click or cancel so posted main-thread work has run before an
 * assertion looks at the result.
 */
package com.landavo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.community.FinanceDetailAdapter;
import com.jaldedex.exchange.adapter.trade.GiftMasterAdapter;
import com.jaldedex.exchange.base.viewmodel.MyMutableLiveData;
import com.jaldedex.exchange.bean.FinanceHistoryListBean;
import com.jaldedex.exchange.bean.my.message.ChatAddGroupBean;
import com.jaldedex.exchange.bean.my.message.im.ChatSearchBean;
import com.jaldedex.exchange.ui.dialog.ContentInfoDialog;
import com.jaldedex.exchange.ui.person.message.view.chat.AddGroupChooseDialog;
import com.jaldedex.exchange.ui.person.message.view.search.ChatSearchAdapter;
import com.jaldedex.exchange.ui.person.set.view.img.PictureViewerActivity;
import com.landavo.base.app.BaseApp;
import com.landavo.base.views.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/** Rules the screens rest on, through the app's own adapters, dialogs and BaseActivity subclasses. */
@RunWith(RobolectricTestRunner.class)
public class BaseFrameworkRulesTest {
    /** 2024-03-05 14:30 UTC */
    private static final long TIME = 1709649000000L;
    /**
     * The JVM default zone saved before forcing UTC; putting it back in tearDown keeps the change
     * from reaching other tests in the same JVM.
     */
    private TimeZone zone;
    private PictureViewerActivity activity;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Three entries with a default index of 1; the first test expects the page label to read
        // 2/3, so the label is that index plus one over the list size.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PictureViewerActivity.class)
                .putStringArrayListExtra("key_image_list", new ArrayList<>(Arrays.asList("a", "b", "c")))
                .putExtra("key_default_index", 1);
        // setup() takes the activity through create, start, postCreate, resume and visible, so it
        // is resumed and its views are laid out before any test runs.
        activity = Robolectric.buildActivity(PictureViewerActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void baseActivityStartsTracksTouchAndBlocksWhileWaiting() {
        assertEquals("2/3", ((TextView) activity.findViewById(R.id.page_tv)).getText().toString());
        // A down event should set the static BaseApp.isTouch and an up event clear it; being
        // static, the flag outlives this activity.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(BaseApp.isTouch);
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertFalse(BaseApp.isTouch);

        // With cancelable false the waiting dialog is expected as a LoadingDialog fragment under
        // the tag LoadingDialog; idle lets any posted fragment transaction run before the lookup.
        activity.showWaiting("Please wait", false);
        idle();
        Fragment waiting = activity.getSupportFragmentManager().findFragmentByTag("LoadingDialog");
        assertTrue(waiting instanceof LoadingDialog && ((LoadingDialog) waiting).getDialog().isShowing());
        assertFalse(((LoadingDialog) waiting).isCancelable());
        // After stopWaiting the lookup must give null, so the fragment has to be removed, not just
        // hidden.
        activity.stopWaiting();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
    }

    @Test
    public void waitingShowsAgainAfterTheUserCancelledIt() {
        activity.showWaiting("Please wait", true);
        idle();
        ((LoadingDialog) activity.getSupportFragmentManager().findFragmentByTag("LoadingDialog")).getDialog().cancel();
        idle();
        activity.showWaiting("Sending", false);
        idle();
        Fragment waiting = activity.getSupportFragmentManager().findFragmentByTag("LoadingDialog");
        assertTrue(waiting instanceof LoadingDialog && ((LoadingDialog) waiting).getDialog().isShowing());
    }

    @Test
    public void singleSelectListKeepsOneChoice() {
        GiftMasterAdapter adapter = new GiftMasterAdapter(activity, Arrays.asList("10", "20", "custom"), 500);
        // Selection comes only from this listener, so each click moves the adapter's single
        // selected position.
        adapter.setOnItemClickListener((view, position) -> adapter.setSelectPosition(position));
        RecyclerView list = showList(adapter);
        // Clicks row 0, then row 1; layout after each click rebinds the rows, so isSelected
        // reflects the latest choice: row 1 on, row 0 off, and getAmount gives row 1's "20".
        for (int row : new int[]{0, 1}) {
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
            layout(list);
        }
        assertEquals(1, adapter.getSelectPosition());
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bg_view).isSelected());
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bg_view).isSelected());
        assertEquals("20", adapter.getAmount());
    }

    @Test
    public void groupChooserReportsTheAddableRowsTicked() {
        String[] chosen = new String[1];
        AddGroupChooseDialog dialog = new AddGroupChooseDialog(activity,
                Arrays.asList(group(5, true), group(7, false), group(9, true)), ids -> chosen[0] = ids);
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        layout(list);
        // Groups 5 and 9 can be added and 7 cannot. Row 2 ticks 9, and row 1 (group 7) is expected
        // to change nothing. Row 0 is clicked three times: on, off, on. The callback still gives
        // "5,9", so ids follow list order, not click order.
        for (int row : new int[]{2, 1, 0, 0, 0}) {
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
            layout(list);
        }
        dialog.findViewById(R.id.tv_btn).performClick();
        assertEquals("5,9", chosen[0]);
    }

    @Test
    public void rowsShowDatesInScreenFormatsAndHighlightTheSearchedWord() {
        FinanceHistoryListBean history = new FinanceHistoryListBean();
        history.setEventTime(TIME);
        RecyclerView finance = showList(new FinanceDetailAdapter(Collections.singletonList(history)));
        // The finance row shows a two-digit year first with hours and minutes, while the chat
        // search row below leaves out the year.
        assertEquals("24-03-05 14:30", text(finance, R.id.time_tv));

        ChatSearchBean found = new ChatSearchBean();
        found.setContent("Say HELLO");
        found.setCount(1);
        found.setSendTime(TIME);
        ChatSearchAdapter adapter = new ChatSearchAdapter(new ArrayList<>(Collections.singletonList(found)), ChatSearchAdapter.TYPE_HISTORY);
        // The lower-case keyword "hel" must match "HELLO" regardless of case; the span covers the
        // content's own characters from 4 ("Say " is four long) to 7.
        adapter.setKeywords("hel");
        RecyclerView search = showList(adapter);
        assertEquals("03-05 14:30", text(search, R.id.tv_time));
        Spanned content = (Spanned) ((TextView) search.getChildAt(0).findViewById(R.id.tv_content)).getText();
        ForegroundColorSpan[] spans = content.getSpans(0, content.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(4, content.getSpanStart(spans[0]));
        assertEquals(7, content.getSpanEnd(spans[0]));
    }

    @Test
    public void baseDialogFragmentShowsContentWithItsWordColouredAndClosesOnConfirm() {
        ContentInfoDialog dialog = new ContentInfoDialog();
        Bundle args = new Bundle();
        args.putString(ContentInfoDialog.DIALOG_CONTENT, "Balance is low");
        args.putString(ContentInfoDialog.DIALOG_COLOR_WORD, "low");
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "content");
        idle();
        TextView content = dialog.getDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ForegroundColorSpan span = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        // In "Balance is low" the word "low" starts at 11: "Balance" fills 0–6, then a space, "is"
        // at 8–9 and a space at 10.
        assertEquals(11, text.getSpanStart(span));
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        // Confirm must dismiss the dialog fragment, not just hide its window, since isAdded is
        // expected false after idle.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void liveDataKeepsTheLastPostedValueWhenItEqualsTheCurrentOne() throws InterruptedException {
        // Starts at room1; the observer attaches to the resumed activity.
        MyMutableLiveData<String> videoUrl = new MyMutableLiveData<>("room1.m3u8");
        List<String> played = new ArrayList<>();
        videoUrl.observe(activity, played::add);
        // Both posts come from one background thread that is joined before idle, so both are
        // queued before the main looper runs anything.
        Thread stream = new Thread(() -> {
            videoUrl.postValue("room2.m3u8");
            videoUrl.postValue("room1.m3u8");
        });
        stream.start();
        stream.join();
        idle();
        assertEquals("room1.m3u8", videoUrl.getValue());
        // played must hold room1 exactly once: the equal value that was posted last may not reach
        // the observer a second time.
        assertEquals(Collections.singletonList("room1.m3u8"), played);
    }

    private RecyclerView showList(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Each call replaces the activity's content, so an earlier list is detached once the next
        // one is shown.
        activity.setContentView(list);
        layout(list);
        return list;
    }

    /**
     * RecyclerView only creates and binds rows in a measure and layout pass. Forcing an exact
     * 1080×1920 pass after idle makes findViewHolderForAdapterPosition and getChildAt(0) find
     * rows.
     */
    private static void layout(RecyclerView list) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static String text(RecyclerView list, int id) {
        // Reads only the first child, so the row under test must sit at adapter position 0.
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    private static ChatAddGroupBean group(int id, boolean canAdd) {
        ChatAddGroupBean bean = new ChatAddGroupBean();
        bean.setChatCategoryId(id);
        bean.setName("group " + id);
        bean.setCanAdd(canAdd);
        return bean;
    }

    private static void idle() {
        // Runs the tasks already due on the paused main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
