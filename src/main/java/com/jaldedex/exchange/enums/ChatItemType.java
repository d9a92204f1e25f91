/*
 * Kinds of chat list row, each pairing an integer view type with the layout resource to inflate
 * for it.
 */
package com.jaldedex.exchange.enums;

import com.jaldedex.exchange.R;

public enum  ChatItemType {
    TEXT_SEND(0, R.layout.item_msg_chat_type_text_send),
    TEXT_RECEIVE(1,R.layout.item_msg_chat_type_text_receive),
    IMAGE_SEND(2, R.layout.item_msg_chat_type_image_send),
    IMAGE_RECEIVE(3,R.layout.item_msg_chat_type_image_receive),
    AUDIO_SEND(4, R.layout.item_msg_chat_type_audio_send),
    AUDIO_RECEIVE(5,R.layout.item_msg_chat_type_audio_receive),
    QUOTE_SEND(6,R.layout.item_msg_chat_type_quote_send),
    QUOTE_RECEIVE(7,R.layout.item_msg_chat_type_quote_receive),
    SPAN(8,R.layout.item_msg_chat_type_span),
    /**
     * The two group event rows use negative codes and share one layout, so only itemType tells
     * them apart.
     */
    GROUP_CREATED(-1,R.layout.item_msg_chat_type_create_invite),
    GROUP_MEMBER_INVITED(-2,R.layout.item_msg_chat_type_create_invite);

    ChatItemType(int itemType, int itemLayoutId){
        this.itemType = itemType;
        this.itemLayoutId = itemLayoutId;
    }
    /**
     * The codes 0 to 8 and -1, -2 are all distinct, so itemType can serve as a unique key for each
     * row kind.
     */
    public int itemType;
    public int itemLayoutId;
}
