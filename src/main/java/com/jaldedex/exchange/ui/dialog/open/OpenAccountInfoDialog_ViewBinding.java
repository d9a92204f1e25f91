/*
 * Binds an OpenAccountInfoDialog with ButterKnife by sending debounced taps on the edit-info text
 * to onOpenClicked. No dialog fields are assigned. unbind() only removes that one listener, and it
 * can be called once.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class OpenAccountInfoDialog_ViewBinding implements Unbinder {
  private OpenAccountInfoDialog target;

  private View tvOpenAccountEditInfoView;

  /**
   * The edit-info view is required, so binding throws if the layout lacks
   * tv_open_account_edit_info.
   */
  public OpenAccountInfoDialog_ViewBinding(final OpenAccountInfoDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_open_account_edit_info, "method 'onOpenClicked'");
    tvOpenAccountEditInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenAccountInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvOpenAccountEditInfoView.setOnClickListener(null);
    tvOpenAccountEditInfoView = null;
  }
}
