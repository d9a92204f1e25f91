/*
 * Hosts a ChatFragment for room "7" in state "LIVING" inside a plain FragmentActivity and talks to
 * it only over the default EventBus. The test posts reward lists and host flags into the fragment.
 * Subscribed on the same bus, it collects the reward-claim and message events that clicks make the
 * fragment post. It registers in setUp and unregisters in tearDown before the activity is
 * destroyed, so each test sees only its own events.
 */
package com.landavo.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.landavo.chat.R;
import com.landavo.chat.beans.LiveRewardBean;
import com.landavo.chat.event.HostFlagEvent;
import com.landavo.chat.event.ImMsgEvent;
import com.landavo.chat.event.LiveRewardListEvent;
import com.landavo.chat.event.LiveRewardReceiveEvent;
import com.landavo.chat.views.CenterAlignImageSpan2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The live room chat's rules: watch-time reward progress, emoji codes in sent text, the mute gate. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomRulesTest {
    /**
     * JUnit builds a new instance per test, so this list starts empty each time and holds caught
     * events in post order.
     */
    private final List<Object> posted = new ArrayList<>();
    private ActivityController<FragmentActivity> screen;
    private View root;

    /**
     * With EventBus's default POSTING mode these handlers run inside post() on the posting thread,
     * so an event is in posted before performClick returns.
     */
    @Subscribe
    public void onReceive(LiveRewardReceiveEvent event) {
        posted.add(event);
    }

    @Subscribe
    public void onSend(ImMsgEvent event) {
        posted.add(event);
    }

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = screen.get();
        ChatFragment fragment = ChatFragment.newInstance("7", "LIVING", 0);
        // commitNow adds the fragment synchronously, so requireView has a view on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.requireView();
        // register needs at least one @Subscribe method on this class, which the two handlers
        // above provide.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus is static, so unregistering keeps it from holding this instance into the
        // next test.
        EventBus.getDefault().unregister(this);
        screen.pause().stop().destroy();
    }

    private static LiveRewardBean.RewardItem item(int time, String reward, boolean received) {
        LiveRewardBean.RewardItem item = new LiveRewardBean.RewardItem();
        item.setTime(time);
        item.setReward(new BigDecimal(reward));
        item.setReceived(received);
        return item;
    }

    private void rewards(int watched, LiveRewardBean.RewardItem... items) {
        LiveRewardBean bean = new LiveRewardBean();
        bean.setWatchTime(watched);
        bean.setRewardList(Arrays.asList(items));
        EventBus.getDefault().post(new LiveRewardListEvent(bean));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void watchTimeRewardProgress() {
        TextView tvReward = root.findViewById(R.id.tv_chat_reward);
        ProgressBar pb = root.findViewById(R.id.pb_chat_reward);

        // Watched 12: the 5 reward is claimed, the 10 reward is reached but unclaimed, and 30 is
        // not reached yet. The label is expected to offer "+2.5", and a click posts a claim for
        // time 10.
        rewards(12, item(5, "1", true), item(10, "2.5", false), item(30, "5", false));
        assertEquals("+2.5", tvReward.getText().toString());
        tvReward.performClick();
        assertEquals(10, ((LiveRewardReceiveEvent) posted.get(0)).getRewardTime());

        // Once 10 is claimed, the next step is 30, which is not reached. The label reads 12/30,
        // the bar is at 12 of 30, and a click posts nothing, so the count stays 1.
        rewards(12, item(5, "1", true), item(10, "2.5", true), item(30, "5", false));
        assertTrue(tvReward.getText().toString().startsWith("12/30 "));
        assertEquals(12, pb.getProgress());
        assertEquals(30, pb.getMax());
        tvReward.performClick();
        assertEquals(1, posted.size());

        rewards(40, item(5, "1", true), item(10, "2.5", true), item(30, "5", true));
        // When every reward is claimed, the whole reward row is expected to be hidden.
        assertEquals(View.GONE, root.findViewById(R.id.ll_chat_reward).getVisibility());
    }

    @Test
    public void emojiCodesTurnIntoImagesAndBackAndTheMuteGateHoldsInput() {
        EditText input = root.findViewById(R.id.et_chat_input);
        // Only the known code "[smile]" should become an image span, carrying its code in
        // emojiStr; "[nope]" stays plain text.
        input.setText("hi[smile][nope]");
        Spanned text = input.getText();
        CenterAlignImageSpan2[] spans = text.getSpans(0, text.length(), CenterAlignImageSpan2.class);
        assertEquals(1, spans.length);
        assertEquals("[smile]", spans[0].emojiStr);

        root.findViewById(R.id.tv_chat_send).performClick();
        ImMsgEvent sent = (ImMsgEvent) posted.get(0);
        assertEquals(0, sent.getContentType());
        // The sent content is the plain string with the emoji code still in it, and the content
        // type is 0.
        assertEquals("hi[smile][nope]", sent.getContent());

        // Input is expected to be disabled by the first flag combination and enabled again by the
        // second.
        EventBus.getDefault().post(new HostFlagEvent(false, true));
        assertFalse(input.isEnabled());
        EventBus.getDefault().post(new HostFlagEvent(true, true));
        assertTrue(input.isEnabled());
    }
}
