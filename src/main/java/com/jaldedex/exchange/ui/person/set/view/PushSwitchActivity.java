/*
 * Push notification switch screen. initData builds the local list of switch settings, and
 * setListener sends those settings to the presenter to fetch their server state. getSwitchList
 * then stores the state, merges it into the list and builds the switch adapter with this screen as
 * the toggle callback, and each toggle goes back to the presenter by switch name. A banner warns
 * when the system has notifications disabled for the app.
 */
package com.jaldedex.exchange.ui.person.set.view;

import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.NotificationUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.my.SettingBean;
import com.jaldedex.exchange.bean.set.CommonSwitchBean;
import com.jaldedex.exchange.databinding.ActivityPushSettingBinding;
import com.jaldedex.exchange.event.SettingAutoFollowInterface;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.model.LogoffViewModel;
import com.jaldedex.exchange.ui.person.set.presenter.SettingPresenter;
import com.jaldedex.exchange.utils.NotificationsUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.List;

public class PushSwitchActivity extends BaseVMActivity<SettingBean, SettingPresenter, LogoffViewModel,
        ActivityPushSettingBinding> implements SettingContract.SettingInterface.SettingView<SettingBean>, SettingAutoFollowInterface {

    /**
     * Filled in initData and read in setListener, so initData must run before setListener or the
     * request is built from null.
     */
    private List<SettingBean> mList;

    @Override
    protected void initData() {
        super.initData();
        mList = DataUtils.getInstance().initPushSwitchData(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so returning from system settings after enabling notifications
        // hides the banner.
        binding.clWarnTopInfo.setVisibility(NotificationUtils.areNotificationsEnabled() ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.tv_warn_open)
    public void onOpenClicked(View view) {
        // When notifications are already enabled, the tap does nothing.
        if (!NotificationUtils.areNotificationsEnabled()) {
            NotificationsUtils.setNotification(context);
            return;
        }
    }

    @OnClick(R.id.img_close)
    public void onCloseClicked(View view) {
        // Hides the banner only until the next resume, which may show it again if notifications
        // are still off.
        binding.clWarnTopInfo.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_push_setting;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected LogoffViewModel createViewModel() {
        return new LogoffViewModel();
    }

    @Override
    protected void setListener() {
        setTitleName(R.string.Setting_Notify_Notification);
        mPresenter.requestSwitchList(DataUtils.getInstance().settingList2SwitchArr(mList));
    }

    @Override
    public void showPushSwitchStatus() {
        // Hiding the loading view is posted 100 ms later on the list view rather than done at
        // once.
        binding.recyclerView.postDelayed(() -> hideLoading(), 100);
    }

    @Override
    public void getSwitchList(List<CommonSwitchBean> beans) {
        // The fetched switches are saved to AccountManager before the local list is updated from
        // them.
        AccountManager.getInstance().updateCommonSwitchList(beans);
        mPresenter.updateList(beans, mList);
        // Passes this screen as the SettingAutoFollowInterface, so adapter toggles arrive in
        // setSwitch.
        mPresenter.initPushAdapter(binding, mList, this);
    }

    @Override
    public void setSwitch(boolean isCheck, int code) {
        // Turns the item code into its switch name from mList before asking the presenter to
        // change it.
        mPresenter.requestSetAutoFollow(isCheck, mPresenter.getSwitchNameByCode(mList, code));
    }

    @Override
    public Object getOInstance() {
        return this;
    }

}
