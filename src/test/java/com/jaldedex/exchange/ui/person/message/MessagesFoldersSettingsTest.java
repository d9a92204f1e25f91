/*
 * Exercises chat folders and one-to-one chat settings through the app's screens against the stub
 * server, checking each change both on screen and in the server's data. The folder test goes from
 * the message centre's menu to the folder list, then creates a folder with one chat, moves it by
 * drag, renames it and filters the centre by it. ActivityController pause and resume calls set
 * which screen is in front, and the awaits after each resume wait for that screen's list to show
 * the new names. The settings tests switch pin and mute, set a remark and delete a chat. One
 * checks that a remark tap made while server replies are delayed does not stop a later tap from
 * opening the remark screen.
 */
package com.jaldedex.exchange.ui.person.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.messsage.im.GroupListAdapter;
import com.jaldedex.exchange.ui.person.message.view.MessageCenterActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.ChatSettingActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.GroupChatIntroduceActivity;
import com.jaldedex.exchange.ui.person.message.view.im.detail.ChatMsgActivity;
import com.jaldedex.exchange.ui.person.message.view.im.group.CreateGroupActivity;
import com.jaldedex.exchange.ui.person.message.view.im.group.GroupAddChatActivity;
import com.jaldedex.exchange.ui.person.message.view.im.group.GroupEditActivity;
import com.jaldedex.exchange.ui.person.message.view.im.group.GroupListActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.server.MessagesData;
import stub.server.User;

