/*
 * Connects ShareTextBottomDialog to its inflated layout. The constructor looks up the four
 * required views, stores them in the dialog's fields, and attaches click listeners that forward
 * the cancel and copy buttons to onShareCancel and onCopy. unbind reverses this and may be called
 * only once.
 */
package com.jaldedex.exchange.ui.dialog.share;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ShareTextBottomDialog_ViewBinding implements Unbinder {
  private ShareTextBottomDialog target;

  /**
   * The button views are kept only so unbind can detach their listeners later.
   */
  private View btnShareCancelView;

  private View btnCopyView;

  public ShareTextBottomDialog_ViewBinding(final ShareTextBottomDialog target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has the wrong type; the quoted text
    // names the field in that error.
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tv_share_content, "field 'tvShareContent'", TextView.class);
    target.tvShareTo = Utils.findRequiredViewAsType(source, R.id.tv_share_to, "field 'tvShareTo'", TextView.class);
    target.rvPlatform = Utils.findRequiredViewAsType(source, R.id.rv_platform, "field 'rvPlatform'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btn_share_cancel, "method 'onShareCancel'");
    btnShareCancelView = view;
    // DebouncingOnClickListener drops a second click that arrives straight after the first, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareCancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onCopy'");
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopy(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareTextBottomDialog target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShareTitle = null;
    target.tvShareContent = null;
    target.tvShareTo = null;
    target.rvPlatform = null;

    // Listeners are removed before the references are dropped so the buttons stop calling into the
    // dialog.
    btnShareCancelView.setOnClickListener(null);
    btnShareCancelView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
  }
}
