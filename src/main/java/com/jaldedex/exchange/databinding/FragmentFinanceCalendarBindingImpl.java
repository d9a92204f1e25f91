/*
 * Builds the finance calendar binding from an inflated view tree. A static table maps view ids to
 * slots in an 18-entry array that mapBindings fills by walking the hierarchy, and the private
 * constructor hands those slots to the parent as typed views. Slots 0 and 1 are two
 * ConstraintLayouts found by their binding tags instead of ids, and they stay private here. No
 * variables or observable fields are declared, so the dirty-flag cycle only sets and clears a
 * single invalidation bit, and executeBindings writes nothing to the views.
 */
package com.jaldedex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public class FragmentFinanceCalendarBindingImpl extends FragmentFinanceCalendarBinding  {

    /**
     * Stays null because this layout has no included layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Every slot has to stay
        // unique, below the 18 passed to mapBindings, and equal to the index the constructor reads
        // for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_back_today, 4);
        sViewsWithIds.put(R.id.cb_month_week, 5);
        sViewsWithIds.put(R.id.tv_first_day_sun, 6);
        sViewsWithIds.put(R.id.tv_last_day_sun, 7);
        sViewsWithIds.put(R.id.view_pager_week_parent, 8);
        sViewsWithIds.put(R.id.view_pager_week, 9);
        sViewsWithIds.put(R.id.cdl_calendar_info, 10);
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.toolbar_layout, 12);
        sViewsWithIds.put(R.id.view_pager_month_parent, 13);
        sViewsWithIds.put(R.id.view_pager_month, 14);
        sViewsWithIds.put(R.id.tv_date_day, 15);
        sViewsWithIds.put(R.id.tv_filter, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentFinanceCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and places tagged views and views whose ids appear in
        // sViewsWithIds into an array of 18 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFinanceCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base that no fields are observed. The casts follow the parent's
        // alphabetical parameter order: for example, appbar reads slot 11 and refreshLayout slot
        // 2, matching the puts above.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.baselibrary.viewpager.MyViewPager) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.baselibrary.viewpager.MyViewPager) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker mapBindings used to find this view, so the
        // tag is free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it instead
        // of building a new one.
        setRootTag(root);
        // Schedules an initial pass, so the binding starts with one pending execution.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which narrows the all-ones starting value to the one
                // bit this binding uses.
                mDirtyFlags = 0x1L;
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
        // No variables exist here, so the id and value are ignored and true is returned for every
        // call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable field is registered, so every change report
        // returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means an invalidateAll that runs during the pass
            // sets a fresh bit for the next pass. The copied flags are not read afterwards because
            // no expressions are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
