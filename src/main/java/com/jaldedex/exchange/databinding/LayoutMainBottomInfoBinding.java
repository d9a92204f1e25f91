/*
 * Declares the typed views of the main bottom info layout (a button, a ConstraintLayout, a close
 * image and two text views) and the static ways to obtain a binding. Inflate overloads without a
 * component use DataBindingUtil.getDefaultComponent() and route to inflateInternal with
 * R.layout.layout_main_bottom_info. Bind overloads attach to a view that already holds that
 * layout. Subclasses supply the views through the protected constructor.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class LayoutMainBottomInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGo;

  @NonNull
  public final ConstraintLayout clMainGuideInfo;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in the order the subclass casts them; clMainGuideInfo comes second even
   * though it fills slot 0 of the bindings array.
   */
  protected LayoutMainBottomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnGo, ConstraintLayout clMainGuideInfo, ImageView imgClose, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.clMainGuideInfo = clMainGuideInfo;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutMainBottomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the new view is added to root. With false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainBottomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainBottomInfoBinding>inflateInternal(inflater, R.layout.layout_main_bottom_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainBottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainBottomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainBottomInfoBinding>inflateInternal(inflater, R.layout.layout_main_bottom_info, null, false, component);
  }

  public static LayoutMainBottomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainBottomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on view if there is one, otherwise one built over it.
    return (LayoutMainBottomInfoBinding)bind(component, view, R.layout.layout_main_bottom_info);
  }
}
