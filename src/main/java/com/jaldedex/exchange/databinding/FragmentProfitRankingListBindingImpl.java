/*
 * Binds the fragment_profit_ranking_list view tree to the typed fields of its abstract parent. A
 * static id-to-slot table lets mapBindings collect the views into 16 slots, which the private
 * constructor casts and passes up. No layout is included and no field is observed, so the dirty
 * flag only records that the single initial pass is pending. executeBindings clears that flag and
 * does nothing else.
 */
package com.jaldedex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentProfitRankingListBindingImpl extends FragmentProfitRankingListBinding {

    /**
     * Both tables are built once per class and are only read by mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so no include table is needed.
        sIncludes = null;
        // Assigns view ids to slots 1 through 15; slot 0 is the root ConstraintLayout, which is
        // mapped without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldedex.exchange.R.id.cl_date_info, 1);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.guideline1, 2);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.cb_date_check, 3);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.tv_reward, 4);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.tv_profit, 5);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.refresh_layout, 6);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.recycler_view, 7);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.cl_bottom_info, 8);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.iv_head_icon, 9);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.view_line, 10);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.iv_ranking_name, 11);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.iv_ranking_profit_hint, 12);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.iv_ranking_number_hint, 13);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.iv_ranking_number, 14);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.iv_ranking_profit, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps root into 16 slots, the root plus fifteen id-tagged views, then hands the array to the
     * private constructor.
     */
    public FragmentProfitRankingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means nothing is observed. The casts follow the parent's parameter
     * order, so the first view argument is slot 3 (the CheckBox) and the last is slot 10.
     */
    private FragmentProfitRankingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was needed only for mapping, so it is cleared here.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first and only pass that any dirty bit will trigger.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, the only flag this binding uses, and asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only while that bit is still set; no child binding is consulted.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variableId and value gives true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll uses; no view is
        // updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
