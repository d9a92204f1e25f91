package com.jaldedex.exchange.ui.app.view;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.baselibrary.VersionUtil;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.set.VersionBean;
import com.jaldedex.exchange.databinding.ActivityMainBinding;
import com.jaldedex.exchange.event.LoginStateChangeEvent;
import com.jaldedex.exchange.event.MainGoPageEvent;
import com.jaldedex.exchange.event.RegisterSuccessOpenLiveEvent;
import com.jaldedex.exchange.event.ShowRedUnReadEvent;
import com.jaldedex.exchange.ui.app.contract.MainContract;
import com.jaldedex.exchange.ui.app.model.MainViewModel;
import com.jaldedex.exchange.ui.app.presenter.MainPresenter;
import com.jaldedex.exchange.ui.dialog.open.RegisterSucOpenDialog;
import com.jaldedex.exchange.ui.dialog.trade.MasterFansMsgDialog;
import com.jaldedex.exchange.utils.constant.MainType;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.investment.quotation.beans.QuotePushBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen at /app/main: five tabs (home, quotes, trade, community, me). Extras: "tab",
 * "type" and "nextSkip" pick a tab; "link" (deep link), "push_link" (push opened from the
 * background) and "url" (notification tap) are followed once.
 */
public class MainActivity extends BaseVMActivity<MainBean, MainPresenter, MainViewModel, ActivityMainBinding>
        implements MainContract.MainInterface.MainView<MainBean> {

    /**
     * Set while the post-registration account dialog is showing.
     */
    public static boolean registerDialogCurrentShow;

    @Override
    protected MainViewModel createViewModel() {
        return new MainViewModel();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this, mViewModel);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        isUseEventBus(true);
        mPresenter.initTabs(binding);
    }

    @Override
    protected void initData() {
        handleIntent(getIntent());
        mPresenter.requestUpdateVersion();
        mPresenter.checkNotify();
        AppNetUtils.getInstance().requestStatisticsList();
        if (AccountManager.getInstance().isLogin()) {
            AppNetUtils.getInstance().requestWithdrawAmountSize();
            AppNetUtils.getInstance().requestUnreadMasterAddFriend();
        }
    }

    @Override
    protected void getViewModelData() {
        // A copy-trading notice from a followed master is shown once.
        MainViewModel.masterUnReadInfo.observe(this, bean -> {
            if (bean == null) {
                return;
            }
            MainViewModel.masterUnReadInfo.setValue(null);
            MasterFansMsgDialog.start(getSupportFragmentManager(), bean.getTitle(),
                    bean.getTitleParam() == null ? "" : bean.getTitleParam().amount);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unread list is rebuilt from these answers; the guide bar follows the account state.
        mPresenter.requestNet(binding);
        mPresenter.updateBottomState();
        if (AccountManager.getInstance().isLogin()) {
            mPresenter.requestAnswerStatus();
            mPresenter.requestSocialGroupBonusStatus();
        }
    }

    /**
     * The guide bar follows a sign-in or sign-out at once: a forced logout (402) comes with no onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChange(LoginStateChangeEvent event) {
        mPresenter.updateBottomState();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        String tab = intent.getStringExtra("tab");
        if (!StringUtils.isEmpty(tab)) {
            mPresenter.changeTab(binding.tabhost, tab, intent.getStringExtra("type"), intent.getStringExtra("nextSkip"));
        }
        String link = intent.getStringExtra("link");
        String pushLink = intent.getStringExtra("push_link");
        String url = intent.getStringExtra("url");
        // Each link is followed once, not again when the screen is recreated.
        intent.removeExtra("link");
        intent.removeExtra("push_link");
        intent.removeExtra("url");
        if (!StringUtils.isEmpty(link)) {
            mPresenter.goReceptionPush(link);
        }
        if (!StringUtils.isEmpty(pushLink)) {
            mPresenter.gpBackgroundPush(pushLink);
        }
        if (!StringUtils.isEmpty(url)) {
            mPresenter.gpBackgroundPush(url);
        }
    }

    @Override
    public void getVersionInfo(VersionBean result) {
        int force = VersionUtil.compareAppClientVersion(AppUtils.getAppVersionName(), result.getMinVersion());
        int update = VersionUtil.compareAppClientVersion(AppUtils.getAppVersionName(), result.getCurrentVersion());
        result.setUpdate(update);
        result.setForce(force);
        if ((force == -1 || update == -1) && !App.isVersionUpdate) {
            App.isVersionUpdate = true;
            DialogUtils.getInstance().showUpdateAppDialog(result, getSupportFragmentManager());
        }
    }

    /**
     * Keeps one entry per type and lights the "Me" tab dot; an answered quiz reads as not unread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadDataEvent(ShowRedUnReadEvent event) {
        List<ShowRedUnReadEvent> list = mViewModel.getUnReadList().getValue();
        list.removeIf(item -> item.getType().equals(event.getType()));
        list.add(event);
        mPresenter.isShowUnRead(binding, MainType.MAIN_ANSWER.equals(event.getType()) != event.isUnRead());
    }

    /**
     * A push the market socket brings while the app is open is handled as a foreground push (a
     * price alert shows its pop-up).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotePush(QuotePushBean push) {
        if (!StringUtils.isEmpty(push.getLink())) {
            mPresenter.goReceptionPush(push.getLink());
        }
    }

    /**
     * A registration (posted by the login screen over this one) offers a demo account once this
     * screen is in front again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterSuccess(RegisterSuccessOpenLiveEvent event) {
        new MutableLiveData<>(event).observe(this, e -> RegisterSucOpenDialog.start(getSupportFragmentManager(), getClass().getName()));
    }

    /**
     * An order's confirmation (101 a position, 102 a pending order) or an account deletion (101)
     * opens the trade tab on that page once this screen is in front again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {
        if (event.getCode() == 101 || event.getCode() == 102) {
            new MutableLiveData<>(event).observe(this, e -> mPresenter.changeTab(binding.tabhost, "trade", e.getCode() == 101 ? "hold" : "pend", null));
        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
