/*
 * Binds CardTypeDialog's wheel container and title text to their layout views. It routes taps on
 * the confirm text to onOpenClicked through a debouncing listener. unbind clears those references
 * and the listener, and throws if called a second time.
 */
package com.jaldedex.exchange.ui.dialog.charge;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class CardTypeDialog_ViewBinding implements Unbinder {
  private CardTypeDialog target;

  /**
   * This view is kept only so that unbind can remove its click listener.
   */
  private View tvConfirmView;

  @UiThread
  public CardTypeDialog_ViewBinding(final CardTypeDialog target, View source) {
    this.target = target;

    // This throws if either id is missing or the view is not of the expected type, and the error
    // message names the field.
    target.wheelviewSingle = Utils.findRequiredViewAsType(source, R.id.wheelview_single, "field 'wheelviewSingle'", FrameLayout.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onOpenClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelviewSingle = null;
    target.tvCardTitle = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
