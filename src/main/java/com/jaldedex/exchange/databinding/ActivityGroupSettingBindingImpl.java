/*
 * Binds the activity_group_setting layout, which has no data variables and exposes 27 id'd views.
 * The views include three switches, an editable name field with its edit icon, a member list in a
 * refresh container, several clickable sections and many labels. The public constructor maps the
 * root plus those views into a 28-slot array. The private constructor casts each slot into the
 * parent's typed fields, keeps the root, tags it and requests one rebind. A single dirty bit is
 * the only state, guarded by the object's lock.
 */
package com.jaldedex.exchange.databinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityGroupSettingBindingImpl extends ActivityGroupSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 27 of the bindings array; slot 0 is left for the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_exit_group, 1);
        sViewsWithIds.put(R.id.cl_admin_setting, 2);
        sViewsWithIds.put(R.id.cl_group_description, 3);
        sViewsWithIds.put(R.id.cl_group_member, 4);
        sViewsWithIds.put(R.id.cl_prohibition_setting, 5);
        sViewsWithIds.put(R.id.et_group_name, 6);
        sViewsWithIds.put(R.id.iv_group_icon, 7);
        sViewsWithIds.put(R.id.iv_group_name_edit, 8);
        sViewsWithIds.put(R.id.ll_group_setting, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.rl_title, 12);
        sViewsWithIds.put(R.id.switch_admin_msg_only, 13);
        sViewsWithIds.put(R.id.switch_do_not_disturb, 14);
        sViewsWithIds.put(R.id.switch_up_chat, 15);
        sViewsWithIds.put(R.id.tv_group_admin, 16);
        sViewsWithIds.put(R.id.tv_group_admin_hint, 17);
        sViewsWithIds.put(R.id.tv_group_admin_msg_only, 18);
        sViewsWithIds.put(R.id.tv_group_description, 19);
        sViewsWithIds.put(R.id.tv_group_description_arrow, 20);
        sViewsWithIds.put(R.id.tv_group_description_hint, 21);
        sViewsWithIds.put(R.id.tv_group_do_not_disturb, 22);
        sViewsWithIds.put(R.id.tv_group_member_count, 23);
        sViewsWithIds.put(R.id.tv_group_member_hint, 24);
        sViewsWithIds.put(R.id.tv_group_prohibition_hint, 25);
        sViewsWithIds.put(R.id.tv_group_up_chat, 26);
        // The highest slot, 27, must stay below the array size given to mapBindings.
        sViewsWithIds.put(R.id.view_line, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityGroupSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 equals one root plus 27 ids. Adding a view means adding an entry above and raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityGroupSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the parent constructor's parameter order slot by slot. For example,
        // slots 13, 14 and 15 are the three Switches and slot 6 is the EditText, so a reordered
        // map would put views into the wrong fields or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[15]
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
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            );
        // Slot 0 is the root; it stays private because the parent exposes only the id'd views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that binding the same view again returns this
        // instance.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind so executeBindings runs once after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the layout's single flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still pending, from invalidateAll until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables; every id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the parent, no localFieldId has a case and false is
        // always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask under the lock keeps a concurrent invalidateAll from
            // being lost. Nothing else is bound, because no expressions exist.
            dirtyFlags = mDirtyFlags;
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
