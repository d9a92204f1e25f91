/*
 * Butter Knife binder: the constructor finds the required loading_view in source and assigns it to
 * target.loadingView. unbind clears that field and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.line;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.utils.view.LoadingView;

public class KLineFragment_ViewBinding implements Unbinder {
  private KLineFragment target;

  public KLineFragment_ViewBinding(KLineFragment target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    KLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
  }
}
