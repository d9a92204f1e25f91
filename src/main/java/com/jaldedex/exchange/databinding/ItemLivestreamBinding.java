/*
 * Declares the typed face of a live-stream item binding. It has public references to an ImageView
 * and five TextViews, plus four bindable values: a LiveStreamBean, a LiveStreamPresenter, a
 * position and a type. The setters are abstract and implemented in the subclass. The getters here
 * just return the last value stored in the protected fields, which stay null or 0 until set. The
 * static inflate and bind methods create or attach the binding for R.layout.item_livestream, using
 * DataBindingUtil's default component when none is given.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.ui.home.presenter.LiveStreamPresenter;

public abstract class ItemLivestreamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvLiveSubscribe;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvLiveViews;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected LiveStreamBean mItemBean;

  @Bindable
  protected LiveStreamPresenter mMPresenter;

  @Bindable
  protected int mPosition;

  @Bindable
  protected int mType;

  /**
   * The six views are stored in the order given; the implementing class must pass them in this
   * order.
   */
  protected ItemLivestreamBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPreview, TextView tvLiveSubscribe, TextView tvLiveTitle, TextView tvLiveViews, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.tvLiveSubscribe = tvLiveSubscribe;
    this.tvLiveTitle = tvLiveTitle;
    this.tvLiveViews = tvLiveViews;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so the implementation can mark the change for rebinding as well as store the value;
   * the getter below only reads the field.
   */
  public abstract void setItemBean(@Nullable LiveStreamBean itemBean);

  @Nullable
  public LiveStreamBean getItemBean() {
    return mItemBean;
  }

  public abstract void setMPresenter(@Nullable LiveStreamPresenter mPresenter);

  @Nullable
  public LiveStreamPresenter getMPresenter() {
    return mMPresenter;
  }

  public abstract void setPosition(int position);

  /**
   * Returns the stored value only; an int field reads 0 before setPosition is first called.
   */
  public int getPosition() {
    return mPosition;
  }

  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  @NonNull
  public static ItemLivestreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivestreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLivestreamBinding>inflateInternal(inflater, R.layout.item_livestream, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivestreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ItemLivestreamBinding>inflateInternal(inflater, R.layout.item_livestream, null, false, component);
  }

  public static ItemLivestreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivestreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding type to build for view, and the cast assumes that
    // type is ItemLivestreamBinding.
    return (ItemLivestreamBinding)bind(component, view, R.layout.item_livestream);
  }
}
