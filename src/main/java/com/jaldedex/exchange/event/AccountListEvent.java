package com.jaldedex.exchange.event;

import com.landavo.base.app.event.BaseEvent;

import lombok.EqualsAndHashCode;

/**
 * 模拟切换的事件
 */
@EqualsAndHashCode
public class AccountListEvent extends BaseEvent {
}
