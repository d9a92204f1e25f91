/*
 * Holds the thirteen typed view handles of the dialog_first_profit layout, including a confirm
 * Button, a cbRemind CheckBox, three ImageViews and several text views. It also provides the
 * static inflate and bind methods that produce them. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads. Those call
 * inflateInternal or bind with R.layout.dialog_first_profit. DialogFirstProfitBindingImpl calls
 * the protected constructor with the views in slot order.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class DialogFirstProfitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView btnOpenLive;

  @NonNull
  public final CheckBox cbRemind;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView detailLiveTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNoRemind;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvSymbolCount;

  /**
   * Thirteen views arrive in a fixed order matching slots 1 to 13 of DialogFirstProfitBindingImpl.
   * Many neighbours share a type (for example, detailLiveTv and detailTv are both TextViews), so a
   * reordering would compile yet bind the wrong views.
   */
  protected DialogFirstProfitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgIv, Button btnConfirm, TextView btnOpenLive, CheckBox cbRemind, ImageView closeIv, TextView detailLiveTv, TextView detailTv, ImageView ivDialogClose, TextView tvContent, TextView tvHint, TextView tvNoRemind, TextView tvProfit, TextView tvSymbolCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.btnConfirm = btnConfirm;
    this.btnOpenLive = btnOpenLive;
    this.cbRemind = cbRemind;
    this.closeIv = closeIv;
    this.detailLiveTv = detailLiveTv;
    this.detailTv = detailTv;
    this.ivDialogClose = ivDialogClose;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvNoRemind = tvNoRemind;
    this.tvProfit = tvProfit;
    this.tvSymbolCount = tvSymbolCount;
  }

  @NonNull
  public static DialogFirstProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true, the inflated tree becomes a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_first_profit through inflateInternal and returns it as
    // DialogFirstProfitBinding.
    return ViewDataBinding.<DialogFirstProfitBinding>inflateInternal(inflater, R.layout.dialog_first_profit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFirstProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<DialogFirstProfitBinding>inflateInternal(inflater, R.layout.dialog_first_profit, null, false, component);
  }

  public static DialogFirstProfitBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be a dialog_first_profit root; the returned binding is cast to this class.
    return (DialogFirstProfitBinding)bind(component, view, R.layout.dialog_first_profit);
  }
}
