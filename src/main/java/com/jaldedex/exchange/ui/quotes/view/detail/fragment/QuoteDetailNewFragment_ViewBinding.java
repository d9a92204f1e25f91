/*
 * Connects five views of QuoteDetailNewFragment to the fragment's single onClick handler, each
 * through a debouncing listener: the sell, buy and pending buttons, the bottom position row and
 * the background view. Because they share one handler, onClick has to tell them apart by the view
 * it receives. Each view is stored in a field only so that unbind can remove its listener. unbind
 * clears every listener and reference, and throws if it is called a second time.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class QuoteDetailNewFragment_ViewBinding implements Unbinder {
  private QuoteDetailNewFragment target;

  private View btnSellView;

  private View btnBuyView;

  private View btnPendingView;

  private View llBottomPositionView;

  private View bgViewView;

  @UiThread
  public QuoteDetailNewFragment_ViewBinding(final QuoteDetailNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the source layout, and the text names the
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.btn_sell, "method 'onClick'");
    btnSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view forwards here, passing the clicked view as the only way to tell them
        // apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onClick'");
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pending, "method 'onClick'");
    btnPendingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_position, "method 'onClick'");
    llBottomPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_view, "method 'onClick'");
    bgViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuoteDetailNewFragment target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the references are dropped, so none of the five views can call
    // back into the fragment after unbind.
    btnSellView.setOnClickListener(null);
    btnSellView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    btnPendingView.setOnClickListener(null);
    btnPendingView = null;
    llBottomPositionView.setOnClickListener(null);
    llBottomPositionView = null;
    bgViewView.setOnClickListener(null);
    bgViewView = null;
  }
}
