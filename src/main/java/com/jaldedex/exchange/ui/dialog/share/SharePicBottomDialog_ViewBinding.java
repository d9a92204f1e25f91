/*
 * Binds SharePicBottomDialog's page counter, pager and platform list fields to their views, and
 * connects the cancel and save buttons to onShareCancel and onSavePic through debouncing click
 * listeners. unbind clears all of these again.
 */
package com.jaldedex.exchange.ui.dialog.share;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class SharePicBottomDialog_ViewBinding implements Unbinder {
  private SharePicBottomDialog target;

  private View btnShareCancel;

  private View btnSavePic;

  public SharePicBottomDialog_ViewBinding(final SharePicBottomDialog target, View source) {
    this.target = target;

    View view;
    // Each field lookup throws if the view is missing or is not of the requested type.
    target.tvPicPos = Utils.findRequiredViewAsType(source, R.id.tv_pic_pos, "field 'tvPicPos'", TextView.class);
    target.vpPic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'vpPic'", ViewPager2.class);
    target.rvPlatform = Utils.findRequiredViewAsType(source, R.id.rv_platform, "field 'rvPlatform'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_share_cancel, "method 'onShareCancel'");
    btnShareCancel = view;
    // The debouncing listener ignores rapid repeat taps before calling through to the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareCancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_pic, "method 'onSavePic'");
    btnSavePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavePic(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local so that this.target can be cleared before the fields are
    // nulled. A second unbind call then fails the null check.
    SharePicBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's bound fields are cleared so that it no longer holds the views.
    target.tvPicPos = null;
    target.vpPic = null;
    target.rvPlatform = null;

    // Listeners are removed so the buttons no longer reach the dialog.
    btnShareCancel.setOnClickListener(null);
    btnShareCancel = null;
    btnSavePic.setOnClickListener(null);
    btnSavePic = null;
  }
}
