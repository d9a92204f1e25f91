/*
 * Deposit tutorial holding a page url and a video url.
 */
package com.jaldedex.exchange.bean.charge;

import lombok.Data;

/**
 * 入金教程
 */
@Data
public class TutorialBean {
    private String url;
    private String videoUrl;
}
