/*
 * Declares the screen and presenter interfaces for batch chat messages; each view extends
 * BaseOView typed to the bean it handles, while each presenter method takes plain ids, a keyword
 * or a page and returns void, leaving the view callbacks as the declared route back for results.
 */
package com.jaldedex.exchange.ui.person.message.contract;

import com.jaldedex.exchange.base.mvp.BaseOView;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatBatchSendInfo;

import java.util.List;

public interface ChatBatchContract {
    /**
     * Declares nothing of its own; all of its methods come from BaseOView typed to
     * ChatBatchSendInfo.
     */
    interface ISendView extends BaseOView<ChatBatchSendInfo> {

    }



    interface IChatPresenter {
        void requestChatList(String merchantId);

    }

    interface IChatView extends BaseOView<ChatListBean> {
        void onChatList(List<ChatListBean> chatList);
    }

    interface IRecordPresenter {
        void delBatchMsg(ChatBatchSendInfo sendInfo);

        void getIMBatchSendMsgList(String keyword, int page);

        void getBatchMsgChats(long batchMsgId);
    }

    interface IRecordView extends BaseOView<ChatBatchSendInfo> {
        void onDelBatchMsg(ChatBatchSendInfo sendInfo);

        void onBatchMsgChats(List<ChatListBean> chatList);
    }

    /**
     * Has no methods, so any class satisfies it without adding code.
     */
    interface ISendPresenter {

    }

}
