/*
 * Serializable confirm-dialog arguments: title, content, the two button texts and an int type,
 * with lombok writing both constructors.
 */
package com.jaldedex.exchange.bean.dialog;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 确认弹窗参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DialogConfirmBean implements Serializable {
    /**
     * A fixed serial version keeps compatible changes readable.
     */
    private static final long serialVersionUID = 1L;
    private String title;
    private String content;
    private String confirm;
    private String cancel;
    private int type;
}
