/*
 * Turns each group-chat and private-chat operation into one NetWorkRequest call and passes the
 * decoded result to the single listener given at construction. The map, id or string passed in
 * goes to the request unchanged, and every request also receives listener.bindToLifeData().
 * Methods that fetch lists or details call showWaiting before sending and stopWaiting on both
 * success and error, so the indicator is always cleared. chatGroupSetInfo shows the indicator only
 * when asked but stops it either way. Update-style calls skip the indicator and forward the
 * server's String result.
 */
package com.jaldedex.exchange.ui.person.message.model;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.bean.my.message.im.GroupChatSetInfoBean;
import com.jaldedex.exchange.bean.my.message.im.MemberCountBean;
import com.jaldedex.exchange.bean.my.message.im.MemberInfoBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.message.contract.GroupContract;
import com.jaldedex.exchange.ui.person.message.presenter.im.GroupChatPresenter;

public class GroupChatRealModel implements GroupContract.GroupChatInterface.GroupChatModel {

    /**
     * Set once in the constructor and used by every callback, so a null presenter fails at the
     * first request.
     */
    GroupContract.GroupChatInterface.GroupChatListener listener;

    /**
     * The concrete presenter is stored as the listener interface, so every result goes back to
     * that presenter.
     */
    public GroupChatRealModel(GroupChatPresenter groupChatPresenter) {
        listener = groupChatPresenter;
    }

