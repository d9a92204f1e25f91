/*
 * Implements the binding for one layout: a static table assigns 20 view ids to slots 1 to 20,
 * mapBindings fills a 21-slot array with the root at slot 0, and the private constructor casts
 * those slots into the parent's public fields. The layout binds no variables or observables, so
 * the dirty-flag methods only track whether a rebind is pending, and executeBindings clears that
 * flag without touching any view.
 */
package com.jaldedex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public class ActivityGroupChatMumberDeleteBindingImpl extends ActivityGroupChatMumberDeleteBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings resolves only the ids listed
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the array from mapBindings, with slot 0 kept for the root;
        // for example R.id.btn_delete is put at 20, so bindings[20] becomes btnDelete.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.ll_mute, 3);
        sViewsWithIds.put(R.id.tv_all_chat_hint_mute, 4);
        sViewsWithIds.put(R.id.tv_all_select_mute, 5);
        sViewsWithIds.put(R.id.cb_arrow_mute, 6);
        sViewsWithIds.put(R.id.recycler_view_mute, 7);
        sViewsWithIds.put(R.id.ll_no_speak, 8);
        sViewsWithIds.put(R.id.tv_all_chat_hint_no_speak, 9);
        sViewsWithIds.put(R.id.tv_all_select_no_speak, 10);
        sViewsWithIds.put(R.id.cb_arrow_no_speak, 11);
        sViewsWithIds.put(R.id.recycler_view_no_speak, 12);
        sViewsWithIds.put(R.id.ll_all_member, 13);
        sViewsWithIds.put(R.id.tv_all_chat_hint, 14);
        sViewsWithIds.put(R.id.tv_all_select, 15);
        sViewsWithIds.put(R.id.cb_arrow, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.ll_delete, 18);
        sViewsWithIds.put(R.id.rv_delete, 19);
        sViewsWithIds.put(R.id.btn_delete, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGroupChatMumberDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, the root in slot 0 plus the 20 id slots, so an id added to the
        // table without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGroupChatMumberDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false; each cast must match the view class in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, written under the same lock that hasPendingBindings
                // and executeBindings use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock, so hasPendingBindings returns false until
            // the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
