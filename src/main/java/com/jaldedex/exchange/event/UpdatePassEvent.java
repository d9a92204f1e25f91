package com.jaldedex.exchange.event;

/**
 * 密码更改成功 发送的通知
 */
public class UpdatePassEvent {
}
