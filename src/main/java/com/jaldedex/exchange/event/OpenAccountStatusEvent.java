package com.jaldedex.exchange.event;

/**
 * 描述：开通账户状态变化：将“开通账户”改为“充值”
 */
public class OpenAccountStatusEvent {
}
