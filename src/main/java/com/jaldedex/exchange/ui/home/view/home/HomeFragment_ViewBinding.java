/*
 * Finds the views of a HomeFragment layout under a given root view, stores them in the fragment's
 * fields, and connects four clickable views to the fragment's click handlers. The constructor does
 * all of this binding at once. unbind undoes it by clearing each field and removing each click
 * listener. It may run only once, and a second call throws.
 */
package com.jaldedex.exchange.ui.home.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baselibrary.marquee.view.CustomizeMarqueeView;
import com.baselibrary.viewpager.ultraviewpager.UltraViewPager;
import com.jaldedex.exchange.R;
import com.sunfusheng.marqueeview.MarqueeView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here marks the bindings as already
   * released.
   */
  private HomeFragment target;

  /**
   * These references exist so unbind can remove the click listeners after it has cleared the
   * fragment's fields; img_close and btn_go have no fragment field at all.
   */
  private View imgHomeMessageView;

  private View imgHomeCouponView;

  private View imgCloseView;

  private View btnGoView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.llHomeInfo = Utils.findRequiredViewAsType(source, R.id.ll_home_info, "field 'llHomeInfo'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", UltraViewPager.class);
    // The view is looked up untyped first because it serves both as a field and as a click source;
    // the description names both so a missing id is reported for each.
    View view = Utils.findRequiredView(source, R.id.img_home_message, "field 'imgHomeMessage' and method 'onMessageClicked'");
    target.imgHomeMessage = Utils.castView(view, R.id.img_home_message, "field 'imgHomeMessage'", ImageView.class);
    imgHomeMessageView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so
    // near-simultaneous taps reach onMessageClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_home_coupon, "field 'imgHomeCoupon' and method 'onCouponClicked'");
    target.imgHomeCoupon = Utils.castView(view, R.id.img_home_coupon, "field 'imgHomeCoupon'", ImageView.class);
    imgHomeCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponClicked(p0);
      }
    });
    target.llMarqueeInfo = Utils.findRequiredViewAsType(source, R.id.ll_marquee_info, "field 'llMarqueeInfo'", LinearLayout.class);
    target.clHomeTitleInfo = Utils.findRequiredViewAsType(source, R.id.cl_home_title_info, "field 'clHomeTitleInfo'", ConstraintLayout.class);
    target.imgHomeCouponUnread = Utils.findRequiredViewAsType(source, R.id.img_home_coupon_unread, "field 'imgHomeCouponUnread'", ImageView.class);
    target.imgHomeMessageUnread = Utils.findRequiredViewAsType(source, R.id.img_home_message_unread, "field 'imgHomeMessageUnread'", ImageView.class);
    target.rvBannerBottom = Utils.findRequiredViewAsType(source, R.id.rv_banner_bottom, "field 'rvBannerBottom'", RecyclerView.class);
    target.cmvProfit = Utils.findRequiredViewAsType(source, R.id.cmv_profit, "field 'cmvProfit'", CustomizeMarqueeView.class);
    target.rvFunctionEntray = Utils.findRequiredViewAsType(source, R.id.rv_function_entray, "field 'rvFunctionEntray'", RecyclerView.class);
    target.bannerLive = Utils.findRequiredViewAsType(source, R.id.banner_live, "field 'bannerLive'", UltraViewPager.class);
    // liveLineView is a plain View, so no type check or cast is needed.
    target.liveLineView = Utils.findRequiredView(source, R.id.live_line_view, "field 'liveLineView'");
    target.clLiveBannerInfo = Utils.findRequiredViewAsType(source, R.id.cl_live_banner_info, "field 'clLiveBannerInfo'", LinearLayout.class);
    // img_close is bound only for its click handler, so imgCloseView holds the only reference to
    // it.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onBottomClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'onGoClicked'");
    btnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is cleared before the fields, so any later or re-entrant unbind fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references into the view tree, so those views are
    // no longer reachable through the fragment.
    target.marqueeView = null;
    target.llHomeInfo = null;
    target.banner = null;
    target.imgHomeMessage = null;
    target.imgHomeCoupon = null;
    target.llMarqueeInfo = null;
    target.clHomeTitleInfo = null;
    target.imgHomeCouponUnread = null;
    target.imgHomeMessageUnread = null;
    target.rvBannerBottom = null;
    target.cmvProfit = null;
    target.rvFunctionEntray = null;
    target.bannerLive = null;
    target.liveLineView = null;
    target.clLiveBannerInfo = null;

    // Each anonymous listener captures target, so it is removed as well as the view reference;
    // otherwise the views would keep the fragment reachable.
    imgHomeMessageView.setOnClickListener(null);
    imgHomeMessageView = null;
    imgHomeCouponView.setOnClickListener(null);
    imgHomeCouponView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    btnGoView.setOnClickListener(null);
    btnGoView = null;
  }
}
