/*
 * Binds a MogulOrderDetailActivity to its layout with ButterKnife's runtime helpers. The
 * constructor fills sixteen view fields on the activity by resource id and hooks two debounced
 * click listeners to the activity's onMarketsClick and onClick methods. unbind clears those
 * fields, detaches both listeners and marks the binding as used, so it works only once. The views
 * are looked up when this object is created, so the layout must already be present.
 */
package com.jaldedex.exchange.ui.home.view.mogul;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class MogulOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on it.
   */
  private MogulOrderDetailActivity target;

  private View mogulInfoView;
  private View marketsView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs.
   */
  public MogulOrderDetailActivity_ViewBinding(MogulOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MogulOrderDetailActivity_ViewBinding(final MogulOrderDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or has a different view class;
    // the quoted string is used only in that error message.
    target.imgMogulUser = Utils.findRequiredViewAsType(source, R.id.img_mogul_user, "field 'imgMogulUser'", ImageView.class);
    target.tvMogulUserName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_user_name, "field 'tvMogulUserName'", TextView.class);
    target.tvLatelyProfit = Utils.findRequiredViewAsType(source, R.id.tv_lately_profit, "field 'tvLatelyProfit'", TextView.class);
    target.tvMogulOrderName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_name, "field 'tvMogulOrderName'", TextView.class);
    target.tvMogulOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_price, "field 'tvMogulOrderPrice'", TextView.class);
    target.tvMogulTradeSign = Utils.findRequiredViewAsType(source, R.id.tv_mogul_trade_sign, "field 'tvMogulTradeSign'", TextView.class);
    target.tvMogulOrderNameFollow = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_name_follow, "field 'tvMogulOrderNameFollow'", TextView.class);
    target.tvMogulOrderLots = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_lots, "field 'tvMogulOrderLots'", TextView.class);
    target.tvMogulOrderFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_mogul_order_follow_num, "field 'tvMogulOrderFollowNum'", TextView.class);
    target.tvMogulOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_mogul_open_price, "field 'tvMogulOpenPrice'", TextView.class);
    target.tvMogulSl = Utils.findRequiredViewAsType(source, R.id.tv_mogul_sl, "field 'tvMogulSl'", TextView.class);
    target.tvMogulMargin = Utils.findRequiredViewAsType(source, R.id.tv_mogul_margin, "field 'tvMogulMargin'", TextView.class);
    target.tvMogulOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_mogul_open_time, "field 'tvMogulOpenTime'", TextView.class);
    target.tvMogulTp = Utils.findRequiredViewAsType(source, R.id.tv_mogul_tp, "field 'tvMogulTp'", TextView.class);
    // btnOderFollow is only stored in a field here; no click listener is set on it by this
    // binding.
    target.btnOderFollow = Utils.findRequiredViewAsType(source, R.id.btn_oder_follow, "field 'btnOderFollow'", Button.class);
    target.tvMogulCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_mogul_current_price, "field 'tvMogulCurrentPrice'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_markets, "method 'onMarketsClick'");
    marketsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers take no arguments, so the clicked view p0 is ignored; the debouncing
        // wrapper still drops a quick second tap.
        target.onMarketsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_mogul_info, "method 'onClick'");
    mogulInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Taking a local copy and nulling the field first makes any later unbind call throw
    // IllegalStateException.
    MogulOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMogulUser = null;
    target.tvMogulUserName = null;
    target.tvLatelyProfit = null;
    target.tvMogulOrderName = null;
    target.tvMogulOrderPrice = null;
    target.tvMogulTradeSign = null;
    target.tvMogulOrderNameFollow = null;
    target.tvMogulOrderLots = null;
    target.tvMogulOrderFollowNum = null;
    target.tvMogulOpenPrice = null;
    target.tvMogulSl = null;
    target.tvMogulMargin = null;
    target.tvMogulOpenTime = null;
    target.tvMogulTp = null;
    target.btnOderFollow = null;
    target.tvMogulCurrentPrice = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so retained
    // views no longer keep it reachable.
    marketsView.setOnClickListener(null);
    marketsView = null;
    mogulInfoView.setOnClickListener(null);
    mogulInfoView = null;
  }
}
