/*
 * Wraps the LiveStreamBean of the room to switch to, with Lombok accessors and both constructors.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.home.LiveStreamBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 切换直播间
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UpdateLiveRoomEvent {
    private LiveStreamBean data;
}