    @Override
    public void chatGroupDelete(String chatGroupId) {
        NetWorkRequest.chatGroupDelete(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String bean) {
                listener.setChatGroupDeleteResult(bean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, chatGroupId, listener.bindToLifeData());
    }

    @Override
    public void chatGroupDeleteMember(ArrayMap<String, String> map) {
        NetWorkRequest.chatGroupDeleteMember(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String bean) {
                listener.setDeleteMemberResult(bean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, map, listener.bindToLifeData());
    }


    /**
     * One endpoint serves three screens; the request map decides which listener method gets the
     * result.
     */
    @Override
    public void chatGroupMemberList(ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.chatGroupMemberList(new NetWorkSubscriber<BaseListBean<ChatBean>>() {
            @Override
            public void onSuccess(BaseListBean<ChatBean> bean) {
                // The indicator is stopped before dispatch, whichever of the three paths is taken.
                listener.stopWaiting();
                // A missing key gives null, which StringUtils.isEmpty treats like "". For example,
                // banned="" with noSpeakDeadLineTimestamp set takes the no-speak path.
                if (!StringUtils.isEmpty(map.get("banned"))) {
                    // The mute and no-speak paths need only a non-empty key.
                    // "banned" wins if both keys are set.
                    listener.setMuteMemberListResult(bean.getList());
                } else if (!StringUtils.isEmpty(map.get("noSpeakDeadLineTimestamp"))) {
                    listener.setNoSpeakMemberListResult(bean.getList());
                } else {
                    // With neither filter set, this is a normal paged load, and isHaveNext tells
                    // the listener whether to request another page.
                    listener.onLoad(bean.isHaveNext(), bean.getList());
                }

            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void chatGroupExit(ArrayMap<String, String> map) {
        NetWorkRequest.chatGroupExit(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String bean) {
                listener.setChatGroupExitResult(bean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, map, listener.bindToLifeData());
    }


    /**
     * statusLoading only decides whether to show the indicator. stopWaiting still runs on both
     * outcomes, so it may be called when nothing was shown.
     */
    @Override
    public void chatGroupSetInfo(ArrayMap<String, String> map, boolean statusLoading) {
        if (statusLoading) {
            listener.showWaiting();
        }
        NetWorkRequest.chatGroupSetInfo(new NetWorkSubscriber<GroupChatSetInfoBean>() {
            @Override
            public void onSuccess(GroupChatSetInfoBean bean) {
                listener.stopWaiting();
                listener.setChatGroupSetInfoResult(bean);
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    /**
     * Takes a single prebuilt string rather than a map and sends it as is.
     */
    @Override
    public void chatGroupAddMember(String params) {
        NetWorkRequest.chatGroupAddMember(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String bean) {
                listener.setChatGroupAddMemberResult(bean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, params, listener.bindToLifeData());
    }

    /**
     * Loads the users that can be added to the group as a paged list, with the same indicator
     * handling as the member list.
     */
    @Override
    public void chatGroupCanAddUserList(ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.chatGroupCanAddUserList(new NetWorkSubscriber<BaseListBean<ChatBean>>() {
            @Override
            public void onSuccess(BaseListBean<ChatBean> bean) {
                // Here the list is delivered before the indicator is stopped, the reverse of the
                // order in chatGroupMemberList.
                listener.onLoad(bean.isHaveNext(), bean.getList());
                listener.stopWaiting();
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    /**
     * Needs only the group id and passes the MemberCountBean straight to the listener.
     */
    @Override
    public void chatGroupMemberCount(String chatGroupId) {
        NetWorkRequest.chatGroupMemberCount(new NetWorkSubscriber<MemberCountBean>() {
            @Override
            public void onSuccess(MemberCountBean bean) {
                listener.setChatGroupMemberCountResult(bean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, chatGroupId, listener.bindToLifeData());
    }

    @Override
    public void chatGroupInfoUpdate(ArrayMap<String, String> map) {
        NetWorkRequest.chatGroupInfoUpdate(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String bean) {
                listener.setChatGroupInfoUpdateResult(bean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, map, listener.bindToLifeData());
    }


    @Override
    public void chatGroupUpdateSetInfo(ArrayMap<String, String> map) {
        NetWorkRequest.chatGroupUpdateSetInfo(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String bean) {
                listener.setChatGroupUpdateSetInfoResult(bean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, map, listener.bindToLifeData());
    }

    /**
     * Fetches one member's details behind the waiting indicator. The listener gets the whole
     * MemberInfoBean.
     */
    @Override
    public void chatGroupMemberInfo(ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.chatGroupMemberInfo(new NetWorkSubscriber<MemberInfoBean>() {
            @Override
            public void onSuccess(MemberInfoBean bean) {
                listener.stopWaiting();
                listener.setChatGroupMemberInfoResult(bean);
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }


    @Override
    public void chatGroupUpdateGroupMemberRole(ArrayMap<String, String> map) {
        NetWorkRequest.chatGroupUpdateGroupMemberRole(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String bean) {
                listener.setChatGroupUpdateGroupMemberRoleResult(bean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, map, listener.bindToLifeData());
    }

    /**
     * Private-chat settings arrive as the same MemberInfoBean type as group member details, so the
     * listener can handle both alike.
     */
    @Override
    public void chatPrivateSetInfo(ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.chatPrivateSetInfo(new NetWorkSubscriber<MemberInfoBean>() {
            @Override
            public void onSuccess(MemberInfoBean bean) {
                listener.stopWaiting();
                listener.setChatPrivateSetInfoResult(bean);
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void chatPrivateUpdateSetInfo(ArrayMap<String, String> map) {
        NetWorkRequest.chatPrivateUpdateSetInfo(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String bean) {
                listener.setChatPrivateUpdateSetInfoResult(bean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, map, listener.bindToLifeData());
    }

    /**
     * Sends a change to banned status without an indicator. The listener receives the server's
     * String result only on success.
     */
    @Override
    public void updateBannedStatus(ArrayMap<String, String> map) {
        NetWorkRequest.updateBannedStatus(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String bean) {
                listener.setUpdateBannedStatusResult(bean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, map, listener.bindToLifeData());
    }


    /**
     * Loads a single ChatListBean and clears the indicator whichever way the request ends.
     */
    @Override
    public void chatGetChat(ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.chatGetChat(new NetWorkSubscriber<ChatListBean>() {
            @Override
            public void onSuccess(ChatListBean bean) {
                listener.stopWaiting();
                listener.setChatGetChatResult(bean);
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

}
