/*
 * Holds typed references to the views of the message search screen and the static factories that
 * create them. They either inflate R.layout.activity_message_search or wrap a view already
 * inflated from it. Each inflate and bind overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated component overload, and only
 * those overloads call into ViewDataBinding. Every field is final and set once in the constructor,
 * so a subclass must supply all views at construction. The screen groups a search bar with record,
 * contact, group and history sections, each made of a container, a title text and a RecyclerView.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;

/**
 * Abstract, so a subclass finds the inflated views and passes them up through the protected
 * constructor.
 */
public abstract class ActivityMessageSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEditDelete;

  @NonNull
  public final ConstraintLayout recordLayout;

  @NonNull
  public final RecyclerView recordRecyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final RecyclerView userRecyclerView;

  /**
   * _localFieldCount goes straight to ViewDataBinding and counts the observable fields the binding
   * tracks. The view arguments are stored unchanged, in the order the fields are declared.
   */
  protected ActivityMessageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout groupLayout, RecyclerView groupRecyclerView,
      LinearLayout historyLayout, RecyclerView historyRecyclerView, ImageView ivBack,
      ImageView ivDelete, ImageView ivEditDelete, ConstraintLayout recordLayout,
      RecyclerView recordRecyclerView, TextView tvCancel, TextView tvContact, TextView tvGroup,
      TextView tvHistory, TextView tvRecord, LinearLayout userLayout,
      RecyclerView userRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.groupLayout = groupLayout;
    this.groupRecyclerView = groupRecyclerView;
    this.historyLayout = historyLayout;
    this.historyRecyclerView = historyRecyclerView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEditDelete = ivEditDelete;
    this.recordLayout = recordLayout;
    this.recordRecyclerView = recordRecyclerView;
    this.tvCancel = tvCancel;
    this.tvContact = tvContact;
    this.tvGroup = tvGroup;
    this.tvHistory = tvHistory;
    this.tvRecord = tvRecord;
    this.userLayout = userLayout;
    this.userRecyclerView = userRecyclerView;
  }

  @NonNull
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The layout is inflated detached, with a null parent and attachToRoot false. The caller must
    // add the returned root to a container itself.
    return ViewDataBinding.<ActivityMessageSearchBinding>inflateInternal(inflater, R.layout.activity_message_search, null, false, component);
  }

  @NonNull
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent when the layout's root parameters must be resolved against it. A true
    // attachToRoot also adds the view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // With a non-null root, LayoutInflater builds the root element's layout parameters from that
    // parent even when attachToRoot is false.
    return ViewDataBinding.<ActivityMessageSearchBinding>inflateInternal(inflater, R.layout.activity_message_search, root, attachToRoot, component);
  }

  public static ActivityMessageSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageSearchBinding bind(@NonNull View view, Object component) {
    // The layout id passed here tells the library which binding class to build for the given view.
    return (ActivityMessageSearchBinding)bind(component, view, R.layout.activity_message_search);
  }
}
