/*
 * Holds final references to eight views of the activity_search_more layout, including a search
 * field, back and delete icons, a cancel label and a refresh layout wrapping a RecyclerView, plus
 * static factories that inflate the layout or attach to an existing view. It has no bindable
 * variable. Overloads without a component pass DataBindingUtil's default component to Object-typed
 * variants, which hand R.layout.activity_search_more to ViewDataBinding.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchMoreBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ConstraintLayout userLayout;

  /**
   * Order matters: ivBack and ivEditDelete are both ImageViews and tvCancel and tvType both
   * TextViews, so a swap would compile yet bind the wrong view.
   */
  protected ActivitySearchMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, ImageView ivEditDelete, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvCancel, TextView tvType,
      ConstraintLayout userLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivEditDelete = ivEditDelete;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
    this.tvType = tvType;
    this.userLayout = userLayout;
  }

  @NonNull
  public static ActivitySearchMoreBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivitySearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivitySearchMoreBinding>inflateInternal(inflater, R.layout.activity_search_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached layout with no parent layout parameters.
    return ViewDataBinding.<ActivitySearchMoreBinding>inflateInternal(inflater, R.layout.activity_search_more, null, false, component);
  }

  @NonNull
  public static ActivitySearchMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_search_more.
    return (ActivitySearchMoreBinding)bind(component, view, R.layout.activity_search_more);
  }
}
