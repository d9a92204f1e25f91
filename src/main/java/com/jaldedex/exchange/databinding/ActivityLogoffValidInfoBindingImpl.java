/*
 * Concrete binding that finds the sixteen views listed in its static id table, plus the root
 * ConstraintLayout, in an already inflated layout and passes them to the
 * ActivityLogoffValidInfoBinding superclass. The public constructor has mapBindings fill an array
 * indexed by that table, and the private constructor casts each slot to its widget type. The
 * binding declares no variables or observed fields, so one bit of dirty state only tracks whether
 * a rebind is still pending.
 */
package com.jaldedex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldedex.exchange.R;

public class ActivityLogoffValidInfoBindingImpl extends ActivityLogoffValidInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to expand.
        sIncludes = null;
        // Each value is the slot in the bindings array where mapBindings stores the view with that
        // id; slot 0 is read later as the root ConstraintLayout, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.cl_input, 4);
        sViewsWithIds.put(R.id.edit_real_name, 5);
        sViewsWithIds.put(R.id.tv_real_name_tips, 6);
        sViewsWithIds.put(R.id.btn_id_type, 7);
        sViewsWithIds.put(R.id.edit_id_num, 8);
        sViewsWithIds.put(R.id.cl_upload_front_info, 9);
        sViewsWithIds.put(R.id.tv_upload_front, 10);
        sViewsWithIds.put(R.id.btn_upload_front, 11);
        sViewsWithIds.put(R.id.tv_verify_code, 12);
        sViewsWithIds.put(R.id.edit_verify_code, 13);
        sViewsWithIds.put(R.id.btn_verify_code, 14);
        sViewsWithIds.put(R.id.ll_btn_info, 15);
        sViewsWithIds.put(R.id.btn_upload, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLogoffValidInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is the highest table index, 16, plus one for slot 0; a view added to the
        // table at index 17 needs this raised to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLogoffValidInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order, for example
        // bindings[7] (btn_id_type) cast to TextView comes first; the 0 means no observable fields
        // are tracked, matching onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then storing this binding on the root lets a later lookup on
        // the same view return this binding instead of binding it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so 0x1 stands for "everything needs rebinding".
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
        // Returns true for every id without storing the value, since no variables exist to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock makes hasPendingBindings report false
        // afterwards; there are no expressions to evaluate with the copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
