/*
 * List fragment base that inflates a data-binding layout in initLayout and obtains a ViewModel
 * scoped to the host activity before returning the root. The ViewModel observes the fragment
 * lifecycle until onDestroy removes it.
 */
package com.jaldedex.exchange.base.viewmodel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.baselibrary.log.NLog;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class BaseVMRVFragment<T, P extends BasePresenter, V extends BaseViewModel, B extends ViewDataBinding>
        extends BaseRVFragment<T, P> {

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container) {
        binding =  DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        injectViewModel();
        return binding.getRoot();
    }

    protected V mViewModel;
    protected B binding;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mViewModel) {
            getLifecycle().removeObserver(mViewModel);
        }
    }

    protected void injectViewModel() {
        try {

            if (createViewModel() != null) {
                // The activity's store is used, so fragments of one activity asking for this class
                // share one instance.
                mViewModel = new ViewModelProvider(requireActivity(), BaseViewModel.createViewModelFactory(createViewModel())).get((Class<V>) createViewModel().getClass());
                mViewModel.application = requireActivity().getApplication();
                getLifecycle().addObserver(mViewModel);
            }
            // Called inside the try, so getViewModelData runs even when createViewModel returned
            // null, and its exceptions are caught and logged like setup errors.
            getViewModelData();
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    protected abstract V createViewModel();

    /**
     * Runs before initLayout returns the root view; override it to read ViewModel data.
     */
    protected void getViewModelData() {
        // no-op
    }
}
