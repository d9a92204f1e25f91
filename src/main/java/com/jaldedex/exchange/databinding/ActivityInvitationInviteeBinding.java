/*
 * Holds direct references to the eleven views of the invitation-invitee screen and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in the androidx ViewDataBinding helpers with R.layout.activity_invitation_invitee,
 * so each path yields a binding for that one layout. Callers get an instance only through these
 * factories, because the constructor is protected and the class is abstract.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;

public abstract class ActivityInvitationInviteeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBind;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final RelativeLayout layoutBind;

  @NonNull
  public final LinearLayout layoutCouponGroup;

  @NonNull
  public final RelativeLayout layoutUnbind;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final AppCompatTextView tvBindTip;

  @NonNull
  public final TextView tvInviterCash;

  @NonNull
  public final TextView tvInviterCount;

  @NonNull
  public final TextView tvInviterDay;

  @NonNull
  public final TextView tvInviterName;

  /**
   * Subclasses pass views already located in the inflated hierarchy. The fields are final, so the
   * view references cannot be swapped after construction. _localFieldCount goes to
   * ViewDataBinding, which sizes its per-field observer tracking from it.
   */
  protected ActivityInvitationInviteeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBind, EditText etCode, RelativeLayout layoutBind, LinearLayout layoutCouponGroup,
      RelativeLayout layoutUnbind, RecyclerView rvCoupon, AppCompatTextView tvBindTip,
      TextView tvInviterCash, TextView tvInviterCount, TextView tvInviterDay,
      TextView tvInviterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.etCode = etCode;
    this.layoutBind = layoutBind;
    this.layoutCouponGroup = layoutCouponGroup;
    this.layoutUnbind = layoutUnbind;
    this.rvCoupon = rvCoupon;
    this.tvBindTip = tvBindTip;
    this.tvInviterCash = tvInviterCash;
    this.tvInviterCount = tvInviterCount;
    this.tvInviterDay = tvInviterDay;
    this.tvInviterName = tvInviterName;
  }

  /**
   * Uses whatever DataBindingUtil.getDefaultComponent returns, which is null unless a default
   * component was registered, then delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityInvitationInviteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationInviteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root. With attachToRoot true, the hierarchy
    // is also added to root.
    return ViewDataBinding.<ActivityInvitationInviteeBinding>inflateInternal(inflater, R.layout.activity_invitation_invitee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationInviteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationInviteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is detached and gets no
    // parent-derived layout params.
    return ViewDataBinding.<ActivityInvitationInviteeBinding>inflateInternal(inflater, R.layout.activity_invitation_invitee, null, false, component);
  }

  public static ActivityInvitationInviteeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationInviteeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_invitation_invitee inflation. The binding is created
    // for this layout id and then cast to this type.
    return (ActivityInvitationInviteeBinding)bind(component, view, R.layout.activity_invitation_invitee);
  }
}
