/*
 * Wires a MogulMyTradeInfoActivity to its inflated layout using ButterKnife's runtime helpers. The
 * constructor looks up thirty views by resource id, stores them in the activity's fields, and
 * attaches debounced click listeners to three container views, each forwarding to one of the
 * activity's handler methods. unbind reverses the work: it nulls the activity fields, detaches the
 * three listeners and drops every reference it holds. The instance must be built only after the
 * activity's layout is in place, and unbind may run only once.
 */
package com.jaldedex.exchange.ui.home.view.mogul;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baselibrary.list.ScrolAlphalView;
import com.jaldedex.exchange.R;

public class MogulMyTradeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind; unbind nulls it, so null means the
   * bindings were already cleared.
   */
  private MogulMyTradeInfoActivity target;

  /**
   * The three clickable views are kept only so that unbind can detach their listeners.
   */
  private View followInfoView;
  private View historyInfoView;
  private View myOrderInfoView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups below throw.
   */
  public MogulMyTradeInfoActivity_ViewBinding(MogulMyTradeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view is searched for under source, so source must be the root that contains this layout.
   */
  public MogulMyTradeInfoActivity_ViewBinding(final MogulMyTradeInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text only names the field in that error message.
    target.imgAppbarBg = Utils.findRequiredViewAsType(source, R.id.img_appbar_bg, "field 'imgAppbarBg'", ImageView.class);
    target.imgMogulUser = Utils.findRequiredViewAsType(source, R.id.img_mogul_user, "field 'imgMogulUser'", ImageView.class);
    target.tvMogulUserName = Utils.findRequiredViewAsType(source, R.id.tv_mogul_user_name, "field 'tvMogulUserName'", TextView.class);
    target.tvMogulSignContent = Utils.findRequiredViewAsType(source, R.id.tv_mogul_sign_content, "field 'tvMogulSignContent'", TextView.class);
    target.tvFansNumAll = Utils.findRequiredViewAsType(source, R.id.tv_fans_num_all, "field 'tvFansNumAll'", TextView.class);
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
    target.tvPushFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_push_follow_num, "field 'tvPushFollowNum'", TextView.class);
    // Field names and ids do not line up here: tvMogulWeekHint and tvMogulMonthHint get the
    // history_time views, while the week_hint and month_hint ids go to the ...Title fields further
    // down.
    target.tvMogulWeekHint = Utils.findRequiredViewAsType(source, R.id.tv_mogul_week_history_time, "field 'tvMogulWeekHint'", TextView.class);
    target.tvMogulMonthHint = Utils.findRequiredViewAsType(source, R.id.tv_mogul_month_history_time, "field 'tvMogulMonthHint'", TextView.class);
    target.tvAlreadyCloseNum = Utils.findRequiredViewAsType(source, R.id.tv_already_close_num, "field 'tvAlreadyCloseNum'", TextView.class);
    target.tvCompleteLotNum = Utils.findRequiredViewAsType(source, R.id.tv_complete_lot_num, "field 'tvCompleteLotNum'", TextView.class);
    target.tvProfitMonth = Utils.findRequiredViewAsType(source, R.id.tv_profit_month, "field 'tvProfitMonth'", TextView.class);
    target.tvSurplusCloseNum = Utils.findRequiredViewAsType(source, R.id.tv_surplus_close_num, "field 'tvSurplusCloseNum'", TextView.class);
    target.tvSurplusLotNum = Utils.findRequiredViewAsType(source, R.id.tv_surplus_lot_num, "field 'tvSurplusLotNum'", TextView.class);
    target.tvSurplusProfitMonth = Utils.findRequiredViewAsType(source, R.id.tv_surplus_profit_month, "field 'tvSurplusProfitMonth'", TextView.class);
    target.tvMonthAlreadyCloseNum = Utils.findRequiredViewAsType(source, R.id.tv_month_already_close_num, "field 'tvMonthAlreadyCloseNum'", TextView.class);
    target.tvMonthCompleteLotNum = Utils.findRequiredViewAsType(source, R.id.tv_month_complete_lot_num, "field 'tvMonthCompleteLotNum'", TextView.class);
    target.tvMonthProfitMonth = Utils.findRequiredViewAsType(source, R.id.tv_month_profit_month, "field 'tvMonthProfitMonth'", TextView.class);
    target.tvMonthSurplusCloseNum = Utils.findRequiredViewAsType(source, R.id.tv_month_surplus_close_num, "field 'tvMonthSurplusCloseNum'", TextView.class);
    target.tvMonthSurplusLotNum = Utils.findRequiredViewAsType(source, R.id.tv_month_surplus_lot_num, "field 'tvMonthSurplusLotNum'", TextView.class);
    target.tvMonthSurplusProfitMonth = Utils.findRequiredViewAsType(source, R.id.tv_month_surplus_profit_month, "field 'tvMonthSurplusProfitMonth'", TextView.class);
    target.imgAppbar = Utils.findRequiredViewAsType(source, R.id.img_appbar, "field 'imgAppbar'", ImageView.class);
    target.spaceMogul = Utils.findRequiredViewAsType(source, R.id.space_mogul, "field 'spaceMogul'", ImageView.class);
    target.slAlpha = Utils.findRequiredViewAsType(source, R.id.slAlpha, "field 'slAlpha'", ScrolAlphalView.class);
    target.tvProfitWeekCount = Utils.findRequiredViewAsType(source, R.id.tv_profit_week_count, "field 'tvProfitWeekCount'", TextView.class);
    target.tvSurplusProfitWeekCount = Utils.findRequiredViewAsType(source, R.id.tv_surplus_profit_week_count, "field 'tvSurplusProfitWeekCount'", TextView.class);
    target.tvProfitMonthCount = Utils.findRequiredViewAsType(source, R.id.tv_profit_month_count, "field 'tvProfitMonthCount'", TextView.class);
    target.tvSurplusProfitMonthCount = Utils.findRequiredViewAsType(source, R.id.tv_surplus_profit_month_count, "field 'tvSurplusProfitMonthCount'", TextView.class);
    target.tvMogulWeekHintTitle = Utils.findRequiredViewAsType(source, R.id.tv_mogul_week_hint, "field 'tvMogulWeekHintTitle'", TextView.class);
    target.tvMogulMonthMintTitle = Utils.findRequiredViewAsType(source, R.id.tv_mogul_month_hint, "field 'tvMogulMonthMintTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.cl_my_follow_info, "method 'onFollowClicked'");
    followInfoView = view;
    // Debouncing drops a repeat click that comes before the listener re-arms, so a fast double tap
    // calls the handler once; the anonymous class keeps a reference to target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the handler receives the container itself rather
        // than a child.
        target.onFollowClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_my_order_info, "method 'onMyOrdertClicked'");
    myOrderInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyOrdertClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_my_history_info, "method 'onHistoryClicked'");
    historyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before clearing anything, so a second unbind
    // fails at the check instead of clearing twice.
    MogulMyTradeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAppbarBg = null;
    target.imgMogulUser = null;
    target.tvMogulUserName = null;
    target.tvMogulSignContent = null;
    target.tvFansNumAll = null;
    target.tvFollowNum = null;
    target.tvPushFollowNum = null;
    target.tvMogulWeekHint = null;
    target.tvMogulMonthHint = null;
    target.tvAlreadyCloseNum = null;
    target.tvCompleteLotNum = null;
    target.tvProfitMonth = null;
    target.tvSurplusCloseNum = null;
    target.tvSurplusLotNum = null;
    target.tvSurplusProfitMonth = null;
    target.tvMonthAlreadyCloseNum = null;
    target.tvMonthCompleteLotNum = null;
    target.tvMonthProfitMonth = null;
    target.tvMonthSurplusCloseNum = null;
    target.tvMonthSurplusLotNum = null;
    target.tvMonthSurplusProfitMonth = null;
    target.imgAppbar = null;
    target.spaceMogul = null;
    target.slAlpha = null;
    target.tvProfitWeekCount = null;
    target.tvSurplusProfitWeekCount = null;
    target.tvProfitMonthCount = null;
    target.tvSurplusProfitMonthCount = null;
    target.tvMogulWeekHintTitle = null;
    target.tvMogulMonthMintTitle = null;

    // Removing the listeners matters because each one still references the activity; without this
    // step, views that outlive the activity would keep it alive.
    followInfoView.setOnClickListener(null);
    followInfoView = null;
    myOrderInfoView.setOnClickListener(null);
    myOrderInfoView = null;
    historyInfoView.setOnClickListener(null);
    historyInfoView = null;
  }
}
