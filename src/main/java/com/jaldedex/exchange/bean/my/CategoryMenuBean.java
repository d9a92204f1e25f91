/*
 * Groups a list of menu entries under one category label.
 */
package com.jaldedex.exchange.bean.my;

import java.util.List;

import lombok.Data;

@Data
public class CategoryMenuBean {
    /**
     * These fields have package access, so classes in this package can read them directly besides
     * the Lombok accessors.
     */
    List<MyMenuBean> menuList;
    String category;

    public CategoryMenuBean(List<MyMenuBean> menuList, String category) {
        this.menuList = menuList;
        this.category = category;
    }

    public CategoryMenuBean() {
    }
}
