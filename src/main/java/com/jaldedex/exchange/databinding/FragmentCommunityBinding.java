/*
 * Gives typed access to a community screen's title area, message icon, background image, tab
 * strip, title text and ViewPager, and offers factories that inflate fragment_community or bind a
 * view inflated from it. The binding has no variables, so callers use it only to reach these
 * views. The overloads without a component supply DataBindingUtil's default component and forward
 * to the overloads that take one.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaldedex.exchange.R;

/**
 * The six view fields are set once by the constructor and are final.
 */
public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommunityTitleInfo;

  @NonNull
  public final ImageView imgCommunityMessage;

  @NonNull
  public final ImageView ivCommunityLiveBg;

  /**
   * Its tabs are not set up here, so callers configure the TabLayout themselves.
   */
  @NonNull
  public final TabLayout tabsCommunity;

  @NonNull
  public final TextView tvCommunityTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass must pass the views in this parameter order, and _localFieldCount gives the number
   * of observable slots the base tracks.
   */
  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCommunityTitleInfo, ImageView imgCommunityMessage, ImageView ivCommunityLiveBg, TabLayout tabsCommunity, TextView tvCommunityTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommunityTitleInfo = clCommunityTitleInfo;
    this.imgCommunityMessage = imgCommunityMessage;
    this.ivCommunityLiveBg = ivCommunityLiveBg;
    this.tabsCommunity = tabsCommunity;
    this.tvCommunityTitle = tvCommunityTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component to the caller's arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is placed inside root.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a view the caller must attach itself.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_community for the cast to this type to hold.
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
