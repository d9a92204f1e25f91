/*
 * Interface of fifteen uppercase string constants, each implicitly public, static and final. Every
 * value equals its constant name except AUTO_FOLLOW_ORDER, whose value adds _PUSH_MESSAGE. For
 * that one constant, the name cannot be recovered from the value.
 */
package com.jaldedex.exchange.utils.constant;

/**
 * MARKET_FLUCTUATION's value is a prefix of MARKET_FLUCTUATION_PUSH_MESSAGE, so a startsWith check
 * on it also matches the other.
 */
public interface SwitchType {
    //总开关
    String MARKET_FLUCTUATION = "MARKET_FLUCTUATION";
    //市场异动推送
    String MARKET_FLUCTUATION_PUSH_MESSAGE = "MARKET_FLUCTUATION_PUSH_MESSAGE";
    //快速下单
    String OPEN_QUICK_ORDER = "OPEN_QUICK_ORDER";
    //新闻推送
    String NEWS_ANALYSIS_PUSH_MESSAGE = "NEWS_ANALYSIS_PUSH_MESSAGE";
    //新闻邮箱
    String NEWS_ANALYSIS_SEND_EMAIL = "NEWS_ANALYSIS_SEND_EMAIL";
    //直播消息
    String LIVING_PUSH_MESSAGE = "LIVING_PUSH_MESSAGE";
    //直播邮箱
    String LIVING_SEND_EMAIL = "LIVING_SEND_EMAIL";
    //红包消息
    String RED_PACKAGE_REMIND_PUSH_MESSAGE = "RED_PACKAGE_REMIND_PUSH_MESSAGE";
    //红包邮箱
    String RED_PACKAGE_REMIND_EMAIL = "RED_PACKAGE_REMIND_EMAIL";
    //自动跟单
    String AUTO_FOLLOW_ORDER = "AUTO_FOLLOW_ORDER_PUSH_MESSAGE";
    //快速平仓
    String OPEN_QUICK_CLOSE = "OPEN_QUICK_CLOSE";
    //未领取奖金
    String NOT_RECEIVE_BONUS_REMIND_PUSH_MESSAGE = "NOT_RECEIVE_BONUS_REMIND_PUSH_MESSAGE";
    //系统通知
    String SYSTEM_NOTIFICATION_EMAIL = "SYSTEM_NOTIFICATION_EMAIL";
    //活动提醒
    String ACTIVITY_REMIND_EMAIL = "ACTIVITY_REMIND_EMAIL";
    //好友邀请进度提醒
    String INVITE_PROGRESS_REMIND_EMAIL = "INVITE_PROGRESS_REMIND_EMAIL";
}
