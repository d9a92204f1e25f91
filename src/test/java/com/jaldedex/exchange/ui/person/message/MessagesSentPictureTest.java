/*
 * Sends a picture in a one-to-one chat through the media button and checks that it is stored as
 * IMAGE while no row of the chat shows the Btn_Forward text.
 */
package com.jaldedex.exchange.ui.person.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.person.message.view.im.detail.ChatMsgActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.MessagesData;
import stub.server.User;

/** One's own sent picture offers no Forward button that does nothing. */
@RunWith(RobolectricTestRunner.class)
public class MessagesSentPictureTest extends MessagesTestBase {

    @Test
    public void sentPictureShowsNoForwardButton() {
        chatter();
        User anna = someone("Anna Pic");
        say(anna, me, "Send me the chart");
        ChatMsgActivity chat = openChat("Anna Pic");
        RecyclerView messages = list(chat, R.id.recycler_view);
        await(() -> rows(messages).contains("Send me the chart"));
        // pickPicture is handed the click on btn_media that opens the picker.
        pickPicture(chat, () -> chat.findViewById(R.id.btn_media).performClick());
        List<MessagesData.Msg> sent = im().chats.get(Long.parseLong(chatOf(me, anna))).msgs;
        // Two messages means Anna's text then the picture; the adapter count is awaited too, so
        // the picture's row is bound before the list's texts are read.
        await(() -> sent.size() == 2 && messages.getAdapter().getItemCount() == 2);
        assertEquals("IMAGE", sent.get(1).fileType);
        assertFalse(rows(messages).contains(chat.getString(R.string.Btn_Forward)));
    }
}
