/*
 * Resolves the friend cashback layout into the typed fields of ActivityFriendCashbackBinding and
 * keeps its two included layouts in step with it. Construction maps the inflated tree into 23
 * slots, passes the typed views to the base constructor, registers both includes as children and
 * triggers a first full pass. A change reported by either include only sets a dirty bit and is
 * picked up by the next pass. executeBindings clears the bits under the lock and reruns both child
 * bindings. Apart from the children, this binding holds no view expressions.
 */
package com.jaldedex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.exchange.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityFriendCashbackBindingImpl extends ActivityFriendCashbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 hosts the my-info include at slot 4, and slot 2 hosts the cash-info include at
        // slot 5. The 23 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
                1,
                new String[]{"layout_invitation_my_info"},
                new int[]{4},
                new int[]{R.layout.layout_invitation_my_info}
        );
        sIncludes.setIncludes(
                2,
                new String[]{"layout_invitation_cash_info"},
                new int[]{5},
                new int[]{R.layout.layout_invitation_cash_info}
        );
        // Views found by id. Slots 0 to 2 are missing here; those are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.cdl_invitation_info, 7);
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        sViewsWithIds.put(R.id.tv_rule, 10);
        sViewsWithIds.put(R.id.tv_hide_rule, 11);
        sViewsWithIds.put(R.id.tv_rule_show, 12);
        sViewsWithIds.put(R.id.tv_available_cash, 13);
        sViewsWithIds.put(R.id.btn_get, 14);
        sViewsWithIds.put(R.id.tv_month_detail, 15);
        sViewsWithIds.put(R.id.tv_days_fall, 16);
        sViewsWithIds.put(R.id.tv_count_fall, 17);
        sViewsWithIds.put(R.id.nv_friend_msg, 18);
        sViewsWithIds.put(R.id.tv_friend_msg, 19);
        sViewsWithIds.put(R.id.tv_amount_volume, 20);
        sViewsWithIds.put(R.id.fl_fragment_detail, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 2, the LinearLayoutCompat holding the cash-info include; the base class has no public
     * field for it.
     */
    @NonNull
    private final LinearLayoutCompat mboundView2;

    public ActivityFriendCashbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps every view once into 23 slots and passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityFriendCashbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches ids 0 and 1 in onFieldChange. bindings[1], the container
        // of the my-info include, becomes llMyInfo, and bindings[4] and bindings[5] are the
        // include bindings.
        super(
                bindingComponent,
                root,
                2,
                (AppBarLayout) bindings[8],
                (TextView) bindings[14],
                (CoordinatorLayout) bindings[7],
                (LayoutInvitationCashInfoBinding) bindings[5],
                (LayoutInvitationMyInfoBinding) bindings[4],
                (FrameLayout) bindings[21],
                (LinearLayoutCompat) bindings[1],
                (NestedScrollView) bindings[18],
                (RecyclerView) bindings[22],
                (SmartRefreshLayout) bindings[6],
                (View) bindings[3],
                (CollapsingToolbarLayout) bindings[9],
                (TextView) bindings[20],
                (TextView) bindings[13],
                (TextView) bindings[17],
                (TextView) bindings[16]
                , (TextView) bindings[19]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
        );
        // Both includes become children, so their rebind requests run through this binding's pass.
        setContainedBinding(this.clInvitationCashInfo);
        setContainedBinding(this.clInvitationMyInfo);
        this.llMyInfo.setTag(null);
        // The root and slot 2 have no base-class field, so they are kept here and their lookup
        // tags are cleared, as with llMyInfo.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Starts with a full pass over this binding and both children.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, the full-invalidation bit, and invalidates both children so
     * the next pass rebinds all three.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        clInvitationMyInfo.invalidateAll();
        clInvitationCashInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags, read under the lock, or either child has
     * any.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clInvitationMyInfo.hasPendingBindings()) {
            return true;
        }
        if (clInvitationCashInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Hands the same lifecycle owner to both children.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clInvitationMyInfo.setLifecycleOwner(lifecycleOwner);
        clInvitationCashInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the cash-info include and 1 is the my-info include; any other id returns
     * false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeClInvitationCashInfo((LayoutInvitationCashInfoBinding) object, fieldId);
            case 1:
                return onChangeClInvitationMyInfo((LayoutInvitationMyInfoBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole child binding, sets flag 0x1 and reports the change;
     * other ids are ignored.
     */
    private boolean onChangeClInvitationCashInfo(LayoutInvitationCashInfoBinding clInvitationCashInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same as the handler above, using flag 0x2 for the my-info include.
     */
    private boolean onChangeClInvitationMyInfo(LayoutInvitationMyInfoBinding clInvitationMyInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a change made during the pass schedules
     * another one instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs my-info before cash-info on every pass, whichever bit was set.
        executeBindingsOn(clInvitationMyInfo);
        executeBindingsOn(clInvitationCashInfo);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clInvitationCashInfo
        flag 1 (0x2L): clInvitationMyInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
