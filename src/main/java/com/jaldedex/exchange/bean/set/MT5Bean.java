/*
 * Extends a settings row with a background colour. Equality also takes part through callSuper.
 */
package com.jaldedex.exchange.bean.set;

import com.jaldedex.exchange.bean.my.SettingBean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * MT5 信息行；bg is the row's background colour.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class MT5Bean extends SettingBean {
    private String bg;

    /**
     * Passes code, title and content to SettingBean's constructor, then sets the colour.
     */
    public MT5Bean(int code, String strTitle, String strContent, String bg) {
        super(code, strTitle, strContent);
        this.bg = bg;
    }
}
