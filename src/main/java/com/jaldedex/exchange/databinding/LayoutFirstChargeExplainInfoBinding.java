/*
 * Collects typed references to one image view and seven text views from
 * layout_first_charge_explain_info, exposed as public final fields set once in the constructor.
 * Callers obtain an instance by inflating the layout with an inflate overload, or by passing an
 * already inflated view tree to bind. Every overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and delegates. The actual work is done by inflateInternal
 * and ViewDataBinding.bind with R.layout.layout_first_charge_explain_info.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class LayoutFirstChargeExplainInfoBinding extends ViewDataBinding {
  /**
   * The only field typed ImageView; all the others are TextViews.
   */
  @NonNull
  public final ImageView imgAaa;

  @NonNull
  public final TextView tvFirstChargeHint;

  @NonNull
  public final TextView tvFirstChargeHint2;

  @NonNull
  public final TextView tvFirstChargeHint3;

  @NonNull
  public final TextView tvFirstChargeHint4;

  @NonNull
  public final TextView tvFirstChargeHint5;

  @NonNull
  public final TextView tvFirstChargeHint6;

  @NonNull
  public final TextView tvFirstChargeHint7;

  /**
   * Parameter order matches the fields, and the numbered hint views are easy to swap: passing
   * tvFirstChargeHint3 where tvFirstChargeHint2 is expected would compile and show text in the
   * wrong place.
   */
  protected LayoutFirstChargeExplainInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAaa, TextView tvFirstChargeHint,
      TextView tvFirstChargeHint2, TextView tvFirstChargeHint3, TextView tvFirstChargeHint4,
      TextView tvFirstChargeHint5, TextView tvFirstChargeHint6, TextView tvFirstChargeHint7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAaa = imgAaa;
    this.tvFirstChargeHint = tvFirstChargeHint;
    this.tvFirstChargeHint2 = tvFirstChargeHint2;
    this.tvFirstChargeHint3 = tvFirstChargeHint3;
    this.tvFirstChargeHint4 = tvFirstChargeHint4;
    this.tvFirstChargeHint5 = tvFirstChargeHint5;
    this.tvFirstChargeHint6 = tvFirstChargeHint6;
    this.tvFirstChargeHint7 = tvFirstChargeHint7;
  }

  @NonNull
  public static LayoutFirstChargeExplainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only provides layout parameters unless attachToRoot is true, in which case the tree is
   * also added to it.
   */
  @NonNull
  @Deprecated
  public static LayoutFirstChargeExplainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFirstChargeExplainInfoBinding>inflateInternal(inflater, R.layout.layout_first_charge_explain_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFirstChargeExplainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFirstChargeExplainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFirstChargeExplainInfoBinding>inflateInternal(inflater, R.layout.layout_first_charge_explain_info, null, false, component);
  }

  public static LayoutFirstChargeExplainInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing tree; the cast holds only if the library finds a binding for
   * layout_first_charge_explain_info on that view.
   */
  @Deprecated
  public static LayoutFirstChargeExplainInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFirstChargeExplainInfoBinding)bind(component, view, R.layout.layout_first_charge_explain_info);
  }
}
