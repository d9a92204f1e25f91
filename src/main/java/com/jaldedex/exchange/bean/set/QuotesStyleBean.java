/*
 * Holds one quotes style option: an int code with inherited selection state. Equality also takes
 * part through callSuper.
 */
package com.jaldedex.exchange.bean.set;

import com.baselibrary.language.CheckBoxBean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 行情样式选项
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class QuotesStyleBean extends CheckBoxBean {
    private int code;

    /**
     * Hands the selection state to CheckBoxBean, then sets the code.
     */
    public QuotesStyleBean(int code, boolean select) {
        super(select);
        this.code = code;
    }
}
