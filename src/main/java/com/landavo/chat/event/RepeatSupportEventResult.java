/*
 * Carries the like count as a boxed Integer, so a receiver must allow for null.
 */
package com.landavo.chat.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 直播间点赞数.
 */
@Data
@AllArgsConstructor
public class RepeatSupportEventResult {
    private Integer count;
}
