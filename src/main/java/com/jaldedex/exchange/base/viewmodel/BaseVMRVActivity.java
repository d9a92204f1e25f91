/*
 * Same flow as BaseVMActivity on top of BaseRVActivity: onCreate obtains the ViewModel, sets the
 * data-binding layout, runs the superclass onCreate, then calls the getViewModelData hook. The
 * ViewModel observes the activity lifecycle until onDestroy removes it.
 */
package com.jaldedex.exchange.base.viewmodel;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.baselibrary.log.NLog;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class BaseVMRVActivity<T, P extends BasePresenter, V extends BaseViewModel, B extends ViewDataBinding>
        extends BaseRVActivity<T, P> {

    protected V mViewModel;
    protected B binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectViewModel();
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        super.onCreate(savedInstanceState);
        getViewModelData();
    }

    protected void getViewModelData() {
        // no-op
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the observer stops lifecycle callbacks to a ViewModel that may outlive this
        // activity instance.
        if (null != mViewModel) {
            getLifecycle().removeObserver(mViewModel);
        }
    }

    /**
     * createViewModel is called up to three times, each call possibly building a new instance; a
     * null result skips setup, and any exception leaves mViewModel null after logging.
     */
    protected void injectViewModel() {
        try {
            if (createViewModel() != null) {
                mViewModel = new ViewModelProvider(this, BaseViewModel.createViewModelFactory(createViewModel())).get((Class<V>) createViewModel().getClass());
                mViewModel.application = getApplication();
                getLifecycle().addObserver(mViewModel);
            }
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    protected abstract V createViewModel();

    /**
     * Empty because onCreate sets the layout through DataBindingUtil.
     */
    @Override
    protected void setContentView() {

    }
}
