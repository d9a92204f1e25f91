/*
 * Settings screen that builds a list of setting rows based on login state and turns a tapped row
 * into navigation, a version check or a sign-out. onResume rebuilds settList from DataUtils, using
 * logged-in or guest data, and hands it to the adapter. onItemClick reads the row code from that
 * same list and sends it through one of two switch tables. The logout button only opens
 * LogoutDialog; the sign-out itself runs later, when onDialogContentBackEvent receives the
 * dialog's event. Version checks go out through UpdatePresenter and come back in getVersionInfo,
 * and auto-follow changes go to the SettingPresenter built in createPresenter.
 */
package com.jaldedex.exchange.ui.person.set.view;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.VersionUtil;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.set.SettingListAdapter;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.bean.my.SettingBean;
import com.jaldedex.exchange.bean.set.VersionBean;
import com.jaldedex.exchange.event.ChangePassEvent;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogContentBackEvent;
import com.jaldedex.exchange.event.MainGoPageEvent;
import com.jaldedex.exchange.event.SettingAutoFollowInterface;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.dialog.LogoutDialog;
import com.jaldedex.exchange.ui.person.set.contract.BaseSettingActivity;
import com.jaldedex.exchange.ui.person.set.presenter.SettingPresenter;
import com.jaldedex.exchange.ui.person.update.contract.UpdateContract;
import com.jaldedex.exchange.ui.person.update.presenter.UpdatePresenter;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.investment.quotation.event.LoginAccountListEvent;
import com.landavo.investment.quotation.quote.QuoteSocket;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseSettingActivity<SettingBean> implements SettingAutoFollowInterface,
        OnItemClickListener, UpdateContract.UpdateInterface.UpdateView<SettingBean> {

    SettingListAdapter mAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_login_out)
    Button btnLoginOut;

    private UpdatePresenter updatePresenter;

    /**
     * Rows currently on screen. onItemClick indexes this list by adapter position, so it must
     * remain the same list that was last passed to mAdapter.setList.
     */
    private List<SettingBean> settList;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        // Turned on here so that the three @Subscribe handlers further down can receive their
        // events.
        isUseEventBus(true);
    }

    @Override
    protected void initData() {
        mAdapter = new SettingListAdapter(this);
        UIUtils.setRecyclerDes(this, recyclerView, true);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Both the logged-in table (code 7) and the guest table (code 1) use this presenter to
        // start a version check, so it must exist before the first tap.
        updatePresenter = new UpdatePresenter(this);
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected void setListener() {
        // Checked once, when listeners are set up, so guests never see the logout button.
        btnLoginOut.setVisibility(AccountManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume rather than once, so the rows match the login state each time
        // the screen returns to view.
        settList = AccountManager.getInstance().isLogin() ?
                DataUtils.getInstance().initSettingData(this) : DataUtils.getInstance().initSettingNoLoginData(this);
        mAdapter.setList(settList);
    }

    @OnClick(R.id.btn_login_out)
    public void onViewClicked(View view) {
        logout();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The same code means different things in the two tables. For example, code 0 opens
        // "/userinfo/home" when logged in but the language page when not.
        if (AccountManager.getInstance().isLogin()) {
            itemClickListener(settList.get(position).getCode());
        } else {
            notLoginItemClickListener(settList.get(position).getCode());
        }

    }

    /**
     * Codes missing from this table, such as 2, 3, 9 or 10, fall through and do nothing.
     */
    public void itemClickListener(int code) {
        switch (code) {
            case 0:
                ARouter.getInstance().build("/userinfo/home").navigation();
                break;
            case 1:
                RouteManager.goChangePass(0);
                break;
            case 4:
                RouteManager.getLanguage(2);
                break;
            case 5:
                ARouter.getInstance().build("/app/color").navigation();
                break;
            case 6:
                ARouter.getInstance().build("/app/mt5").navigation();
                break;
            case 7:
                updatePresenter.requestUpdateVersion();
                break;
            case 8:
                ARouter.getInstance().build("/app/about").navigation();
                break;
            case 11:
                ARouter.getInstance().build("/app/trade/setting").navigation();
                break;
            case 12:
                ARouter.getInstance().build("/quotation/setting").navigation();
                break;
            case 13:
                ARouter.getInstance().build("/notification/manager").navigation();
                break;
            case 15:
                ARouter.getInstance().build("/app/feedback").navigation();
                break;
        }
    }

    /**
     * The guest table covers only codes 0 to 3, and any other code is ignored.
     */
    public void notLoginItemClickListener(int code) {
        switch (code) {
            case 0:
                RouteManager.getLanguage(2);
                break;
            case 1:
                updatePresenter.requestUpdateVersion();
                break;
            case 2:
                ARouter.getInstance().build("/app/about").navigation();
                break;
            case 3:
                ARouter.getInstance().build("/app/color").navigation();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void logout() {
        // Only shows the confirmation. No account state changes until the dialog's
        // DialogContentBackEvent arrives.
        LogoutDialog alertDialog = new LogoutDialog();
        alertDialog.show(getSupportFragmentManager(), getClass().getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogContentBackEvent(DialogContentBackEvent event) {//点击了对话框的确定按钮后，所采取的动作
        try {
            // Only code 9 signs out. The steps run in order: clear the account, drop quote
            // subscriptions, reset the group id, close dialogs, clear ACCOUNT_TYPE, announce the
            // logged-out state, reset requestHomeMogul, then close. If any step throws, the later
            // steps, including finish, are skipped and the error is only logged.
            if (event.getCode() == 9) {
                AccountManager.getInstance().logout();
                QuoteSocket.getInstance().unSubscribeLatestQuotation(0);
                QuoteSocket.getInstance().subscribeGroupId(("" ));
                EventBus.getDefault().post(new CloseDialogEvent());
                App.ACCOUNT_TYPE = "";
                EventBus.getDefault().post(new LoginAccountListEvent(false));
                App.requestHomeMogul = false;
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePassEvent(ChangePassEvent event) {//修改密码
        try {
            // Any ChangePassEvent closes this screen, whatever the event carries.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {
        try {
            // Other codes leave the screen open.
            if (event.getCode() == 101) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }

    }

    @Override
    public void getVersionInfo(VersionBean result) {
        // Each comparison returns an int, and a -1 from either one means an update is offered. For
        // example, force 0 and update -1 still reach updateSoft, while 0 and 0 only show the
        // "already latest" toast.
        int force = VersionUtil.compareAppClientVersion(AppUtils.getAppVersionName(), result.getMinVersion());//强更
        int update = VersionUtil.compareAppClientVersion(AppUtils.getAppVersionName(), result.getCurrentVersion());//推荐更新
        // Both results are stored on the bean before updateSoft, so the update flow gets the
        // comparison outcomes together with the version info.
        result.setUpdate(update);
        result.setForce(force);
        if (force == -1 || update == -1) {
            updatePresenter.updateSoft(this, result);
        } else {
            ToastUtils.showLong(R.string.Setting_Version_Already_Latest);
        }
    }

    @Override
    public void setAutoFollow(boolean isAuto) {
        // mPresenter is the SettingPresenter that createPresenter returns.
        mPresenter.requestSetAutoFollow(isAuto);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

}
