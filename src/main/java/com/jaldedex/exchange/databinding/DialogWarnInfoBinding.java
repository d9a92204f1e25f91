/*
 * Gives typed access to the twelve views of the warn dialog layout, plus one bindable
 * DialogWarnBean. Callers get an instance through inflate or bind and then supply the bean through
 * setItemBean. That setter is abstract, so the concrete subclass decides which views show the
 * bean's values. getItemBean hands back whatever was stored last, and it is null until a bean is
 * set.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.quotes.DialogWarnBean;

/**
 * Abstract because setItemBean has no body here; instances come only from the inflate and bind
 * factories.
 */
public abstract class DialogWarnInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvAskHint;

  @NonNull
  public final TextView tvAskSign;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvBidHint;

  @NonNull
  public final TextView tvBidSign;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final TextView tvWarnTime;

  @Bindable
  protected DialogWarnBean mItemBean;

  /**
   * Stores the views in the order given; the bean is not a constructor argument and starts out
   * null.
   */
  protected DialogWarnInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView tvAsk, TextView tvAskHint, TextView tvAskSign, TextView tvBid,
      TextView tvBidHint, TextView tvBidSign, TextView tvClose, TextView tvGo, TextView tvTitle,
      TextView tvWarn, TextView tvWarnTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvAsk = tvAsk;
    this.tvAskHint = tvAskHint;
    this.tvAskSign = tvAskSign;
    this.tvBid = tvBid;
    this.tvBidHint = tvBidHint;
    this.tvBidSign = tvBidSign;
    this.tvClose = tvClose;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
    this.tvWarnTime = tvWarnTime;
  }

  /**
   * getItemBean returns mItemBean, so implementations store the bean there; null is accepted.
   */
  public abstract void setItemBean(@Nullable DialogWarnBean ItemBean);

  @Nullable
  public DialogWarnBean getItemBean() {
    // Returns the stored reference itself, which is null before any bean is set.
    return mItemBean;
  }

  /**
   * root and attachToRoot follow LayoutInflater: true adds the views to root, false only borrows
   * root's layout parameters.
   */
  @NonNull
  public static DialogWarnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWarnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWarnInfoBinding>inflateInternal(inflater, R.layout.dialog_warn_info, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is detached.
   */
  @NonNull
  public static DialogWarnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWarnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWarnInfoBinding>inflateInternal(inflater, R.layout.dialog_warn_info, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static DialogWarnInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogWarnInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's loosely typed result is cast back to this class.
    return (DialogWarnInfoBinding)bind(component, view, R.layout.dialog_warn_info);
  }
}
