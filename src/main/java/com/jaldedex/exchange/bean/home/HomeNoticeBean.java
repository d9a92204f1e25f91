/*
 * Carries one home-page notice as a title and the link it opens.
 */
package com.jaldedex.exchange.bean.home;

import lombok.Data;

/**
 * 首页公告：标题与跳转地址
 */
@Data
public class HomeNoticeBean {
    private String title;
    private String link;
}
