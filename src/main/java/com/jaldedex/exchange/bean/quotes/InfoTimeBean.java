/*
 * Serializable record of single-letter BigDecimal fields and a string time t, read back as a
 * number.
 */
package com.jaldedex.exchange.bean.quotes;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = false)
public class InfoTimeBean implements Serializable {
    private BigDecimal c;
    private BigDecimal h;
    private BigDecimal l;
    private BigDecimal o;
    private String t;
    private BigDecimal p;

    /**
     * Replaces Lombok's String getter; null or empty t gives 0, and non-numeric text throws
     * NumberFormatException.
     */
    public long getT() {
        if (StringUtils.isEmpty(t)) {
            return 0;
        }

        return Long.parseLong(t);
    }
}
