/*
 * Binds a TradeExplainDialog to its view tree. The title, content and scroll views are looked up
 * and type-checked into the dialog's fields. The button and background views are stored and given
 * debounced listeners that both call onBtnClick, which takes no view. unbind, allowed once, nulls
 * the three fields and removes both listeners so the views stop holding the dialog.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class TradeExplainDialog_ViewBinding implements Unbinder {
  private TradeExplainDialog target;

  private View tvButtonView;

  private View dialogBgView;

  @UiThread
  public TradeExplainDialog_ViewBinding(final TradeExplainDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
    // Only the click handling needs these two views, so the dialog has no field for them.
    view = Utils.findRequiredView(source, R.id.btn_tv, "method 'onBtnClick'");
    tvButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_bg, "method 'onBtnClick'");
    dialogBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeExplainDialog target = this.target;
    // A second unbind call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.svContent = null;

    tvButtonView.setOnClickListener(null);
    tvButtonView = null;
    dialogBgView.setOnClickListener(null);
    dialogBgView = null;
  }
}
