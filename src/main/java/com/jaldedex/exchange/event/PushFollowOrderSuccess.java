package com.jaldedex.exchange.event;

/**
 * 描述：跟单成功集合Event集合
 */
public class PushFollowOrderSuccess {
}
