/*
 * Backs the batch-send record screen. It pages through sent batch messages, deletes one record,
 * and loads the chats that one batch went to, mapping each into a ChatListBean. Each request shows
 * loading first and hides it in both of its callbacks. Each request also passes bindToLifeData()
 * so that its result is tied to the view lifecycle.
 */
package com.jaldedex.exchange.ui.person.message.presenter.im;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatBatchChat;
import com.jaldedex.exchange.bean.my.message.im.ChatBatchSendInfo;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.message.contract.ChatBatchContract;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.ArrayList;
import java.util.List;

public class ChatBatchSendRecordPresenter extends BaseOPresenter<ChatBatchSendInfo, ChatBatchContract.IRecordView> implements ChatBatchContract.IRecordPresenter {

    public ChatBatchSendRecordPresenter(ChatBatchContract.IRecordView baseView) {
        super(baseView);
    }

    @Override
    public void getIMBatchSendMsgList(String chatCategoryId, int page) {

        showLoading();

        ArrayMap<String, Object> map = new ArrayMap<>();

        // The category filter is optional: a null or empty id leaves the key out of the query
        // instead of sending an empty value.
        if (ObjectUtils.isNotEmpty(chatCategoryId)) {
            map.put("chatCategoryId", chatCategoryId);
        }

        map.put("pageNo", page);
        // The page size is fixed at 20. The server's haveNext flag, not the size of the list,
        // tells the view whether more pages exist.
        map.put("pageSize", 20);
        map.put("imUserId", AccountManager.getInstance().getUser().getImUserId());

        NetWorkRequest.getBatchRecord(new NetWorkSubscriber<BaseListBean<ChatBatchSendInfo>>() {
            @Override
            public void onSuccess(BaseListBean<ChatBatchSendInfo> result) {

                hideLoading();

                view.onLoad(result.isHaveNext(), result.getList());
            }

            @Override
            public void onError(int code, String message) {
                hideLoading();
            }
        }, map, bindToLifeData());
    }

    @Override
    public void delBatchMsg(ChatBatchSendInfo batchMsg) {

        showLoading();

        NetWorkRequest.delBatchMsg(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {

                hideLoading();

                // The view receives the same object that was passed in; nothing from the response
                // string is used.
                view.onDelBatchMsg(batchMsg);
            }

            @Override
            public void onError(int code, String message) {
                hideLoading();
            }
        }, batchMsg.getBatchSendRecordId(), bindToLifeData());
    }

    @Override
    public void getBatchMsgChats(long batchSendRecordId) {

        showLoading();

        NetWorkRequest.getBatchMsgChats(new NetWorkSubscriber<List<ChatBatchChat>>() {
            @Override
            public void onSuccess(List<ChatBatchChat> result) {

                // Each record is converted with toChatBean so the view gets chat-list items. A
                // null or empty result shows a no-data toast, and then onBatchMsgChats is not
                // called.
                if (ObjectUtils.isNotEmpty(result)) {

                    List<ChatListBean> resultList = new ArrayList<>();

                    for (ChatBatchChat bean : result) {

                        resultList.add(bean.toChatBean());
                    }

                    view.onBatchMsgChats(resultList);
                } else {

                    ToastUtils.showLong(R.string.Empty_Tip_NoData);
                }

                hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                hideLoading();
            }
        }, batchSendRecordId, bindToLifeData());
    }
}
