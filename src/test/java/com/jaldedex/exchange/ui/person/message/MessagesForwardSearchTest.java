/*
 * Drives the chat screens to forward a message with a note and to search from the message centre,
 * checking the lists shown and the chat messages held by the stub server. The forward test goes
 * from a long-press menu to the forward screen and picks a target chat. It then fills the note in
 * a ChatForwardDialog and checks the target chat's message order and sender. The search test
 * submits one query and awaits hits in three separate lists, users, groups and history, before
 * opening a chat from a history hit.
 */
package com.jaldedex.exchange.ui.person.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.dialog.chat.ChatForwardDialog;
import com.jaldedex.exchange.ui.person.message.view.MessageCenterActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.ChatForwardActivity;
import com.jaldedex.exchange.ui.person.message.view.im.detail.ChatMsgActivity;
import com.jaldedex.exchange.ui.person.message.view.search.MessageSearchActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.MessagesData;
import stub.server.User;

/**
 * Forwarding a message from the message menu and searching users, groups and message
 * history from the message centre.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesForwardSearchTest extends MessagesTestBase {

    /**
     * Returns the message list of the chat between a and b, found by the parsed id from chatOf;
     * callers hold it and poll its size.
     */
    private static List<MessagesData.Msg> messages(User a, User b) {
        return im().chats.get(Long.parseLong(chatOf(a, b))).msgs;
    }

    @Test
    public void forwardsAMessageWithANoteToAnotherChat() {
        chatter();
        User anna = someone("Anna Fwd");
        User bob = someone("Bob Fwd");
        // Bob's "hi" comes first so a chat with him exists to be offered as a forward target; it
        // is index 0 of the list read below.
        say(bob, me, "hi");
        say(anna, me, "The meeting moved to 3pm");
        ChatMsgActivity chat = openChat("Anna Fwd");
        RecyclerView rows = list(chat, R.id.recycler_view);
        await(() -> rows(rows).contains("The meeting moved to 3pm"));
        // A long press on contentFrameLayout opens the message menu dialog that holds btn_forward.
        rowWith(rows, "The meeting moved to 3pm").findViewById(R.id.contentFrameLayout).performLongClick();
        tap(dialog(chat).findViewById(R.id.btn_forward));

        ChatForwardActivity forward = openNext(ChatForwardActivity.class);
        RecyclerView chats = list(forward, R.id.recycler_view);
        await(() -> rows(chats).contains("Bob Fwd"));
        rowWith(chats, "Bob Fwd").performClick();
        idle();
        // The note view is taken from whichever fragment is a ChatForwardDialog; if none is shown,
        // note stays null and the test fails at findViewById.
        View note = null;
        for (Fragment f : forward.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatForwardDialog) {
                note = f.getView();
            }
        }
        ((EditText) note.findViewById(R.id.note_et)).setText("FYI");
        note.findViewById(R.id.positive_btn).performClick();
        List<MessagesData.Msg> toBob = messages(me, bob);
        // Three messages to Bob: the original "hi", the forwarded text and then the note, in the
        // order asserted below, with the note sent from me.
        await(() -> toBob.size() == 3);
        await(() -> {
            // Each poll lets 100 ms of main-looper time pass before asking whether the forward
            // screen is finishing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return forward.isFinishing();
        });
        assertEquals("The meeting moved to 3pm", toBob.get(1).content);
        assertEquals("FYI", toBob.get(2).content);
        assertEquals(Long.parseLong(me.imUserId), toBob.get(2).imUserIdFrom);
    }

    @Test
    public void findsUsersGroupsAndMessagesAndOpensTheHit() {
        chatter();
        User anna = someone("Anna Search");
        say(anna, me, "Lunch at noon?");
        say(anna, me, "or later");
        // The test expects the lowercase query to hit "Lunchbox Larry" among users, "Lunch club"
        // among groups and Anna's "Lunch at noon?" in history, even though "or later" was sent
        // after it.
        group(anna, "Lunch club", me);
        someone("Lunchbox Larry");
        MessageCenterActivity centre = centre().get();
        tap(centre.findViewById(R.id.iv_search));
        MessageSearchActivity search = openNext(MessageSearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("lunch");
        // The search is triggered by the IME search action, not by a button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        await(() -> rows(list(search, R.id.user_recycler_view)).contains("Lunchbox Larry"));
        await(() -> rows(list(search, R.id.group_recycler_view)).contains("Lunch club"));
        RecyclerView history = list(search, R.id.history_recycler_view);
        await(() -> rows(history).contains("Anna Search"));
        assertTrue(rows(history).contains("Lunch at noon?"));

        // Tapping the history row by the sender's name opens the chat, which must show the matched
        // message.
        tap(rowWith(history, "Anna Search"));
        ChatMsgActivity chat = openNext(ChatMsgActivity.class);
        await(() -> rows(list(chat, R.id.recycler_view)).contains("Lunch at noon?"));
    }
}
