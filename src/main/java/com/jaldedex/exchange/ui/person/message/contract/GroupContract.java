/*
 * Declares two families of interfaces, one for chat categories and chat lists and one for group
 * and private chat settings, each split into listener, presenter, model and view. Presenter
 * signatures list each argument separately, while model signatures mostly take an ArrayMap<String,
 * String>, a lone String or a request bean. Listener methods are abstract setXxxResult callbacks;
 * view methods are getXxxResult defaults with empty bodies. Every method declared here returns
 * void.
 */
package com.jaldedex.exchange.ui.person.message.contract;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.bean.my.message.im.CreateGroupBean;
import com.jaldedex.exchange.bean.my.message.im.CreateGroupResultBean;
import com.jaldedex.exchange.bean.my.message.im.GroupChatSetInfoBean;
import com.jaldedex.exchange.bean.my.message.im.MemberCountBean;
import com.jaldedex.exchange.bean.my.message.im.MemberInfoBean;

import java.util.List;

public interface GroupContract {
    /**
     * Chat category and chat list operations; the presenter and model each declare thirteen
     * methods with matching names, while the listener and view each declare ten result callbacks.
     */
    interface GroupInterface {

        /**
         * Generic over a MainBean subtype handed on to BaseOView; implementers must supply every
         * setXxxResult method, unlike GroupView, whose getXxxResult methods are optional defaults.
         */
        interface GroupListener<T extends MainBean> extends BaseOView<T> {

            /**
             * The only result in this listener that carries a bean; the other nine pass a String.
             */
            void setChatGroupCreateResult(CreateGroupResultBean resultBean);

            void setCreateGroupResult(String result);

            void setChatCategoryUpdateSortResult(String result);

            void setChatCategoryAddChatResult(String result);

            void setChatCategoryUpdateChatResult(String result);

            void setChatCategoryUpdateResult(String result);

            void setChatCategoryRemoveChatResult(String result);

            void setChatDeleteResult(String result);

            void setChatCategoryDeleteResult(String result);

            void setChatSendMsgResult(String result);
        }

        /**
         * Takes its arguments one by one; the GroupModel method of the same name receives them as
         * an ArrayMap, except chatCategoryList and chatCategoryUpdateSort, which keep the single
         * userId string, and chatGroupCreate, which takes a CreateGroupBean.
         */
        interface GroupPresenter {

            void chatCategoryList(String userId);

            /**
             * All three arguments are Strings, the same value type as the map that
             * GroupModel.chatCategoryAdd receives.
             */
            void chatCategoryAdd(String chatId, String categoryId, String userId);

            void chatCategoryUpdateSort(String userId);

            void chatCategoryAddChat(String chatId, String userId);

            void chatCategoryUpdateChat(String chatId, String userId);

            void chatCategoryUpdate(String chatId, String userId);

            void chatCategoryRemoveChat(String chatId, String userId);

            void chatDelete(String categoryId);

            void chatCategoryDelete(String categoryId);

            /**
             * All six values, msgType and extra included, are Strings, which fits the
             * ArrayMap<String, String> that GroupModel.chatSendMsg takes.
             */
            void chatSendMsg(String content, String fromUserId, String toUserId, String tm, String msgType, String extra);

            /**
             * userType is a free String, so this signature sets no range of values for it.
             */
            void chatList(String userId, String userType);

            /**
             * The only presenter call here that takes a list and a boolean;
             * GroupModel.chatGroupCreate takes a single CreateGroupBean instead of these four
             * arguments.
             */
            void chatGroupCreate(String groupName, List<ChatBean> chatTeamMemberList, String userId, boolean isGroup);

            /**
             * isAddress is an int here, as it is in GroupChatPresenter.chatGroupCanAddUserList.
             */
            void groupChatSearchUser(String chatId, String userId, int isAddress);

        }

        /**
         * Model side of the category contract; like the presenter, it gives results no return path
         * in its signatures.
         */
        interface GroupModel {

            void chatCategoryList(String userId);

            /**
             * ArrayMap is the Android map type; which keys it must hold is not fixed by this
             * signature.
             */
            void chatCategoryAdd(ArrayMap<String, String> params);

            void chatCategoryUpdateSort(String userId);

