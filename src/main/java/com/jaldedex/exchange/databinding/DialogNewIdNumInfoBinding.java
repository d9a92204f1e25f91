/*
 * Declares the two typed view handles of the dialog_new_id_num_info layout, a btnOk Button and an
 * rvList RecyclerView, and the static methods that create them. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.dialog_new_id_num_info. DialogNewIdNumInfoBindingImpl
 * supplies the two views to the protected constructor.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;

public abstract class DialogNewIdNumInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Order matters: btnOk is slot 1 and rvList is slot 2 in DialogNewIdNumInfoBindingImpl.
   */
  protected DialogNewIdNumInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnOk, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.rvList = rvList;
  }

  @NonNull
  public static DialogNewIdNumInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewIdNumInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_new_id_num_info with the given component and types the result as
    // this binding.
    return ViewDataBinding.<DialogNewIdNumInfoBinding>inflateInternal(inflater, R.layout.dialog_new_id_num_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewIdNumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewIdNumInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is unattached and has no parent layout parameters.
    return ViewDataBinding.<DialogNewIdNumInfoBinding>inflateInternal(inflater, R.layout.dialog_new_id_num_info, null, false, component);
  }

  public static DialogNewIdNumInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewIdNumInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be a dialog_new_id_num_info root; the result is cast to this type.
    return (DialogNewIdNumInfoBinding)bind(component, view, R.layout.dialog_new_id_num_info);
  }
}
