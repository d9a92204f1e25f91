package com.jaldedex.exchange.event.im;

/**
 * IM 账号已切换
 */
public class IMAccountChangeEvent {
}
