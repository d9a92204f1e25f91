package com.jaldedex.exchange.event;

import com.landavo.base.app.event.BaseEvent;

import lombok.EqualsAndHashCode;

/**
 * 真实切换的事件
 */
@EqualsAndHashCode
public class AutoAccountListEvent extends BaseEvent {
}
