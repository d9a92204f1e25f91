/*
 * Supplies banner pages to a ViewPager: each page is inflated on demand and shows a rounded image
 * loaded through Glide, a "n/total" page indicator, and opens the banner's link when the image is
 * tapped. The pager calls instantiateItem to add a page, isViewFromObject to match the returned
 * layout to its page, and destroyItem to remove it, so the object returned from instantiation must
 * be the same view that is later removed.
 */
package com.jaldedex.exchange.adapter.home.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.baselibrary.glide.GlideUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.banner.BannerInfoBean;
import com.jaldedex.exchange.route.RouteManager;

import java.util.List;

/**
 * 轮播图的Adapter
 */

public class HomeBannerAdapter extends PagerAdapter {
    /**
     * 轮播图数据的集合
     */
    private List<BannerInfoBean> list;

    /**
     * 初始化
     */
    public HomeBannerAdapter(List<BannerInfoBean> list) {
        this.list = list;
    }

    /**
     * 设置总条目
     */
    @Override
    public int getCount() {
        // A null list means zero pages, so the pager never asks for an item.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * 判断view是否与当前对象对应
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {

        // instantiateItem returns the inflated root layout itself as the page key, so an identity
        // comparison is enough.
        return view == o;
    }

    /**
     * 实例化子控件
     * 相当于getView
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {


        //找ImageView
        ConstraintLayout cl = (ConstraintLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_banner_info, null);
        imageView = cl.findViewById(R.id.image);
        TextView position_tv = cl.findViewById(R.id.position_tv);
        TextView count_tv = cl.findViewById(R.id.count_tv);
        //加载网络图片
        GlideUtils.getInstance().imageRoundBigLoadData(list.get(position).getImg(), imageView);
        imageView.setOnClickListener(v -> {
            // The listener captures the position, so a tap routes with the link of the banner at
            // that index.
            RouteManager.go(list.get(position).getLink());
        });
        // The indicator is 1-based: position 0 of 3 pages reads "1" next to "/3".
        position_tv.setText((position + 1) + "");
        count_tv.setText("/" + getCount());

        //add到container
        container.addView(cl);
        return cl;
    }

    private ImageView imageView;


    /**
     * 移除之前的view
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        //干掉之前的view
        View v = (View) object;
        // The object is the root layout returned by instantiateItem, so casting it to View and
        // removing it detaches exactly that page.
        container.removeView(v);
    }
}
