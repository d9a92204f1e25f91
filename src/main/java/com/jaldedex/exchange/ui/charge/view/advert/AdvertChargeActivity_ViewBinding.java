/*
 * ButterKnife view binding for AdvertChargeActivity. The constructor looks up 23 views in the
 * source view, assigns them to the activity's fields, and attaches debouncing click listeners to
 * seven views. Five of those seven forward to onHideSoftClicked; the other two,
 * tvFirstChargeEditTitle and btnFirstCharge, forward to onViewClicked. unbind clears every field
 * and listener set here and works only once, because it nulls target and throws if called again.
 */
package com.jaldedex.exchange.ui.charge.view.advert;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baselibrary.marquee.view.CustomizeMarqueeView;
import com.jaldedex.exchange.R;

public class AdvertChargeActivity_ViewBinding implements Unbinder {
  private AdvertChargeActivity target;

  /**
   * These private View fields hold only the views that got a click listener. They let unbind
   * remove each listener, including on views that have no activity field.
   */
  private View tvFirstChargeTitleView;

  private View tvFirstChargeEditTitleView;

  private View clFirstChargeEditInfoView;

  private View btnFirstChargeView;

  private View clFirstChargeTitleInfoView;

  private View clFirstChargeRewardInfoView;

  private View imgFirstTopView;

