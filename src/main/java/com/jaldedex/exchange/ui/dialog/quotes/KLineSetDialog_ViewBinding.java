/*
 * Finds KLineSetDialog's two RecyclerViews and two plain views by id. Clicks on the reset, save
 * and default buttons all go to the one onViewClicked handler. The three buttons get no dialog
 * fields; only this binding keeps their views, so that unbind can detach the listeners. A second
 * unbind throws.
 */
package com.jaldedex.exchange.ui.dialog.quotes;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class KLineSetDialog_ViewBinding implements Unbinder {
  private KLineSetDialog target;

  private View resetBtnView;

  private View saveBtnView;

  private View btnDefaultView;

  @UiThread
  public KLineSetDialog_ViewBinding(final KLineSetDialog target, View source) {
    this.target = target;

    View view;
    target.navigationRv = Utils.findRequiredViewAsType(source, R.id.navigation_rv, "field 'navigationRv'", RecyclerView.class);
    target.settingRv = Utils.findRequiredViewAsType(source, R.id.setting_rv, "field 'settingRv'", RecyclerView.class);
    // settingView and notSupportView are bound as plain View, so any view type placed under these
    // ids works.
    target.settingView = Utils.findRequiredView(source, R.id.setting_view, "field 'settingView'");
    target.notSupportView = Utils.findRequiredView(source, R.id.not_support_view, "field 'notSupportView'");
    // No field is assigned; the description names only the method, for the error thrown if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.reset_btn, "method 'onViewClicked'");
    resetBtnView = view;
    // All three buttons share onViewClicked, which must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onViewClicked'");
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_default, "method 'onViewClicked'");
    btnDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KLineSetDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationRv = null;
    target.settingRv = null;
    target.settingView = null;
    target.notSupportView = null;

    // The buttons are reachable only through these kept references, so the listeners are cleared
    // here.
    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    btnDefaultView.setOnClickListener(null);
    btnDefaultView = null;
  }
}
