/*
 * Tests one-to-one chat screens under Robolectric with the stub server from MessagesTestBase.
 * openChatWithAnna creates a chat holding one message from Anna and opens it from the centre,
 * setting the anna, chat and messages fields the other helpers use. Each test drives the input,
 * the menu dialog or the media buttons, then waits for rows and compares them with the server's
 * stored chat from stored(). The paging test seeds 25 messages instead, checks that the first page
 * holds the newest 20, and checks the order after the older page loads.
 */
package com.jaldedex.exchange.ui.person.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.ui.dialog.chat.ChatMsgMenuBottomDialog;
import com.jaldedex.exchange.ui.dialog.chat.ChatPicturePreviewDialog;
import com.jaldedex.exchange.ui.person.message.view.im.detail.ChatMsgActivity;
import com.jaldedex.exchange.utils.data.DialogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stub.server.MessagesData;
import stub.server.User;

/**
 * One-to-one chat, opened from a row of the message centre: history, sending text, a
 * message arriving over the IM socket, read receipts, the message menu (edit, delete), voice and
 * image messages and the picture preview; messages stay in time order, with each one's time, as
 * older pages load.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesChatTest extends MessagesTestBase {

    /**
     * Set by openChatWithAnna or the paging test. JUnit makes a new instance for each test, so
     * these never carry over between tests.
     */
    private User anna;
    private ChatMsgActivity chat;
    private RecyclerView messages;

    /**
     * Anna's first message creates the chat and gives the centre a row to open.
     */
    private void openChatWithAnna() {
        chatter();
        anna = someone("Anna Chat");
        say(anna, me, "Hello there");
        chat = openChat("Anna Chat");
        messages = chat.findViewById(R.id.recycler_view);
        await(() -> rows(messages).contains("Hello there"));
    }

    /**
     * Waits for the row so later index checks against the server see the sent message.
     */
    private void send(String text) {
        ((EditText) chat.findViewById(R.id.et_msg_input)).setText(text);
        click(chat, R.id.btn_send);
        await(() -> rows(messages).contains(text));
    }

    /**
     * Takes the first stored chat with me on either side; the tests here expect that to be the
     * chat with Anna.
     */
    private MessagesData.Chat stored() {
        long mine = Long.parseLong(me.imUserId);
        return im().chats.values().stream().filter(c -> c.a == mine || c.b == mine).findFirst().get();
    }

    /**
     * A long press on a row's content frame opens the message menu, which the check finds under
     * DialogUtils' class-name tag.
     */
    private View menuOf(String text) {
        rowWith(messages, text).findViewById(R.id.contentFrameLayout).performLongClick();
        View menu = dialog(chat);
        assertTrue(chat.getSupportFragmentManager().findFragmentByTag(DialogUtils.class.getName()) instanceof ChatMsgMenuBottomDialog);
        return menu;
    }

    @Test
    public void sendsReceivesAndShowsReadReceipts() {
        openChatWithAnna();
        send("Hi Anna");
        // Index 1 because Anna's greeting is at index 0.
        assertEquals("Hi Anna", stored().msgs.get(1).content);
        await(() -> ((EditText) chat.findViewById(R.id.et_msg_input)).getText().toString().isEmpty());
        // The read mark stays hidden until Anna acknowledges the chat.
        assertEquals(View.GONE, rowWith(messages, "Hi Anna").findViewById(R.id.iv_read).getVisibility());

        say(anna, me, "Are you there?");
        await(() -> rows(messages).contains("Are you there?"));
        // Anna's readAck for the chat makes the mark on my message appear.
        call(anna, "POST", "chat/readAck", "chatId", String.valueOf(stored().id), "imUserIdTo", me.imUserId, "userIdTo", me.userId);
        await(() -> rowWith(messages, "Hi Anna").findViewById(R.id.iv_read).getVisibility() == View.VISIBLE);
        // The app acks "Are you there?" in a request of its own, which may still be under way.
        await(() -> "READ".equals(stored().msgs.get(2).messageAckStatus));
    }

    @Test
    public void editsAndDeletesThroughTheMessageMenu() {
        openChatWithAnna();
        send("See you at 5");
        // Anna's message offers no edit. That menu is destroyed so the next tag lookup finds the
        // new one.
        assertEquals(View.GONE, menuOf("Hello there").findViewById(R.id.btn_edit).getVisibility());
        chat.getSupportFragmentManager().findFragmentByTag(DialogUtils.class.getName()).onDestroy();
        menuOf("See you at 5").findViewById(R.id.btn_edit).performClick();
        idle();
        EditText input = chat.findViewById(R.id.et_msg_input);
        assertEquals("See you at 5", input.getText().toString());
        input.setText("See you at 6");
        click(chat, R.id.btn_send);
        await(() -> rows(messages).contains("See you at 6"));
        // The edit changes the same stored message and sets its edited flag, and the row shows the
        // edited mark.
        assertTrue(stored().msgs.get(1).edited);
        assertEquals(View.VISIBLE, rowWith(messages, "See you at 6").findViewById(R.id.iv_edit_flag).getVisibility());

        menuOf("See you at 6").findViewById(R.id.btn_delete).performClick();
        await(() -> !rows(messages).contains("See you at 6"));
        // Deleting leaves only the greeting.
        assertEquals(1, stored().msgs.size());
    }

    @Test
    public void sendsVoiceAndImageMessagesAndPreviewsThePicture() throws Exception {
        openChatWithAnna();
        // Permissions are granted up front so recording and picking go ahead without prompts.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        click(chat, R.id.btn_audio_start);
        click(chat, R.id.btn_audio_send);
        await(() -> stored().msgs.size() == 2);
        MessagesData.Msg voice = stored().msgs.get(1);
        assertEquals("AUDIO", voice.fileType);
        // The recorded length is at least one second.
        assertTrue(voice.audioDuration >= 1);

        File picture = new File(chat.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a real 40×30 PNG so the upload has image data.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(chat, R.id.btn_media);
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The picker answers with the file's Uri, as a gallery would.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(() -> stored().msgs.size() == 3);
        MessagesData.Msg image = stored().msgs.get(2);
        assertEquals("IMAGE", image.fileType);
        // The stored URL points at the server's upload path.
        assertTrue(image.fileUrl.contains("static/upload/"));

        // The image is the third row, after the greeting and the voice message.
        await(() -> messages.getAdapter().getItemCount() == 3);
        rows(messages);
        messages.getChildAt(2).findViewById(R.id.iv_msg_content).performClick();
        idle();
        assertTrue(chat.getSupportFragmentManager().findFragmentByTag(DialogUtils.class.getName()) instanceof ChatPicturePreviewDialog);
    }

    @Test
    public void showsMessagesInTimeOrderAndLoadsOlderOnesOnPullDown() {
        chatter();
        anna = someone("Anna Chat");
        // 25 messages: more than the 20 the first page shows.
        for (int i = 1; i <= 25; i++) {
            say(anna, me, "note " + i);
        }
        chat = openChat("Anna Chat");
        messages = list(chat, R.id.recycler_view);
        // The first page holds the newest 20, notes 6 to 25, so note 5 is absent and the rows run
        // oldest to newest.
        await(() -> messages.getAdapter().getItemCount() == 20);
        List<String> shown = rows(messages);
        assertFalse(shown.contains("note 5"));
        assertTrue(shown.indexOf("note 6") < shown.indexOf("note 25"));

        // Calls the screen's refresh handler directly, as a pull-down would.
        chat.onRefresh(chat.findViewById(R.id.refresh_layout));
        await(() -> messages.getAdapter().getItemCount() == 25);
        shown = rows(messages);
        // After the older page loads, all 25 notes are in ascending order.
        for (int i = 1; i < 25; i++) {
            assertTrue(shown.indexOf("note " + i) < shown.indexOf("note " + (i + 1)));
        }
        // The expected time label comes from the app's own formatter, applied to the newest
        // message's send time.
        ChatIMMsgInfo last = new ChatIMMsgInfo();
        last.sendTime = stored().msgs.get(24).sendTime;
        assertTrue(shown.contains(last.getShowTimeStr()));
    }
}
