/*
 * Base dialog fragment that inflates a subclass layout, binds it with ButterKnife, looks up an
 * optional toolbar, title and background view, and runs the subclass init hooks under a catch. In
 * onStart it sizes and places the dialog window from overridable hooks for width, height, gravity
 * and animation. The single isCancel flag drives both the dialog's cancelability and dismissal on
 * background taps. A child LoadingDialog serves as the waiting indicator. EventBus registration is
 * opt-in through isUseEventBus and is undone in onDestroy. Each dismiss posts a DialogDismissEvent
 * when getDialogType returns a non-empty string.
 */
package com.landavo.base.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.landavo.base.R;
import com.landavo.base.app.event.DialogDismissEvent;
import com.landavo.base.app.rx.RxDialogFragment;
import com.landavo.base.utils.device.DeviceUtil;
import com.landavo.base.utils.device.ScreenSize;
import com.landavo.base.views.LoadingDialog;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * fragment确认弹窗的基类
 */
public abstract class BaseDialogFragment extends RxDialogFragment implements BaseRVContract.IView, BaseContract.IBaseWaitingView, BaseContract.IBaseLifecycleView {
    /**
     * Present only when the layout has R.id.dialog_bg; it gets a dismiss listener only when
     * isCancel is true.
     */
    @Nullable
    protected View dialogBg;
    protected View mRootView;
    protected Toolbar mToolbar;
    protected TextView mToolbarTitle;
    protected Unbinder unbinder;
    /**
     * The default bus is captured when the object is built, but nothing registers on it until
     * isUseEventBus(true) is called.
     */
    private EventBus mEventBus = EventBus.getDefault();


