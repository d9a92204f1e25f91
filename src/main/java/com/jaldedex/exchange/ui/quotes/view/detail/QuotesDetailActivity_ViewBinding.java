/*
 * Binds QuotesDetailActivity's views with ButterKnife: the constructor finds the title text and
 * the change-quotes row in a source view, assigns them to the activity's fields and sends clicks
 * on the row to onChangeClicked. unbind clears those fields and the listener.
 */
package com.jaldedex.exchange.ui.quotes.view.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class QuotesDetailActivity_ViewBinding implements Unbinder {
  private QuotesDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the same row it was set on.
   */
  private View view7f0a04c7;

  public QuotesDetailActivity_ViewBinding(QuotesDetailActivity target) {
    // With no source view given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QuotesDetailActivity_ViewBinding(final QuotesDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarDes = Utils.findRequiredViewAsType(source, R.id.toolbar_des, "field 'toolbarDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_quotes_info, "field 'llChangeQuotesInfo' and method 'onChangeClicked'");
    target.llChangeQuotesInfo = Utils.castView(view, R.id.ll_change_quotes_info, "field 'llChangeQuotesInfo'", LinearLayout.class);
    view7f0a04c7 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before it calls onChangeClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuotesDetailActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarDes = null;
    target.llChangeQuotesInfo = null;

    view7f0a04c7.setOnClickListener(null);
    view7f0a04c7 = null;
  }
}
