/*
 * Binds an OpenAccountSucDialog with ButterKnife. It assigns the subtitle TextView and attaches
 * debounced listeners: the trade button calls onTradeClicked, and the close icon calls
 * onCloseClicked. unbind() clears the field and both listeners, and a second call throws.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class OpenAccountSucDialog_ViewBinding implements Unbinder {
  private OpenAccountSucDialog target;

  private View tradeBtnView;
  private View closeIvView;

  public OpenAccountSucDialog_ViewBinding(final OpenAccountSucDialog target, View source) {
    this.target = target;

    View view;
    // Required and typed as TextView. A missing or wrongly typed subtitle_tv throws an error that
    // names subTitleTv.
    target.subTitleTv = Utils.findRequiredViewAsType(source, R.id.subtitle_tv, "field 'subTitleTv'", TextView.class);
    // Each listener keeps its own View reference, because unbind() needs it to remove that
    // listener.
    view = Utils.findRequiredView(source, R.id.trade_btn, "method 'onTradeClicked'");
    tradeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTradeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onCloseClicked'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is nulled before the views are released, which turns any repeated unbind into an
    // IllegalStateException.
    OpenAccountSucDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subTitleTv = null;

    tradeBtnView.setOnClickListener(null);
    tradeBtnView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
