/*
 * Base fragment that inflates a subclass layout, fills ARouter-injected fields, binds ButterKnife
 * and wires an optional ILoadingView, then calls initViews and initData. The view-status methods
 * (loading, no data, no login, net error) forward to that loading view and do nothing when the
 * layout has none. EventBus registration is made in onCreateView unless isRegisterEventBus returns
 * false, and is removed in onDestroyView, so the subscription lasts as long as the view. Waiting
 * messages use a child LoadingDialog that is replaced on each showWaiting call.
 */
package com.landavo.base.app;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landavo.base.R;
import com.landavo.base.app.rx.RxAppFragment;
import com.landavo.base.views.ILoadingView;
import com.landavo.base.views.LoadingDialog;
import com.trello.rxlifecycle4.LifecycleTransformer;

import org.greenrobot.eventbus.EventBus;

/**
 * 基类Fragment
 */
public abstract class BaseFragment extends RxAppFragment implements BaseContract.IBaseView {
    protected View mRootView;
    /**
     * Released in onDestroy rather than onDestroyView, so the binding outlives the view until the
     * fragment itself is destroyed.
     */
    Unbinder unbinder;
    /*--------------------------旋转进度线性加载框-------------------------------*/
    private LoadingDialog waitDialog;
    protected ILoadingView mLoadingView;
    /*-------------------------------viewSatus------------------------------------*/

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs only while mRootView is null. Because onDestroyView clears it, each new view
        // creation repeats inflation, injection, binding and both init hooks.
        if (mRootView == null) {
            mRootView = initLayout(inflater, container);
            //初始化加载内容View
            mLoadingView = (ILoadingView) mRootView.findViewById(R.id.loading_view);
            // Injection fills the annotated fields before initViews and initData read them.
            ARouter.getInstance().inject(this);
            //初始化ButterKnife
            unbinder = ButterKnife.bind(this, mRootView);
            //初始化默认View
            initDefaultViews();
            initViews();
            initData();
        }
        //缓存的rootView需要判断是否已经添加过parent，如果有则需要移除
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice.
        handEventBugs();

        return mRootView;

    }

    /**
     * A subclass may override this to build the root view another way; the default does not attach
     * it to the container.
     */
    protected View initLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    /**
     * 初始化默认的值
     */
    private void initDefaultViews() {
        if (mLoadingView != null) {
            mLoadingView.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRetryClick();
                }
            });

        }
    }

    /**
     * 重试点击事件处理
     */
    protected void onRetryClick() {

    }

    protected void setLoadingBgColor(int color) {
        if (mLoadingView != null) {
            mLoadingView.setLoadingBgColor(color);
        }
    }

    /**
     * Returning false suppresses only the loading state; hide, no-data and error still reach the
     * loading view.
     */
    protected boolean isShowLoading(){
        return  true;
    }
    /*-------------------------------viewSatus------------------------------------*/
    @Override
    public void showLoading() {
        if (mLoadingView != null && isShowLoading()) {
            mLoadingView.loading();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    @Override
    public void showNoData() {
        if (mLoadingView != null) {
            // The message text comes from the getNoDataTips string resource, and the background
            // value is 0 unless loadNoDataHintBg is overridden.
            mLoadingView.noData(getString(getNoDataTips()), loadNoDataHintBg());
        }
    }
    @Override
    public void showNoLogin(int messageRes) {
        if (mLoadingView != null) {
            mLoadingView.noLogin(messageRes);
        }
    }

    protected int getNoDataTips() {
        return R.string.load_no_data;
    }

    protected int loadNoDataHintBg() {
        return 0;
    }

    @Override
    public void showNetError() {
        if (mLoadingView != null) {
            mLoadingView.netErr();
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return this.bindToLifecycle();
    }

    @Override
    public void finish() {
        // Unlike the dialog base class, finish here closes the whole hosting activity.
        getActivity().finish();
    }


    /**
     * 是否使用EvenBus 默认使用
     */
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * 反注册EventBus
     */
    protected void unregisterEventBus() {
        if (EventBus.getDefault() != null)
            EventBus.getDefault().unregister(this);
    }

    public void handEventBugs() {
        if (EventBus.getDefault() != null) {
            if (isRegisterEventBus()) {
                if (!EventBus.getDefault().isRegistered(this)) {
                    Log.e("测试", "注册" + getClass().getSimpleName());
                    EventBus.getDefault().register(this);
                }

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This undoes the registration made in onCreateView, keeping the subscription tied to the
        // view's lifetime.
        unregisterEventBus();
        mRootView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }

    protected abstract int getLayoutResId();

    protected abstract void initViews();

    protected abstract void initData();

    /*--------------------------旋转进度线性加载框-------------------------------*/
    @Override
    public void showWaiting(int resId, boolean enableDismiss) {
        showWaiting(getString(resId), enableDismiss);
    }

    @Override
    public void showWaiting(String message, boolean enableDismiss) {
        // Any previous waiting dialog is closed first, so only the newest one is tracked.
        stopWaiting();
        waitDialog = new LoadingDialog();
        waitDialog.setCancelable(enableDismiss);
        waitDialog.show(getChildFragmentManager(), "LoadingDialog");
        waitDialog.setMessage(message);
    }

    @Override
    public void stopWaiting() {
        if (waitDialog != null) {
            // Allowing state loss lets this run even after onSaveInstanceState.
            waitDialog.dismissAllowingStateLoss();
            waitDialog = null;
        }
    }
	/*-------------------------------viewSatus------------------------------------*/

}
