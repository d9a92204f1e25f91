/*
 * Provides typed access to the four views of the dialog_first_open_trade layout: a confirm Button,
 * a close ImageView, and the tvContent and tvTradeOrders text views. Creation always goes through
 * the static methods. The non-deprecated overloads pick up DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones, which call inflateInternal or bind with
 * R.layout.dialog_first_open_trade. DialogFirstOpenTradeBindingImpl passes the views into the
 * protected constructor in declared order.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class DialogFirstOpenTradeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTradeOrders;

  /**
   * Assigns each final field once; the order of the view arguments must match the slot order
   * DialogFirstOpenTradeBindingImpl passes in.
   */
  protected DialogFirstOpenTradeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, ImageView ivDialogClose, TextView tvContent, TextView tvTradeOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivDialogClose = ivDialogClose;
    this.tvContent = tvContent;
    this.tvTradeOrders = tvTradeOrders;
  }

  @NonNull
  public static DialogFirstOpenTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstOpenTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the supplied component and returns it typed as this binding.
    return ViewDataBinding.<DialogFirstOpenTradeBinding>inflateInternal(inflater, R.layout.dialog_first_open_trade, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFirstOpenTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstOpenTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach flag leave the root unparented and without parent layout
    // parameters.
    return ViewDataBinding.<DialogFirstOpenTradeBinding>inflateInternal(inflater, R.layout.dialog_first_open_trade, null, false, component);
  }

  public static DialogFirstOpenTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstOpenTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from dialog_first_open_trade; the result is cast to this type.
    return (DialogFirstOpenTradeBinding)bind(component, view, R.layout.dialog_first_open_trade);
  }
}
