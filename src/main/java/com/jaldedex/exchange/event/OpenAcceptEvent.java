package com.jaldedex.exchange.event;

/**
 * 描述：开户审核
 * 审核不通过重填
 */
public class OpenAcceptEvent {
}
