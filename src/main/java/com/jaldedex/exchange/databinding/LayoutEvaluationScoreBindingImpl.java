/*
 * Binds layout_evaluation_score's views to the base class fields and keeps clScoreInfo's
 * visibility in step with the EvaluationViewModel. The static table sViewsWithIds gives each view
 * that has an id a slot. mapBindings fills an eight-slot array with clScoreInfo in slot 0, and the
 * private constructor casts each slot to its field. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and, when 0x1 or 0x2 is
 * set, applies viewModel.isStarsViewLayoutShow() as the visibility.
 */
package com.jaldedex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldedex.exchange.R;

public class LayoutEvaluationScoreBindingImpl extends LayoutEvaluationScoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, stars_view_speed goes to slot 4, and the constructor passes bindings[4] as
        // starsViewSpeed; slot numbers here must match the indexes read below.
        sViewsWithIds.put(R.id.cl_tv_left, 1);
        sViewsWithIds.put(R.id.tv_recovery_speed, 2);
        sViewsWithIds.put(R.id.tv_service_attitude, 3);
        sViewsWithIds.put(R.id.stars_view_speed, 4);
        sViewsWithIds.put(R.id.tv_recovery_speed_score, 5);
        sViewsWithIds.put(R.id.stars_view_attitude, 6);
        sViewsWithIds.put(R.id.tv_service_attitude_score, 7);
    }

    public LayoutEvaluationScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutEvaluationScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.jaldedex.exchange.utils.view.StarsRoomView) bindings[6]
            , (com.jaldedex.exchange.utils.view.StarsRoomView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that marked this view for mapBindings, then records the binding on the
        // root, so a later bind call on that root returns this object.
        this.clScoreInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is handled, the same id notified in setViewModel; any other id
        // leaves state untouched and returns false.
        if (12 == variableId) {
            setViewModel((com.jaldedex.exchange.ui.person.set.model.EvaluationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jaldedex.exchange.ui.person.set.model.EvaluationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setViewModel arriving during
            // this pass sets fresh bits for another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // Starts at 0, which is View.VISIBLE, so a null viewModel leaves clScoreInfo shown;
        // otherwise the returned int goes straight to setVisibility, for example View.GONE (8)
        // hides it.
        int viewModelIsStarsViewLayoutShow = 0;
        com.jaldedex.exchange.ui.person.set.model.EvaluationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isStarsViewLayoutShow()
                    viewModelIsStarsViewLayoutShow = viewModel.isStarsViewLayoutShow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.clScoreInfo.setVisibility(viewModelIsStarsViewLayoutShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
