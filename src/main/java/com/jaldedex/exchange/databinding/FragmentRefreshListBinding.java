/*
 * Base class for the fragment_refresh_list layout binding. It exposes a RecyclerView and a
 * SmartRefreshLayout as final fields set once by the generated subclass. The inflate and bind
 * overloads each pass R.layout.fragment_refresh_list to ViewDataBinding, which picks the matching
 * implementation.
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

public abstract class FragmentRefreshListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Only generated code calls this constructor. It passes the views already found in the
     * inflated tree and its count of observable fields.
     */
    protected FragmentRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Uses DataBindingUtil's default component; the view is added to root only when attachToRoot
     * is true.
     */
    public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component form of the overload above, marked deprecated.
     */
    @Deprecated
    public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_refresh_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attach, so the caller must add the returned root itself.
     */
    public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_refresh_list, null, false, component);
    }
    /**
     * Builds a binding for a view already inflated from fragment_refresh_list.
     */
    public static FragmentRefreshListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having come from fragment_refresh_list, since that layout id
     * selects the class that is built.
     */
    @Deprecated
    public static FragmentRefreshListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRefreshListBinding)bind(component, view, R.layout.fragment_refresh_list);
    }
}
