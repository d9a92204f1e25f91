/*
 * Wires the fragment's img_check_horizontal view to onGoHorizontalClicked through a debouncing
 * click listener. On unbind it drops the target and removes that listener, and a second unbind
 * throws.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class QuotesDetailLinesFragment_ViewBinding implements Unbinder {
  private QuotesDetailLinesFragment target;

  private View view7f0a0377;

  public QuotesDetailLinesFragment_ViewBinding(final QuotesDetailLinesFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_check_horizontal, "method 'onGoHorizontalClicked'");
    view7f0a0377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoHorizontalClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind has already run, so the check fails before the stored view is
    // used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0377.setOnClickListener(null);
    view7f0a0377 = null;
  }
}
