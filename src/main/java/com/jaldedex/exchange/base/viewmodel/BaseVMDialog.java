/*
 * Base dialog fragment that inflates a data-binding layout and shares a ViewModel scoped to the
 * host activity. onCreateView inflates the binding, binds ButterKnife views, looks up the toolbar,
 * title and background views, obtains the ViewModel, then runs the init hooks in a fixed order.
 * The ViewModel observes the dialog's own lifecycle until onDestroy removes it.
 */
package com.jaldedex.exchange.base.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.LogUtils;
import com.jaldedex.exchange.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.base.app.BaseDialogFragment;

public abstract class BaseVMDialog<V extends BaseViewModel, B extends ViewDataBinding> extends BaseDialogFragment {
    public final static String DIALOG_JSON_PARAMS = "dialog_json_params";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        // Any exception from here on is logged and swallowed, and the root view is still returned,
        // so the dialog may show half set up; a failure in the inflate call above is not caught
        // here.
        try {
            View view = binding.getRoot();
            unbinder = ButterKnife.bind(this, view);
            mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
            mToolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
            dialogBg = view.findViewById(R.id.dialog_bg);
            injectViewModel();
            initCancel();
            initViews();
            initData();
            initDialogBgClick();
        }catch (Exception e) {
            e.printStackTrace();
            NLog.e(e);
            LogUtils.e(e.getMessage());
        }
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
                // Scoped to requireActivity(), so the dialog gets the same instance as other
                // screens of that activity asking for this class; createViewModel runs three times
                // on this path.
                mViewModel = new ViewModelProvider(requireActivity(), BaseViewModel.createViewModelFactory(createViewModel())).get((Class<V>) createViewModel().getClass());
                getLifecycle().addObserver(mViewModel);
            }
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    protected abstract V createViewModel();
}
