/*
 * Shows the email notification switches. initData builds the local setting rows and asks the
 * presenter for their current on/off states. getSwitchList merges the reply into mList and only
 * then builds the list adapter. When a switch is toggled, setSwitch maps the row code to its
 * switch name and asks the presenter to save the new state.
 */
package com.jaldedex.exchange.ui.person.set.view;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.SettingBean;
import com.jaldedex.exchange.bean.set.CommonSwitchBean;
import com.jaldedex.exchange.databinding.LayoutTitleRefreshRecyclerWithLoadingBinding;
import com.jaldedex.exchange.event.SettingAutoFollowInterface;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.presenter.SettingPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;

import java.util.List;

//我的——设置——邮件通知
public class EmailNotificationActivity extends BaseVMActivity<SettingBean, SettingPresenter,
        BaseViewModel, LayoutTitleRefreshRecyclerWithLoadingBinding> implements SettingContract.SettingInterface.SettingView<SettingBean>, SettingAutoFollowInterface {
    /**
     * Setting rows. They are built in initData, updated with server states in getSwitchList and
     * looked up by code in setSwitch.
     */
    private List<SettingBean> mList;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_title_refresh_recycler_with_loading;
    }

    @Override
    protected void initData() {
        super.initData();
        mList = DataUtils.getInstance().initEmailNotificationData(this);
        mPresenter.requestSwitchList(DataUtils.getInstance().settingList2SwitchArr(mList));
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Setting_Notify_Email);
        // The shared layout has a refresh layout, but this screen loads once, so pull-to-refresh
        // and load-more are both off.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected BaseViewModel createViewModel() {
        // No view model; this screen talks only to the presenter.
        return null;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public void getSwitchList(List<CommonSwitchBean> list) {
        // Must run before the adapter is built so the rows show the states from the server.
        mPresenter.updateList(list, mList);
        mPresenter.initEmailNotificationAdapter(binding.recyclerView, mList, this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void setSwitch(boolean isOpen, int code) {
        mPresenter.requestSetAutoFollow(isOpen,
                mPresenter.getSwitchNameByCode(mList, code));
    }
}
