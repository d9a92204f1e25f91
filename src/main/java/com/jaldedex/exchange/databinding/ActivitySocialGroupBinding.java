/*
 * Holds typed references to the four views with IDs in the activity_social_group layout, and
 * offers static ways to get them: inflate builds a new view tree from that layout, and bind wraps
 * a tree that already exists. Both paths end in a ViewDataBinding helper keyed by
 * R.layout.activity_social_group. That helper builds the concrete subclass, which fills the final
 * fields through the protected constructor. The overloads without a component argument forward
 * DataBindingUtil's default component.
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

public abstract class ActivitySocialGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView ivSocialBg;

  @NonNull
  public final RecyclerView rvPlatform;

  @NonNull
  public final TextView tvJoinTitle;

  /**
   * Reached only from a subclass constructor, since the class is abstract. Each view is stored
   * once in a final field, so the binding keeps pointing at the views of the tree it was built
   * for.
   */
  protected ActivitySocialGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView ivSocialBg, RecyclerView rvPlatform, TextView tvJoinTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.ivSocialBg = ivSocialBg;
    this.rvPlatform = rvPlatform;
    this.tvJoinTitle = tvJoinTitle;
  }

  @NonNull
  public static ActivitySocialGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialGroupBinding>inflateInternal(inflater, R.layout.activity_social_group, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the new root comes back detached and the
   * caller has to place it, for example as the activity's content view.
   */
  @NonNull
  public static ActivitySocialGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialGroupBinding>inflateInternal(inflater, R.layout.activity_social_group, null, false, component);
  }

  /**
   * Expects the root view of an activity_social_group tree that is already inflated. It creates no
   * views of its own.
   */
  public static ActivitySocialGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySocialGroupBinding)bind(component, view, R.layout.activity_social_group);
  }
}
