/*
 * Holds one string naming the tab to show, with Lombok accessors and constructors.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 切换行情页标签
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class QuotationChangeEvent {
    private String type;
}
