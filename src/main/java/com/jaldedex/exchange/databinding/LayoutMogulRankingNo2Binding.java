/*
 * Mirrors the No1 ranking binding for R.layout.layout_mogul_ranking_no2: typed final fields for a
 * ConstraintLayout, an image and two text views, plus static inflate and bind entry points. Each
 * short overload adds DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload
 * that passes the layout id to ViewDataBinding, which picks the concrete binding class. Fields are
 * assigned once in the protected constructor and never change.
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

public abstract class LayoutMogulRankingNo2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRankingNo2Info;

  @NonNull
  public final ImageView icMogulNo2;

  @NonNull
  public final TextView tvMogulRankingNo2Name;

  @NonNull
  public final TextView tvMogulRankingNo2Profit;

  /**
   * Only subclasses call this, and each view argument must already be cast to its field's type.
   */
  protected LayoutMogulRankingNo2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRankingNo2Info, ImageView icMogulNo2, TextView tvMogulRankingNo2Name, TextView tvMogulRankingNo2Profit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRankingNo2Info = clRankingNo2Info;
    this.icMogulNo2 = icMogulNo2;
    this.tvMogulRankingNo2Name = tvMogulRankingNo2Name;
    this.tvMogulRankingNo2Profit = tvMogulRankingNo2Profit;
  }

  @NonNull
  public static LayoutMogulRankingNo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMogulRankingNo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMogulRankingNo2Binding>inflateInternal(inflater, R.layout.layout_mogul_ranking_no2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMogulRankingNo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMogulRankingNo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller places the returned root.
    return ViewDataBinding.<LayoutMogulRankingNo2Binding>inflateInternal(inflater, R.layout.layout_mogul_ranking_no2, null, false, component);
  }

  public static LayoutMogulRankingNo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMogulRankingNo2Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns any binding already on view, or one built over it.
    return (LayoutMogulRankingNo2Binding)bind(component, view, R.layout.layout_mogul_ranking_no2);
  }
}
