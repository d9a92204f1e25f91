/*
 * Implements ActivityInvitationHomeBinding for a layout with a LinearLayout root and twenty-five
 * named children. A static id-to-slot table drives mapBindings, and the resulting array is cast
 * slot by slot into the parent's constructor. The layout has no variables or observed fields, so
 * the dirty-flag methods only track whether a binding pass is pending, and executeBindings just
 * clears that state. Construction ends with invalidateAll, which schedules the first pass.
 */
package com.jaldedex.exchange.databinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityInvitationHomeBindingImpl extends ActivityInvitationHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the parent constructor's order, from btn_auth at 1 to tv_step_tip3 at 25;
        // slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_auth, 1);
        sViewsWithIds.put(R.id.btn_guide, 2);
        sViewsWithIds.put(R.id.btn_rule, 3);
        sViewsWithIds.put(R.id.btn_share_invite, 4);
        sViewsWithIds.put(R.id.btn_share_qr, 5);
        sViewsWithIds.put(R.id.iv_code_copy, 6);
        sViewsWithIds.put(R.id.iv_link_copy, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.layout_friend_cash, 9);
        sViewsWithIds.put(R.id.layout_invitation_progress, 10);
        sViewsWithIds.put(R.id.layout_invite_code_link, 11);
        sViewsWithIds.put(R.id.layout_inviter_bind, 12);
        sViewsWithIds.put(R.id.layout_inviter_bind_line, 13);
        sViewsWithIds.put(R.id.rv_invitation_cash, 14);
        sViewsWithIds.put(R.id.tv_bind_state, 15);
        sViewsWithIds.put(R.id.tv_friend_cash_new, 16);
        sViewsWithIds.put(R.id.tv_invitation_cash, 17);
        sViewsWithIds.put(R.id.tv_invitation_cash_tip, 18);
        sViewsWithIds.put(R.id.tv_invitation_code_value, 19);
        sViewsWithIds.put(R.id.tv_invitation_link_value, 20);
        sViewsWithIds.put(R.id.tv_invitation_sub_title, 21);
        sViewsWithIds.put(R.id.tv_kyc_title, 22);
        sViewsWithIds.put(R.id.tv_progress_new, 23);
        sViewsWithIds.put(R.id.tv_step_tip2, 24);
        sViewsWithIds.put(R.id.tv_step_tip3, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityInvitationHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot, 25, so every mapped view and the root fit in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityInvitationHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout: slot 13 is taken as any View, and
        // slot 14 must be an AutoPollRecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (com.jaldedex.exchange.utils.view.AutoPollRecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, before setRootTag ties
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag defined, so assignment replaces the whole mask.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which lasts from field initialisation until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored; the result is still true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so false is returned for every id
        // and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear share one lock, so a concurrent invalidateAll is either seen here or
            // stays pending for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
