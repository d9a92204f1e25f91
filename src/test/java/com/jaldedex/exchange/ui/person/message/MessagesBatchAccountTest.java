/*
 * Exercises batch messages and IM identities in the message centre under Robolectric, using the
 * stub server and helpers from MessagesTestBase. The batch test goes from records to chat
 * selection, then to the input screen, and back to a new records screen. It checks each chat's
 * stored messages and the batch list, then reopens the record to send again and deletes it. The
 * identity test gives a new user a second identity, signs in as that user, switches to the new
 * identity, renames it, then has someone message it and checks the centre's rows and unread count.
 */
package com.jaldedex.exchange.ui.person.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.ui.person.message.view.MessageCenterActivity;
import com.jaldedex.exchange.ui.person.message.view.im.account.IMAccountActivity;
import com.jaldedex.exchange.ui.person.message.view.im.batch.ChatBatchInputActivity;
import com.jaldedex.exchange.ui.person.message.view.im.batch.ChatBatchSendRecordActivity;
import com.jaldedex.exchange.ui.person.message.view.im.batch.ChatBatchSendSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.server.MessagesData;
import stub.server.User;

/**
 * Batch messages from the message centre: compose to picked chats, the records, sending
 * a record again and deleting it; and the IM identities: switching, renaming, and
 * messages reaching the identity in use.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesBatchAccountTest extends MessagesTestBase {

    @Test
    public void sendsABatchMessageAndKeepsItsRecord() {
        chatter();
        User anna = someone("Anna Batch");
        User bob = someone("Bob Batch");
        // Each of them has written to me, so both appear as chats the selection screen can list.
        say(anna, me, "hi");
        say(bob, me, "hey");
        MessageCenterActivity centre = centre().get();
        tap(centre.findViewById(R.id.tv_group_send));
        ChatBatchSendRecordActivity records = openNext(ChatBatchSendRecordActivity.class);
        tap(records.findViewById(R.id.btn_start_batch));
        ChatBatchSendSelectActivity select = openNext(ChatBatchSendSelectActivity.class);
        RecyclerView chats = list(select, R.id.rv_chats);
        // The chat list loads asynchronously, so rows are clicked only once both names are shown.
        await(() -> rows(chats).contains("Anna Batch") && rows(chats).contains("Bob Batch"));
        rowWith(chats, "Anna Batch").performClick();
        rowWith(chats, "Bob Batch").performClick();
        tap(select.findViewById(R.id.btn_confirm));
        ChatBatchInputActivity input = openNext(ChatBatchInputActivity.class);
        ((EditText) input.findViewById(R.id.et_msg_input)).setText("Markets close early today");
        tap(input.findViewById(R.id.btn_send));

        // Sending opens a new records screen, and the selection and input screens are expected to
        // finish.
        ChatBatchSendRecordActivity after = openNext(ChatBatchSendRecordActivity.class);
        await(() -> rows(list(after, R.id.recycler_view)).contains("Markets close early today"));
        assertTrue(select.isFinishing() && input.isFinishing());
        // Index 1 because each chat already holds the greeting at index 0, so the batch text is
        // the second message in both chats.
        assertEquals("Markets close early today", im().chats.get(Long.parseLong(chatOf(me, anna))).msgs.get(1).content);
        assertEquals("Markets close early today", im().chats.get(Long.parseLong(chatOf(me, bob))).msgs.get(1).content);
        // Exactly one batch record is owned by me's IM id, which is stored as a string and
        // compared as a long.
        assertEquals(1, im().batches.stream().filter(b -> b.owner == Long.parseLong(me.imUserId)).count());

        RecyclerView recordRows = list(after, R.id.recycler_view);
        // Tapping a record reopens the input screen to send it again. Its title shows the 2
        // recipients.
        tap(rowWith(recordRows, "Markets close early today"));
        ChatBatchInputActivity again = openNext(ChatBatchInputActivity.class);
        await(() -> again.<TextView>findViewById(R.id.tv_send_title).getText().toString().contains("2"));

        // A long press on the same row asks to delete. Confirming removes the record from the list
        // and from the server.
        rowWith(recordRows, "Markets close early today").performLongClick();
        dialog(after).findViewById(R.id.btn_confirm).performClick();
        await(() -> !rows(recordRows).contains("Markets close early today"));
        assertTrue(im().batches.stream().noneMatch(b -> b.owner == Long.parseLong(me.imUserId)));
    }

    @Test
    public void switchesAndRenamesTheImIdentity() {
        User staff = someone("Staff Member");
        MessagesData.ImUser desk;
        // addIdentity changes the shared server state, so it runs holding the lock on
        // server.state.
        synchronized (server.state) {
            desk = im().addIdentity(server.state, staff, "Support desk");
        }
        // me becomes staff before sign-in, so helpers that use me now refer to staff.
        me = staff;
        signIn(staff);
        AppNetUtils.getInstance().requestIMInfo();
        // Waits until the server has seen a request carrying staff's userId, so the IM info has
        // been fetched before the centre opens.
        await(() -> server.state.front.conns.stream().anyMatch(c -> staff.userId.equals(c.req.params.get("userId"))));
        ActivityController<MessageCenterActivity> centreScreen = centre();
        MessageCenterActivity centre = centreScreen.get();
        centre.findViewById(R.id.iv_more).performClick();
        RecyclerView menu = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        tap(rowWith(menu, centre.getString(R.string.Message_Manage_Account)));
        // The centre is paused while the accounts screen covers it and resumed at the end, so its
        // resume shows the new chat.
        centreScreen.pause();
        IMAccountActivity accounts = openNext(IMAccountActivity.class);
        RecyclerView rows = list(accounts, R.id.recycler_view);
        await(() -> rows(rows).contains("Support desk"));

        rowWith(rows, "Support desk").findViewById(R.id.root_view).performClick();
        // The switch is done once the app's own IM id equals the desk identity's id, and the
        // server then reports desk as current.
        await(() -> String.valueOf(desk.id).equals(myImId()));
        assertEquals(desk, im().currentOf(staff));

        rowWith(rows, "Support desk").findViewById(R.id.edit_iv).performClick();
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) rename.findViewById(R.id.input_et)).setText("Help desk");
        rename.findViewById(R.id.positive_btn).performClick();
        await(() -> rows(rows).contains("Help desk"));

        User anna = someone("Anna Desk");
        // Anna writes to the desk identity's id, not to staff's first identity.
        call(anna, "POST", "chat/sendMsg", "imUserIdFrom", anna.imUserId, "imUserIdTo", String.valueOf(desk.id),
                "userIdTo", staff.userId, "chatType", "PRIVATE", "fileType", "TEXT", "content", "Is anyone there?");
        centreScreen.resume();
        await(() -> rows(list(centre, R.id.recycler_view)).contains("Anna Desk"));
        // The one unread message shows as the badge text "1".
        await(() -> "1".equals(((TextView) centre.findViewById(R.id.tv_chat_unread)).getText().toString()));
    }
}
