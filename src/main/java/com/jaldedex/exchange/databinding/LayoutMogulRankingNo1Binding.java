/*
 * Holds typed references to the views of the mogul ranking No1 layout (a ConstraintLayout, an
 * image and two text views). It offers static factories to inflate
 * R.layout.layout_mogul_ranking_no1 or to attach to a view already inflated from it. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * component-taking versions, which call into ViewDataBinding. Views are fixed at construction and
 * never reassigned.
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

public abstract class LayoutMogulRankingNo1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRankingNo1Info;

  @NonNull
  public final ImageView icMogulNo1;

  @NonNull
  public final TextView tvMogulRankingNo1Name;

  @NonNull
  public final TextView tvMogulRankingNo1Profit;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observer table from it;
   * LayoutMogulRankingNo1BindingImpl passes 0.
   */
  protected LayoutMogulRankingNo1Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRankingNo1Info, ImageView icMogulNo1, TextView tvMogulRankingNo1Name, TextView tvMogulRankingNo1Profit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRankingNo1Info = clRankingNo1Info;
    this.icMogulNo1 = icMogulNo1;
    this.tvMogulRankingNo1Name = tvMogulRankingNo1Name;
    this.tvMogulRankingNo1Profit = tvMogulRankingNo1Profit;
  }

  @NonNull
  public static LayoutMogulRankingNo1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMogulRankingNo1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<LayoutMogulRankingNo1Binding>inflateInternal(inflater, R.layout.layout_mogul_ranking_no1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMogulRankingNo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMogulRankingNo1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a view group itself.
    return ViewDataBinding.<LayoutMogulRankingNo1Binding>inflateInternal(inflater, R.layout.layout_mogul_ranking_no1, null, false, component);
  }

  public static LayoutMogulRankingNo1Binding bind(@NonNull View view) {
    // Looks up or creates the binding for a view expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMogulRankingNo1Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMogulRankingNo1Binding)bind(component, view, R.layout.layout_mogul_ranking_no1);
  }
}
