/*
 * Describes one category tag by code and display name on top of the selection state it inherits
 * from MainCheckBoxBean. Equality also calls the superclass's equals, so inherited state takes
 * part in comparisons.
 */
package com.jaldedex.exchange.bean.home;

import com.jaldedex.exchange.bean.MainCheckBoxBean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 分类标签
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class HomeTypeBean extends MainCheckBoxBean {
    private String categoryCode;
    private String categoryName;

    /**
     * Sets only the code and name; the inherited part is built by MainCheckBoxBean's no-argument
     * constructor.
     */
    public HomeTypeBean(String categoryCode, String categoryName) {
        this.categoryCode = categoryCode;
        this.categoryName = categoryName;
    }
}
