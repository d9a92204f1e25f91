package com.jaldedex.exchange.bean.config;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 地区开户规则：成年年龄、是否需地址证明、是否需手持证件照
 */
@Data
public class AdultAgeBean {
    /**
     * adultAge is a BigDecimal, so compare it with compareTo, because equals also compares scale.
     */
    private BigDecimal adultAge;
    private boolean provideAddrProof;
    private boolean provideSelfieWithID;
}
