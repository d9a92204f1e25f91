/*
 * Binds ShareQRDialog's QR image view and sends clicks on the iv_clicked view to onClicked through
 * a debouncing listener. unbind clears ivQr, detaches the listener and throws if called a second
 * time.
 */
package com.jaldedex.exchange.ui.dialog.share;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ShareQRDialog_ViewBinding implements Unbinder {
  private ShareQRDialog target;

  private View ivClickedView;

  @UiThread
  public ShareQRDialog_ViewBinding(final ShareQRDialog target, View source) {
    this.target = target;

    View view;
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr_show, "field 'ivQr'", ImageView.class);
    // Only a listener is attached here; the dialog has no field for this view, so the reference is
    // kept in this class for unbind.
    view = Utils.findRequiredView(source, R.id.iv_clicked, "method 'onClicked'");
    ivClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareQRDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQr = null;

    ivClickedView.setOnClickListener(null);
    ivClickedView = null;
  }
}
