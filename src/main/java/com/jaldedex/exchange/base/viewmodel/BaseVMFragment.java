/*
 * Base fragment that inflates a data-binding layout in initLayout, obtains a ViewModel scoped to
 * the host activity, calls the getViewModelData hook and returns the binding root. The ViewModel
 * observes the fragment lifecycle until onDestroy removes it.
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
import com.jaldedex.exchange.base.view.MyBaseFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class BaseVMFragment<T, P extends BasePresenter, V extends BaseViewModel, B extends ViewDataBinding>
        extends MyBaseFragment<T, P> {

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container) {
        binding =  DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        injectViewModel();
        getViewModelData();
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

    /**
     * Errors, including requireActivity() throwing when the fragment is detached, leave mViewModel
     * null and are logged and sent to Crashlytics.
     */
    protected void injectViewModel() {
        try {
            if (createViewModel() != null) {
                // Because the activity's store is used, fragments of one activity that ask for the
                // same class get one instance; a fresh one from createViewModel may go unused.
                mViewModel = new ViewModelProvider(requireActivity(), BaseViewModel.createViewModelFactory(createViewModel())).get((Class<V>) createViewModel().getClass());
                mViewModel.application = requireActivity().getApplication();
                getLifecycle().addObserver(mViewModel);
            }
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    protected abstract V createViewModel();

    protected void getViewModelData() {
        // no-op
    }
}
