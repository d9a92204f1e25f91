/*
 * Declares typed handles for an invitation info layout (its ConstraintLayout and two text views)
 * plus static factories that either inflate the layout or attach to an already inflated view. Each
 * short overload fills in DataBindingUtil.getDefaultComponent() and calls the overload that takes
 * a component. That overload hands R.layout.layout_invitation_my_info to the library, which
 * resolves it to a concrete subclass such as LayoutInvitationMyInfoBindingImpl.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public abstract class LayoutInvitationMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInvitationMyInfo;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvInviteCountHint;

  /**
   * Called only by subclasses. _localFieldCount sizes the superclass's table of watched
   * observables, and the three views arrive already found.
   */
  protected LayoutInvitationMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clInvitationMyInfo, TextView tvInviteCount, TextView tvInviteCountHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInvitationMyInfo = clInvitationMyInfo;
    this.tvInviteCount = tvInviteCount;
    this.tvInviteCountHint = tvInviteCountHint;
  }

  @NonNull
  public static LayoutInvitationMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvitationMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInvitationMyInfoBinding>inflateInternal(inflater, R.layout.layout_invitation_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInvitationMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvitationMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a parent.
    return ViewDataBinding.<LayoutInvitationMyInfoBinding>inflateInternal(inflater, R.layout.layout_invitation_my_info, null, false, component);
  }

  /**
   * view should be the root of this layout; if a binding is already attached to it, that instance
   * is returned.
   */
  public static LayoutInvitationMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvitationMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInvitationMyInfoBinding)bind(component, view, R.layout.layout_invitation_my_info);
  }
}