            void chatCategoryAddChat(ArrayMap<String, String> params);

            void chatCategoryUpdateChat(ArrayMap<String, String> params);

            void chatCategoryUpdate(ArrayMap<String, String> params);

            void chatCategoryRemoveChat(ArrayMap<String, String> params);

            void chatDelete(ArrayMap<String, String> params);

            void chatCategoryDelete(ArrayMap<String, String> params);

            void chatSendMsg(ArrayMap<String, String> params);

            void chatList(ArrayMap<String, String> params);

            void chatGroupCreate(CreateGroupBean createGroupBean);

            void groupChatSearchUser(ArrayMap<String, String> params);

        }


        /**
         * Every method is a default with an empty body, so an implementer compiles without
         * overriding any of them, and a result it does not override is ignored.
         */
        interface GroupView<T extends MainBean> extends BaseOView<T> {

            /**
             * Mirrors GroupListener.setChatGroupCreateResult, with a get prefix and the same
             * CreateGroupResultBean type.
             */
            default void getChatGroupCreateResult(CreateGroupResultBean result) {

            }

            default void getCreateGroupResult(String result) {

            }

            default void getChatCategoryUpdateSortResult(String result) {

            }

            default void getChatCategoryAddChatResult(String result) {

            }

            default void getChatCategoryUpdateChatResult(String result) {

            }

            default void getChatCategoryUpdateResult(String result) {

            }

            default void getChatCategoryRemoveChatResult(String result) {

            }

            default void getChatDeleteResult(String result) {

            }

            default void getChatCategoryDeleteResult(String result) {

            }

            default void getChatSendMsgResult(String result) {

            }
        }
    }

    /**
     * Group and private chat management, split the same four ways as GroupInterface.
     */
    interface GroupChatInterface {
        /**
         * Sixteen abstract callbacks; seven of them pass a bean or a List<ChatBean> instead of a
         * String.
         */
        interface GroupChatListener<T extends MainBean> extends BaseOView<T> {


            void setChatGroupDeleteResult(String result);

            void setChatGroupUpdateGroupMemberRoleResult(String result);

            void setChatGroupExitResult(String result);

            void setDeleteMemberResult(String result);

            void setChatGroupAddMemberResult(String result);

            void setChatGroupMemberInfoResult(MemberInfoBean result);

            /**
             * Both member-list callbacks carry a List<ChatBean>; the only paged member request in
             * GroupChatPresenter is chatGroupMemberList with its pageIndex.
             */
            void setMuteMemberListResult(List<ChatBean> chatBeans);

            void setNoSpeakMemberListResult(List<ChatBean> chatBeans);

            void setChatGroupInfoUpdateResult(String result);

            void setChatGroupSetInfoResult(GroupChatSetInfoBean result);

            void setChatGroupMemberCountResult(MemberCountBean result);

            void setChatGroupUpdateSetInfoResult(String result);

            void setChatPrivateUpdateSetInfoResult(String result);

            void setChatPrivateSetInfoResult(MemberInfoBean result);

            void setUpdateBannedStatusResult(String result);

            void setChatGetChatResult(ChatListBean result);
        }

        /**
         * Most methods take a chatId, and chatGroupInfoUpdate, chatGroupUpdateSetInfo and
         * chatPrivateUpdateSetInfo take boxed Boolean flags that may be null.
         */
        interface GroupChatPresenter {
            /**
             * Takes a userId, while GroupChatModel.chatGroupDelete takes a chatId;
             * chatGroupMemberCount has the same split between presenter and model.
             */
            void chatGroupDelete(String userId);

            void chatGroupExit(String chatId, String userId);

            /**
             * operateType is a bare int, and this contract defines none of its allowed values.
             */
            void chatGroupUpdateGroupMemberRole(int operateType, String chatId, String userId);

            void chatGroupDeleteMember(String userId, String chatId);

            /**
             * Takes the members as a list of CreateGroupBean.GroupUserListBean, but
             * GroupChatModel.chatGroupAddMember takes one String, so passing the list on requires
             * turning it into text.
             */
            void chatGroupAddMember(String chatId, List<CreateGroupBean.GroupUserListBean> groupUserListBeans);

