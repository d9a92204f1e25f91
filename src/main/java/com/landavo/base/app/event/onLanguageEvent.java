package com.landavo.base.app.event;

/**
 * 语言切换事件，收到后页面重新加载
 */
public class onLanguageEvent {
}
