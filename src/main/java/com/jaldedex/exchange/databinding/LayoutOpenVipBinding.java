/*
 * Declares public handles to six views of the layout_open_vip layout and the static factories that
 * inflate or attach a binding for it. Each factory without a component argument forwards to its
 * overload with DataBindingUtil.getDefaultComponent(). The component-taking overloads hand
 * R.layout.layout_open_vip to ViewDataBinding, which creates the concrete binding. That binding's
 * constructor passes the views into the protected constructor below.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class LayoutOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCurrentDiff;

  @NonNull
  public final TextView tvVipDiff;

  @NonNull
  public final TextView tvVipDiffValue;

  @NonNull
  public final TextView tvVipOpen;

  /**
   * Parameters follow name order, not layout order, so a subclass must pass the close icon first
   * and the root ConstraintLayout second. Every view is declared non-null.
   */
  protected LayoutOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ConstraintLayout rootView, TextView tvCurrentDiff, TextView tvVipDiff, TextView tvVipDiffValue, TextView tvVipOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rootView = rootView;
    this.tvCurrentDiff = tvCurrentDiff;
    this.tvVipDiff = tvVipDiff;
    this.tvVipDiffValue = tvVipDiffValue;
    this.tvVipOpen = tvVipOpen;
  }

  @NonNull
  public static LayoutOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<LayoutOpenVipBinding>inflateInternal(inflater, R.layout.layout_open_vip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutOpenVipBinding>inflateInternal(inflater, R.layout.layout_open_vip, null, false, component);
  }

  public static LayoutOpenVipBinding bind(@NonNull View view) {
    // Binds an existing view from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from layout_open_vip, the resource named here.
    return (LayoutOpenVipBinding)bind(component, view, R.layout.layout_open_vip);
  }
}
