package com.landavo.chat.event;

/**
 * 直播间点赞.
 */
public class RepeatSupportEvent {
}
