/*
 * Turns the group and private chat screens' actions into string parameter maps and hands them to a
 * GroupChatRealModel, which is created with this presenter as its listener. Many requests add the
 * current user's IM id, read from AccountManager at each call. Optional settings go through
 * putIfSet, so a null argument leaves its key out of the request. Adding members is sent as a JSON
 * body because it carries a nested user list. Replies come back through the set...Result methods,
 * each forwarded unchanged to the view. The format helpers build the comma-joined ids and member
 * lists those requests need.
 */
package com.jaldedex.exchange.ui.person.message.presenter.im;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.bean.my.message.im.CreateGroupBean;
import com.jaldedex.exchange.bean.my.message.im.GroupChatSetInfoBean;
import com.jaldedex.exchange.bean.my.message.im.MemberCountBean;
import com.jaldedex.exchange.bean.my.message.im.MemberInfoBean;
import com.jaldedex.exchange.ui.person.message.contract.GroupContract;
import com.jaldedex.exchange.ui.person.message.model.GroupChatRealModel;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.utils.gson.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of a group chat's management screens (members, admins, mute, introduction) and of a
 * private chat's settings. It is the model's listener; every set...Result hands the result to the
 * matching view method. Role levels: 1 owner, 2 admin, 3 member.
 */
public class GroupChatPresenter extends BaseOPresenter<ChatBean, GroupContract.GroupChatInterface.GroupChatView<ChatBean>>
        implements GroupContract.GroupChatInterface.GroupChatPresenter, GroupContract.GroupChatInterface.GroupChatListener<ChatBean> {

    /**
     * Role levels sent as roleLevel. Only these two are set here, by switching a member between
     * admin and member.
     */
    public static final int ROLE_ADMIN = 2;
    public static final int ROLE_MEMBER = 3;
    /**
     * Page size of the paged member and addable-user lists, kept as a string because every
     * parameter value is a string.
     */
    private static final String PAGE_SIZE = "20";

    private final GroupChatRealModel model;

    public GroupChatPresenter(GroupContract.GroupChatInterface.GroupChatView view) {
        super(view);
        // The model keeps this presenter as its listener, so its replies arrive at the
        // set...Result methods below.
        model = new GroupChatRealModel(this);
    }

    /**
     * Read at each call, so requests go out with the account logged in at that moment.
     */
    private String myImUserId() {
        return AccountManager.getInstance().getUser().getImUserId();
    }

    @Override
    public void chatGroupDelete(String groupId) {
        model.chatGroupDelete(groupId);
    }

    @Override
    public void chatGroupExit(String groupId, String imUserId) {
        // The leaving user is the imUserId argument, not myImUserId(), so the caller chooses who
        // exits.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("groupId", groupId);
        map.put("imUserId", imUserId);
        model.chatGroupExit(map);
    }

    /**
     * Sets the member's role to ROLE_ADMIN or ROLE_MEMBER.
     */
    @Override
    public void chatGroupUpdateGroupMemberRole(int roleLevel, String groupId, String groupMemberRecordIds) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("groupId", groupId);
        map.put("groupMemberRecordIds", groupMemberRecordIds);
        map.put("roleLevel", String.valueOf(roleLevel));
        // The acting user is always the current account; the targets are the record ids.
        map.put("imUserId", myImUserId());
        model.chatGroupUpdateGroupMemberRole(map);
    }

    public void setGroupChatAdmin(int groupMemberRecordId, boolean admin, String groupId) {
        // Example: record 15 made admin sends groupMemberRecordIds "15" and roleLevel "2"; admin
        // false sends "3" instead.
        chatGroupUpdateGroupMemberRole(admin ? ROLE_ADMIN : ROLE_MEMBER, groupId, String.valueOf(groupMemberRecordId));
    }

    /**
     * imUserIds is one id or several joined by commas (formatImUserIds).
     */
    @Override
    public void chatGroupDeleteMember(String groupId, String imUserIds) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("groupId", groupId);
        map.put("imUserIds", imUserIds);
        map.put("imUserId", myImUserId());
        model.chatGroupDeleteMember(map);
    }

    @Override
    public void chatGroupAddMember(String groupId, List<CreateGroupBean.GroupUserListBean> groupUserList) {
        // Built as an Object map and serialised with Gson, so groupUserList goes out as a nested
        // JSON array of GroupUserListBean rather than as a string parameter.
        ArrayMap<String, Object> body = new ArrayMap<>();
        body.put("groupId", groupId);
        body.put("imUserId", myImUserId());
        body.put("groupUserList", groupUserList);
        model.chatGroupAddMember(GsonUtil.getGson().toJson(body));
    }

    @Override
    public void chatGroupMemberInfo(String groupId, String imUserIdFrom, String imUserIdTo) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("groupId", groupId);
        map.put("imUserIdFrom", imUserIdFrom);
        map.put("imUserIdTo", imUserIdTo);
        model.chatGroupMemberInfo(map);
    }

    @Override
    public void chatGroupMemberList(String groupId, int pageNo) {
        // pageNo comes from the caller, and each request asks for PAGE_SIZE members.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("groupId", groupId);
        map.put("imUserId", myImUserId());
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", PAGE_SIZE);
        model.chatGroupMemberList(map);
    }

    /**
     * One page of count members: the muted ones when banned, otherwise those who have not spoken
     * since noSpeakDeadLineTimestamp.
     */
    public void chatGroupMemberList(String groupId, int count, boolean banned, long noSpeakDeadLineTimestamp) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("groupId", groupId);
        map.put("imUserId", myImUserId());
        // A single page of size count asks for the whole list at once; for example, count 35 sends
        // pageNo "1" and pageSize "35".
        map.put("pageNo", "1");
        map.put("pageSize", String.valueOf(count));
        // The two filters exclude each other. With banned true the deadline is not sent at all,
        // and with banned false no banned key is sent, not even "false".
        if (banned) {
            map.put("banned", "true");
        } else {
            map.put("noSpeakDeadLineTimestamp", String.valueOf(noSpeakDeadLineTimestamp));
        }
        model.chatGroupMemberList(map);
    }

    @Override
    public void chatGroupInfoUpdate(Boolean autoGroupProfilePhoto, String groupId, String introduce, String groupProfilePhoto, String groupName) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("groupId", groupId);
        map.put("imUserId", myImUserId());
        // Each optional field is sent only when non-null, and a Boolean becomes "true" or "false".
        // An empty introduce is still sent, because putIfSet only checks for null.
        putIfSet(map, "autoGroupProfilePhoto", autoGroupProfilePhoto);
        putIfSet(map, "introduce", introduce);
        putIfSet(map, "groupProfilePhoto", groupProfilePhoto);
        putIfSet(map, "groupName", groupName);
        model.chatGroupInfoUpdate(map);
    }

    public void updateGroupIntroduce(String groupId, String introduce) {
        // Only introduce is set, so the photo, auto-photo flag and name are left out of the
        // request.
        chatGroupInfoUpdate(null, groupId, introduce, null, null);
    }

    @Override
    public void chatGroupSetInfo(String groupId, String imUserId) {
        // The interface form always shows the waiting indicator; the three-argument form lets a
        // caller pass false.
        chatGroupSetInfo(groupId, imUserId, true);
    }

    public void chatGroupSetInfo(String groupId, String imUserId, boolean showWaiting) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("groupId", groupId);
        map.put("imUserId", imUserId);
        model.chatGroupSetInfo(map, showWaiting);
    }

    @Override
    public void chatGroupMemberCount(String groupId) {
        model.chatGroupMemberCount(groupId);
    }

    /**
     * Group settings of the current user; a null flag is left unchanged.
     */
    @Override
    public void chatGroupUpdateSetInfo(Boolean mute, String groupId, Boolean onlyReceiveAdmin, Boolean stickyTop, Boolean allBanned) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("groupId", groupId);
        map.put("imUserId", myImUserId());
        putIfSet(map, "mute", mute);
        putIfSet(map, "onlyReceiveAdmin", onlyReceiveAdmin);
        putIfSet(map, "stickyTop", stickyTop);
        putIfSet(map, "allBanned", allBanned);
        model.chatGroupUpdateSetInfo(map);
    }

    /**
     * Private-chat settings of the current user towards imUserIdTo; a null value is left unchanged.
     */
    @Override
    public void chatPrivateUpdateSetInfo(String imUserIdTo, String userIdTo, Boolean mute, String remark, Boolean stickyTop, String chatId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // The current account is always the From side; userIdTo and chatId are optional, like the
        // settings.
        map.put("imUserIdFrom", myImUserId());
        map.put("imUserIdTo", imUserIdTo);
        putIfSet(map, "userIdTo", userIdTo);
        putIfSet(map, "mute", mute);
        putIfSet(map, "remark", remark);
        putIfSet(map, "stickyTop", stickyTop);
        putIfSet(map, "chatId", chatId);
        model.chatPrivateUpdateSetInfo(map);
    }

    public void setChatPrivateStickyTop(String imUserIdTo, boolean stickyTop, String userIdTo) {
        // Each single-setting helper passes null for the rest. For example, setChatPrivateMute(id,
        // true, uid) sends only imUserIdFrom, imUserIdTo, userIdTo and mute "true".
        chatPrivateUpdateSetInfo(imUserIdTo, userIdTo, null, null, stickyTop, null);
    }

    public void setChatPrivateMute(String imUserIdTo, boolean mute, String userIdTo) {
        chatPrivateUpdateSetInfo(imUserIdTo, userIdTo, mute, null, null, null);
    }

    public void setChatPrivateRemark(String imUserIdTo, String remark, String userIdTo) {
        chatPrivateUpdateSetInfo(imUserIdTo, userIdTo, null, remark, null, null);
    }

    @Override
    public void chatPrivateSetInfo(String imUserIdFrom, String imUserIdTo) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("imUserIdFrom", imUserIdFrom);
        map.put("imUserIdTo", imUserIdTo);
        model.chatPrivateSetInfo(map);
    }

    /**
     * Opens (or creates) the private chat with imUserIdTo.
     */
    @Override
    public void chatGetChat(String imUserIdFrom, String imUserIdTo, String userIdTo) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("groupId", "");
        map.put("imUserIdFrom", imUserIdFrom);
        map.put("imUserIdTo", imUserIdTo);
        // Unlike the settings requests, userIdTo is put directly, so its key is present even when
        // the argument is null.
        map.put("userIdTo", userIdTo);
        model.chatGetChat(map);
    }

    @Override
    public void chatGroupCanAddUserList(String groupId, int pageNo) {
        // Paged the same way as chatGroupMemberList.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("groupId", groupId);
        map.put("imUserId", myImUserId());
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", PAGE_SIZE);
        model.chatGroupCanAddUserList(map);
    }

    /**
     * Mutes (banned) or unmutes imUserIdTo in the group.
     */
    @Override
    public void updateBannedStatus(String groupId, String imUserIdTo, boolean banned) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("groupId", groupId);
        map.put("imUserId", myImUserId());
        map.put("imUserIdTo", imUserIdTo);
        // banned goes out as "true" or "false" in both directions, unlike the member-list filter,
        // which omits it when false.
        map.put("banned", String.valueOf(banned));
        model.updateBannedStatus(map);
    }

    /**
     * Leaves the key out only for null. Any other value is stored through String.valueOf, so false
     * or 0 are still sent.
     */
    private static void putIfSet(ArrayMap<String, String> map, String key, Object value) {
        if (value != null) {
            map.put(key, String.valueOf(value));
        }
    }

    /**
     * Category names joined by commas, "" for none.
     */
    public String formatGroupName(List<MemberInfoBean.ChatCategoryDTOListBean> list) {
        StringBuilder builder = new StringBuilder();
        // A null list gives "", as does an empty one; names A and B give "A,B".
        if (list != null) {
            for (MemberInfoBean.ChatCategoryDTOListBean bean : list) {
                // The comma goes before every name except the first, so there is never a trailing
                // comma.
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(bean.getName());
            }
        }
        return builder.toString();
    }

    /**
     * The members' IM user ids joined by commas.
     */
    public String formatImUserIds(List<ChatBean> list) {
        StringBuilder builder = new StringBuilder();
        // list must not be null, since it is iterated directly; an empty list gives "".
        for (ChatBean bean : list) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            // imUserIdTo wins when non-empty, otherwise imUserId is used. A bean with To id u2
            // gives "u2", and one with only imUserId u5 gives "u5".
            builder.append(StringUtils.isEmpty(bean.getImUserIdTo()) ? bean.getImUserId() : bean.getImUserIdTo());
        }
        return builder.toString();
    }

    /**
     * One member entry per chat, preferring the "To" ids as GroupPresenter does.
     */
    public List<CreateGroupBean.GroupUserListBean> formatUserList(List<ChatBean> selectUser) {
        List<CreateGroupBean.GroupUserListBean> list = new ArrayList<>();
        for (ChatBean bean : selectUser) {
            // Pairs the IM id and user id using the same fallback as formatImUserIds. Each field
            // is chosen on its own, so one entry may mix a To id with a plain one.
            list.add(new CreateGroupBean.GroupUserListBean(
                    StringUtils.isEmpty(bean.getImUserIdTo()) ? bean.getImUserId() : bean.getImUserIdTo(),
                    StringUtils.isEmpty(bean.getUserIdTo()) ? bean.getUserId() : bean.getUserIdTo()));
        }
        return list;
    }

    /**
     * A label with its count, e.g. "Members (12)".
     */
    public String getCountText(String label, int count) {
        // A count of 0 still gives the bracket, as in "Members (0)".
        return label + " (" + count + ")";
    }

    @Override
    public void setChatGroupDeleteResult(String result) {
        // The result methods pass the model's replies to the view untouched. Nothing is cached
        // here, so a view that needs an earlier value must keep it itself.
        view.getChatGroupDeleteResult(result);
    }

    @Override
    public void setChatGroupUpdateGroupMemberRoleResult(String result) {
        view.getChatGroupUpdateGroupMemberRoleResult(result);
    }

    @Override
    public void setChatGroupExitResult(String result) {
        view.getChatGroupExitResult(result);
    }

    @Override
    public void setDeleteMemberResult(String result) {
        view.getDeleteMemberResult(result);
    }

    @Override
    public void setChatGroupAddMemberResult(String result) {
        view.getChatGroupAddMemberResult(result);
    }

    @Override
    public void setChatGroupMemberInfoResult(MemberInfoBean result) {
        view.getChatGroupMemberInfoResult(result);
    }

    @Override
    public void setMuteMemberListResult(List<ChatBean> chatBeans) {
        // Muted members and no-speak members reach the view through separate methods.
        view.getMuteMemberListResult(chatBeans);
    }

    @Override
    public void setNoSpeakMemberListResult(List<ChatBean> chatBeans) {
        view.getNoSpeakMemberListResult(chatBeans);
    }

    @Override
    public void setChatGroupInfoUpdateResult(String result) {
        view.getChatGroupInfoUpdateResult(result);
    }

    @Override
    public void setChatGroupSetInfoResult(GroupChatSetInfoBean result) {
        view.getChatGroupSetInfoResult(result);
    }

    @Override
    public void setChatGroupMemberCountResult(MemberCountBean result) {
        view.getChatGroupMemberCountResult(result);
    }

    @Override
    public void setChatGroupUpdateSetInfoResult(String result) {
        view.getChatGroupUpdateSetInfoResult(result);
    }

    @Override
    public void setChatPrivateUpdateSetInfoResult(String result) {
        view.getChatPrivateUpdateSetInfoResult(result);
    }

    @Override
    public void setChatPrivateSetInfoResult(MemberInfoBean result) {
        view.getChatPrivateSetInfoResult(result);
    }

    @Override
    public void setUpdateBannedStatusResult(String result) {
        view.getUpdateBannedStatusResult(result);
    }

    @Override
    public void setChatGetChatResult(ChatListBean result) {
        view.getChatGetChatResult(result);
    }
}
