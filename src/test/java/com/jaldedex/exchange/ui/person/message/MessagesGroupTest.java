/*
 * Covers group chats through their screens: creating one from the centre's menu, renaming and
 * describing it, changing a member's role and ban, muting all, removing members, and leaving.
 * Removal uses a list that sets apart the members who have not spoken. Each test creates users and
 * groups through the base class's helpers, drives the screens, and checks the group and member
 * records of the stub server, polled through await. The mute gate test checks the chat's disabled
 * input and toast once, then checks the remaining ban rules through server calls alone.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.person.message.view.MessageCenterActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.GroupChatIntroduceActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.GroupChatMemberDeleteActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.GroupChatMemberListActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.GroupChatSettingActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.GroupChatStartActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.MemberInfoActivity;
import com.jaldedex.exchange.ui.person.message.view.im.chat.MuteSettingActivity;
import com.jaldedex.exchange.ui.person.message.view.im.detail.ChatMsgActivity;

import java.util.List;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.MessagesData;
import stub.server.User;

/**
 * Group chats: starting one from the message centre's menu, managing it from the chat's
 * settings, leaving it, and the mute gates: a muted member, or a muted group, cannot send.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesGroupTest extends MessagesTestBase {

    private static MessagesData.Group groupNamed(String name) {
        // Returns the first group with this exact name; get() throws NoSuchElementException if
        // none exists. The object returned is the one the awaits poll.
        return im().groups.values().stream().filter(g -> g.name.equals(name)).findFirst().get();
    }

    private static MessagesData.Member member(MessagesData.Group g, User u) {
        // Looks up u's membership by parsed imUserId; a null result means u is not a member, which
        // the removal and leaving checks rely on.
        return g.members.get(Long.parseLong(u.imUserId));
    }

    /** The row that shows this text as the list lies on the screen (rowWith lays it out anew). */
    private static View onScreen(RecyclerView list, String text) {
        // Only rows currently attached to the list are scanned, so this returns null when a row is
        // off screen or not yet bound; callers await a non-null result before touching it.
        return IntStream.range(0, list.getChildCount()).mapToObj(list::getChildAt).filter(v -> shows(v, text)).findFirst().orElse(null);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void startsAGroupChatWithPickedChats() {
        chatter();
        User anna = someone("Anna Start");
        User bob = someone("Bob Start");
        say(anna, me, "hi");
        say(bob, me, "yo");
        MessageCenterActivity centre = centre().get();
        centre.findViewById(R.id.iv_more).performClick();
        RecyclerView menu = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        tap(rowWith(menu, centre.getString(R.string.Message_Start_Group)));
        GroupChatStartActivity start = openNext(GroupChatStartActivity.class);
        RecyclerView chats = list(start, R.id.recycler_view);
        await(() -> rows(chats).contains("Anna Start") && rows(chats).contains("Bob Start"));
        // Anna is picked through the row's select area and Bob through a touch on his check box;
        // the confirm button must count both as "(2)".
        rowWith(chats, "Anna Start").findViewById(R.id.cl_select_root_view).performClick();
        // On a phone's screen a touch on a row's tick box picks that chat.
        await(() -> onScreen(chats, "Bob Start") != null);
        touch(onScreen(chats, "Bob Start").findViewById(R.id.cb_check_box));
        assertEquals(start.getString(R.string.Btn_Confirm) + "(2)", text(start, R.id.btn_confirm));
        ((EditText) start.findViewById(R.id.et_input_group_name)).setText("Trip");
        tap(start.findViewById(R.id.btn_confirm));

        ChatMsgActivity chat = openNext(ChatMsgActivity.class);
        // The chat must show the creation notice built from Chat_Group_Create_String with my
        // nickname and the group's name.
        String created = chat.getString(R.string.Chat_Group_Create_String, me.nickname, "Trip");
        await(() -> rows(list(chat, R.id.recycler_view)).contains(created));
        MessagesData.Group trip = groupNamed("Trip");
        // Three members means me plus the two picked users, with me as OWNER; the photo path must
        // lie under static/upload/.
        assertEquals(3, trip.members.size());
        assertEquals(MessagesData.OWNER, member(trip, me).role);
        assertTrue(trip.photo.contains("static/upload/"));
    }

    @Test
    public void managesAGroupFromItsSettings() {
        chatter();
        User anna = someone("Anna Team");
        User bob = someone("Bob Team");
        group(me, "Team", anna, bob);
        MessagesData.Group team = groupNamed("Team");
        ChatMsgActivity chat = openChat("Team");
        await(() -> !rows(list(chat, R.id.recycler_view)).isEmpty());
        tap(chat.findViewById(R.id.btn_chat_more));
        GroupChatSettingActivity settings = openNext(GroupChatSettingActivity.class);
        // The member count reading "3" marks the settings as loaded before any edit is made.
        await(() -> "3".equals(((TextView) settings.findViewById(R.id.tv_group_member_count)).getText().toString()));

        settings.findViewById(R.id.iv_group_name_edit).performClick();
        EditText name = settings.findViewById(R.id.et_group_name);
        name.setText("Team A");
        // The rename is submitted by IME_ACTION_DONE.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        await(() -> team.name.equals("Team A"));

        tap(settings.findViewById(R.id.tv_group_description_hint));
        GroupChatIntroduceActivity intro = openNext(GroupChatIntroduceActivity.class);
        ((EditText) intro.findViewById(R.id.et_introduce)).setText("Weekly trading ideas");
        intro.findViewById(R.id.btn_down).performClick();
        await(() -> team.introduce.equals("Weekly trading ideas"));

        RecyclerView members = list(settings, R.id.recycler_view);
        await(() -> rows(members).contains("Anna Team"));
        tap(rowWith(members, "Anna Team"));
        MemberInfoActivity info = openNext(MemberInfoActivity.class);
        await(() -> "Anna Team".equals(((TextView) info.findViewById(R.id.tv_member_name)).getText().toString()));
        ((CompoundButton) info.findViewById(R.id.switch_set_admin)).setChecked(true);
        await(() -> member(team, anna).role == MessagesData.ADMIN);
        ((CompoundButton) info.findViewById(R.id.switch_banned)).setChecked(true);
        await(() -> member(team, anna).banned);

        tap(settings.findViewById(R.id.cl_prohibition_setting));
        MuteSettingActivity mute = openNext(MuteSettingActivity.class);
        await(() -> rows(list(mute, R.id.recycler_view)).contains("Anna Team"));
        ((CompoundButton) mute.findViewById(R.id.switch_all_mute)).setChecked(true);
        await(() -> team.allBanned);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void removeMembersShowsTheQuietMembersInTheirOwnSection() {
        chatter();
        User anna = someone("Anna Quiet");
        User bob = someone("Bob Quiet");
        group(me, "Quiet", anna, bob);
        // Anna sends a group message, so the no-speak section checked below must hold two members,
        // Bob among them, and must not list Anna.
        call(anna, "POST", "chat/sendMsg", "chatId", String.valueOf(groupNamed("Quiet").chat.id), "imUserIdFrom", anna.imUserId,
                "chatType", "GROUP", "fileType", "TEXT", "content", "hi");
        ChatMsgActivity chat = openChat("Quiet");
        tap(chat.findViewById(R.id.btn_chat_more));
        GroupChatSettingActivity settings = openNext(GroupChatSettingActivity.class);
        await(() -> "3".equals(((TextView) settings.findViewById(R.id.tv_group_member_count)).getText().toString()));
        tap(settings.findViewById(R.id.cl_group_member));
        GroupChatMemberListActivity members = openNext(GroupChatMemberListActivity.class);
        members.findViewById(R.id.iv_more).performClick();
        tap(members.findViewById(R.id.tv_member_remove));
        GroupChatMemberDeleteActivity remove = openNext(GroupChatMemberDeleteActivity.class);
        RecyclerView all = list(remove, R.id.recycler_view);
        await(() -> text(remove, R.id.tv_all_chat_hint_no_speak).endsWith("(2)") && rows(all).size() == 3);
        // The full list is captured so the check after opening the quiet section can show it did
        // not change.
        List<String> before = rows(all);

        // The first touch opens the quiet section and the second closes it; cb_arrow_no_speak then
        // expands it, after which both its laid-out rows and its adapter count must be 2.
        touch(remove.findViewById(R.id.tv_all_chat_hint_no_speak));
        RecyclerView quiet = list(remove, R.id.recycler_view_no_speak);
        await(() -> shows(quiet, "Bob Quiet"));
        assertFalse(shows(quiet, "Anna Quiet"));
        assertEquals(before, rows(all));
        touch(remove.findViewById(R.id.tv_all_chat_hint_no_speak));
        touch(remove.findViewById(R.id.cb_arrow_no_speak));
        await(() -> quiet.isShown() && quiet.getChildCount() == 2 && quiet.getAdapter().getItemCount() == 2);

        // On a phone's screen: one quiet member and one of the list, each picked by a touch on its row, removed.
        touch(onScreen(quiet, "Bob Quiet"));
        // cb_arrow expands the full list so Anna's row is laid out; it must span the list's full
        // width before her box is touched.
        touch(remove.findViewById(R.id.cb_arrow));
        await(() -> onScreen(all, "Anna Quiet") != null);
        View row = onScreen(all, "Anna Quiet");
        assertEquals(all.getWidth(), row.getWidth());
        touch(row.findViewById(R.id.cb_check_box));
        // Two entries in rv_delete mean both Bob and Anna are queued before btn_delete is touched.
        await(() -> list(remove, R.id.rv_delete).getChildCount() == 2);
        touch(remove.findViewById(R.id.btn_delete));
        MessagesData.Group g = groupNamed("Quiet");
        await(() -> member(g, anna) == null && member(g, bob) == null);
    }

    @Test
    public void leavesAGroupItIsMemberOf() {
        chatter();
        User anna = someone("Anna Club");
        group(anna, "Club", me);
        ChatMsgActivity chat = openChat("Club");
        tap(chat.findViewById(R.id.btn_chat_more));
        GroupChatSettingActivity settings = openNext(GroupChatSettingActivity.class);
        // A count of "2" (Anna and me) marks the settings as loaded; leaving must drop me, finish
        // the chat screen and leave one member.
        await(() -> "2".equals(((TextView) settings.findViewById(R.id.tv_group_member_count)).getText().toString()));
        settings.findViewById(R.id.btn_exit_group).performClick();
        dialog(settings).findViewById(R.id.btn_confirm).performClick();
        MessagesData.Group club = groupNamed("Club");
        await(() -> !club.members.containsKey(Long.parseLong(me.imUserId)));
        await(chat::isFinishing);
        assertEquals(1, club.members.size());
    }

    @Test
    public void aMutedMemberOrAMutedGroupCannotSend() {
        chatter();
        User anna = someone("Anna Gate");
        String groupId = group(anna, "Gate", me);
        // Anna, the group's creator, bans me through the server; the chat input must be disabled,
        // and a click on the input area must show the Living_Banned toast.
        call(anna, "PUT", "chat/group/updateBannedStatus", "groupId", groupId, "imUserId", anna.imUserId,
                "imUserIdTo", me.imUserId, "banned", "true");
        ChatMsgActivity chat = openChat("Gate");
        EditText input = chat.findViewById(R.id.et_msg_input);
        await(() -> !input.isEnabled());
        click(chat, R.id.layout_text_input);
        assertEquals(chat.getString(R.string.Living_Banned), toast());

        call(anna, "PUT", "chat/group/updateBannedStatus", "groupId", groupId, "imUserId", anna.imUserId,
                "imUserIdTo", me.imUserId, "banned", "false");
        // With my own ban lifted, allBanned on must still report me as banned, while Anna's status
        // reads false.
        call(anna, "PUT", "chat/group/updateSetInfo", "groupId", groupId, "imUserId", anna.imUserId, "allBanned", "true");
        assertTrue(call(me, "GET", "chat/group/getBannedStatus", "groupId", groupId, "imUserId", me.imUserId).getAsBoolean());
        assertFalse(call(anna, "GET", "chat/group/getBannedStatus", "groupId", groupId, "imUserId", anna.imUserId).getAsBoolean());
        // recordId names my membership; after the role update to roleLevel "2", my banned status
        // must read false although allBanned is still on.
        String recordId = String.valueOf(member(groupNamed("Gate"), me).recordId);
        call(anna, "PUT", "chat/group/updateGroupMemberRole", "groupId", groupId, "imUserId", anna.imUserId,
                "groupMemberRecordIds", recordId, "roleLevel", "2");
        assertFalse(call(me, "GET", "chat/group/getBannedStatus", "groupId", groupId, "imUserId", me.imUserId).getAsBoolean());
    }
}
