/*
 * Carries one news flash: its title, jump link, time, support count and flag. MultiItemEntity lets
 * a multi-type adapter read itemType. Equality ignores MainBean fields.
 */
package com.jaldedex.exchange.bean.home.news;

import com.jaldedex.exchange.bean.MainBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 快讯；the list picks its row layout by position, itemType stays 0.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class NewsInfoBean extends MainBean implements MultiItemEntity {
    private String id;
    private String title;
    private String jumpURL;
    private long time;
    private BigDecimal support;
    private Boolean supportFlag;
    /**
     * Defaults to 0 because nothing here sets it.
     */
    private int itemType;

    /**
     * Returns false when supportFlag is null, so callers never unbox a null Boolean. Lombok skips
     * its own getter because a method with this name already exists.
     */
    public boolean getSupportFlag() {
        return supportFlag != null && supportFlag;
    }
}
