/*
 * Builds ViewPager pages for home-screen live cards, one freshly inflated card per LiveStreamBean,
 * with the card view itself as the page key. Each card shows the title and the teacher avatar over
 * an animated avatar background, plus an animated live-line icon that is visible only when the
 * status is "LIVING". Tapping the info area routes to the live room by the item's id.
 */
package com.jaldedex.exchange.adapter.home.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.baselibrary.glide.GlideUtils;
import com.baselibrary.log.NLog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.route.RouteManager;

import java.util.List;

public class HomeLiveBannerAdapter extends PagerAdapter {

    /**
     * Read on each getCount and instantiateItem call; a null list means no pages.
     */
    private List<LiveStreamBean> list;

    public HomeLiveBannerAdapter(List<LiveStreamBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Identity comparison is valid because instantiateItem returns the card view it added.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LiveStreamBean itemBean = list.get(position);
        // Inflated without a parent and attached by the addView call at the end of this method.
        CardView linearLayout = (CardView) LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_live_banner_info, null);

        TextView tvTitle = linearLayout.findViewById(R.id.tv_live_banner_title);
        tvTitle.setText(itemBean.getTitle());
        ImageView livingTag = linearLayout.findViewById(R.id.iv_live_type);
        ImageView avatarBg = linearLayout.findViewById(R.id.iv_avatar_bg);
        ImageView avatar = linearLayout.findViewById(R.id.iv_avatar);
        // Only the exact status "LIVING" shows the live icon; the GIF is still loaded into it when
        // the icon is hidden.
        livingTag.setVisibility(itemBean.getStatus().equals("LIVING") ? View.VISIBLE : View.GONE);
        // RESOURCE caches the decoded resource on disk, and one options object is shared by both
        // GIF loads.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // asGif forces the mipmap to be decoded as an animated GIF rather than a still bitmap.
        Glide.with(container.getContext()).asGif().load(R.mipmap.live_avatar_bg).apply(options).into(avatarBg);
        Glide.with(container.getContext()).asGif().load(R.mipmap.live_line).apply(options).into(livingTag);
        GlideUtils.getInstance().imageLoadData(list.get(position).getLiveTeacherAvatar(), avatar, false);
        ConstraintLayout cl_live_banner_info = (ConstraintLayout) linearLayout.findViewById(R.id.cl_live_banner_info);
        cl_live_banner_info.setOnClickListener(v -> {
            try {
                // Routing failures are caught and logged, so a bad id does not crash the click
                // handler.
                RouteManager.goLiveRoomByRecordId(list.get(position).getId());
            } catch (Exception e) {
                NLog.e(e);
            }
        });

        // Adding the view and returning it satisfies the PagerAdapter contract that destroyItem
        // relies on.
        container.addView(linearLayout);
        return linearLayout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);

    }
}