/**
 * Chat folders from the message centre's menu and a one-to-one chat's settings from the
 * chat screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesFoldersSettingsTest extends MessagesTestBase {

    /** The rows of the popup the app showed last; taps the one with this text. */
    private static void pick(String text) {
        // Only the latest popup is searched, so this must run right after the tap that opened the
        // wanted menu.
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        tap(rowWith(pop.getContentView().findViewById(R.id.recycler_view), text));
    }

    /**
     * Collects the names of folders whose owner equals u's imUserId parsed as a long, keeping the
     * server's list order; the drag check compares that order.
     */
    private static List<String> folders(User u) {
        List<String> names = new ArrayList<>();
        for (MessagesData.Folder f : im().folders) {
            if (f.owner == Long.parseLong(u.imUserId)) {
                names.add(f.name);
            }
        }
        return names;
    }

    @Test
    public void makesSortsRenamesAndFiltersChatFolders() {
        chatter();
        User anna = someone("Anna Fold");
        User bob = someone("Bob Fold");
        say(anna, me, "hello");
        say(bob, me, "hey");
        // Family exists before Work is made, so in the list below Family sits at adapter position
        // 1 and Work at position 2, which the drag relies on.
        call(me, "POST", "chat/chatCategory/add", "imUserId", me.imUserId, "name", "Family");
        ActivityController<MessageCenterActivity> centreScreen = centre();
        MessageCenterActivity centre = centreScreen.get();
        centre.findViewById(R.id.iv_more).performClick();
        pick(centre.getString(R.string.Message_Manage_Group));
        // The centre is paused while the folder screens are in front and resumed later, when the
        // test goes back to it to filter.
        centreScreen.pause();
        ActivityController<GroupListActivity> folderScreen = next(GroupListActivity.class);
        GroupListActivity folderList = folderScreen.get();
        RecyclerView rows = list(folderList, R.id.recycler_view);
        await(() -> rows(rows).contains("Family"));

        tap(rows.findViewById(R.id.ll_group_add));
        // The folder list is paused during creation and resumed afterwards so it shows the new
        // folder.
        folderScreen.pause();
        CreateGroupActivity create = openNext(CreateGroupActivity.class);
        ((EditText) create.findViewById(R.id.et_input_group_name)).setText("Work");
        // the screen settles its (empty) list of chats 100 ms after it opens: the user is not back with the chats before
        tapLater();
        tap(create.findViewById(R.id.ll_chat_add));
        GroupAddChatActivity pickChats = openNext(GroupAddChatActivity.class);
        RecyclerView chats = list(pickChats, R.id.recycler_view);
        await(() -> rows(chats).contains("Anna Fold"));
        // Only Anna is picked, so the new folder must end with one chat id, as asserted after the
        // save.
        rowWith(chats, "Anna Fold").findViewById(R.id.cl_select_root_view).performClick();
        pickChats.findViewById(R.id.btn_delete).performClick();
        idle();
        create.findViewById(R.id.btn_save).performClick();
        await(() -> folders(me).contains("Work"));
        // Both the server listing Work and the create screen finishing are awaited before the last
        // folder in the list is read as the new one.
        await(create::isFinishing);
        assertEquals(1, im().folders.get(im().folders.size() - 1).chatIds.size());

        folderScreen.resume();
        await(() -> rows(rows).contains("Work"));
        GroupListAdapter adapter = (GroupListAdapter) rows.getAdapter();
        // Work at position 2 is dragged onto position 1, Family's, through the adapter's draggable
        // module's start, move and end calls; the order Work then Family must then reach the
        // server.
        RecyclerView.ViewHolder work = rows.findViewHolderForAdapterPosition(2);
        adapter.getDraggableModule().onItemDragStart(work);
        adapter.getDraggableModule().onItemDragMoving(work, rows.findViewHolderForAdapterPosition(1));
        adapter.getDraggableModule().onItemDragEnd(work);
        await(() -> folders(me).equals(List.of("Work", "Family")));

        tap(rowWith(rows, "Work"));
        GroupEditActivity edit = openNext(GroupEditActivity.class);
        EditText name = edit.findViewById(R.id.et_input_group_name);
        name.setText("Office");
        // The rename is submitted by IME_ACTION_GO on the name field, with no save button pressed.
        name.onEditorAction(EditorInfo.IME_ACTION_GO);
        await(() -> folders(me).contains("Office"));

        centreScreen.resume();
        // The filter popup is reopened on every poll until its list shows Office, since the centre
        // may still show the old folder names right after it resumes.
        await(() -> {
            centre.findViewById(R.id.tv_group).performClick();
            return rows(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view)).contains("Office");
        });
        pick("Office");
        RecyclerView centreChats = list(centre, R.id.recycler_view);
        // Filtering by Office must show Anna's chat, the folder's only member, and hide Bob's.
        await(() -> rows(centreChats).contains("Anna Fold") && !rows(centreChats).contains("Bob Fold"));
    }

    @Test
    public void pinsMutesRemarksAndDeletesAOneToOneChat() {
        chatter();
        User anna = someone("Anna Set");
        say(anna, me, "hello");
        ChatMsgActivity chat = openChat("Anna Set");
        tap(chat.findViewById(R.id.btn_chat_more));
        ChatSettingActivity settings = openNext(ChatSettingActivity.class);
        // mine is my side of the chat with Anna, read from the server's chat by its parsed id; the
        // awaits below poll its fields after each switch.
        MessagesData.Side mine = im().chats.get(Long.parseLong(chatOf(me, anna))).side(Long.parseLong(me.imUserId));
        // the settings' answer sets the switches: the user switches them once it has come
        await(() -> "Anna Set".equals(((android.widget.TextView) settings.findViewById(R.id.tv_group_name)).getText().toString()));
        ((CompoundButton) settings.findViewById(R.id.switch_up_chat)).setChecked(true);
        ((CompoundButton) settings.findViewById(R.id.switch_do_not_disturb)).setChecked(true);
        await(() -> mine.stickyTop && mine.mute);

        tap(settings.findViewById(R.id.tv_chat_remark));
        GroupChatIntroduceActivity remark = openNext(GroupChatIntroduceActivity.class);
        ((EditText) remark.findViewById(R.id.et_introduce)).setText("Annie");
        // btn_down saves the remark; both the settings row and the server's remark from me to Anna
        // must read Annie.
        remark.findViewById(R.id.btn_down).performClick();
        await(() -> "Annie".equals(((android.widget.TextView) settings.findViewById(R.id.tv_chat_remark)).getText().toString()));
        assertEquals("Annie", im().remarks.get(Long.parseLong(me.imUserId)).get(Long.parseLong(anna.imUserId)));

        // For a one-to-one chat, btn_exit_group followed by the dialog's confirm marks my side
        // hidden, finishes the chat screen and drops the remark from the chat list.
        settings.findViewById(R.id.btn_exit_group).performClick();
        dialog(settings).findViewById(R.id.btn_confirm).performClick();
        await(() -> mine.hidden);
        await(chat::isFinishing);
        assertFalse(call(me, "GET", "chat/chatList", "imUserId", me.imUserId).toString().contains("Annie"));
    }

    @Test
    public void remarkTappedBeforeTheSettingsCameOpensOnceTheyHave() {
        chatter();
        User anna = someone("Anna Slow");
        say(anna, me, "hello");
        ChatMsgActivity chat = openChat("Anna Slow");
        server.lateMillis = 1000; // a slow network: the settings come after the first tap
        // The finally resets the delay even when a step fails, so no slow replies outlast these
        // steps.
        try {
            tap(chat.findViewById(R.id.btn_chat_more));
            ChatSettingActivity settings = openNext(ChatSettingActivity.class);
            // This first tap lands while the settings are still loading; the openNext at the end
            // requires the later tap to open the remark screen all the same.
            settings.findViewById(R.id.tv_chat_remark).performClick();
            await(() -> "Anna Slow".equals(text(settings, R.id.tv_group_name)));
            // The delay is dropped before the second tap so its reply is not held back.
            server.lateMillis = 0;
            tap(settings.findViewById(R.id.tv_chat_remark));
        } finally {
            server.lateMillis = 0;
        }
        openNext(GroupChatIntroduceActivity.class);
    }
}
