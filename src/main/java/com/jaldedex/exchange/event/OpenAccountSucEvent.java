package com.jaldedex.exchange.event;

/**
 * 描述：开通账户成功
 */
public class OpenAccountSucEvent {
}