    /**
     * The LoadingDialog currently shown; null means none, which isWaitingShowing relies on.
     */
    private LoadingDialog waitDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment applies this style when it builds its dialog, so it has to be set here in
        // onCreate, before that happens.
        setStyle(DialogFragment.STYLE_NO_TITLE, initStyle());
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // FragmentManager已销毁或已保存状态时不再显示
        if (!manager.isDestroyed() && !manager.isStateSaved()) {
            // show commits a fragment transaction, which would throw once state is saved; in that
            // case the call is dropped without any signal to the caller.
            super.show(manager, tag);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        // Each of these lookups returns null when the layout lacks the id, so setTitleName,
        // initToolbar and initDialogBgClick each check for null.
        mToolbar = mRootView.findViewById(R.id.toolbar);
        mToolbarTitle = mRootView.findViewById(R.id.toolbar_title);
        dialogBg = mRootView.findViewById(R.id.dialog_bg);
        // initCancel runs before the subclass hooks and initDialogBgClick runs last. An exception
        // is only logged, so the view is still returned, but every step after the one that threw
        // is skipped. For example, if initViews throws, initData never runs and a background tap
        // does nothing.
        try {
            initCancel();
            initViews();
            initData();
            initDialogBgClick();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
        return mRootView;

    }

    /**
     * 初始化背灰的反应事件
     */
    public void initDialogBgClick() {
        if (dialogBg == null) return;
        if (!isCancel()) return;
        dialogBg.setOnClickListener(v -> dismiss());
    }

    public void initCancel() {
        // getDialog returns null when the fragment is not shown as a dialog; then no cancel
        // settings are applied.
        Dialog dialog = getDialog();
        if (dialog == null) return;
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Both outside touches and the back key follow the same isCancel value.
        dialog.setCanceledOnTouchOutside(isCancel());
        dialog.setCancelable(isCancel());
    }

    protected void setTitleName(String strTitile) {
        if (mToolbarTitle != null)
            mToolbarTitle.setText(strTitile);
    }

    protected void setTitleName(int resId) {
        if (mToolbarTitle != null)
            mToolbarTitle.setText(resId);
    }

    /**
     * 初始化toolbar并填充原有标题
     */
    public void initToolbar() {
        // The base lifecycle never calls this; a subclass must call it after onCreateView has
        // looked up mToolbar.
        if (mToolbar == null) return;
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseDialogFragment.this.dismiss();
            }
        });
        // The Toolbar's own title is cleared so that only the separate mToolbarTitle view shows
        // text.
        mToolbar.setTitle(null);
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * 设置弹窗的样式属性
     */
    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set here because the dialog and its window exist once
        // super.onStart has run.
        if (getDialog() == null) return;
        Window win = getDialog().getWindow();
        if (win == null) return;

        //Transparency(透明)
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //其他属性的设置
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = win.getAttributes();
        int anim = getAnim();
        // Returning 0 from getAnim keeps whatever window animation the theme already gives.
        if (anim != 0) {
            //窗口动画
            params.windowAnimations = anim;
        }
        //位置
        params.gravity = getGravity();

        params.width = getWidth();
        params.height = getHeight();

        //设置属性
        win.setAttributes(params);
    }

    /**
     * 控制是否可以被取消
     */
    protected boolean isCancel() {
        return true;
    }

    /**
     * 初始化样式
     */
    protected int initStyle() {
        return R.style.DialogTheme;
    }

    /**
     * 宽度(屏幕宽度减去两侧边距)
     */
    protected int getWidth() {
        //减去边框剩余的宽度
        return ScreenSize.WIDTH - DeviceUtil.dp2px(64);
    }

    /**
     * 是否铺满屏幕
     */
    protected boolean isScreenHeight(){
        return  false;
    }

    /**
     * 高度
     */
    protected int getHeight() {
        // When full height is requested, the status bar and navigation bar heights are taken off
        // the app screen height. Otherwise WRAP_CONTENT lets the window fit the layout.
        return isScreenHeight() ?ScreenUtils.getAppScreenHeight()-BarUtils.getStatusBarHeight()-BarUtils.getNavBarHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 重力（中间）
     */
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 动画
     */
    protected int getAnim() {
        return R.style.DialogAnim;
    }

    @Override
    public void showWaiting(int resId, boolean enableDismiss) {
        showWaiting(getString(resId), enableDismiss);
    }

    @Override
    public void showWaiting(String message, boolean enableDismiss) {
        // Any earlier waiting dialog is closed first, so at most one is tracked at a time.
        stopWaiting();
        waitDialog = new LoadingDialog();
        waitDialog.setCancelable(enableDismiss);
        // Showing it through the child manager ties the loading dialog to this fragment's
        // lifetime.
        waitDialog.show(getChildFragmentManager(), "LoadingDialog");
        waitDialog.setMessage(message);
    }

    @Override
    public void stopWaiting() {
        if (waitDialog != null) {
            // Allowing state loss lets the waiting dialog be closed even after state has been
            // saved.
            waitDialog.dismissAllowingStateLoss();
            waitDialog = null;
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return this.bindToLifecycle();
    }

    /**
     * These contract callbacks default to no-ops; subclasses override the ones they use.
     */
    @Override
    public void onLoad(boolean isRefresh, List data) {

    }

    @Override
    public void onLoadError(int errCode, String errMsg) {

    }

    @Override
    public void finish() {
        // Here finish closes only this dialog, not the hosting activity.
        this.dismiss();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    @Override
    public void showNoData() {

    }
    @Override
    public void showNetError() {

    }
    /**
     * 显示未登录
     */
    @Override
    public void showNoLogin(int messageRes) {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ButterKnife bindings are released with the view that onCreateView bound them to.
        if (unbinder != null) unbinder.unbind();
    }

    protected boolean isWaitingShowing() {
        return waitDialog != null;
    }

    protected abstract int getLayoutResId();

    protected abstract void initViews();

    protected abstract void initData();

    /**
     * Passing true registers on the bus and passing false unregisters.
     */
    protected void isUseEventBus(boolean isUse) {
        handEventBugs(isUse);
    }

    protected void unregisterEventBus() {
        handEventBugs(false);
    }

    private void handEventBugs(boolean enable) {
        if (mEventBus != null) {
            if (enable) {
                mEventBus.register(this);
            } else {
                mEventBus.unregister(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bus is always unregistered on destroy, whether or not isUseEventBus was ever called.
        unregisterEventBus();
    }

    /**
     * 弹窗dismiss时调用方法 用于提供类型给监听事件
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The default type is "", so no event is posted unless a subclass returns a tag. The event
        // goes to the same default bus that mEventBus holds.
        if(!StringUtils.isEmpty(getDialogType())){
            EventBus.getDefault().post(new DialogDismissEvent(getDialogType()));
        }

    }

    protected String getDialogType(){
        return  "";
    }
}
