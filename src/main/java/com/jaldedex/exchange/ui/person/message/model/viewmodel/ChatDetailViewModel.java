package com.jaldedex.exchange.ui.person.message.model.viewmodel;

import com.jaldedex.exchange.bean.my.message.ChatListBean;

/**
 * State of an open chat: the chat, whether it was opened from a search hit (whose message is
 * marked), and whether its messages are being synced from the server.
 */
public class ChatDetailViewModel extends ChatMediaViewModel {

    public ChatListBean chat;

    public boolean isSearch;

    public boolean syncing;
}
