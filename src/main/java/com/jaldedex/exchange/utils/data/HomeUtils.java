/*
 * Turns notice beans into their titles in the same order, one string per bean, so a tap index in
 * the marquee maps straight back to the notice list.
 */
package com.jaldedex.exchange.utils.data;

import com.jaldedex.exchange.bean.home.HomeNoticeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页数据整理
 */
public class HomeUtils {
    private static final HomeUtils INSTANCE = new HomeUtils();

    public static HomeUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 公告跑马灯文字，与公告列表一一对应（点击位置按下标取公告）
     */
    public List<String> initNoticeData(List<HomeNoticeBean> list) {
        List<String> texts = new ArrayList<>();
        if (list != null) {
            for (HomeNoticeBean bean : list) {
                // A null title becomes "" so the output keeps the input's size; a null list yields
                // an empty list.
                texts.add(bean.getTitle() == null ? "" : bean.getTitle());
            }
        }
        return texts;
    }
}
