/*
 * Declares the base binding for the mogul ranking layout: final references to a check button, a
 * bottom container, a tab bar and a view pager, plus one bindable view-model slot. Static inflate
 * and bind methods either inflate the layout or attach to a view that already exists. Each of
 * these paths returns the concrete subclass, which fills the fields and implements setViewModel.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.home.model.viewmodel.MogulViewModel;

public abstract class  FragmentMogulRankingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCheckInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomInfo;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabsMaster;
    @NonNull
    public final com.baselibrary.viewpager.MyViewPager viewPager;
    /**
     * Written only by the subclass's setViewModel; getViewModel returns whatever was last set,
     * which may be null.
     */
    @Bindable
    protected MogulViewModel mViewModel;

    protected FragmentMogulRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnCheckInfo
        , androidx.constraintlayout.widget.ConstraintLayout clBottomInfo
        , com.google.android.material.tabs.TabLayout tabsMaster
        , com.baselibrary.viewpager.MyViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckInfo = btnCheckInfo;
        this.clBottomInfo = clBottomInfo;
        this.tabsMaster = tabsMaster;
        this.viewPager = viewPager;
    }
    /**
     * Implementations store the model and schedule a rebind so the button's click listener follows
     * the new model.
     */
    public abstract void setViewModel(@Nullable MogulViewModel viewModel);
    @Nullable
    public MogulViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentMogulRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, the usual entry point when no custom
        // component is installed.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static FragmentMogulRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent, the inflater cannot resolve the root's layout parameters, and the view
        // is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mogul_ranking, null, false, _bindingComponent);
    }
    @NonNull
    public static FragmentMogulRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static FragmentMogulRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root at once; when false, root
        // only supplies the layout parameters.
        return ViewDataBinding.<FragmentMogulRankingBinding>inflateInternal(inflater, R.layout.fragment_mogul_ranking, root, attachToRoot, _bindingComponent);
    }
    public static FragmentMogulRankingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMogulRankingBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Looks up or creates the binding for a view already inflated from fragment_mogul_ranking;
        // the cast assumes the view came from that layout.
        return (FragmentMogulRankingBinding)bind(_bindingComponent, view, R.layout.fragment_mogul_ranking);
    }
}
