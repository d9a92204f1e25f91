/*
 * Binds five clickable views of FriendCashbackActivity to its onViewClick handler and undoes this
 * in unbind. The constructor finds each view by id in the source view and keeps it in a field. It
 * gives each one a debouncing listener that forwards the tapped view to onViewClick, so the
 * handler can branch on the view's id. unbind clears the target, then removes every listener and
 * view reference so the activity is no longer held.
 */
package com.jaldedex.exchange.ui.person.invitation.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class FriendCashbackActivity_ViewBinding implements Unbinder {
  private FriendCashbackActivity target;

  private View tvMonthDetailView;

  private View tvRuleShowView;

  private View btnGetView;

  private View tvDaysFallView;

  private View tvCountFallView;

  @UiThread
  public FriendCashbackActivity_ViewBinding(FriendCashbackActivity target) {
    // With no explicit source, views are looked up in the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendCashbackActivity_ViewBinding(final FriendCashbackActivity target, View source) {
    this.target = target;

    View view;
    // The text describes this binding in the error findRequiredView reports when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_month_detail, "method 'onViewClick'");
    tvMonthDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule_show, "method 'onViewClick'");
    tvRuleShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get, "method 'onViewClick'");
    btnGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_days_fall, "method 'onViewClick'");
    tvDaysFallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_fall, "method 'onViewClick'");
    tvCountFallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendCashbackActivity target = this.target;
    // A second unbind finds target null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvMonthDetailView.setOnClickListener(null);
    tvMonthDetailView = null;
    tvRuleShowView.setOnClickListener(null);
    tvRuleShowView = null;
    btnGetView.setOnClickListener(null);
    btnGetView = null;
    tvDaysFallView.setOnClickListener(null);
    tvDaysFallView = null;
    tvCountFallView.setOnClickListener(null);
    tvCountFallView = null;
  }
}
