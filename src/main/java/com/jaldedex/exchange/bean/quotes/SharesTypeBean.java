/*
 * Describes one stock industry option, by code and name, on top of the selection state it
 * inherits. Equality also takes part through callSuper.
 */
package com.jaldedex.exchange.bean.quotes;

import com.jaldedex.exchange.bean.MainCheckBoxBean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 股票行业
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class SharesTypeBean extends MainCheckBoxBean {
    private String industryCode;
    private String industryName;

    /**
     * Hands the selection state to MainCheckBoxBean before setting the code and name.
     */
    public SharesTypeBean(String industryCode, String industryName, boolean select) {
        super(select);
        this.industryCode = industryCode;
        this.industryName = industryName;
    }
}
