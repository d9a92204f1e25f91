/*
 * Holds the arguments for a content dialog: three text resources, an int type and a parameter
 * string. It is Serializable, so it can be passed whole.
 */
package com.jaldedex.exchange.bean.set;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 内容弹窗参数：content/confirm/finish are string resource ids (0 keeps the layout's text).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DialogInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int content;
    private int confirm;
    private int finish;
    private int type;
    private String paramStr;

    /**
     * Sets paramStr to an empty string instead of null, so readers need no null check.
     */
    public DialogInfoBean(int content, int confirm, int finish, int type) {
        this(content, confirm, finish, type, "");
    }
}
