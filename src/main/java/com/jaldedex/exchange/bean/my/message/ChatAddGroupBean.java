/*
 * Adds a joinable flag to the inherited chat category, whose equality also takes part through
 * callSuper.
 */
package com.jaldedex.exchange.bean.my.message;

import com.jaldedex.exchange.bean.my.message.im.ChatCategoryBean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 可加入的消息分组（chatCategoryId, name）及能否加入
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ChatAddGroupBean extends ChatCategoryBean {
    private boolean canAdd;
}
