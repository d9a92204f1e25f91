package com.landavo.chat.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 房主/禁言状态: isHost for the room's host, isBanned while the whole room is muted.
 */
@Data
@AllArgsConstructor
public class HostFlagEvent {
    private boolean isHost;
    private boolean isBanned;
}
