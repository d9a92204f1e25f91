/*
 * Declares the live-stream detail screen's view references plus two bindable inputs: a visibility
 * switch and the stream data bean. The setters for those inputs are abstract, so a subclass does
 * the view updates, while the getters return the last stored value. Static factories either
 * inflate R.layout.activity_live_stream_detail or bind an existing view of it. The data binding
 * library's layout mapping decides which concrete type is produced.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baselibrary.viewpager.MyViewPager;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.google.android.material.tabs.TabLayout;
import com.google.exoplayer.MyStyledPlayerView;

public abstract class ActivityLiveStreamDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLiveShare;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final MyStyledPlayerView myStyledPlayerView;

  @NonNull
  public final LinearLayout rlTabInfo;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvLiveComment;

  @NonNull
  public final TextView tvLiveSubscribe;

  /**
   * tvLiveSupport is a CheckBox despite its tv prefix, so it carries both a checked state and a
   * text label.
   */
  @NonNull
  public final CheckBox tvLiveSupport;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvLiveTitle2;

  @NonNull
  public final TextView tvLiveViews;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * A nullable Boolean, so null is a possible state besides true and false. getIsShow returns it
   * exactly as stored.
   */
  @Bindable
  protected Boolean mIsShow;

  /**
   * Holds the bean last passed to setItemBean, and is null until one is set.
   */
  @Bindable
  protected LiveStreamBean mItemBean;

  protected ActivityLiveStreamDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTopTitle, ImageView ivAvatar, ImageView ivBack,
      ImageView ivLiveShare, ImageView ivPreview, MyStyledPlayerView myStyledPlayerView,
      LinearLayout rlTabInfo, TabLayout tabs, TextView tvAbout, TextView tvFinished,
      TextView tvLiveComment, TextView tvLiveSubscribe, CheckBox tvLiveSupport,
      TextView tvLiveTitle, TextView tvLiveTitle2, TextView tvLiveViews, TextView tvName,
      TextView tvTime, MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopTitle = clTopTitle;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivLiveShare = ivLiveShare;
    this.ivPreview = ivPreview;
    this.myStyledPlayerView = myStyledPlayerView;
    this.rlTabInfo = rlTabInfo;
    this.tabs = tabs;
    this.tvAbout = tvAbout;
    this.tvFinished = tvFinished;
    this.tvLiveComment = tvLiveComment;
    this.tvLiveSubscribe = tvLiveSubscribe;
    this.tvLiveSupport = tvLiveSupport;
    this.tvLiveTitle = tvLiveTitle;
    this.tvLiveTitle2 = tvLiveTitle2;
    this.tvLiveViews = tvLiveViews;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  /**
   * getIsShow reads mIsShow directly, so an implementation that does not store into that field
   * leaves the getter returning a stale value.
   */
  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  /**
   * Same contract as setIsShow: getItemBean returns only what the implementation wrote to
   * mItemBean.
   */
  public abstract void setItemBean(@Nullable LiveStreamBean itemBean);

  @Nullable
  public LiveStreamBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ActivityLiveStreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveStreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the layout's binding subclass as created by ViewDataBinding.inflateInternal. root
    // only lends layout params unless attachToRoot is true.
    return ViewDataBinding.<ActivityLiveStreamDetailBinding>inflateInternal(inflater, R.layout.activity_live_stream_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveStreamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveStreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveStreamDetailBinding>inflateInternal(inflater, R.layout.activity_live_stream_detail, null, false, component);
  }

  /**
   * view must be the root of an activity_live_stream_detail hierarchy. The component comes from
   * DataBindingUtil's default, which may be null.
   */
  public static ActivityLiveStreamDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveStreamDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLiveStreamDetailBinding)bind(component, view, R.layout.activity_live_stream_detail);
  }
}
