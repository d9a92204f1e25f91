/*
 * Lombok-backed message holding one string, the tab type, with generated getters, setters and
 * constructors.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 切换社区页标签
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CommunityChangeEvent {
    private String type;
}
