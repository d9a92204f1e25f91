/*
 * Supplies ViewPager pages for live-stream cards, inflating a fresh card in instantiateItem and
 * removing it in destroyItem, with the card view itself used as the page key. The status "LIVING"
 * drives the tag text, colour and tint and an animated icon, and hides the start time and
 * subscribe button. Any other status shows a formatted start time and a subscribe button that
 * posts a LiveSubsribeEvent on the default EventBus for some subscriber to handle. Tapping the
 * info area opens the live room by the item's id.
 */
package com.jaldedex.exchange.adapter.home.live;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.baselibrary.glide.GlideUtils;
import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.event.LiveSubsribeEvent;
import com.jaldedex.exchange.route.RouteManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommunityLiveBannerAdapter extends PagerAdapter {

    /**
     * Holds the caller's list; getCount and instantiateItem read it on every call.
     */
    private List<LiveStreamBean> list;

    public CommunityLiveBannerAdapter(List<LiveStreamBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages rather than an exception.
        return list != null ? list.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The identity check works because instantiateItem returns the inflated card itself as the
        // key.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LiveStreamBean itemBean = list.get(position);
        // Inflated with no parent; the card is attached to the container explicitly before it is
        // returned.
        CardView linearLayout = (CardView) LayoutInflater.from(container.getContext()).inflate(R.layout.item_community_live_banner_info, null);

        TextView tvLineType = linearLayout.findViewById(R.id.tv_live_type);
        // Only the exact string "LIVING" selects the live label; any other status gets the
        // broadcast label.
        tvLineType.setText(itemBean.getStatus().equals("LIVING") ? R.string.Living_Live_Straeming : R.string.Living_Boradcast);
        tvLineType.setTextColor(ContextCompat.getColor(tvLineType.getContext(), itemBean.getStatus().equals("LIVING") ? R.color.tab_text_selected_color : R.color.white));

        TextView tvTitle = linearLayout.findViewById(R.id.tv_live_banner_title);
        tvTitle.setText(itemBean.getTitle());
        TextView tvTime = linearLayout.findViewById(R.id.tv_live_banner_time);
        TextView tvSubscribe = linearLayout.findViewById(R.id.tv_live_subscribe);

        // setBackgroundTintList exists only from API 21, so on older devices the tag keeps the
        // background from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            linearLayout.findViewById(R.id.ll_live_type).setBackgroundTintList(ContextCompat.getColorStateList(tvLineType.getContext(), itemBean.getStatus().equals("LIVING") ? R.color.live_tag_bg_color : R.color.live_yellow));
        }
        ImageView livingTag = linearLayout.findViewById(R.id.iv_live_type);
        if (itemBean.getStatus().equals("LIVING")) {
            // The subscribe button is made INVISIBLE so it keeps its space, while the time view is
            // GONE and collapses.
            tvSubscribe.setVisibility(View.INVISIBLE);
            tvTime.setVisibility(View.GONE);
            Glide.with(livingTag.getContext()).load(R.drawable.ic_gif_live_white).diskCacheStrategy(DiskCacheStrategy.ALL).into(livingTag);
        } else {
            // An already-subscribed item hides the button but keeps its space, matching the live
            // case.
            tvSubscribe.setVisibility(itemBean.getSubscribeFlag() == true ? View.INVISIBLE : View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            // The millisecond start time is formatted as month.day hour:minute, and the localized
            // start label is appended after a space.
            String timeString = TimeUtils.millis2String(itemBean.getLiveTime(), "MM.dd HH:mm") + " " + tvTime.getContext().getString(R.string.LaunchGuide_Start);
            tvTime.setText(timeString);
            tvSubscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event carries the whole bean; this adapter does not change its own views
                    // after posting.
                    EventBus.getDefault().post(new LiveSubsribeEvent(itemBean));

                }
            });
        }
        livingTag.setVisibility(itemBean.getStatus().equals("LIVING") ? View.VISIBLE : View.GONE);
        ImageView image = linearLayout.findViewById(R.id.image);
        // Reads the same bean as itemBean, through a second list lookup.
        GlideUtils.getInstance().imageLoadData(list.get(position).getCoverImage(), image, false);

        ConstraintLayout cl_live_banner_info = (ConstraintLayout) linearLayout.findViewById(R.id.cl_live_banner_info);
        cl_live_banner_info.setOnClickListener(v -> {
            try {
                // Any exception thrown while routing is logged, so it does not propagate out of
                // the click handler.
                RouteManager.goLiveRoomByRecordId(list.get(position).getId());
            } catch (Exception e) {
                NLog.e(e);
            }
        });

        // The PagerAdapter contract requires the page to be added to the container and the same
        // object returned as its key.
        container.addView(linearLayout);
        return linearLayout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        // The key is the view itself, so removing it undoes the addView from instantiateItem.
        container.removeView(view);

    }
}
