/*
 * Binds an EvaluationViewModel's agent data to the customer-manager info screen: avatar, name,
 * working days and rating, plus two click handlers and an included score layout. The constructor
 * looks up every view once into a 29-slot array and then forces a full first bind. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock, reads the view model, and updates only the view groups
 * whose bits are set. It ends each pass by flushing the included score binding.
 */
package com.jaldedex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldedex.exchange.BR;
import com.jaldedex.exchange.R;

public class ActivityCustomerManagerInfoBindingImpl extends ActivityCustomerManagerInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 29 slots match the count passed to mapBindings; the included evaluation-score layout
        // sits inside the view at slot 3 and its binding is stored at slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(3, 
            new String[] {"layout_evaluation_score"},
            new int[] {9},
            new int[] {R.layout.layout_evaluation_score});
        // These ids map views that have no binding expression to their slots (8 and 10 to 28), so
        // mapBindings can place them in the array handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 8);
        sViewsWithIds.put(R.id.bg_iv, 10);
        sViewsWithIds.put(R.id.ll_service_duration, 11);
        sViewsWithIds.put(R.id.tv_service_duration_hint, 12);
        sViewsWithIds.put(R.id.ll_service_score, 13);
        sViewsWithIds.put(R.id.tv_service_score_hint, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.cl_service_enter, 16);
        sViewsWithIds.put(R.id.img_service, 17);
        sViewsWithIds.put(R.id.tv_service_title, 18);
        sViewsWithIds.put(R.id.tv_reward, 19);
        sViewsWithIds.put(R.id.tv_service_content, 20);
        sViewsWithIds.put(R.id.img_service_arrow, 21);
        sViewsWithIds.put(R.id.cl_join, 22);
        sViewsWithIds.put(R.id.img_join, 23);
        sViewsWithIds.put(R.id.tv_join_title, 24);
        sViewsWithIds.put(R.id.tv_join_reward, 25);
        sViewsWithIds.put(R.id.tv_join_content, 26);
        sViewsWithIds.put(R.id.img_arrow, 27);
        sViewsWithIds.put(R.id.btn_contract, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl goEvaluationPageListener;
    /**
     * Both listener objects are created on first need in executeBindings and then reused; each
     * pass only retargets them to the current view model through setValue.
     */
    @Nullable
    private OnClickListenerImpl1 goFeedbackPageListener;

    /**
     * mapBindings walks the inflated tree under root and fills a 29-slot array, which the private
     * constructor unpacks.
     */
    public ActivityCustomerManagerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerManagerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the agentBean LiveData and slot
        // 1 is the included score binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.jaldedex.exchange.databinding.LayoutEvaluationScoreBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[15]
            );
        // Views are found during mapping through their tags; clearing the tags here stops those
        // values from being mistaken for app-set tags later.
        this.clManagerInfo.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange as local field 1.
        setContainedBinding(this.clScoreInfoLayout);
        this.ivAgentHeader.setTag(null);
        this.ivEvaluate.setTag(null);
        this.ivFeedback.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.tvManagerName.setTag(null);
        this.tvServiceDuration.setTag(null);
        this.tvServiceScore.setTag(null);
        // Links this binding to its root view, then invalidateAll sets the catch-all flag so the
        // first executeBindings pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is part of both masks used in executeBindings (0x8 & 0xd and 0x8 &
                // 0xc are both nonzero), so it rebinds everything; that is why plain assignment is
                // enough here.
                mDirtyFlags = 0x8L;
        }
        // The included layout has its own flags, so it is invalidated as well, or its views would
        // keep stale values.
        clScoreInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clScoreInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for viewModel, the same id passed to notifyPropertyChanged below;
        // any other id returns false so the caller knows it was not handled here.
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
            // Bit 2 (0x4) falls in both the 0xd and 0xc masks, so replacing the view model
            // refreshes both the agent data and the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets LiveData used by the included layout follow the same lifecycle
        // as this screen.
        clScoreInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field ids are the slots given to updateLiveDataRegistration(0, ...)
                // and to the contained binding.
                return onChangeViewModelAgentBean((androidx.lifecycle.MutableLiveData<com.jaldedex.exchange.bean.my.AgentBean>) object, fieldId);
            case 1 :
                return onChangeClScoreInfoLayout((com.jaldedex.exchange.databinding.LayoutEvaluationScoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgentBean(androidx.lifecycle.MutableLiveData<com.jaldedex.exchange.bean.my.AgentBean> ViewModelAgentBean, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClScoreInfoLayout(com.jaldedex.exchange.databinding.LayoutEvaluationScoreBinding ClScoreInfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 (0x2) is in neither mask, so a change in the included layout updates
                    // none of this binding's own views; it only triggers a pass that reaches
                    // executeBindingsOn at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives mid-pass
            // sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAgentBeanProfilePhoto = null;
        java.lang.String viewModelAgentBeanName = null;
        com.jaldedex.exchange.ui.person.set.model.EvaluationViewModel viewModel = mViewModel;
        java.lang.String viewModelAgentBeanWorkingDays = null;
        androidx.lifecycle.MutableLiveData<com.jaldedex.exchange.bean.my.AgentBean> viewModelAgentBean = null;
        com.jaldedex.exchange.bean.my.AgentBean viewModelAgentBeanGetValue = null;
        android.view.View.OnClickListener viewModelGoFeedbackPageAndroidViewViewGoFeedbackPage = null;
        java.lang.String viewModelAgentBeanOverallRatingToPlainString = null;
        java.math.BigDecimal viewModelAgentBeanOverallRating = null;
        android.view.View.OnClickListener viewModelGoEvaluationPageAndroidViewViewGoEvaluationPage = null;

        // 0xd covers bits 0, 2 and 3. For example, when the LiveData emits, mDirtyFlags becomes
        // 0x1; 0x1 & 0xd is nonzero, so the agent fields rebind, while 0x1 & 0xc is 0, so the
        // listeners are left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.agentBean
                    viewModelAgentBean = viewModel.agentBean;
                }
                // This is called even when viewModelAgentBean is null, so the observer on slot 0
                // always moves to the current LiveData and drops the previous one.
                updateLiveDataRegistration(0, viewModelAgentBean);


                if (viewModelAgentBean != null) {
                    // read viewModel.agentBean.getValue()
                    viewModelAgentBeanGetValue = viewModelAgentBean.getValue();
                }


                // When there is no view model, LiveData or value, all four strings stay null, and
                // the views below are set from those nulls.
                if (viewModelAgentBeanGetValue != null) {
                    // read viewModel.agentBean.getValue().profilePhoto
                    viewModelAgentBeanProfilePhoto = viewModelAgentBeanGetValue.getProfilePhoto();
                    // read viewModel.agentBean.getValue().workingDays
                    viewModelAgentBeanWorkingDays = viewModelAgentBeanGetValue.getWorkingDays();
                    // read viewModel.agentBean.getValue().overallRating
                    viewModelAgentBeanOverallRating = viewModelAgentBeanGetValue.getOverallRating();
                    // read viewModel.agentBean.getValue().name
                    viewModelAgentBeanName = viewModelAgentBeanGetValue.getName();
                }


                // toPlainString writes the rating without an exponent; for example, a BigDecimal
                // of 1E+1 becomes "10", and 4.5 stays "4.5".
                if (viewModelAgentBeanOverallRating != null) {
                    // read viewModel.agentBean.getValue().overallRating.toPlainString()
                    viewModelAgentBeanOverallRatingToPlainString = viewModelAgentBeanOverallRating.toPlainString();
                }
        }
        // 0xc covers only bits 2 and 3, so listeners are rebuilt when the view model is replaced
        // or everything is invalidated, not when agentBean emits.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model both listener locals stay null, and the
                // setOnClickListener calls below then remove any previous handlers.
                if (viewModel != null) {
                    // read (viewModel::goFeedbackPage)
                    viewModelGoFeedbackPageAndroidViewViewGoFeedbackPage = (((goFeedbackPageListener == null) ? (goFeedbackPageListener = new OnClickListenerImpl1()) : goFeedbackPageListener).setValue(viewModel));
                    // read (viewModel::goEvaluationPage)
                    viewModelGoEvaluationPageAndroidViewViewGoEvaluationPage = (((goEvaluationPageListener == null) ? (goEvaluationPageListener = new OnClickListenerImpl()) : goEvaluationPageListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.jaldedex.exchange.utils.data.ImageViewAdapter.setCircleRound(this.ivAgentHeader, viewModelAgentBeanProfilePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManagerName, viewModelAgentBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceDuration, viewModelAgentBeanWorkingDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceScore, viewModelAgentBeanOverallRatingToPlainString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivEvaluate.setOnClickListener(viewModelGoEvaluationPageAndroidViewViewGoEvaluationPage);
            this.ivFeedback.setOnClickListener(viewModelGoFeedbackPageAndroidViewViewGoFeedbackPage);
        }
        // Runs any pending bindings of the included score layout after this binding's own views
        // are set, on every pass.
        executeBindingsOn(clScoreInfoLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jaldedex.exchange.ui.person.set.model.EvaluationViewModel value;
        /**
         * Returning null for a null view model makes the caller install no listener at all, rather
         * than one whose onClick would call through a null reference.
         */
        public OnClickListenerImpl1 setValue(com.jaldedex.exchange.ui.person.set.model.EvaluationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to whichever view model was set by the last setValue.
            this.value.goFeedbackPage(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jaldedex.exchange.ui.person.set.model.EvaluationViewModel value;
        public OnClickListenerImpl setValue(com.jaldedex.exchange.ui.person.set.model.EvaluationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goEvaluationPage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.agentBean
        flag 1 (0x2L): clScoreInfoLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
