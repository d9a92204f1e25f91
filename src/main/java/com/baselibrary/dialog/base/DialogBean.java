/*
 * Lombok @Data generates accessors, equals and toString for the three fields.
 */
package com.baselibrary.dialog.base;

import lombok.Data;

/**
 * 弹窗回传的数据
 */
@Data
public class DialogBean {
    private String type;
    private int code;
    private String content;
}
