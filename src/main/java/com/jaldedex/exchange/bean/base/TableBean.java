package com.jaldedex.exchange.bean.base;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A tab: name (also the page key), type (position), content (the shown title where the adapter
 * asks for it), a dot flag, and the server's category code.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TableBean {

    private String name;

    private int type;

    private Object content;

    private boolean dotShow;

    private String code;

    public TableBean(String name, int type, Object content, boolean dotShow) {
        this(name, type, content, dotShow, null);
    }

}
