/*
 * Binds a fragment layout's view tree to typed fields without evaluating any binding expressions.
 * The static tables tell mapBindings which of 31 slots each id-tagged view and the single included
 * layout go into. The private constructor passes those slots to the base class and registers the
 * included binding as local field 0. Dirty flags only decide when a rebind is requested, and
 * executeBindings forwards each pass to the included binding. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also reach the child, so the parent and child update together.
 */
package com.jaldedex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * Shared by every instance: filled once in the static block and afterwards only read by
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Its capacity matches the 31 slots that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Slot 1, the LinearLayout, holds one include of layout_main_bottom_info, and its child
        // binding is stored in slot 2, which the constructor casts to LayoutMainBottomInfoBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_main_bottom_info"},
            new int[] {2},
            new int[] {com.jaldedex.exchange.R.layout.layout_main_bottom_info});
        // Maps each needed view id to a slot from 3 to 30. Slots 0 to 2 hold the root, the
        // include's parent and the include itself, so none of them appears here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldedex.exchange.R.id.view_home_top_line, 3);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.img_person, 4);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.tv_person_name, 5);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.tv_account_type, 6);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.img_message, 7);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.img_message_un_read, 8);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.img_set, 9);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.img_set_un_read, 10);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.refresh_layout, 11);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.kyc_layout, 12);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.kyc_state_tv, 13);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.kyc_btn_tv, 14);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.kyc_content_tv, 15);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.tv_no_open_amount_time, 16);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.deposit_withdraw_layout, 17);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.depositLayout, 18);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.withdrawLayout, 19);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.rv_function1, 20);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.cashback_layout, 21);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.bonus_title_text, 22);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.tv_bonus_price, 23);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.piggy_layout, 24);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.piggy_amount_tv, 25);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.piggy_withdraw_tv, 26);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.banner_layout, 27);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.banner_my, 28);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.transport_view, 29);
        sViewsWithIds.put(com.jaldedex.exchange.R.id.rv_function2, 30);
    }
    /**
     * The root (slot 0) and the include's parent (slot 1) are kept privately because the base
     * class has no field for them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Walks root once, collecting views into 31 slots according to the two tables, then hands the
     * array to the private constructor.
     */
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the base constructor's parameter order, which does not
     * follow slot numbers: the first view argument is slot 27 and the last is slot 19. The 1 is
     * the local field count, covering only the included binding.
     */
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[27]
            , (com.baselibrary.viewpager.ultraviewpager.UltraViewPager) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (com.jaldedex.exchange.databinding.LayoutMainBottomInfoBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.jaldedex.exchange.utils.view.TransportView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            );
        // Runs after super has assigned bottom, linking the child to this binding so that the
        // child's rebind requests go through it.
        setContainedBinding(this.bottom);
        // These views' tags were needed only for mapping, so they are cleared here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so only bit 0x2 stays set. The child is then invalidated so
        // that both bind on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit set or the child has pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method returns true for every variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the child the same owner, so lifecycle-aware observation inside it follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((com.jaldedex.exchange.databinding.LayoutMainBottomInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(com.jaldedex.exchange.databinding.LayoutMainBottomInfoBinding Bottom, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and counts as a change; any other field id from the child
        // returns false.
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
        // Reads and clears the flags under the same lock that writers use, so a flag set after
        // this point survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding evaluates nothing itself and only runs the child's pending bindings.
        executeBindingsOn(bottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): null
    flag mapping end*/
}
