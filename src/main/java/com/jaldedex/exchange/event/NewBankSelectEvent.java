/*
 * Holds the picked bank's id and name; the all-args constructor takes id first.
 */
package com.jaldedex.exchange.event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 选择了新增银行卡的银行
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NewBankSelectEvent {
    private int id;
    private String name;
}
