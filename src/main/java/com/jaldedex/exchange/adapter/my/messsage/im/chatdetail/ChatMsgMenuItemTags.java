/*
 * String tags naming the chat message menu actions: copy, forward, delete, quote and edit.
 */
package com.jaldedex.exchange.adapter.my.messsage.im.chatdetail;

public interface ChatMsgMenuItemTags {
    String TAG_COPY = "copy";
    String TAG_FORWARD = "forward";
    String TAG_DELETE = "delete";
    String TAG_QUOTE = "quote";
    String TAG_EDIT = "edit";
}
