/*
 * Holds one rise/fall colour scheme option with inherited selection state. Equality also takes
 * part through callSuper.
 */
package com.jaldedex.exchange.bean.set;

import com.baselibrary.language.CheckBoxBean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 涨跌颜色方案：rise/fallen are colour resource ids.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class RiseFallenBean extends CheckBoxBean {
    private int code;
    private int rise;
    private int fallen;

    /**
     * Hands the selection state to CheckBoxBean, then sets the code and both colours.
     */
    public RiseFallenBean(int code, int rise, int fallen, boolean select) {
        super(select);
        this.code = code;
        this.rise = rise;
        this.fallen = fallen;
    }
}