  public AdvertChargeActivity_ViewBinding(AdvertChargeActivity target) {
    // The one-argument form binds against the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertChargeActivity_ViewBinding(final AdvertChargeActivity target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw, using the quoted description, when an id
    // is missing from the layout. A layout change that drops any of these ids therefore makes this
    // constructor fail.
    View view;
    // cmvCharge is looked up with the type CustomizeMarqueeView, so a view of another type at this
    // id fails the type check.
    target.cmvCharge = Utils.findRequiredViewAsType(source, R.id.cmv_charge, "field 'cmvCharge'", CustomizeMarqueeView.class);
    target.rvFirstChargeReward = Utils.findRequiredViewAsType(source, R.id.rv_first_charge_reward, "field 'rvFirstChargeReward'", RecyclerView.class);
    target.rvFirstChargeChannel = Utils.findRequiredViewAsType(source, R.id.rv_first_charge_channel, "field 'rvFirstChargeChannel'", RecyclerView.class);
    // A view that is both a field and a click target is found once with findRequiredView, cast
    // with castView, and kept in a private field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_first_charge_title, "field 'tvFirstChargeTitle' and method 'onHideSoftClicked'");
    target.tvFirstChargeTitle = Utils.castView(view, R.id.tv_first_charge_title, "field 'tvFirstChargeTitle'", TextView.class);
    tvFirstChargeTitleView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // processed, so each handler runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideSoftClicked(p0);
      }
    });
    target.tvFirstChargeRewardTitle = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_reward_title, "field 'tvFirstChargeRewardTitle'", TextView.class);
    // tvFirstChargeEditTitle forwards to onViewClicked, unlike the title above, which calls
    // onHideSoftClicked.
    view = Utils.findRequiredView(source, R.id.tv_first_charge_edit_title, "field 'tvFirstChargeEditTitle' and method 'onViewClicked'");
    target.tvFirstChargeEditTitle = Utils.castView(view, R.id.tv_first_charge_edit_title, "field 'tvFirstChargeEditTitle'", TextView.class);
    tvFirstChargeEditTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFirstChargeChannelTitle = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_channel_title, "field 'tvFirstChargeChannelTitle'", TextView.class);
    // clFirstChargeEditInfo is cast to LinearLayout. The layout element with this id must be a
    // LinearLayout or a subclass of it, or castView fails.
    view = Utils.findRequiredView(source, R.id.cl_first_charge_edit_info, "field 'clFirstChargeEditInfo' and method 'onHideSoftClicked'");
    target.clFirstChargeEditInfo = Utils.castView(view, R.id.cl_first_charge_edit_info, "field 'clFirstChargeEditInfo'", LinearLayout.class);
    clFirstChargeEditInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideSoftClicked(p0);
      }
    });
    target.clAdvertLayout = Utils.findRequiredViewAsType(source, R.id.cl_advert_layout, "field 'clAdvertLayout'", ConstraintLayout.class);
    target.tvChargeAmountNum = Utils.findRequiredViewAsType(source, R.id.tv_charge_amount_num, "field 'tvChargeAmountNum'", TextView.class);
    target.tvCashBack = Utils.findRequiredViewAsType(source, R.id.tv_cash_back, "field 'tvCashBack'", TextView.class);
    target.tvCashBackNum = Utils.findRequiredViewAsType(source, R.id.tv_cash_back_num, "field 'tvCashBackNum'", TextView.class);
    // btnFirstCharge also calls onViewClicked, which receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.btn_first_charge, "field 'btnFirstCharge' and method 'onViewClicked'");
    target.btnFirstCharge = Utils.castView(view, R.id.btn_first_charge, "field 'btnFirstCharge'", Button.class);
    btnFirstChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFirstChargeTime = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_time, "field 'tvFirstChargeTime'", TextView.class);
    target.tvFirstChargeHint5 = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_hint5, "field 'tvFirstChargeHint5'", TextView.class);
    target.tvFirstChargeHint6 = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_hint6, "field 'tvFirstChargeHint6'", TextView.class);
    target.tvFirstChargeHint7 = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_hint7, "field 'tvFirstChargeHint7'", TextView.class);
    target.tvFirstChargeRewartHint = Utils.findRequiredViewAsType(source, R.id.tv_first_charge_rewart_hint, "field 'tvFirstChargeRewartHint'", TextView.class);
    target.editFirstAmount = Utils.findRequiredViewAsType(source, R.id.edit_first_amount, "field 'editFirstAmount'", EditText.class);
    target.tvEditChargeHintText = Utils.findRequiredViewAsType(source, R.id.tv_edit_charge_hint_text, "field 'tvEditChargeHintText'", TextView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.rvAmount = Utils.findRequiredViewAsType(source, R.id.rv_amount, "field 'rvAmount'", RecyclerView.class);
    target.tvAmountHint = Utils.findRequiredViewAsType(source, R.id.tv_amont_hint, "field 'tvAmountHint'", TextView.class);
    // The next three views have no activity field. They are looked up only as click targets that
    // call onHideSoftClicked.
    view = Utils.findRequiredView(source, R.id.cl_first_charge_title_info, "method 'onHideSoftClicked'");
    clFirstChargeTitleInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideSoftClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_first_charge_reward_info, "method 'onHideSoftClicked'");
    clFirstChargeRewardInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideSoftClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_first_top, "method 'onHideSoftClicked'");
    imgFirstTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideSoftClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertChargeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These lines null the same 23 fields the constructor assigned. A binding added to the
    // constructor needs its matching null here too.
    target.cmvCharge = null;
    target.rvFirstChargeReward = null;
    target.rvFirstChargeChannel = null;
    target.tvFirstChargeTitle = null;
    target.tvFirstChargeRewardTitle = null;
    target.tvFirstChargeEditTitle = null;
    target.tvFirstChargeChannelTitle = null;
    target.clFirstChargeEditInfo = null;
    target.clAdvertLayout = null;
    target.tvChargeAmountNum = null;
    target.tvCashBack = null;
    target.tvCashBackNum = null;
    target.btnFirstCharge = null;
    target.tvFirstChargeTime = null;
    target.tvFirstChargeHint5 = null;
    target.tvFirstChargeHint6 = null;
    target.tvFirstChargeHint7 = null;
    target.tvFirstChargeRewartHint = null;
    target.editFirstAmount = null;
    target.tvEditChargeHintText = null;
    target.tvHint1 = null;
    target.rvAmount = null;
    target.tvAmountHint = null;

    // Each listener is removed before its reference is dropped, so the detached views no longer
    // call back into the activity.
    tvFirstChargeTitleView.setOnClickListener(null);
    tvFirstChargeTitleView = null;
    tvFirstChargeEditTitleView.setOnClickListener(null);
    tvFirstChargeEditTitleView = null;
    clFirstChargeEditInfoView.setOnClickListener(null);
    clFirstChargeEditInfoView = null;
    btnFirstChargeView.setOnClickListener(null);
    btnFirstChargeView = null;
    clFirstChargeTitleInfoView.setOnClickListener(null);
    clFirstChargeTitleInfoView = null;
    clFirstChargeRewardInfoView.setOnClickListener(null);
    clFirstChargeRewardInfoView = null;
    imgFirstTopView.setOnClickListener(null);
    imgFirstTopView = null;
  }
}
