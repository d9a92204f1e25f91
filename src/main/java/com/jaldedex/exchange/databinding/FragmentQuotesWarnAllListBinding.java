/*
 * Base class for the fragment_quotes_warn_all_list layout binding. It holds its two views, a
 * RecyclerView inside a SmartRefreshLayout, as public final fields. Every static inflate and bind
 * overload comes down to a ViewDataBinding call with this layout id, which builds the matching
 * generated subclass.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentQuotesWarnAllListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Called only by the generated subclass, which passes the views it found. _localFieldCount is
     * the number of observable fields that subclass tracks.
     */
    protected FragmentQuotesWarnAllListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Uses the app's default binding component; root is used for layout params and is attached to
     * only when attachToRoot is true.
     */
    @NonNull
    public static FragmentQuotesWarnAllListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the overload above, but takes an explicit binding component. Marked deprecated.
     */
    @NonNull
    @Deprecated
    public static FragmentQuotesWarnAllListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuotesWarnAllListBinding>inflateInternal(inflater, R.layout.fragment_quotes_warn_all_list, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned root view is detached and has no parent layout
     * params.
     */
    @NonNull
    public static FragmentQuotesWarnAllListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuotesWarnAllListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuotesWarnAllListBinding>inflateInternal(inflater, R.layout.fragment_quotes_warn_all_list, null, false, component);
    }
    /**
     * Wraps a view that is already inflated from fragment_quotes_warn_all_list instead of
     * inflating a new one.
     */
    public static FragmentQuotesWarnAllListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the binder which generated class to build for the view, and the result
     * is cast to this type.
     */
    @Deprecated
    public static FragmentQuotesWarnAllListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQuotesWarnAllListBinding)bind(component, view, R.layout.fragment_quotes_warn_all_list);
    }
}
