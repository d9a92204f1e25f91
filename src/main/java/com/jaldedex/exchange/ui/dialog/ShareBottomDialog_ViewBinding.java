/*
 * Connects a ShareBottomDialog to its inflated view tree and later disconnects it. The constructor
 * looks up seven views by id. It stores four of them (Facebook, Twitter, save image, more) in the
 * dialog's own fields. It gives all seven a debounced click listener that passes the clicked view
 * to the dialog's single onClick method. This class keeps every clicked view so unbind can remove
 * the listeners, and unbind may run only once per binding.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ShareBottomDialog_ViewBinding implements Unbinder {
  private ShareBottomDialog target;

  /**
   * Each of these seven fields holds a clicked view only so that unbind can detach its listener.
   * They are set in the constructor and nulled in unbind.
   */
  private View tvFacebookView;

  private View tvTwitterView;

  private View tvSaveImgView;

  private View tvMoreView;

  private View whatsAppView;

  private View messengerView;

  private View telegramView;

  @UiThread
  public ShareBottomDialog_ViewBinding(final ShareBottomDialog target, View source) {
    this.target = target;

    View view;
    // If the layout has no view with this id, findRequiredView throws an IllegalStateException
    // that names the field and method from this description. A layout missing any of the seven ids
    // therefore fails at bind time, not at click time.
    view = Utils.findRequiredView(source, R.id.tv_facebook, "field 'tvFacebook' and method 'onClick'");
    target.tvFacebook = Utils.castView(view, R.id.tv_facebook, "field 'tvFacebook'", TextView.class);
    tvFacebookView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap reaches onClick once. The anonymous listener holds the dialog through the
    // captured target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_twitter, "field 'tvTwitter' and method 'onClick'");
    target.tvTwitter = Utils.castView(view, R.id.tv_twitter, "field 'tvTwitter'", TextView.class);
    tvTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_img, "field 'tvSaveImg' and method 'onClick'");
    target.tvSaveImg = Utils.castView(view, R.id.tv_save_img, "field 'tvSaveImg'", TextView.class);
    tvSaveImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The WhatsApp, Messenger and Telegram views only get a click listener. The dialog has no
    // field for them, so no cast is done.
    view = Utils.findRequiredView(source, R.id.tv_WhatsApp, "method 'onClick'");
    whatsAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_FacebookMessenger, "method 'onClick'");
    messengerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Telegram, "method 'onClick'");
    telegramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareBottomDialog target = this.target;
    // A second unbind call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFacebook = null;
    target.tvTwitter = null;
    target.tvSaveImg = null;
    target.tvMore = null;

    // Removing the listeners drops the views' references to the captured dialog, so views that
    // outlive the dialog do not keep it reachable.
    tvFacebookView.setOnClickListener(null);
    tvFacebookView = null;
    tvTwitterView.setOnClickListener(null);
    tvTwitterView = null;
    tvSaveImgView.setOnClickListener(null);
    tvSaveImgView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    whatsAppView.setOnClickListener(null);
    whatsAppView = null;
    messengerView.setOnClickListener(null);
    messengerView = null;
    telegramView.setOnClickListener(null);
    telegramView = null;
  }
}
