/*
 * Filters a live stream list for the banner, keeping only LIVING and NOTICE entries with the
 * living ones first.
 */
package com.jaldedex.exchange.utils.data;

import com.jaldedex.exchange.bean.home.LiveStreamBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播数据整理
 */
public class LiveDataUtils {
    private static final LiveDataUtils INSTANCE = new LiveDataUtils();

    public static LiveDataUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Banner 只展示直播中与预告的直播，直播中的在前
     */
    public List<LiveStreamBean> getLiveBannerData(List<LiveStreamBean> list) {
        List<LiveStreamBean> living = new ArrayList<>();
        List<LiveStreamBean> notice = new ArrayList<>();
        if (list != null) {
            for (LiveStreamBean bean : list) {
                // Other statuses, including null, are dropped, and order within each group is
                // kept; for example, [NOTICE a, LIVING b, ENDED c, LIVING d] becomes [b, d, a].
                if ("LIVING".equals(bean.getStatus())) {
                    living.add(bean);
                } else if ("NOTICE".equals(bean.getStatus())) {
                    notice.add(bean);
                }
            }
        }
        living.addAll(notice);
        return living;
    }
}
