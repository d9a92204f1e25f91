package com.jaldedex.exchange.ui.person.message.model.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.message.ChatListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;

import java.util.List;

/**
 * State of the chat input panel. The input state is 0 typing, 1 recording a voice message,
 * 2 quoting updateMsg and 3 editing updateMsg; the layout shows the matching bar.
 */
public class ChatInputSendViewModel extends BaseViewModel {

    public ChatListBean chat;

    public List<ChatListBean> batchChats;

    public String chatCategoryId;

    public ChatIMMsgInfo updateMsg;

    /**
     * Width and height of the picture being sent.
     */
    public int[] picSize;

    /**
     * Length of the recorded voice message in seconds.
     */
    public long audioDuration;

    private final ObservableInt chatInputState = new ObservableInt(0);

    private final ObservableBoolean hasInput = new ObservableBoolean(false);

    public ObservableInt getChatInputState() {
        return chatInputState;
    }

    public void setInputState(int state) {
        chatInputState.set(state);
    }

    public ObservableBoolean getHasInput() {
        return hasInput;
    }
}
