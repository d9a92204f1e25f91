/*
 * Binds MT5ReceivePwdActivity's fields and click handlers to views in its layout in the
 * ButterKnife style. The constructor looks up four display views plus two send buttons, and it
 * wires each button to the matching activity method. unbind nulls the fields and detaches the
 * listeners, and it may run only once.
 */
package com.jaldedex.exchange.ui.person.set.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class MT5ReceivePwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MT5ReceivePwdActivity target;

  /**
   * The two send buttons are kept so unbind can remove their listeners.
   */
  private View smsSendView;
  private View emailSendView;

  public MT5ReceivePwdActivity_ViewBinding(MT5ReceivePwdActivity target) {
    // Uses the window's decor view as the root to search, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MT5ReceivePwdActivity_ViewBinding(final MT5ReceivePwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or of another type; the quoted text names
    // the field in that error.
    target.smsContentTv = Utils.findRequiredViewAsType(source, R.id.sms_content_tv, "field 'smsContentTv'", TextView.class);
    target.emailContentTv = Utils.findRequiredViewAsType(source, R.id.email_content_tv, "field 'emailContentTv'", TextView.class);
    target.smsLayout = Utils.findRequiredViewAsType(source, R.id.sms_layout, "field 'smsLayout'", ConstraintLayout.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sms_send_tv, "method 'onSmsViewClicked'");
    smsSendView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // processed, which guards against double sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSmsViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_send_tv, "method 'onEmailViewClicked'");
    emailSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MT5ReceivePwdActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smsContentTv = null;
    target.emailContentTv = null;
    target.smsLayout = null;
    target.emailLayout = null;

    smsSendView.setOnClickListener(null);
    smsSendView = null;
    emailSendView.setOnClickListener(null);
    emailSendView = null;
  }
}
