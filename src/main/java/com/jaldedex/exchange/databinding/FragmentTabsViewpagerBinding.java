/*
 * Base class for the fragment_tabs_viewpager layout binding. It holds the root LinearLayoutCompat,
 * a TabLayout, a MyViewPager and two plain Views named as lines, as final fields. The static
 * inflate and bind methods pass R.layout.fragment_tabs_viewpager to ViewDataBinding, so callers
 * never name the generated subclass. The inflate overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.baselibrary.viewpager.MyViewPager;
import com.jaldedex.exchange.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTabsViewpagerBinding extends ViewDataBinding {
    @NonNull
    public final View lineView;
    @NonNull
    public final LinearLayoutCompat llRootView;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final View topLine;
    @NonNull
    public final MyViewPager viewPager;

    /**
     * Only the generated subclass calls this, passing the views it has located. The argument order
     * must match the order in which the subclass supplies them.
     */
    protected FragmentTabsViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View lineView, LinearLayoutCompat llRootView, TabLayout tabs, View topLine,
        MyViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = lineView;
        this.llRootView = llRootView;
        this.tabs = tabs;
        this.topLine = topLine;
        this.viewPager = viewPager;
    }
    /**
     * Inflates into root for layout params and attaches only when attachToRoot is true.
     */
    @NonNull
    public static FragmentTabsViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Form of the overload above that takes an explicit binding component; marked deprecated.
     */
    @NonNull
    @Deprecated
    public static FragmentTabsViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTabsViewpagerBinding>inflateInternal(inflater, R.layout.fragment_tabs_viewpager, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the root comes back detached and the caller must add it to a
     * container.
     */
    @NonNull
    public static FragmentTabsViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the overload above, but with an explicit component and deprecated.
     */
    @NonNull
    @Deprecated
    public static FragmentTabsViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTabsViewpagerBinding>inflateInternal(inflater, R.layout.fragment_tabs_viewpager, null, false, component);
    }
    /**
     * Wraps a view that is already inflated from fragment_tabs_viewpager; no new views are
     * created.
     */
    public static FragmentTabsViewpagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id picks the generated class, and the result is cast to this base type.
     */
    @Deprecated
    public static FragmentTabsViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTabsViewpagerBinding)bind(component, view, R.layout.fragment_tabs_viewpager);
    }
}
