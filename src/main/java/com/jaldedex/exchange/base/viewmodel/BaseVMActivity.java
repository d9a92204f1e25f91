/*
 * Base activity that pairs a data-binding layout with a ViewModel kept for this activity by
 * ViewModelProvider. onCreate obtains the ViewModel, sets the layout through DataBindingUtil, runs
 * the superclass setup and then the getViewModelData hook, so mViewModel and binding exist before
 * superclass code runs. The ViewModel observes the activity lifecycle until onDestroy removes it.
 */
package com.jaldedex.exchange.base.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.baselibrary.log.NLog;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.base.app.BaseRVContract;

public abstract class BaseVMActivity<T, P extends BasePresenter, V extends BaseViewModel, B extends ViewDataBinding> extends MyBaseActivity<T, P> implements View.OnClickListener, BaseRVContract.IView<T> {

    protected V mViewModel;
    protected B binding;


    /**
     * Empty because the layout is set by DataBindingUtil in onCreate.
     */
    @Override
    protected void setContentView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectViewModel();
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        super.onCreate(savedInstanceState);
        getViewModelData();
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != mViewModel) {
            getLifecycle().removeObserver(mViewModel);
        }
    }

    /**
     * On a null ViewModel or any exception, mViewModel stays null and the error is logged and sent
     * to Crashlytics.
     */
    protected void injectViewModel() {
        try {
            V viewModel = createViewModel();

            if (viewModel != null) {
                // get returns a ViewModel of this runtime class already kept for the activity, if
                // there is one, so the fresh instance may go unused.
                mViewModel = new ViewModelProvider(this, BaseViewModel.createViewModelFactory(viewModel)).get((Class<V>) viewModel.getClass());
                mViewModel.application = getApplication();
                getLifecycle().addObserver(mViewModel);
            }
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    protected abstract V createViewModel();

    protected void getViewModelData() {
    }
}
