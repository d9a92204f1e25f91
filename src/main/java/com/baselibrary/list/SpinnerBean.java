/*
 * Option for SpinnerView, with Lombok accessors and both constructors.
 */
package com.baselibrary.list;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 下拉选择项：code 与说明
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SpinnerBean {
    private String code;
    private String desc;
}
