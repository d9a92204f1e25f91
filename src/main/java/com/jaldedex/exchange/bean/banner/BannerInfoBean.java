package com.jaldedex.exchange.bean.banner;

import com.jaldedex.exchange.bean.home.HomeLiveBean;

/**
 * 广告图：img 图片地址，link 跳转地址 (the same item as HomeLiveBean).
 */
public class BannerInfoBean extends HomeLiveBean {
}
