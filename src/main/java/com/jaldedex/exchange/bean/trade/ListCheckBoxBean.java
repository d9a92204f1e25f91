/*
 * Holds a checkable text row with inherited selection state. Equality also takes part through
 * callSuper.
 */
package com.jaldedex.exchange.bean.trade;

import com.baselibrary.language.CheckBoxBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 可勾选的文字行（title 显示，content 为取值）
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class ListCheckBoxBean extends CheckBoxBean {
    private String title;
    private String content;

    /**
     * Lombok's all-args constructor covers only title and content, so this one adds the selection
     * state through CheckBoxBean.
     */
    public ListCheckBoxBean(String title, String content, boolean select) {
        super(select);
        this.title = title;
        this.content = content;
    }
}
