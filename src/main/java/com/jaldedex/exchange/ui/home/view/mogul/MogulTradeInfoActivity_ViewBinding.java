/*
 * Links MogulTradeInfoActivity's annotated fields to views found under a root view, wires three
 * click handlers to its methods, and undoes all of it in unbind. The one-argument constructor uses
 * the activity window's decor view as that root. Each required lookup fails if its id is missing
 * or the view has the wrong type, and the text passed with it names the field or method in that
 * error. Clicks go through ButterKnife's DebouncingOnClickListener rather than straight to the
 * activity.
 */
package com.jaldedex.exchange.ui.home.view.mogul;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baselibrary.viewpager.MyViewPager;
import com.jaldedex.exchange.R;
import com.google.android.material.tabs.TabLayout;

public class MogulTradeInfoActivity_ViewBinding implements Unbinder {
  private MogulTradeInfoActivity target;

  /**
   * The three clicked views (follow, gift, message) are kept so unbind can detach their listeners.
   */
  private View view7f0a0864;

  private View view7f0a0422;

  private View view7f0a0423;

  public MogulTradeInfoActivity_ViewBinding(MogulTradeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MogulTradeInfoActivity_ViewBinding(final MogulTradeInfoActivity target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
    target.imgAppbarBg = Utils.findRequiredViewAsType(source, R.id.img_appbar_bg, "field 'imgAppbarBg'", ImageView.class);
    target.imgMogulUser = Utils.findRequiredViewAsType(source, R.id.img_mogul_user, "field 'imgMogulUser'", ImageView.class);
    target.tvMogulUserName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_user_name, "field 'tvMogulUserName'", TextView.class);
    target.tvMogulDay = Utils.findRequiredViewAsType(source, R.id.tv_mogul_day, "field 'tvMogulDay'", TextView.class);
    target.tvRecentProfit = Utils.findRequiredViewAsType(source, R.id.tv_recent_profit, "field 'tvRecentProfit'", TextView.class);
    target.tvProfitPrice = Utils.findRequiredViewAsType(source, R.id.tv_profit_price, "field 'tvProfitPrice'", TextView.class);
    target.tvLossPrice = Utils.findRequiredViewAsType(source, R.id.tv_loss_price, "field 'tvLossPrice'", TextView.class);
    target.tvTradeNumAll = Utils.findRequiredViewAsType(source, R.id.tv_trade_num_all, "field 'tvTradeNumAll'", TextView.class);
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
    target.tvPushFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_push_follow_num, "field 'tvPushFollowNum'", TextView.class);
    // One lookup serves both the tvFollow field and its click binding, so the description names
    // both.
    View view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onFollowClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view7f0a0864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowClicked(p0);
      }
    });
    // The local view variable is reused for the gift icon.
    view = Utils.findRequiredView(source, R.id.iv_master_gift, "field 'ivMasterGift' and method 'onRewardClicked'");
    target.ivMasterGift = Utils.castView(view, R.id.iv_master_gift, "field 'ivMasterGift'", ImageView.class);
    view7f0a0422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRewardClicked();
      }
    });
    // The message icon is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_master_msg, "method 'onMsgClicked'");
    view7f0a0423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MogulTradeInfoActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
    target.imgAppbarBg = null;
    target.imgMogulUser = null;
    target.tvMogulUserName = null;
    target.tvMogulDay = null;
    target.tvRecentProfit = null;
    target.tvProfitPrice = null;
    target.tvLossPrice = null;
    target.tvTradeNumAll = null;
    target.tvFollowNum = null;
    target.tvPushFollowNum = null;
    target.tvFollow = null;
    target.ivMasterGift = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    view7f0a0864.setOnClickListener(null);
    view7f0a0864 = null;
    view7f0a0422.setOnClickListener(null);
    view7f0a0422 = null;
    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
  }
}
