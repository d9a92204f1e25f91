/*
 * Interface holding one string constant, which is implicitly public, static and final.
 */
package com.jaldedex.exchange.utils.constant;

public interface MessageType {
    String MESSAGE_JUMP = "msgType";
}
