/*
 * Holds one row of the quotes settings list: an int code, type and title, a name, text content,
 * and an open state. Equality ignores MainBean fields.
 */
package com.jaldedex.exchange.bean.quotes;

import com.jaldedex.exchange.bean.MainBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 行情设置列表行
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class QuotesSettingListBean extends MainBean {
    private int code;
    private String type;
    private String typeTitle;
    private String name;
    private String strContent;
    private boolean open;
}
