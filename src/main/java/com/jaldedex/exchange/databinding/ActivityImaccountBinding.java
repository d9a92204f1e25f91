/*
 * Exposes four views of the activity_imaccount layout as typed final fields: a back button, a
 * list, its refresh container and a title. It declares no data variables. The inflate overloads
 * create the binding by inflating that layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view already inflated from it. Both routes pass the found views into the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityImaccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Only stores the four views; _localFieldCount goes to the base class as the number of observed
   * fields it tracks.
   */
  protected ActivityImaccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityImaccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImaccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here. The layout resource is fixed, and it is attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityImaccountBinding>inflateInternal(inflater, R.layout.activity_imaccount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImaccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so no parent layout params are applied and the caller must add the
    // returned root to a hierarchy.
    return ViewDataBinding.<ActivityImaccountBinding>inflateInternal(inflater, R.layout.activity_imaccount, null, false, component);
  }

  public static ActivityImaccountBinding bind(@NonNull View view) {
    // Uses the default component; view should be the root of an activity_imaccount layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImaccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast; the layout id tells the
    // lookup which layout the view belongs to.
    return (ActivityImaccountBinding)bind(component, view, R.layout.activity_imaccount);
  }
}
