package com.landavo.base.app.event;

/**
 * EventBus 事件基类
 */
public class BaseEvent {
}
