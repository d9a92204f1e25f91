/*
 * Concrete binding for fragment_live_stream_list. The static block maps each of ten view ids to a
 * slot, mapBindings fills an 11-slot array by walking the root, and the private constructor hands
 * slots 1 to 10 to the superclass while keeping slot 0 as the root ConstraintLayout. A single
 * dirty-flag word, guarded by synchronizing on the instance, tracks pending work: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reads it, and executeBindings clears it. The
 * view model is only stored; no view is written from it here.
 */
package com.jaldedex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public class FragmentLiveStreamListBindingImpl extends FragmentLiveStreamListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array: for example R.id.appbar maps to 3, so
        // bindings[3] is the value cast to AppBarLayout in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.cdl_home_info, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.livestream_root, 5);
        sViewsWithIds.put(R.id.cl_home_live_stream_enter, 6);
        sViewsWithIds.put(R.id.banner_live, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.tabs_history, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLiveStreamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: index 0 for the root and one for each of the ten ids in
        // sViewsWithIds; sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLiveStreamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are registered for change tracking,
        // which agrees with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.baselibrary.viewpager.ultraviewpager.UltraViewPager) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.baselibrary.viewpager.MyViewPager) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's layout tag is cleared first, then setRootTag tags the root with this binding.
        setRootTag(root);
        // Starting with a pending flag makes hasPendingBindings report true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in, so any earlier flag bits are
                // replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (12 == variableId) {
            setViewModel((com.jaldedex.exchange.ui.home.model.viewmodel.LiveStreamListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldedex.exchange.ui.home.model.viewmodel.LiveStreamListViewModel ViewModel) {
        // Only the field is written; mDirtyFlags and requestRebind are left alone, so assigning a
        // model does not by itself schedule executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags under the same lock keeps a concurrent invalidateAll
        // from landing between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
