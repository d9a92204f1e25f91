/*
 * Connects the master ranking fragment's layout to typed view fields and to three nested ranking
 * bindings. Static tables give each view a slot in a 23-slot array: slot 0 is the root, slot 1 is
 * the container holding three included layouts in slots 2 to 4, and ids fill slots 5 to 22. The
 * constructor passes these slots to the superclass and registers the three nested bindings as
 * children. The binding has no variables of its own. mDirtyFlags, guarded by synchronized(this),
 * records only that a child changed or a full refresh was asked for, and executeBindings passes
 * the work on to the children.
 */
package com.jaldedex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldedex.exchange.BR;

public class FragmentMasterRankingBindingImpl extends FragmentMasterRankingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 must equal the slot count given to mapBindings below, because the includes and the id
        // table index into the same array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The three names, slot numbers and layout ids line up by position, so the first layout
        // goes to slot 2, the second to slot 3 and the third to slot 4, all found inside the view
        // in slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"layout_mogul_ranking_no1", "layout_mogul_ranking_no2", "layout_mogul_ranking_no3"},
            new int[] {2, 3, 4},
            new int[] {com.jaldedex.exchange.R.layout.layout_mogul_ranking_no1, com.jaldedex.exchange.R.layout.layout_mogul_ranking_no2, com.jaldedex.exchange.R.layout.layout_mogul_ranking_no3});
        // Only views with an id and no binding expression are listed here; each id lands in a
        // fixed slot that the constructor casts to its expected type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldedex.exchange.R.id.refresh_layout, 5);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.cdl_home_info, 6);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.app_bar, 7);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.toolbar_layout, 8);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.ll_home_info, 9);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.ll_bg, 10);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.tabs_master, 11);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.rb_week, 12);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.rb_line, 13);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.rb_month, 14);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.choose_amount_layout, 15);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.current_amount_tv, 16);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.amount_layout, 17);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.demo_amount_tv, 18);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.live_amount_tv, 19);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.tv_check_all_ranking, 20);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.master_ranking_container_layout, 21);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.recycler_view, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMasterRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 23-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMasterRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, the three nested bindings, which
        // onFieldChange handles as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.jaldedex.exchange.databinding.LayoutMogulRankingNo1Binding) bindings[2]
            , (com.jaldedex.exchange.databinding.LayoutMogulRankingNo2Binding) bindings[3]
            , (com.jaldedex.exchange.databinding.LayoutMogulRankingNo3Binding) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RadioGroup) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing the tag removes the marker the layout left on this view, so it is not mistaken
        // for an unbound view later.
        this.clRankingInfo.setTag(null);
        // Registering each nested binding makes its changes reach onFieldChange and ties its
        // lifecycle to this binding.
        setContainedBinding(this.clTop1);
        setContainedBinding(this.clTop2);
        setContainedBinding(this.clTop3);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first frame runs executeBindings
        // with every child refreshed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any earlier bits with flag 3 alone, which stands for a full
                // rebind; the children are then invalidated one by one.
                mDirtyFlags = 0x8L;
        }
        clTop1.invalidateAll();
        clTop2.invalidateAll();
        clTop3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending flag on this binding is enough; otherwise each child is asked in turn and
            // the first with work pending returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clTop1.hasPendingBindings()) {
            return true;
        }
        if (clTop2.hasPendingBindings()) {
            return true;
        }
        if (clTop3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the value is never stored and the result
        // is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to each nested binding so any lifecycle-aware data inside them
        // follows this fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        clTop1.setLifecycleOwner(lifecycleOwner);
        clTop2.setLifecycleOwner(lifecycleOwner);
        clTop3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 2 fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeClTop1((com.jaldedex.exchange.databinding.LayoutMogulRankingNo1Binding) object, fieldId);
            case 1 :
                return onChangeClTop2((com.jaldedex.exchange.databinding.LayoutMogulRankingNo2Binding) object, fieldId);
            case 2 :
                return onChangeClTop3((com.jaldedex.exchange.databinding.LayoutMogulRankingNo3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClTop1(com.jaldedex.exchange.databinding.LayoutMogulRankingNo1Binding ClTop1, int fieldId) {
        // Only a change to the whole child, BR._all, marks this binding dirty; a change to a
        // single property of the child returns false and is handled inside the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClTop2(com.jaldedex.exchange.databinding.LayoutMogulRankingNo2Binding ClTop2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClTop3(com.jaldedex.exchange.databinding.LayoutMogulRankingNo3Binding ClTop3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock means a change that arrives while binding
            // runs sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings here, in the same order they were registered.
        executeBindingsOn(clTop1);
        executeBindingsOn(clTop2);
        executeBindingsOn(clTop3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clTop1
        flag 1 (0x2L): clTop2
        flag 2 (0x4L): clTop3
        flag 3 (0x8L): null
    flag mapping end*/
}
