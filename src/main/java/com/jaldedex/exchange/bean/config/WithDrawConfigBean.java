/*
 * Lower and upper withdraw limits as BigDecimal, built either empty or with both values.
 */
package com.jaldedex.exchange.bean.config;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 提现限额
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class WithDrawConfigBean {
    private BigDecimal bottomLimit;
    private BigDecimal topLimit;
}
