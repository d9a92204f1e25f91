/*
 * Runs ChatDao against a fresh in-memory IMDb for each test, built so queries may run on the
 * calling thread. The Rx results are taken with blockingAwait and blockingGet on the test thread.
 * msg() builds a message from sender 7 in a given chat at a given send time. The first test
 * round-trips every set field and checks the newest-message, history and list queries. The second
 * checks replace-on-same-id, edit, read ack, profile photo update and delete.
 */
package com.jaldedex.exchange.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.enums.ChatMediaType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The chat_msg store: ChatDao_Impl through IMDb on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageStoreTest {

    /**
     * Rebuilt in setUp and closed in tearDown, so no rows pass from one test to the next.
     */
    private IMDb db;
    private ChatDao dao;

    @Before
    public void setUp() {
        // Room rejects queries on the main thread by default. The blocking calls below run them on
        // the test thread, which Robolectric treats as main.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IMDb.class).allowMainThreadQueries().build();
        dao = db.chatDao();
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Every message uses sender 7, so updateImUserFromProfilePhoto(7, …) must reach each row.
     */
    private static ChatIMMsgInfo msg(String id, long chatId, long sendTime, String content) {
        ChatIMMsgInfo info = new ChatIMMsgInfo();
        info.id = id;
        info.chatId = chatId;
        info.sendTime = sendTime;
        info.content = content;
        info.imUserIdFrom = 7;
        return info;
    }

    @Test
    public void storesAMessageAndReadsItBack() {
        // An image message with null content, carrying the media and sender fields that must
        // survive the round trip.
        ChatIMMsgInfo image = msg("m2", 1, 2000, null);
        image.fileType = ChatMediaType.IMAGE;
        image.fileUrl = "https://files/a.png";
        image.localFileUrl = "/cache/a.png";
        image.imageWidth = 320;
        image.imageHeight = 240;
        image.imUserFromNickname = "Ann";
        image.edited = true;
        // Chat 1 holds m1 at 1000 and m2 at 2000; chat 2 holds x1 at 3000, which chat 1's queries
        // must not return.
        dao.insertMsg(Arrays.asList(msg("m1", 1, 1000, "hello"), image, msg("x1", 2, 3000, "other chat"))).blockingAwait();

        // Asked for chat 1, it returns one row: m2, the latest there at 2000. x1 is later but
        // belongs to chat 2.
        List<ChatIMMsgInfo> newest = dao.loadNewestMsg(1).blockingGet();
        assertEquals(1, newest.size());
        ChatIMMsgInfo read = newest.get(0);
        assertEquals("m2", read.id);
        assertEquals(ChatMediaType.IMAGE, read.fileType);
        assertEquals("/cache/a.png", read.localFileUrl);
        assertEquals(320, read.imageWidth);
        assertEquals(240, read.imageHeight);
        assertEquals("Ann", read.imUserFromNickname);
        assertTrue(read.edited);
        // Content that was null is read back as null, not as an empty string.
        assertNull(read.content);

        // History pages run newest first, strictly before the bound, within one chat.
        List<ChatIMMsgInfo> history = dao.loadHistory(1, 2000).blockingGet();
        assertEquals(1, history.size());
        assertEquals("hello", history.get(0).content);
        // Fields never set come back as null and false.
        assertNull(history.get(0).fileType);
        assertFalse(history.get(0).edited);
        // With a bound of Long.MAX_VALUE, history holds both chat-1 rows. loadNewestMsgList(1,
        // 2000) also returns both.
        assertEquals(2, dao.loadHistory(1, Long.MAX_VALUE).blockingGet().size());
        assertEquals(2, dao.loadNewestMsgList(1, 2000).blockingGet().size());
    }

    @Test
    public void editsAcksAndDeletesChangeTheStoredRows() {
        // The same three rows as the first test, but all with text.
        dao.insertMsg(Arrays.asList(msg("m1", 1, 1000, "hello"), msg("m2", 1, 2000, "there"), msg("x1", 2, 3000, "other"))).blockingAwait();
        // The same id again replaces the row.
        dao.insertMsg(Arrays.asList(msg("m1", 1, 1000, "hello again"))).blockingAwait();
        // updateMsg changes the text and, as asserted below, sets edited.
        dao.updateMsg("m2", "edited text").blockingAwait();
        // A read ack marks every message of that chat, given as text.
        dao.msgReadAck("1", "READ").blockingAwait();
        // Applies to sender 7, the sender of every inserted row.
        dao.updateImUserFromProfilePhoto(7, "https://files/me.png").blockingAwait();

        List<ChatIMMsgInfo> chat = dao.loadHistory(1, Long.MAX_VALUE).blockingGet();
        // History is newest first: index 0 is m2 at 2000 and index 1 is m1 at 1000, replaced by
        // the second insert.
        assertEquals("edited text", chat.get(0).content);
        assertTrue(chat.get(0).edited);
        assertEquals("hello again", chat.get(1).content);
        for (ChatIMMsgInfo info : chat) {
            assertEquals("READ", info.messageAckStatus);
            assertEquals("https://files/me.png", info.imUserFromProfilePhoto);
        }
        // The ack for chat "1" leaves chat 2's row without a status.
        assertNull(dao.loadNewestMsg(2).blockingGet().get(0).messageAckStatus);

        dao.deleteMsg("m2").blockingAwait();
        // With m2 deleted, m1 is the newest in chat 1. Chat 3 never had rows, so it yields an
        // empty list rather than null.
        assertEquals("m1", dao.loadNewestMsg(1).blockingGet().get(0).id);
        assertTrue(dao.loadNewestMsg(3).blockingGet().isEmpty());
    }
}
