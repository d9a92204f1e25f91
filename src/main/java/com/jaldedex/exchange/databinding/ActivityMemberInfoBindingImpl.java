/*
 * Concrete binding for ActivityMemberInfoBinding that finds the twenty-two views in its static id
 * table and the root ConstraintLayout in an inflated layout and passes them to the superclass. The
 * public constructor lets mapBindings fill an array indexed by that table, and the private
 * constructor casts each slot to the type the superclass expects. No variables or observed fields
 * exist, so a single dirty bit only records whether a rebind is pending.
 */
package com.jaldedex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldedex.exchange.R;

public class ActivityMemberInfoBindingImpl extends ActivityMemberInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings expands no nested bindings.
        sIncludes = null;
        // Each value is the array slot mapBindings fills with the view of that id; slot 0 holds
        // the root, so entries run from 1 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.cl_group_member, 2);
        sViewsWithIds.put(R.id.iv_member_icon, 3);
        sViewsWithIds.put(R.id.tv_member_name, 4);
        sViewsWithIds.put(R.id.tv_member_nickname, 5);
        sViewsWithIds.put(R.id.view_bottom_name_line, 6);
        sViewsWithIds.put(R.id.tv_member_real_name, 7);
        sViewsWithIds.put(R.id.tv_member_phone_num, 8);
        sViewsWithIds.put(R.id.tv_member_user_id, 9);
        sViewsWithIds.put(R.id.cl_group_description, 10);
        sViewsWithIds.put(R.id.tv_chat_remark_hint, 11);
        sViewsWithIds.put(R.id.tv_chat_remark, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.tv_chat_group_hint, 14);
        sViewsWithIds.put(R.id.tv_chat_group, 15);
        sViewsWithIds.put(R.id.ll_group_setting, 16);
        sViewsWithIds.put(R.id.tv_group_up_chat, 17);
        sViewsWithIds.put(R.id.switch_banned, 18);
        sViewsWithIds.put(R.id.tv_group_do_not_disturb, 19);
        sViewsWithIds.put(R.id.switch_set_admin, 20);
        sViewsWithIds.put(R.id.btn_send_msg, 21);
        sViewsWithIds.put(R.id.btn_exit_group, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the top index, 22, plus one for the root slot; a new table entry at 23 would need
        // this raised to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not table order: bindings[22]
        // (btn_exit_group) becomes btnExitGroup first, then bindings[21] (btn_send_msg) as a
        // LinearLayoutCompat; 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.Switch) bindings[18]
            , (android.widget.Switch) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removing the root tag and then storing this binding on the root lets a later lookup on
        // that view find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so 0x1 means a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings so another thread
        // sees the current flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps no value, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so nothing can trigger a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock clears the pending state; there are no expressions
        // that use the copied flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
