/*
 * Declares the typed view handles for a four-view ranking layout and the static entry points that
 * create or attach a binding for it. Every inflate and bind overload without a component argument
 * delegates to its sibling with DataBindingUtil.getDefaultComponent(). Those siblings pass
 * R.layout.layout_mogul_ranking_no3 to ViewDataBinding, which builds the concrete subclass. That
 * subclass fills the four final fields through the protected constructor.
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

public abstract class LayoutMogulRankingNo3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRankingNo3Info;

  @NonNull
  public final ImageView icMogulNo3;

  @NonNull
  public final TextView tvMogulRankingNo3Name;

  @NonNull
  public final TextView tvMogulRankingNo3Profit;

  /**
   * Stores the views exactly as passed; the subclass has to supply them in this parameter order,
   * and all four are declared non-null.
   */
  protected LayoutMogulRankingNo3Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRankingNo3Info, ImageView icMogulNo3, TextView tvMogulRankingNo3Name, TextView tvMogulRankingNo3Profit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRankingNo3Info = clRankingNo3Info;
    this.icMogulNo3 = icMogulNo3;
    this.tvMogulRankingNo3Name = tvMogulRankingNo3Name;
    this.tvMogulRankingNo3Profit = tvMogulRankingNo3Profit;
  }

  @NonNull
  public static LayoutMogulRankingNo3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMogulRankingNo3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. When a parent is given, its layout parameters are applied to the inflated
    // root, but the view is added to it only if attachToRoot is true.
    return ViewDataBinding.<LayoutMogulRankingNo3Binding>inflateInternal(inflater, R.layout.layout_mogul_ranking_no3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMogulRankingNo3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMogulRankingNo3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy and supplies its layout parameters.
    return ViewDataBinding.<LayoutMogulRankingNo3Binding>inflateInternal(inflater, R.layout.layout_mogul_ranking_no3, null, false, component);
  }

  public static LayoutMogulRankingNo3Binding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMogulRankingNo3Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from the layout_mogul_ranking_no3
    // resource named here.
    return (LayoutMogulRankingNo3Binding)bind(component, view, R.layout.layout_mogul_ranking_no3);
  }
}
