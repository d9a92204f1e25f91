/*
 * Carries the follow or unfollow outcome string together with an Android ArrayMap of string pairs;
 * Lombok generates accessors and constructors.
 */
package com.jaldedex.exchange.event;

import android.util.ArrayMap;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 关注/取消关注牛人的结果；result is "error" on failure
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SetListenerMogulFollowEvent {
    private String result;
    private ArrayMap<String, String> map;
}