            void chatGroupMemberInfo(String chatId, String userId, String type);

            void chatGroupMemberList(String chatId, int pageIndex);

            /**
             * isMine is a boxed Boolean and may be null; notice, pathAva and groupName are all
             * Strings.
             */
            void chatGroupInfoUpdate(Boolean isMine, String chatId, String notice, String pathAva, String groupName);

            void chatGroupSetInfo(String chatId, String userId);

            void chatGroupMemberCount(String userId);

            /**
             * Each of the four flags is a boxed Boolean, so null is a third value beside true and
             * false.
             */
            void chatGroupUpdateSetInfo(Boolean pushSkey, String chatId, Boolean atMsgNotice, Boolean atMsgTop, Boolean groupTop);

            /**
             * Mixes String and Boolean values, while GroupChatModel.chatPrivateUpdateSetInfo
             * receives one ArrayMap<String, String>.
             */
            void chatPrivateUpdateSetInfo(String pathAva, String userId, Boolean nopass, String notice, Boolean top, String marchantName);

            void chatPrivateSetInfo(String chatId, String userId);

            void chatGetChat(String chatId, String userId, String type);

            void chatGroupCanAddUserList(String chatId, int isAddress);

            /**
             * Uses a primitive boolean, so unlike the Boolean flags above, isBanned cannot be
             * null.
             */
            void updateBannedStatus(String userId, String chatId, boolean isBanned);
        }

        /**
         * Three methods take a lone String rather than a parameter map, and chatGroupSetInfo adds
         * an isGroup flag.
         */
        interface GroupChatModel {
            void chatGroupDelete(String chatId);

            void chatGroupExit(ArrayMap<String, String> params);

            void chatGroupUpdateGroupMemberRole(ArrayMap<String, String> params);

            void chatGroupDeleteMember(ArrayMap<String, String> params);

            void chatGroupAddMember(String params);

            void chatGroupMemberInfo(ArrayMap<String, String> params);

            void chatGroupMemberList(ArrayMap<String, String> params);

            void chatGroupInfoUpdate(ArrayMap<String, String> params);

            /**
             * The isGroup flag has no counterpart in GroupChatPresenter.chatGroupSetInfo, which
             * takes only chatId and userId.
             */
            void chatGroupSetInfo(ArrayMap<String, String> params, boolean isGroup);

            void chatGroupMemberCount(String chatId);

            void chatGroupUpdateSetInfo(ArrayMap<String, String> params);

            void chatPrivateUpdateSetInfo(ArrayMap<String, String> params);

            void chatPrivateSetInfo(ArrayMap<String, String> params);

            void chatGetChat(ArrayMap<String, String> params);

            void chatGroupCanAddUserList(ArrayMap<String, String> params);

            void updateBannedStatus(ArrayMap<String, String> params);
        }


        /**
         * Sixteen empty default callbacks with the same parameter types as GroupChatListener, so a
         * view overrides only the results it shows.
         */
        interface GroupChatView<T extends MainBean> extends BaseOView<T> {

            default void getChatGroupExitResult(String result) {

            }

            default void getChatGroupDeleteResult(String result) {

            }

            default void getChatGroupAddMemberResult(String result) {

            }

            default void getChatGroupMemberCountResult(MemberCountBean result) {

            }

            default void getMuteMemberListResult(List<ChatBean> result) {

            }

            default void getNoSpeakMemberListResult(List<ChatBean> result) {

            }

            default void getChatGroupInfoUpdateResult(String result) {

            }

            default void getChatGroupUpdateSetInfoResult(String result) {

            }

            default void getChatGroupMemberInfoResult(MemberInfoBean result) {

            }

            default void getChatGroupUpdateGroupMemberRoleResult(String result) {

            }

            default void getChatPrivateSetInfoResult(MemberInfoBean result) {

            }

            default void getChatPrivateUpdateSetInfoResult(String result) {

            }

            default void getDeleteMemberResult(String result) {

            }

            default void getUpdateBannedStatusResult(String result) {

            }

            default void getChatGetChatResult(ChatListBean result) {

            }

            default void getChatGroupSetInfoResult(GroupChatSetInfoBean result) {

            }
        }
    }
}
