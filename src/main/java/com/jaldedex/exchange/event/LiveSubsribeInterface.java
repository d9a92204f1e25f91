/*
 * Single-method callback that receives the current follow status as a boolean.
 */
package com.jaldedex.exchange.event;

public interface LiveSubsribeInterface {

    /**
     * 接取关注状态，关注true，取消关注false
     *
     * @param currentAttentionStatus
     */
    void goSubscribe(boolean currentAttentionStatus);
}
