package com.jaldedex.exchange.adapter.my;

import com.jaldedex.exchange.adapter.home.home.HomeBannerAdapter;
import com.jaldedex.exchange.bean.banner.BannerInfoBean;

import java.util.List;

/**
 * The "Me" page banner: the same pager as the home banner.
 */
public class MyBannerAdapter extends HomeBannerAdapter {

    public MyBannerAdapter(List<BannerInfoBean> list) {
        super(list);
    }
}
