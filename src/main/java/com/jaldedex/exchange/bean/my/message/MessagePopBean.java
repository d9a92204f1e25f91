/*
 * Holds one popup menu entry: an image id, a label and an int code.
 */
package com.jaldedex.exchange.bean.my.message;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 消息页弹出菜单项；code picks the action.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MessagePopBean {
    private int imgId;
    private String name;
    private int code;
}
