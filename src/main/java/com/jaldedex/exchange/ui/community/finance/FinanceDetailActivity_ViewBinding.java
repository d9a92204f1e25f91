/*
 * Binds the activity's annotated view fields to views by id and routes clicks on the share icon to
 * onShareClicked. unbind reverses both. Each required lookup fails with a message naming the field
 * when its view is missing from the layout.
 */
package com.jaldedex.exchange.ui.community.finance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class FinanceDetailActivity_ViewBinding implements Unbinder {
  private FinanceDetailActivity target;

  private View shareIvView;

  public FinanceDetailActivity_ViewBinding(FinanceDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FinanceDetailActivity_ViewBinding(final FinanceDetailActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.todayValueTv = Utils.findRequiredViewAsType(source, R.id.today_value_tv, "field 'todayValueTv'", TextView.class);
    target.forecastValueTv = Utils.findRequiredViewAsType(source, R.id.forecast_value_tv, "field 'forecastValueTv'", TextView.class);
    target.previousValueTv = Utils.findRequiredViewAsType(source, R.id.previous_value_tv, "field 'previousValueTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.trendTv = Utils.findRequiredViewAsType(source, R.id.trend_tv, "field 'trendTv'", TextView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", ConstraintLayout.class);
    // The view is fetched once as a plain View and then cast separately. The same instance
    // receives the click listener and is kept for unbind.
    View view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'onShareClicked'");
    target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
    // Kept so that unbind can detach the listener after the target's fields have been cleared.
    shareIvView = view;
    // Butterknife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // a double tap shares only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinanceDetailActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.timeTv = null;
    target.descTv = null;
    target.todayValueTv = null;
    target.forecastValueTv = null;
    target.previousValueTv = null;
    target.recyclerView = null;
    target.trendTv = null;
    target.dataLayout = null;
    target.shareIv = null;

    // Removing the listener drops the view's reference back to the activity.
    shareIvView.setOnClickListener(null);
    shareIvView = null;
  }
}
