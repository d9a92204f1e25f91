/*
 * Declares the binding contract for the item_id_type layout. It centres on one bindable
 * IDTypeBean. A subclass implements setItem to store the bean and schedule a rebind, and getItem
 * returns whatever was last stored. The static inflate and bind overloads add the default
 * component when none is given, then delegate to inflateInternal or bind with
 * R.layout.item_id_type.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.my.IDTypeBean;

public abstract class ItemIdTypeBinding extends ViewDataBinding {
  @Bindable
  protected IDTypeBean mItem;

  protected ItemIdTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store Item in mItem and mark the binding dirty, otherwise the view keeps
   * its old text.
   */
  public abstract void setItem(@Nullable IDTypeBean Item);

  @Nullable
  public IDTypeBean getItem() {
    // Stays null until setItem is called, and again after setItem(null).
    return mItem;
  }

  @NonNull
  public static ItemIdTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIdTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIdTypeBinding>inflateInternal(inflater, R.layout.item_id_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIdTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIdTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIdTypeBinding>inflateInternal(inflater, R.layout.item_id_type, null, false, component);
  }

  @NonNull
  public static ItemIdTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIdTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_id_type.
    return (ItemIdTypeBinding)bind(component, view, R.layout.item_id_type);
  }
}
