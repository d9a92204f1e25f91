/*
 * Covers the message centre under Robolectric with the stub server from MessagesTestBase. It
 * covers notices and system messages with their unread marks, opening the market and bonus lists,
 * and the chat unread badge as messages arrive and are read. It also covers push and IM messages
 * turned into notifications by the app's Firebase messaging service. Tests open screens by tapping
 * or routing, wait with await for badge text or list rows, and check the server's state through
 * direct calls. The notification test first forces the app into the background by resetting the
 * lifecycle library's counters.
 */
package com.jaldedex.exchange.ui.person.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.google.firebase.messaging.RemoteMessage;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.ManifestProviders;
import com.jaldedex.exchange.app.net.MyFirebaseMessagingService;
import com.jaldedex.exchange.ui.app.view.MainActivity;
import com.jaldedex.exchange.ui.person.message.view.MessageCenterActivity;
import com.jaldedex.exchange.ui.person.message.view.MessageListActivity;
import com.jaldedex.exchange.ui.person.message.view.MessageListBonusActivity;
import com.jaldedex.exchange.ui.person.message.view.MessageListQuotationActivity;
import com.jaldedex.exchange.ui.person.message.view.NoticeListActivity;
import com.jaldedex.exchange.ui.person.message.view.im.detail.ChatMsgActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import stub.server.User;

