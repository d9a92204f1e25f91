/*
 * Wires UpdateAppDialog's annotated fields and click methods to views found under the given root
 * view. The constructor fills five fields and attaches debounced listeners to the close icon and
 * the confirm button, keeping those two views in its own fields. unbind nulls the dialog's fields,
 * removes both listeners and drops its own references, and it may run only once.
 */
package com.jaldedex.exchange.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class UpdateAppDialog_ViewBinding implements Unbinder {
  private UpdateAppDialog target;

  private View imgCancelView;

  private View btnConfirmView;

  @UiThread
  public UpdateAppDialog_ViewBinding(final UpdateAppDialog target, View source) {
    this.target = target;

    View view;
    target.tvVersionTitle = Utils.findRequiredViewAsType(source, R.id.tv_version_title, "field 'tvVersionTitle'", TextView.class);
    // One lookup serves both the field cast and the listener. The description names both, so a
    // missing view reports which field and method needed it.
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onClicked'");
    // castView throws if img_cancel is not an ImageView.
    target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through to onClicked.
        target.onClicked(p0);
      }
    });
    target.tvVersionContent = Utils.findRequiredViewAsType(source, R.id.tv_version_content, "field 'tvVersionContent'", TextView.class);
    target.llUpdateBtn = Utils.findRequiredViewAsType(source, R.id.ll_update_btn, "field 'llUpdateBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirmClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the target's fields be cleared after this.target has already been set to
    // null.
    UpdateAppDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionTitle = null;
    target.imgCancel = null;
    target.tvVersionContent = null;
    target.llUpdateBtn = null;
    target.btnConfirm = null;

    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
