/*
 * Holds the updated bulk-send chat list as one raw string for the receiver to parse.
 */
package com.jaldedex.exchange.event.im;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 群发会话列表（JSON）已更新
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MassChatListUpdateEvent {
    private String paramsJson;
}