/**
 * The message centre from the home page's envelope icon: notices and system messages
 * with their unread marks, the market and bonus lists; the chats' unread count and its clearing; a new chat message pushed as
 * a notification through the app's messaging service.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesCentreTest extends MessagesTestBase {

    /**
     * A hidden badge reads as "", so a count that has disappeared compares as empty rather than
     * keeping stale text.
     */
    private static String shown(MessageCenterActivity centre, int id) {
        TextView view = centre.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    @Test
    public void opensNoticesAndSystemMessagesFromTheEnvelopeIcon() {
        chatter();
        // A trade message gives me an unread system message, which drives the centre's unread dot.
        server.state.addMessage(me, "TRADE", "Position closed", "EURUSD 0.1 lot closed at 1.1000", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the main screen's startup work finish before the envelope icon is tapped.
        idle();
        tap(main.findViewById(R.id.img_home_message));
        MessageCenterActivity centre = openNext(MessageCenterActivity.class);
        // The expected badge is the number of notices in the stub server, as text.
        String notices = String.valueOf(im().notices.size());
        await(() -> shown(centre, R.id.tv_notice_unread).equals(notices));
        await(() -> centre.findViewById(R.id.iv_unread).getVisibility() == View.VISIBLE);

        tap(centre.findViewById(R.id.layout_msg_notice));
        NoticeListActivity noticeList = openNext(NoticeListActivity.class);
        RecyclerView noticeRows = noticeList.findViewById(R.id.recycler_view);
        await(() -> rows(noticeRows).contains(im().notices.get(0).title));

        // Opening system messages hides the centre's unread dot at once, before the list has
        // loaded.
        tap(centre.findViewById(R.id.layout_msg_system));
        assertEquals(View.GONE, centre.findViewById(R.id.iv_unread).getVisibility());
        MessageListActivity system = openNext(MessageListActivity.class);
        RecyclerView systemRows = system.findViewById(R.id.recycler_view);
        await(() -> rows(systemRows).contains("Position closed"));
        // Loading the list marks the message read on the server, so the unread endpoint reports 0.
        assertTrue(me.messages.get(0).read);
        assertEquals("0", call(me, "GET", "front/message/notice/unread").getAsString());
        tap(centre.findViewById(R.id.layout_msg_market));
        openNext(MessageListQuotationActivity.class);
        tap(centre.findViewById(R.id.layout_msg_bonus));
        openNext(MessageListBonusActivity.class);
        // Once every list has been opened, the server's overall unread flag is false.
        assertFalse(call(me, "GET", "front/message/unread").getAsBoolean());
    }

    @Test
    public void countsUnreadChatMessagesAndClearsThem() {
        chatter();
        User anna = someone("Anna Count");
        User bob = someone("Bob Count");
        // Three unread messages: two from Anna and one from Bob.
        say(anna, me, "one");
        say(anna, me, "two");
        say(bob, me, "three");
        route("/message/center");
        ActivityController<MessageCenterActivity> screen = next(MessageCenterActivity.class);
        MessageCenterActivity centre = screen.get();
        await(() -> shown(centre, R.id.tv_chat_unread).equals("3"));

        // A message arriving while the centre is shown raises the badge to 4 without reopening it.
        say(bob, me, "four");
        await(() -> shown(centre, R.id.tv_chat_unread).equals("4"));

        RecyclerView chats = centre.findViewById(R.id.recycler_view);
        // Two rows, one for each sender.
        await(() -> rows(chats).size() == 2);
        tap(rowWith(chats, "Anna Count"));
        // The centre is paused while the chat covers it, so resuming it later triggers its
        // refresh.
        screen.pause();
        ChatMsgActivity chat = openNext(ChatMsgActivity.class);
        await(() -> rows(chat.findViewById(R.id.recycler_view)).contains("two"));
        // the centre refreshes on its return only once the chat's read answer has told it to
        await(() -> ReflectionHelpers.<Boolean>getField(centre, "isRefreshData"));
        screen.resume();
        // Reading Anna's two messages leaves Bob's two: 4 − 2 = 2.
        await(() -> shown(centre, R.id.tv_chat_unread).equals("2"));

        // Mark-all-read empties the badge and sets the server's unreadCount to 0.
        centre.findViewById(R.id.tv_all_read).performClick();
        await(() -> shown(centre, R.id.tv_chat_unread).isEmpty());
        assertEquals(0, call(me, "GET", "chat/lastImUserInfo").getAsJsonObject().get("unreadCount").getAsInt());
    }

    /** The app goes to the background: its one visible screen stops (blankj counts them from zero). */
    private static void inBackground() throws Exception {
        // Sets the library singleton's foreground and configuration counters to zero by
        // reflection, so the screen built below is the only one counted. Pausing and stopping it
        // then leaves the app in the background, as isAppForeground confirms.
        Class<?> lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
        Field instance = lifecycle.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        for (String name : new String[]{"mForegroundCount", "mConfigCount"}) {
            Field count = lifecycle.getDeclaredField(name);
            count.setAccessible(true);
            count.setInt(instance.get(null), 0);
        }
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        idle();
        assertFalse(AppUtils.isAppForeground());
    }

    @Test
    public void notifiesOfAChatMessageThroughTheMessagingService() throws Exception {
        ManifestProviders.start();
        chatter();
        User anna = someone("Anna Push");
        // The push link must name the real chat between Anna and me.
        String chatId = chatOf(anna, me);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle push = new Bundle();
        // The gcm.n keys form the push's notification part for RemoteMessage, and link is a data
        // field carrying the in-app route.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Anna Push");
        push.putString("gcm.n.body", "Lunch today?");
        push.putString("link", "/app/im/chat/detail?jsonParam=" + android.net.Uri.encode("{\"chatId\":" + chatId
                + ",\"chatType\":\"PRIVATE\",\"imUserIdTo\":\"" + me.imUserId + "\",\"name\":\"Anna Push\"}"));
        service.onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Even in the foreground this push posts exactly one notification, with the push's title
        // and body, and tapping it opens MainActivity.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification note = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Anna Push", shadowOf(note).getContentTitle().toString());
        assertEquals("Lunch today?", shadowOf(note).getContentText().toString());
        Intent tapped = shadowOf(note.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());

        // A second push whose imUserIdTo is Anna's own id adds no notification.
        push.putString("link", "/app/im/chat/detail?jsonParam=" + android.net.Uri.encode("{\"chatId\":" + chatId
                + ",\"imUserIdTo\":\"" + anna.imUserId + "\"}"));
        service.onMessageReceived(new RemoteMessage(push));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());

        // Once the app is in the background, a chat message over IM yields a second notification.
        inBackground();
        say(anna, me, "Are you free?");
        await(() -> shadowOf(manager).getAllNotifications().size() == 2);
        Notification im = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> "Are you free?".equals(shadowOf(n).getContentText().toString())).findFirst().get();
        assertEquals("Anna Push", shadowOf(im).getContentTitle().toString());
        // Starting MainActivity with the notification's saved intent leads on to the chat screen,
        // which shows the message.
        Robolectric.buildActivity(MainActivity.class, shadowOf(im.contentIntent).getSavedIntent()).setup();
        ChatMsgActivity chat = openNext(ChatMsgActivity.class);
        await(() -> rows(chat.findViewById(R.id.recycler_view)).contains("Are you free?"));
    }
}
