/*
 * Carries one system message: title, content, link and time.
 */
package com.jaldedex.exchange.bean.my.message;

import lombok.Data;

/**
 * 系统消息/公告
 */
@Data
public class MessageBean {
    private String title;
    private String content;
    private String link;
    private long time;
}
