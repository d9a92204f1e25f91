/*
 * Shows bottom banners in a recycler list: each row loads its banner image when the image URL is
 * non-empty and routes to the banner link when tapped.
 */
package com.jaldedex.exchange.adapter.home.home;

import android.view.View;
import android.widget.ImageView;

import com.baselibrary.glide.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.banner.BannerInfoBean;
import com.jaldedex.exchange.route.RouteManager;

import java.util.List;

public class HomeBottomBannerdapter extends BaseQuickAdapter<BannerInfoBean, BaseViewHolder> {

    public HomeBottomBannerdapter( List<BannerInfoBean> data) {
        super(R.layout.item_home_bottom_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerInfoBean item) {
        // With an empty image URL no load is started for this row.
        if (!StringUtils.isEmpty(item.getImg()))
            GlideUtils.getInstance().imageLoadData(item.getImg(), (ImageView) helper.getView(R.id.img_banner_bottom), false);

        // A new listener is set on every bind, replacing the one left by the row's previous item.
        helper.getView(R.id.img_banner_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on a banner with an empty link does nothing.
                if (!StringUtils.isEmpty(item.getLink()))
                    RouteManager.go(item.getLink());
            }
        });

    }
}
