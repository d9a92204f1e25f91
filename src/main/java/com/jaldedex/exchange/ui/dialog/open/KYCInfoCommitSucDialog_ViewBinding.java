/*
 * Binds KYCInfoCommitSucDialog for ButterKnife: kycIv is looked up as a required ImageView, and
 * the confirm button is wired to onConfirmClicked through a debouncing listener. unbind clears
 * kycIv and the listener, and throws if the bindings were already cleared.
 */
package com.jaldedex.exchange.ui.dialog.open;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class KYCInfoCommitSucDialog_ViewBinding implements Unbinder {
  private KYCInfoCommitSucDialog target;

  private View view7f0a0222;

  public KYCInfoCommitSucDialog_ViewBinding(final KYCInfoCommitSucDialog target, View source) {
    this.target = target;

    View view;
    target.kycIv = Utils.findRequiredViewAsType(source, R.id.kyc_iv, "field 'kycIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onConfirmClicked'");
    view7f0a0222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets kycIv be cleared after this.target is set to null.
    KYCInfoCommitSucDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kycIv = null;

    view7f0a0222.setOnClickListener(null);
    view7f0a0222 = null;
  }
}
