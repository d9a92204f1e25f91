/*
 * Base screen that subclasses fill in with a layout id, initViews and initData. onCreate runs in a
 * fixed order: status bar, content view, lookup of optional toolbar, title, background and loading
 * views by fixed ids, ButterKnife binding, then default and subclass initialization. It implements
 * IBaseView by forwarding page states to the embedded ILoadingView and modal waits to a
 * LoadingDialog. It also hides the keyboard and posts touch events on touch, keeps the screen on
 * per a stored preference, recreates itself on a language event, and adapts screen density through
 * AutoSize in getResources. Overridable hooks return defaults that subclasses change.
 */
package com.landavo.base.app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.landavo.base.R;
import com.landavo.base.app.event.onLanguageEvent;
import com.landavo.base.app.event.onTouchEvent;
import com.landavo.base.app.rx.RxAppActivity;
import com.landavo.base.utils.statusbar.StatusBarUtil;
import com.landavo.base.utils.view.ViewUtil;
import com.landavo.base.views.ILoadingView;
import com.landavo.base.views.LoadingDialog;
import com.trello.rxlifecycle4.LifecycleTransformer;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("ALL")
public abstract class BaseActivity extends RxAppActivity implements BaseContract.IBaseView {
    /**
     * Holds at most one dialog; showWaiting dismisses the previous one before replacing it.
     */
    private LoadingDialog waitDialog;
    /**
     * Set to this in onCreate and again in onResume.
     */
    public Context context;
    protected Toolbar mToolbar;
    protected TextView mToolbarTitle;
    protected ILoadingView mLoadingView;
    /**
     * Assigned only by clickBlank; until then hideSoftKeyboard() without arguments does nothing.
     */
    private InputMethodManager manager;
    public View viewBg;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        // The layout must be set before the findViewById calls below. Each id the subclass layout
        // lacks yields null, and the helpers that use those views check for null.
        setContentView();
        context = this;
        //初始化
        mToolbar = findViewById(R.id.toolbar);
        viewBg = findViewById(R.id.cl_bg);
        mToolbarTitle = findViewById(R.id.toolbar_title);
        mLoadingView = findViewById(R.id.loading_view);
        if (mLoadingView != null) {
            //给Loading设置背景色
            mLoadingView.setLoadingBgColor(getLoadingBgColor());
        }
        // 这种依赖注解的库，必须传入activity，否则注解不能用
        unbinder = ButterKnife.bind(this);
        //初始化各个视图
        try {
            // Exceptions from subclass initialization are logged and swallowed, so the screen
            // still opens. validStatusBar is skipped when an earlier step throws.
            initDefaultViews();
            initViews();
            initData();
            validStatusBar();
        } catch (Exception e) {
            Log.e("TAG", Log.getStackTraceString(e));
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    protected void setContentView() {
        setContentView(getLayoutResId());
    }

    protected abstract int getLayoutResId();

    protected void setStatusBar() {
        // isTransparent is false by default, so the bar is painted with statusBarColor(), which is
        // white unless overridden.
        if (isTransparent()) {
            StatusBarUtil.setTransStatusBar(this, isLightStatusBar());
        } else {
            //否则 全包括状态栏
            StatusBarUtil.setTransStatusBar(this, true, ContextCompat.getColor(this, statusBarColor()));
        }
    }

    /**
     * 验证状态栏是否透明，如果透明和mToolbar的margeTop给状态栏的高度
     */
    public void validStatusBar() {
        // Only a transparent bar pushes the toolbar down by the status bar height, so it does not
        // sit under the bar.
        if (mToolbar != null && isTransparent()) {
            BarUtils.addMarginTopEqualStatusBarHeight(mToolbar);
        }
    }

    /**
     * 状态栏文字是否是白色（浅色）
     *
     * @return
     */
    protected boolean isLightStatusBar() {
        return true;
    }

    /**
     * 是否透明状态栏
     *
     * @return
     */
    protected boolean isTransparent() {
        return false;
    }

    /**
     * 状态栏颜色
     *
     * @return
     */
    protected int statusBarColor() {
        return R.color.white;
    }

    /**
     * 设置loading背景色
     *
     * @return
     */
    protected int getLoadingBgColor() {
        return 0;
    }

    protected abstract void initViews();

    protected abstract void initData();

    /**
     * 初始化默认视图,状态栏，toolbar
     */
    private void initDefaultViews() {
        initStatusBar();
        initToolbar();
        if (mLoadingView != null) {
            mLoadingView.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetryClick();
                }
            });
        }
    }

    private void initStatusBar() {
    }

    private void initToolbar() {
        if (mToolbar == null) {
            return;
        }
        setSupportActionBar(mToolbar);
        // getSupportActionBar() is non-null right after setSupportActionBar. The up arrow is
        // enabled, and its clicks go to onToolBarBackPressed through the navigation listener.
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onToolBarBackPressed();
            }
        });
        // Both titles are cleared so the toolbar draws no built-in text; the visible title is
        // mToolbarTitle, set through setTitleName.
        mToolbar.setTitle(null);
        getSupportActionBar().setTitle(null);
        // The icon is set last so it replaces the default up arrow.
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
    }

    /**
     * 点击了Toolbar的返回按钮,如果需要实现其他的功能,重写该方法即可
     */
    protected void onToolBarBackPressed() {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    //隐藏Toolbar
    public void hideToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    //显示Toolbar
    public void showToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
    }


    /**
     * 设置Toolbar Title
     */
    protected void setTitleName(String strTitile) {
        if (mToolbarTitle != null) {
            mToolbarTitle.setText(strTitile);
        }
    }

    /**
     * 设置Toolbar Title
     */
    protected void setTitleName(int resId) {
        if (mToolbarTitle != null) {
            mToolbarTitle.setText(resId);
        }
    }

    /**
     * 设置Toolbar Title  color
     */
    protected void setTitleNameColor(int color) {
        if (mToolbarTitle != null) {
            // color is a resource id, resolved through the getResources override below.
            mToolbarTitle.setTextColor(getResources().getColor(color));
        }
    }

    /**
     * 设置Toolbar Title 是否可以点击
     */
    protected void setToolbarTitleClickable(boolean clickable) {
        // Passing false leaves any listener already set in place.
        if (mToolbarTitle != null && clickable) {
            mToolbarTitle.setOnClickListener(view -> onToolbarTitleClicked());
        }
    }

    /**
     * toolbar title 点击事件
     */
    protected void onToolbarTitleClicked() {
    }

    @Override
    public void showWaiting(int hintId, boolean cancelable) {
        showWaiting(getString(hintId), cancelable);
    }

    @Override
    public void showWaiting(String message, boolean cancelable) {
        // The old dialog is dismissed and cleared first, so only one dialog is ever tracked.
        if (waitDialog != null) {
            stopWaiting();
        }
        waitDialog = new LoadingDialog();
        waitDialog.setCancelable(cancelable);
        waitDialog.show(getSupportFragmentManager(), "LoadingDialog");
        waitDialog.setMessage(message);
    }

    @Override
    public void stopWaiting() {
        if (waitDialog != null) {
            // dismissAllowingStateLoss does not throw after state is saved, so this also works
            // from onDestroy.
            waitDialog.dismissAllowingStateLoss();
            waitDialog = null;
        }
    }

    /**
     * 点击了Loading的重试按钮,这里是一个空实现,如果需要实现其他操作,重写该方法即可
     */
    protected void onRetryClick() {
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) {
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
            // The defaults are R.string.load_no_data with background 0; subclasses override
            // loadNoDataHint and loadNoDataHintBg.
            mLoadingView.noData(getString(loadNoDataHint()), loadNoDataHintBg());
        }
    }

    protected int loadNoDataHint() {
        return R.string.load_no_data;
    }


    protected int loadNoDataHintBg() {
        return 0;
    }

    @Override
    public void showNoLogin(int errorCode) {
        if (mLoadingView != null) {
            mLoadingView.noLogin(errorCode);
        }
    }

    @Override
    public void showNetError() {
        if (mLoadingView != null) {
            mLoadingView.netErr();
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Delegates to RxAppActivity, whose transformer ends a stream at the lifecycle event
        // opposite to the one where it was bound.
        return bindToLifecycle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        context = this;
        //是否强制点亮屏幕
        if (isScreenOnUsable()) {
            // "SCREEN_ON" defaults to true, so the screen stays on unless false was stored. The
            // flag is touched only when it differs from the wanted state, and it is re-read on
            // every resume, so a changed preference applies on return.
            if (SPUtils.getInstance().getBoolean("SCREEN_ON", true)) {
                if ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
            if (!SPUtils.getInstance().getBoolean("SCREEN_ON", true)) {
                if ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        stopWaiting();
        // The progress bar is restored only when a subclass supplies a button.
        if (getSendCodeButton() != null) {
            hideProgressBar();
        }
        if (unbinder != null) {
            // Views are unbound before super.onDestroy.
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // On a press this hides the keyboard whenever a view has focus, but only if clickBlank
            // was called first.
            if (getCurrentFocus() != null) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    hideSoftKeyboard();
                }
            }
            // BaseApp.isTouch is true between down and up, and each of these posts an
            // onTouchEvent. Move, cancel and other actions change nothing.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (!BaseApp.isTouch) {
                        BaseApp.isTouch = true;
                    }
                    EventBus.getDefault().post(new onTouchEvent(MotionEvent.ACTION_DOWN));
                    break;

                case MotionEvent.ACTION_UP:
                    if (BaseApp.isTouch) {
                        BaseApp.isTouch = false;
                    }
                    EventBus.getDefault().post(new onTouchEvent(MotionEvent.ACTION_UP));
                    break;
            }
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // Reached only when dispatch threw one of the two caught exceptions; the event is then
        // reported as not handled.
        return false;
    }

    public void clickBlank() {
        manager = ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE));
    }


    public void hideSoftKeyboard() {
        if (manager != null && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public void showKeyboard(View edit) {
        if (edit != null) {
            // Fetches its own InputMethodManager, independent of the manager field.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(edit, 0);
        }
    }

    public void hideSoftKeyboard(View edit) {
        if (edit != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        }
    }


    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // The override takes the base context's whole configuration and keeps only its own uiMode.
        // For example, locale and font scale come from the base resources, while night mode
        // follows the requested override. A null override passes through unchanged.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLanguageEvent(onLanguageEvent event) {
        Log.e("测试", "重新加载页面");
        // Only LanguageListActivity, matched by simple class name, skips recreate; every other
        // screen is rebuilt.
        if (getClass().getSimpleName().equals("LanguageListActivity")) {
            return;
        } else {
            recreate();
        }
    }

    @Override
    public void showProgressBar() {
        // Both progress methods use getSendCodeButton(), which is null unless overridden.
        ViewUtil.addProgressBar(this, getSendCodeButton(), View.INVISIBLE);
    }

    @Override
    public void hideProgressBar() {
        ViewUtil.hideProgressBar(this, getSendCodeButton(), View.VISIBLE);
    }

    protected View getSendCodeButton() {
        return null;
    }

    /**
     * Subclasses return false to leave the keep-screen-on flag untouched in onResume.
     */
    protected boolean isScreenOnUsable() {
        return true;
    }


    @Override
    public Resources getResources() {
        // No conversion for activities that implement CustomAdapt or CancelAdapt, or when
        // AutoSize's initial density dpi equals 400.
        if (this instanceof CustomAdapt || this instanceof CancelAdapt || AutoSizeConfig.getInstance().getInitDensityDpi() == 400) {
            return super.getResources();
        }
        final Resources resources = super.getResources();
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Conversion runs only while the metrics still carry the initial system density dpi; any
        // other value returns the resources unchanged.
        if (displayMetrics.densityDpi != AutoSizeConfig.getInstance().getInitDensityDpi()) {
            return resources;
        }
        // AutoSize rewrites these metrics in place from its global design settings.
        AutoSizeCompat.autoConvertDensityOfGlobal(resources);
        AutoSizeLog.e("getResourcesConfig");
        return resources;
    }


}
