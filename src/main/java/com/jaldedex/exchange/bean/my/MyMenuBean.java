package com.jaldedex.exchange.bean.my;

import lombok.Data;

/**
 * 菜单项（我的/首页功能入口），cached as JSON and shown as MyGridBean (icon, name, link, menu).
 */
@Data
public class MyMenuBean {
    private String icon;
    private String name;
    private String link;
    private String menu;
}
