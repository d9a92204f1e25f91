/*
 * Base screen for MVP activities. onCreate fills routed fields, builds the presenter before the
 * parent's onCreate runs, then calls setListener, so mPresenter already exists during the parent's
 * setup and listeners are wired last. Presenter results arrive through onLoad and onLoadError,
 * which switch between the empty, error and content states and can toast the error. Subclasses
 * that opt in through isUseEventBus receive trade and window events, which become initPop calls
 * only while this activity's class is on top of the stack. onDestroy releases Rx subscriptions,
 * the EventBus registration and a still-showing popup, and onStop cancels a tracked toast window.
 */
package com.jaldedex.exchange.base.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.language.AppLanguageUtils;
import com.baselibrary.windows.PopUtil;
import com.baselibrary.windows.ToastWindows;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.net.utils.RxUtils;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseRVContract;
import com.landavo.investment.quotation.event.WindowsEvent;
import com.landavo.investment.quotation.trade.event.TradeMessageEvent;

import java.lang.ref.WeakReference;
import java.util.List;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义BaseActivity
 */

public abstract class MyBaseActivity<T, P extends BasePresenter> extends BaseActivity
        implements View.OnClickListener, BaseRVContract.IView<T> {

    protected P mPresenter;
    protected RelativeLayout relativeLayout;
    protected T mInfoBean;

    protected int width;
    protected int height;
    /**
     * WeakReference does not keep the popup reachable, so onDestroy checks both the reference and
     * its referent for null before dismissing.
     */
    private WeakReference<PopUtil> weakRef;
    private WeakReference<ToastWindows> weakRefToast;

    /**
     * Called in onCreate before super.onCreate and may return null when a screen needs no
     * presenter, as BaseWebActivity does.
     */
    abstract protected P createPresenter();

    abstract protected void setListener();

    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so routed fields are already set when createPresenter and the
        // parent's setup read them.
        ARouter.getInstance().inject(this);
        mPresenter = createPresenter();
        super.onCreate(savedInstanceState);
        App.getInstance().setApplication();
        setListener();
    }

    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onRetryClick() {
        super.onRetryClick();
        // After the parent handles the retry tap, the load is repeated through requestNetData,
        // which does nothing unless a subclass overrides it.
        requestNetData();
    }

    /**
     * 请求网络数据
     */
    protected void requestNetData() {
    }

    /**
     * 是否注册事件分发
     *
     * @param useEventBug true使用
     */
    protected void isUseEventBus(boolean useEventBug) {
        // Only true registers; passing false does not unregister, because unregistering is left to
        // onDestroy.
        if (useEventBug) {
            registerEventBus();
        }
    }

    /**
     * 注册 EventBus
     */
    protected void registerEventBus() {
        handEventBugs(true);
    }

    /**
     * 取消注册EventBus
     */
    protected void unregisterEventBus() {
        handEventBugs(false);
    }

    private void handEventBugs(boolean register) {
        // register(this) succeeds here because this class declares @Subscribe methods,
        // onTradeMessageEvent and onWindowsEvent.
        if (EventBus.getDefault() != null) {
            if (register) {
                EventBus.getDefault().register(this);
            } else {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    protected void isShowTitleRight() {
        // relativeLayout is not assigned in this class, so a subclass must set it first; the
        // method only shows the layout and never hides it.
        relativeLayout.setVisibility(View.VISIBLE);
    }

    protected void isShowTitleLine(boolean isShowLine){

    }
    public void finishBack(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onLoad(boolean isRefresh, List<T> data) {
        // data must be non-null: an empty list shows the no-data state and any other list just
        // hides loading; isRefresh is not consulted and no items are bound here.
        if (data.isEmpty()) {
            showNoData();
        } else {
            hideLoading();
        }
    }

    @Override
    public void onLoadError(int errorCode, String errorMsg) {
        showNetError();
        // The error view is shown first, then the raw message is toasted unless a subclass returns
        // false from showToast.
        if (showToast()) ToastUtils.showLong(errorMsg);
    }

    /**
     * 是否需要弹出Toast
     *
     * @return true需要（默认）
     */
    protected boolean showToast() {
        return true;
    }

    /**
     * 交易消息，仅在当前页面位于栈顶时弹出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeMessageEvent(TradeMessageEvent event) {
        // Comparing class names rather than instances means another instance of this same activity
        // class on top also passes the check.
        if (!ActivityUtils.getTopActivity().getClass().getName().equals(getClass().getName())) return;
        initPop(event.getMessageBean().getText(), event.getMessageBean().getLevel());
    }

    /**
     * popwindow监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWindowsEvent(WindowsEvent windowsEvent) {
        // Unlike the trade handler, failures here, such as a null top activity, are caught and
        // logged, and the level passed is always INFO.
        try {
            if (!ActivityUtils.getTopActivity().getClass().getName().equals(getClass().getName()))
                return;
            initPop(windowsEvent.getStrContent(), "INFO");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 重写该方法弹出信息
     *
     * @param strContent
     * @param level
     */
    public void initPop(String strContent, String level) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxUtils.getInstance().removeDisposable();
        hideLoading();
        // Runs even when isUseEventBus was never called; EventBus only logs a warning when
        // unregistering a subscriber that was not registered.
        unregisterEventBus();
        if (weakRef != null && weakRef.get() != null && weakRef.get().isShowing()) {
            weakRef.get().dismiss();
            weakRef = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        try {
            if (weakRefToast != null && weakRefToast.get() != null) {
                // The toast window is cancelled as soon as the activity stops, whereas the popup
                // is dismissed only on destroy.
                weakRefToast.get().cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a change to landscape re-applies the global density adaptation, while the app
        // language is re-applied on every configuration change.
        if (newConfig.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensityOfGlobal(this);
        }
        AppLanguageUtils.setSystemChangeLanguage(context);
    }
}
