/*
 * Fills the mogul ranking binding and keeps the check button's click listener in step with the
 * current view model. The constructor maps five slots: slot 0 is the root, slot 1 is the button,
 * and ids fill slots 2 to 4. setViewModel stores the model, sets bit 0x1 and asks for a rebind.
 * executeBindings then reads the model and sets or clears the button's listener. A single
 * OnClickListenerImpl is created on first need and reused, so later model changes only swap its
 * target.
 */
package com.jaldedex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldedex.exchange.R;

public class FragmentMogulRankingBindingImpl extends FragmentMogulRankingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no nested bindings exist.
        sIncludes = null;
        // Slot 1 is left to the button, which is found by its layout tag because it carries a
        // binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs_master, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.cl_bottom_info, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelCheckMyOrderAndroidViewViewOnClickListener;

    public FragmentMogulRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMogulRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.baselibrary.viewpager.MyViewPager) bindings[3]
            );
        this.btnCheckInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with the view-model bit it forms the 0x3
                // mask checked in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same id passed to notifyPropertyChanged in setViewModel; any other id is
        // rejected with false.
        if (12 == variableId) {
            setViewModel((com.jaldedex.exchange.ui.home.model.viewmodel.MogulViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jaldedex.exchange.ui.home.model.viewmodel.MogulViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the bit before requestRebind ensures the scheduled pass sees the view model
            // as changed.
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
            mDirtyFlags = 0;
        }
        com.jaldedex.exchange.ui.home.model.viewmodel.MogulViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelCheckMyOrderAndroidViewViewOnClickListener = null;

        // Example: after the constructor the flags are 0x2, so the check passes even with no
        // model, the listener stays null, and the button ends up with no click handler.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::checkMyOrder
                    viewModelCheckMyOrderAndroidViewViewOnClickListener = (((mViewModelCheckMyOrderAndroidViewViewOnClickListener == null) ? (mViewModelCheckMyOrderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCheckMyOrderAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here removes any listener left over from an earlier view model.
            this.btnCheckInfo.setOnClickListener(viewModelCheckMyOrderAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jaldedex.exchange.ui.home.model.viewmodel.MogulViewModel value;
        public OnClickListenerImpl setValue(com.jaldedex.exchange.ui.home.model.viewmodel.MogulViewModel value) {
            this.value = value;
            // Returning null for a null model keeps a listener with no target from being attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here, because setValue only hands this object out when a model was
            // supplied.
            this.value.checkMyOrder(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
