/*
 * Holds final references to eleven views of the activity_search_history_more layout, including the
 * search field, back and delete icons, and a refresh layout wrapping a RecyclerView, plus static
 * factories that inflate the layout or attach to an existing view. There is no bindable variable,
 * so the class only exposes views. Overloads without a component pass DataBindingUtil's default
 * component to Object-typed variants, which hand the layout id to ViewDataBinding; the subclass
 * returned there supplies the views through the protected constructor.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchHistoryMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout userLayout;

  /**
   * Order matters: ivBack, ivEditDelete and ivSearch are ImageViews and tvCancel, tvName and
   * tvType are TextViews, so a swapped argument compiles but binds the wrong view.
   */
  protected ActivitySearchHistoryMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout editLayout, EditText etSearch, ImageView ivBack,
      ImageView ivEditDelete, ImageView ivSearch, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvCancel, TextView tvName, TextView tvType,
      LinearLayout userLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLayout = editLayout;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivEditDelete = ivEditDelete;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvType = tvType;
    this.userLayout = userLayout;
  }

  @NonNull
  public static ActivitySearchHistoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchHistoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters, and
    // root may be null.
    return ViewDataBinding.<ActivitySearchHistoryMoreBinding>inflateInternal(inflater, R.layout.activity_search_history_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchHistoryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchHistoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached layout with no parent layout parameters.
    return ViewDataBinding.<ActivitySearchHistoryMoreBinding>inflateInternal(inflater, R.layout.activity_search_history_more, null, false, component);
  }

  @NonNull
  public static ActivitySearchHistoryMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchHistoryMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_search_history_more.
    return (ActivitySearchHistoryMoreBinding)bind(component, view, R.layout.activity_search_history_more);
  }
}
