/*
 * Connects MasterGiftDialog to its inflated layout: it assigns the recycler view field and routes
 * taps on the gift button and close icon to onRewardClicked and onCloseClicked through debouncing
 * listeners that drop rapid repeat taps. Both tapped views are kept so unbind can detach their
 * listeners. unbind nulls the target first, so a second call throws IllegalStateException.
 */
package com.jaldedex.exchange.ui.dialog.trade;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class MasterGiftDialog_ViewBinding implements Unbinder {
  private MasterGiftDialog target;

  private View giftBtnView;

  private View closeIvView;

  public MasterGiftDialog_ViewBinding(final MasterGiftDialog target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from the layout, naming the field or method in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.gift_btn, "method 'onRewardClicked'");
    giftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRewardClicked();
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
    MasterGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    giftBtnView.setOnClickListener(null);
    giftBtnView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
