/*
 * Describes one grid item, drawn from either an image id or an icon string; each short constructor
 * delegates to Lombok's all-args constructor, filling "" and 0.
 */
package com.jaldedex.exchange.bean.my;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MyGridBean {
    private int imgId;
    private String name;
    private int code;
    private String link;
    private int paddingTop;
    private String icon;
    private String menu;

    /**
     * The all-args constructor takes fields in declaration order: imgId, name, code, link,
     * paddingTop, icon, menu.
     */
    public MyGridBean(int imgId, String name, int code) {
        this(imgId, name, code, "", 0, "", "");
    }

    public MyGridBean(int imgId, String name, int code, String link) {
        this(imgId, name, code, link, 0, "", "");
    }

    /**
     * Icon-based items get imgId 0; the parameter order here differs from field order.
     */
    public MyGridBean(String icon, String name, int code, int paddingTop, String link, String menu) {
        this(0, name, code, link, paddingTop, icon, menu);
    }

    public MyGridBean(int imgId, String name, int code, int paddingTop) {
        this(imgId, name, code, "", paddingTop, "", "");
    }

}
