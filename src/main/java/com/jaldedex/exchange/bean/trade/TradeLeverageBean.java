/*
 * A selectable leverage option that adds an int proportion to the check-box item it extends.
 */
package com.jaldedex.exchange.bean.trade;

import com.baselibrary.language.CheckBoxBean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 杠杆选项（proportion 100 表示 1:100）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TradeLeverageBean extends CheckBoxBean {
    private int proportion;
}
