/*
 * Declares a notification settings screen: the presenter loads message types and turns one on or
 * off by id, and the view shows the MessageTypeBean list.
 */
package com.jaldedex.exchange.ui.person.message.contract;

import com.jaldedex.exchange.bean.my.message.MessageTypeBean;

import java.util.List;

public interface IMessageSetContract {
    interface IPresenter {
        void requestMessageTypeList();

        void updateNoticeState(String id, boolean isEnabled);
    }

    interface IView {
        void showMessageTypeList(List<MessageTypeBean> messageTypeList);
    }

}
