/*
 * Category record pairing a numeric id with its display name.
 */
package com.jaldedex.exchange.bean.my.message.im;

import lombok.Data;
import lombok.ToString;

/**
 * 分类
 */
@Data
@ToString
public class ChatCategoryBean {

    private int chatCategoryId;
    private String name;
}
