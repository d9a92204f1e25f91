/*
 * Holds final, typed references to sixteen views of the activity_logoff_valid_info layout, with no
 * bound variable, so it works purely as a view holder. The inflate overloads create the tree from
 * that layout, and the bind overloads wrap one that was already inflated. In both cases the data
 * binding library builds the concrete binding and passes the matched views to the constructor,
 * which stores them once.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class ActivityLogoffValidInfoBinding extends ViewDataBinding {
  /**
   * The declared types, not the name prefixes, decide what each field offers. btnIdType and
   * editRealName are TextViews, btnUploadFront is an ImageView, and clInput is a LinearLayout.
   */
  @NonNull
  public final TextView btnIdType;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final ImageView btnUploadFront;

  @NonNull
  public final Button btnVerifyCode;

  @NonNull
  public final LinearLayout clInput;

  @NonNull
  public final ConstraintLayout clUploadFrontInfo;

  /**
   * editIdNum and editVerifyCode are the only fields typed as EditText.
   */
  @NonNull
  public final EditText editIdNum;

  @NonNull
  public final TextView editRealName;

  @NonNull
  public final EditText editVerifyCode;

  @NonNull
  public final LinearLayout llBtnInfo;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRealNameTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadFront;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Parameters are stored in order, and many share a type, TextView above all. A subclass passing
   * them in another order would compile yet wire the wrong views.
   */
  protected ActivityLogoffValidInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnIdType, Button btnUpload, ImageView btnUploadFront,
      Button btnVerifyCode, LinearLayout clInput, ConstraintLayout clUploadFrontInfo,
      EditText editIdNum, TextView editRealName, EditText editVerifyCode,
      LinearLayout llBtnInfo, View rlTitle, TextView tvHint, TextView tvRealNameTips,
      TextView tvTitle, TextView tvUploadFront, TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIdType = btnIdType;
    this.btnUpload = btnUpload;
    this.btnUploadFront = btnUploadFront;
    this.btnVerifyCode = btnVerifyCode;
    this.clInput = clInput;
    this.clUploadFrontInfo = clUploadFrontInfo;
    this.editIdNum = editIdNum;
    this.editRealName = editRealName;
    this.editVerifyCode = editVerifyCode;
    this.llBtnInfo = llBtnInfo;
    this.rlTitle = rlTitle;
    this.tvHint = tvHint;
    this.tvRealNameTips = tvRealNameTips;
    this.tvTitle = tvTitle;
    this.tvUploadFront = tvUploadFront;
    this.tvVerifyCode = tvVerifyCode;
  }

  /**
   * If root is given, it supplies layout parameters and receives the tree when attachToRoot is
   * true; the default binding component is used.
   */
  @NonNull
  public static ActivityLogoffValidInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoffValidInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component passed here, rather than the default, is the one the new binding uses for its
    // binding adapters.
    return ViewDataBinding.<ActivityLogoffValidInfoBinding>inflateInternal(inflater, R.layout.activity_logoff_valid_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoffValidInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoffValidInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoffValidInfoBinding>inflateInternal(inflater, R.layout.activity_logoff_valid_info, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout. The library checks the view's layout
   * tag and throws if the tag is missing or names another layout.
   */
  public static ActivityLogoffValidInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoffValidInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base result, and the layout id guarantees the class.
    return (ActivityLogoffValidInfoBinding)bind(component, view, R.layout.activity_logoff_valid_info);
  }
}
