/*
 * Builds the home screen binding from the inflated view tree and wires the included
 * layout_main_bottom_info layout in as a child binding. mapBindings fills a 24-slot array: slot 0
 * is the root ConstraintLayout, slot 1 the LinearLayout used as llHomeInfo, slot 2 the child
 * binding created for the include, and slots 3 to 23 the views found by id. The child is
 * registered as observed field 0, and invalidation, pending state, lifecycle owner and execution
 * are forwarded to it from this binding. This binding declares no variables and binds nothing of
 * its own.
 */
package com.jaldedex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 24 slots. setIncludes says the view in slot 0 holds one include, tagged
        // layout_main_bottom_info, whose binding goes into slot 2 and is built from
        // R.layout.layout_main_bottom_info.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_main_bottom_info"},
            new int[] {2},
            new int[] {R.layout.layout_main_bottom_info});
        // Ids start at slot 3 because slots 0 to 2 are taken by the root, the tagged LinearLayout
        // and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_home_title_info, 3);
        sViewsWithIds.put(R.id.tv_home_title, 4);
        sViewsWithIds.put(R.id.img_home_coupon, 5);
        sViewsWithIds.put(R.id.img_home_coupon_unread, 6);
        sViewsWithIds.put(R.id.cl_home_message_info, 7);
        sViewsWithIds.put(R.id.img_home_message, 8);
        sViewsWithIds.put(R.id.img_home_message_unread, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.cdl_home_info, 11);
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.toolbar_layout, 13);
        sViewsWithIds.put(R.id.rv_function_entray, 14);
        sViewsWithIds.put(R.id.cmv_profit, 15);
        sViewsWithIds.put(R.id.cl_live_banner_info, 16);
        sViewsWithIds.put(R.id.live_line_view, 17);
        sViewsWithIds.put(R.id.banner_live, 18);
        sViewsWithIds.put(R.id.img_home_blue_line2, 19);
        sViewsWithIds.put(R.id.tv_home_popular_activities, 20);
        sViewsWithIds.put(R.id.rv_banner_bottom, 21);
        sViewsWithIds.put(R.id.home_container_layout, 22);
        sViewsWithIds.put(R.id.recycler_view, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, creating the child binding for the include and filling the
        // other slots with tagged or id-matched views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field for the child binding. Each cast has to match the
        // parent's parameter order; for example, slot 2 is cast to LayoutMainBottomInfoBinding and
        // slot 1 is passed as the LinearLayout that becomes llHomeInfo.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.baselibrary.viewpager.ultraviewpager.UltraViewPager) bindings[18]
            , (com.jaldedex.exchange.databinding.LayoutMainBottomInfoBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (com.baselibrary.marquee.view.CustomizeMarqueeView) bindings[15]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            );
        // Makes this binding the container of bottom, so a rebind that bottom requests is
        // scheduled through this binding instead of on its own.
        setContainedBinding(this.bottom);
        // This view and the root were found by binding tags. Clearing the tags frees them for
        // other uses.
        this.llHomeInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own invalidation bit, and 0x1 is kept for changes
                // reported by bottom.
                mDirtyFlags = 0x2L;
        }
        // Also marks the child dirty, so a full rebind reaches the included layout.
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first. Otherwise the answer depends on whether the
        // included binding still has work queued.
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so true is returned for any id and the value is unused.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding runs with the same lifecycle owner as this
        // one.
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered field, holding the child binding from slot
                // 2.
                return onChangeBottom((com.jaldedex.exchange.databinding.LayoutMainBottomInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning all fields changed, sets bit 0x1 and returns true to request a
     * rebind. A specific field id returns false, because no expression here reads the child's
     * properties.
     */
    private boolean onChangeBottom(com.jaldedex.exchange.databinding.LayoutMainBottomInfoBinding Bottom, int fieldId) {
        // field id 0 stands for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. The child is then executed outside it,
            // and the copied value is not otherwise read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs bottom's pending bindings as part of this pass, which is how the contained child
        // gets executed.
        executeBindingsOn(bottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): null
    flag mapping end*/
}
