/*
 * Runs the chat search screen's queries for users, groups and history, plus a lookup of a single
 * chat. Each of the three list searches publishes its result twice: into a ChatSearchViewModel
 * LiveData with postValue, which may be called from any thread, and through the inherited onLoad
 * together with a has-next flag. The chat lookup instead passes its ChatListBean to the view. Ids
 * that TextUtils.isEmpty reports as empty are replaced with "" before sending.
 */
package com.jaldedex.exchange.ui.person.message.presenter;

import android.util.ArrayMap;

import com.jaldedex.exchange.base.viewmodel.BaseVMPresenter;
import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatSearchBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.message.contract.IMessageSearchContract;
import com.jaldedex.exchange.ui.person.message.model.ChatSearchViewModel;
import com.jaldedex.exchange.utils.data.TextUtils;

import java.util.List;

public class ChatSearchPresenter extends BaseVMPresenter<ChatSearchBean, IMessageSearchContract.IView, ChatSearchViewModel> implements IMessageSearchContract.IPresenter {
    public ChatSearchPresenter(IMessageSearchContract.IView baseView, ChatSearchViewModel mViewModel) {
        super(baseView, mViewModel);
    }

    @Override
    public void searchUser(String imUserId, String keywords, int pageNum, int pageSize) {
        // Only searchUser and searchChatGet show the waiting indicator; the group and history
        // searches run without it and make no call on error.
        showWaiting();
        ArrayMap<String, String> map = new ArrayMap<>();
        // keywords is sent unchanged; only the id is replaced with "" when it is empty.
        map.put("imUserId", TextUtils.isEmpty(imUserId) ? "" : imUserId);
        map.put("keywords", keywords);
        // pageNum is sent under the key pageNo, so pageNum 1 with pageSize 20 becomes the strings
        // "1" and "20".
        map.put("pageNo", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        NetWorkRequest.chatSearchUser(new NetWorkSubscriber<BaseListBean<ChatSearchBean>>() {
            @Override
            public void onSuccess(BaseListBean<ChatSearchBean> result) {
                // The same result.getList() object goes both to the view model and to onLoad.
                mViewModel.getSearchUserList().postValue(result.getList());
                onLoad(result.isHaveNext(), result.getList());
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                view.stopWaiting();
            }
        }, map, bindToLifeData());
    }

    @Override
    public void searchGroup(String imUserId, String keywords, int pageNum, int pageSize) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("imUserId", TextUtils.isEmpty(imUserId) ? "" : imUserId);
        map.put("keywords", keywords);
        map.put("pageNo", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        NetWorkRequest.chatSearchGroup(new NetWorkSubscriber<BaseListBean<ChatSearchBean>>() {
            @Override
            public void onSuccess(BaseListBean<ChatSearchBean> result) {
                mViewModel.getSearchGroupList().postValue(result.getList());
                onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
            }
        }, map, bindToLifeData());
    }

    @Override
    public void searchHistory(String imUserId, String keywords) {
        // History takes positional arguments instead of a map and returns a plain list with no
        // paging data, so onLoad is always given false for has-next.
        NetWorkRequest.chatSearchHistory(new NetWorkSubscriber<List<ChatSearchBean>>() {
            @Override
            public void onSuccess(List<ChatSearchBean> result) {
                mViewModel.getSearchHistoryList().postValue(result);
                onLoad(false, result);
            }

            @Override
            public void onError(int code, String message) {
            }
        }, TextUtils.isEmpty(imUserId) ? "" : imUserId, keywords, bindToLifeData());
    }

    @Override
    public void searchChatGet(String groupId, String imUserIdFrom, String imUserIdTo, String userIdTo) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("groupId", TextUtils.isEmpty(groupId) ? "" : groupId);
        // imUserIdFrom is the only id that is not replaced with "" when empty; groupId, imUserIdTo
        // and userIdTo are.
        map.put("imUserIdFrom", imUserIdFrom);
        map.put("imUserIdTo", TextUtils.isEmpty(imUserIdTo) ? "" : imUserIdTo);
        map.put("userIdTo", TextUtils.isEmpty(userIdTo) ? "" : userIdTo);
        showWaiting();
        NetWorkRequest.chatGetChat(new NetWorkSubscriber<ChatListBean>() {
            @Override
            public void onSuccess(ChatListBean result) {
                // Unlike the searches, this result goes directly to the view and not to the view
                // model.
                view.showChatBean(result);
                view.stopWaiting();
            }

            @Override
            public void onError(int code, String message) {
                view.stopWaiting();
            }
        }, map, bindToLifeData());
    }
}
