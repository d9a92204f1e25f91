/*
 * Exposes typed references to the RecyclerView and SmartRefreshLayout of the
 * fragment_live_chat_video_list layout. The static inflate and bind factories are the way to
 * obtain the concrete binding. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding with
 * R.layout.fragment_live_chat_video_list.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveChatVideoListBinding extends ViewDataBinding {

// views
@NonNull
public final RecyclerView recyclerView;

@NonNull
public final SmartRefreshLayout refreshLayout;


/**
 * A subclass passes both views in the declared order once it has found them. _localFieldCount is
 * the number of observable fields the base should track.
 */
protected FragmentLiveChatVideoListBinding(Object _bindingComponent, View _root,
     int _localFieldCount
    , RecyclerView recyclerView
    , SmartRefreshLayout refreshLayout
    ) {
  super(_bindingComponent, _root, _localFieldCount);
            this.recyclerView = recyclerView;
            this.refreshLayout = refreshLayout;
  }




  @NonNull
  public static FragmentLiveChatVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the component choice in one place by forwarding to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveChatVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root. With attachToRoot false the view is created but not added to root.
    return ViewDataBinding.<FragmentLiveChatVideoListBinding>inflateInternal(inflater, R.layout.fragment_live_chat_video_list, root, attachToRoot, component);
  }


  @NonNull
  public static FragmentLiveChatVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveChatVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view without a parent, leaving attachment to the caller.
    return ViewDataBinding.<FragmentLiveChatVideoListBinding>inflateInternal(inflater, R.layout.fragment_live_chat_video_list, null, false, component);
  }


  public static FragmentLiveChatVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveChatVideoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from fragment_live_chat_video_list, since the base looks up the
    // binding class by this layout id.
    return (FragmentLiveChatVideoListBinding)bind(component, view, R.layout.fragment_live_chat_video_list);
  }

}
