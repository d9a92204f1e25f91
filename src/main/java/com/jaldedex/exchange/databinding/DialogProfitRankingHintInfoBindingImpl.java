/*
 * Concrete binding for the profit-ranking hint dialog. It looks up the layout's views once by id,
 * hands them to the parent constructor, and afterwards keeps only a dirty-flag word. The layout
 * has no variables or expressions, so a rebind clears the flags and changes no view. Construction
 * marks everything dirty through invalidateAll, and executeBindings later resets the flags to
 * zero.
 */
package com.jaldedex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;

public class DialogProfitRankingHintInfoBindingImpl extends DialogProfitRankingHintInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, which is why the listed ids start at slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_ranking_dialog_content, 1);
        sViewsWithIds.put(R.id.iv_profit_ranking_dialog_bg, 2);
        sViewsWithIds.put(R.id.tv_profit_ranking_dialog_title, 3);
        sViewsWithIds.put(R.id.tv_profit_ranking_dialog_sub_title, 4);
        sViewsWithIds.put(R.id.tv_profit_ranking_dialog_profit, 5);
        sViewsWithIds.put(R.id.tv_in_ranking_hint, 6);
        sViewsWithIds.put(R.id.tv_profit_ranking_dialog_ranking_hint, 7);
        sViewsWithIds.put(R.id.tv_profit_ranking_dialog_ranking_value, 8);
        sViewsWithIds.put(R.id.tv_profit_ranking_dialog_ranking_cash_bonus, 9);
        sViewsWithIds.put(R.id.btn_profit_ranking_dialog_ranking_trade, 10);
        sViewsWithIds.put(R.id.iv_dialog_close, 11);
    }

    public DialogProfitRankingHintInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus the eleven ids above; mapBindings walks the tree once
        // and puts each view it finds into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogProfitRankingHintInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. The casts must match the
        // slot numbers in sViewsWithIds, for example slot 10 is the trade button and slot 0 is the
        // root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the layout's marker tag from the root view once the views have been mapped.
        this.dialogBg.setTag(null);
        // Records this binding on the root view so that a later lookup starting from the view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses and means a full rebind; it replaces the
                // all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, then false until invalidateAll
            // is called again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, every id is accepted without storing the value, and the
        // method reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll uses, so a concurrent
        // invalidation is not half applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
