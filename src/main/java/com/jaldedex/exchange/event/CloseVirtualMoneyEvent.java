/*
 * Holds one String named type; Lombok generates accessors, equality methods, toString and both
 * constructors.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 关闭模拟账户弹窗的结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CloseVirtualMoneyEvent {
    private String type;
}
