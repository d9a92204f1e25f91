/*
 * Sends each chat-group, category and chat-list operation through NetWorkRequest and reports the
 * result to the GroupPresenter given at construction. Methods that change chats or categories post
 * a ChatInfoChangeEvent on the default EventBus after the listener has handled a success. Any
 * EventBus subscriber can then react to the change. The loaders (chatCategoryList, chatList,
 * groupChatSearchUser) and chatSendMsg post no event. Lists arrive through onLoad.
 * chatCategoryList is the only method that forwards errors, through onLoadError.
 */
package com.jaldedex.exchange.ui.person.message.model;

import android.util.ArrayMap;

import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatBean;
import com.jaldedex.exchange.bean.my.message.im.CreateGroupBean;
import com.jaldedex.exchange.bean.my.message.im.CreateGroupResultBean;
import com.jaldedex.exchange.bean.my.message.im.GroupListBean;
import com.jaldedex.exchange.event.im.ChatInfoChangeEvent;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.message.contract.GroupContract;
import com.jaldedex.exchange.ui.person.message.presenter.im.GroupPresenter;
import com.landavo.base.utils.gson.GsonUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupRealModel implements GroupContract.GroupInterface.GroupModel {

    /**
     * The single receiver of all results, assigned in the constructor.
     */
    GroupContract.GroupInterface.GroupListener listener;

    public GroupRealModel(GroupPresenter groupPresenter) {
        listener = groupPresenter;
    }

    /**
     * Creating a group is the one call that takes a bean instead of a map.
     */
    @Override
    public void chatGroupCreate(CreateGroupBean createGroupBean) {
        listener.showWaiting();
        NetWorkRequest.chatGroupCreate(new NetWorkSubscriber<CreateGroupResultBean>() {
            @Override
            public void onSuccess(CreateGroupResultBean bean) {
                listener.stopWaiting();
                listener.setChatGroupCreateResult(bean);
                // Posted after the listener has the result, and only on success, so subscribers
                // never react to a failed create.
                EventBus.getDefault().post(new ChatInfoChangeEvent());
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, GsonUtil.getGson().toJson(createGroupBean), listener.bindToLifeData());
    }

    @Override
    public void chatCategoryAdd(ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.chatCategoryAdd(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String bean) {
                listener.stopWaiting();
                // A new category is reported through setCreateGroupResult, with the server's
                // string passed on unchanged.
                listener.setCreateGroupResult(bean);

                EventBus.getDefault().post(new ChatInfoChangeEvent());
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    /**
     * The request map must contain chatCategoryId, because that value, not the server's response,
     * is what the listener gets.
     */
    @Override
    public void chatCategoryDelete(ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.chatCategoryDelete(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String bean) {
                // The id is read from the map captured by the callback when the response arrives.
                // A missing key gives null, and a map changed after the call gives the changed
                // value.
                listener.setChatCategoryDeleteResult(map.get("chatCategoryId"));
                listener.stopWaiting();

                EventBus.getDefault().post(new ChatInfoChangeEvent());
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void chatCategoryList(String imUserId) {
        NetWorkRequest.chatCategoryList(new NetWorkSubscriber<List<GroupListBean>>() {
            @Override
            public void onSuccess(List<GroupListBean> bean) {
                // The whole category list comes in one response, so haveNext is always false here.
                listener.onLoad(false, bean);
            }

            @Override
            public void onError(int code, String msg) {
                // Unlike the other methods, failures here reach the listener, so the screen can
                // show a load error.
                listener.onLoadError(code, msg);
            }
        }, imUserId, listener.bindToLifeData());
    }


    @Override
    public void chatCategoryUpdate(ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.chatCategoryUpdate(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String bean) {
                listener.stopWaiting();
                listener.setChatCategoryUpdateResult(bean);

                EventBus.getDefault().post(new ChatInfoChangeEvent());
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }

    /**
     * The new order is sent as one prebuilt string, and no waiting indicator is shown.
     */
    @Override
    public void chatCategoryUpdateSort(String params) {
        NetWorkRequest.chatCategoryUpdateSort(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String bean) {
                listener.setChatCategoryUpdateSortResult(bean);

                EventBus.getDefault().post(new ChatInfoChangeEvent());

            }

            @Override
            public void onError(int code, String msg) {

            }
        }, params, listener.bindToLifeData());
    }

    @Override
    public void chatList(ArrayMap<String, String> map) {
        NetWorkRequest.chatList(new NetWorkSubscriber<List<ChatBean>>() {
            @Override
            public void onSuccess(List<ChatBean> bean) {
                // Like the category list, chats arrive in one response, so haveNext is fixed at
                // false.
                listener.onLoad(false, bean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, map, listener.bindToLifeData());
    }

    /**
     * Adding, updating and removing a chat in a category share one pattern: forward the string
     * result, then post the change event.
     */
    @Override
    public void chatCategoryAddChat(ArrayMap<String, String> map) {
        NetWorkRequest.chatCategoryAddChat(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String bean) {
                listener.setChatCategoryAddChatResult(bean);

                EventBus.getDefault().post(new ChatInfoChangeEvent());
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void chatCategoryUpdateChat(ArrayMap<String, String> map) {
        NetWorkRequest.chatCategoryUpdateChat(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String bean) {
                listener.setChatCategoryUpdateChatResult(bean);

                EventBus.getDefault().post(new ChatInfoChangeEvent());
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, map, listener.bindToLifeData());
    }

    @Override
    public void chatCategoryRemoveChat(ArrayMap<String, String> map) {

        NetWorkRequest.chatCategoryRemoveChat(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String bean) {
                listener.setChatCategoryRemoveChatResult(bean);

                EventBus.getDefault().post(new ChatInfoChangeEvent());
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, map, listener.bindToLifeData());
    }


    /**
     * A deleted chat also triggers the change event, so chat lists elsewhere can refresh.
     */
    @Override
    public void chatDelete(ArrayMap<String, String> map) {
        NetWorkRequest.chatDelete(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String bean) {
                listener.setChatDeleteResult(bean);

                EventBus.getDefault().post(new ChatInfoChangeEvent());
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, map, listener.bindToLifeData());
    }


    /**
     * Sending a message posts no ChatInfoChangeEvent. Only the listener learns of success.
     */
    @Override
    public void chatSendMsg(ArrayMap<String, String> map) {
        NetWorkRequest.chatSendMsg(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String bean) {
                listener.setChatSendMsgResult(bean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, map, listener.bindToLifeData());
    }


    /**
     * This is the only paged load in this class; isHaveNext is passed on so the listener can ask
     * for the next page.
     */
    @Override
    public void groupChatSearchUser(ArrayMap<String, String> map) {
        listener.showWaiting();
        NetWorkRequest.groupChatSearchUser(new NetWorkSubscriber<BaseListBean<ChatBean>>() {
            @Override
            public void onSuccess(BaseListBean<ChatBean> bean) {
                listener.stopWaiting();
                listener.onLoad(bean.isHaveNext(), bean.getList());
            }

            @Override
            public void onError(int code, String msg) {
                listener.stopWaiting();
            }
        }, map, listener.bindToLifeData());
    }
}
