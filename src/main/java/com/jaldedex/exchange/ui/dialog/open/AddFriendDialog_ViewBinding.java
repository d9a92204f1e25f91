/*
 * Connects AddFriendDialog to its inflated views for ButterKnife. The constructor looks up the
 * amount text view and the two clickable views, and routes clicks to the dialog's handlers through
 * debouncing listeners. unbind clears the dialog's field, removes both listeners and drops the
 * view references, and a second call throws.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class AddFriendDialog_ViewBinding implements Unbinder {
  private AddFriendDialog target;

  private View view7f0a0609;

  private View view7f0a0210;

  /**
   * Each required lookup throws if its id is missing from source, so the layout must contain all
   * three views.
   */
  public AddFriendDialog_ViewBinding(final AddFriendDialog target, View source) {
    this.target = target;

    View view;
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reward_btn, "method 'onRewardClicked'");
    view7f0a0609 = view;
    // A debouncing listener keeps a quick second tap from firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRewardClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onCloseClicked'");
    view7f0a0210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFriendDialog target = this.target;
    // The target reference doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTv = null;

    view7f0a0609.setOnClickListener(null);
    view7f0a0609 = null;
    view7f0a0210.setOnClickListener(null);
    view7f0a0210 = null;
  }
}
