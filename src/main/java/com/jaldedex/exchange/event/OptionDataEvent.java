/*
 * Wraps one OptionsTypeBean for the picked channel; Lombok adds accessors, equals, hashCode and
 * both constructors.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.charge.OptionsTypeBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 选择了充值/提现渠道
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OptionDataEvent {
    private OptionsTypeBean data;
}
