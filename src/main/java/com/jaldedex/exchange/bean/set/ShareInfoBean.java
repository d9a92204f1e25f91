/*
 * Carries what a page wants shared: title, description, link and image URL.
 */
package com.jaldedex.exchange.bean.set;

import lombok.Data;

/**
 * 网页分享内容
 */
@Data
public class ShareInfoBean {
    private String title;
    private String desc;
    private String link;
    private String imgUrl;
}
