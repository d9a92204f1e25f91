/*
 * Connects the batch-send view to BaseOPresenter and adds no requests of its own, so all behaviour
 * comes from the base class and the contract.
 */
package com.jaldedex.exchange.ui.person.message.presenter.im;

import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.my.message.im.ChatBatchSendInfo;
import com.jaldedex.exchange.ui.person.message.contract.ChatBatchContract;

public class ChatBatchSendPresenter extends BaseOPresenter<ChatBatchSendInfo, ChatBatchContract.ISendView> implements ChatBatchContract.ISendPresenter {

    public ChatBatchSendPresenter(ChatBatchContract.ISendView baseView) {
        super(baseView);
    }
}
