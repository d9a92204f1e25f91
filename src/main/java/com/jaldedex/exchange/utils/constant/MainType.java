/*
 * Interface of string constants, each implicitly public, static and final.
 */
package com.jaldedex.exchange.utils.constant;

public interface MainType {
    String MAIN_TYPE = "main_type";
    //问答
    String MAIN_ANSWER = "main_answer";
    //优惠券
    String MAIN_COUPON = "main_coupon";
    //消息中心
    String MAIN_MESSAGE = "main_message";

    String MAIN_AGENT = "main_agent";

    //我的社区
    String MAIN_MY_COMMUNITY = "main_my_community";

    /**
     * The value is uppercase, unlike the lowercase main_ values above it.
     */
    String HANDLE_VERSION_DATA = "HANDLE_VERSION_DATA";
}
