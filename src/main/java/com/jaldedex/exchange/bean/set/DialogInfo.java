/*
 * Carries dialog texts and the names of the callbacks to invoke for each button.
 */
package com.jaldedex.exchange.bean.set;

import lombok.Data;

/**
 * 网页请求的提示框；the callbacks are JS function names.
 */
@Data
public class DialogInfo {
    private String title;
    private String desc;
    private String positiveStr;
    private String negativeStr;
    private String positiveCallback;
    private String negativeCallback;
}
