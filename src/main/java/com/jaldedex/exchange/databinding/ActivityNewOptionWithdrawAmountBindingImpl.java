/*
 * Binds a LinearLayout-rooted screen that embeds one included layout (layout_withdraw_info) and
 * ten id-bearing views. The included layout's binding is held as the field amount and is watched
 * as local field 0. Invalidation, pending checks, lifecycle owner and execution all go first to
 * this binding and then down to amount. A change reported by amount sets bit 0x1 of mDirtyFlags. A
 * full invalidation sets bit 0x2. executeBindings clears both bits and then runs amount's own
 * pending bindings.
 */
package com.jaldedex.exchange.databinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityNewOptionWithdrawAmountBindingImpl extends ActivityNewOptionWithdrawAmountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 binding slots. setIncludes(0, ...) says the view in slot 0 (the root)
        // contains the include tagged layout_withdraw_info, and the child binding inflated for it
        // is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_withdraw_info"},
            new int[] {1},
            new int[] {com.jaldedex.exchange.R.layout.layout_withdraw_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ten id views take slots 2 to 11, after the root in slot 0 and the included binding
        // in slot 1.
        sViewsWithIds.put(R.id.btn_withdraw_next, 2);
        sViewsWithIds.put(R.id.cl_select_payment_type, 3);
        sViewsWithIds.put(R.id.img_option, 4);
        sViewsWithIds.put(R.id.iv_option_img, 5);
        sViewsWithIds.put(R.id.ll_btn, 6);
        sViewsWithIds.put(R.id.rl_title, 7);
        sViewsWithIds.put(R.id.tv_option_name, 8);
        sViewsWithIds.put(R.id.tv_option_title_hint, 9);
        sViewsWithIds.put(R.id.tv_withdraw_rules, 10);
        sViewsWithIds.put(R.id.tv_withdraw_tip, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNewOptionWithdrawAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNewOptionWithdrawAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included binding is the single observed field, with id
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.jaldedex.exchange.databinding.LayoutWithdrawInfoBinding) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers amount as a child of this binding, so that its changes reach onFieldChange
        // through local field 0.
        setContainedBinding(this.amount);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. Bit 0x1 is kept for changes reported by
                // amount.
                mDirtyFlags = 0x2L;
        }
        // The included layout has its own dirty state, so it has to be invalidated separately.
        amount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too, even when this binding's
        // own flags are zero.
        if (amount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the included layout observes against the same lifecycle as
        // this screen.
        amount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id falls through and returns false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAmount((com.jaldedex.exchange.databinding.LayoutWithdrawInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAmount(com.jaldedex.exchange.databinding.LayoutWithdrawInfoBinding Amount, int fieldId) {
        // Only a whole-object change of the included binding marks this binding dirty. For a
        // specific field id the method returns false and nothing is set.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout now, within this pass.
        executeBindingsOn(amount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amount
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
