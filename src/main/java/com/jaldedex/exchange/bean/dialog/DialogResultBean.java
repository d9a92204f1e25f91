/*
 * Holds a dialog type and its parameter string, built either empty or with both values at once.
 */
package com.jaldedex.exchange.bean.dialog;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * TextDialog 结果：弹窗类型及其参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DialogResultBean {
    private String type;
    private String params;
}
