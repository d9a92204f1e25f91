/*
 * Has no fields; an instance carries nothing but its class.
 */
package com.jaldedex.exchange.event;

/**
 * 提示更改密码的事件
 */

public class ChangePassEvent {
     public ChangePassEvent() {

     }
}
