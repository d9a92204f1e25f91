/*
 * Holds one LiveData of ChatListBean chats, created with the view model, so the getter never
 * returns null though its value starts null.
 */
package com.jaldedex.exchange.ui.person.message.model;

import androidx.lifecycle.MutableLiveData;

import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.message.ChatListBean;

import java.util.List;

public class ChatForwardViewModel extends BaseViewModel {
    private MutableLiveData<List<ChatListBean>> chatList = new MutableLiveData<>();

    public MutableLiveData<List<ChatListBean>> getChatList() {
        return chatList;
    }
}
