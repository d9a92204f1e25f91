/*
 * Notification settings menu shown as a list without refresh or paging. Its items come from
 * DataUtils instead of the network, and a tap is routed by the item's code. The email-notification
 * entry checks first whether the user has an email: without one it opens the add-email flow, and
 * with one it opens the email notification screen.
 */
package com.jaldedex.exchange.ui.person.set.view;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.set.NotificationManagerAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.my.SettingBean;
import com.jaldedex.exchange.databinding.LayoutTitleRefreshRecyclerWithLoadingBinding;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.presenter.SettingPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.List;

public class NotificationManagerActivity extends BaseVMRVActivity<SettingBean, SettingPresenter, BaseViewModel,
        LayoutTitleRefreshRecyclerWithLoadingBinding> implements SettingContract.SettingInterface.SettingView<SettingBean> {

    /**
     * 获取layoutId
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.layout_title_refresh_recycler_with_loading;
    }

    /**
     * 初始化view
     */
    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Setting_Notify);
    }

    @Override
    protected BaseViewModel createViewModel() {
        // Returns no view model; this screen works through SettingPresenter only.
        return null;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected NotificationManagerAdapter initAdapter(List<SettingBean> list) {
        return new NotificationManagerAdapter(list);
    }

    /**
     * With refresh and load-more both off, loadData is expected only for the initial fill.
     */
    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected void loadData(int page) {
        // The page argument is ignored, because the whole list is built locally in one call.
        onLoad(true, DataUtils.getInstance().initNotificationManagerData(this));
    }

    /**
     * 设置子view点击事件
     *
     * @param adapter 适配器
     * @param view    点击view
     * @param i       点击位置
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // The base handler runs first, before the code-specific routing.
        super.onItemClick(adapter, view, i);
        switch (mList.get(i).getCode()) {
            case 0:
                //推送通知
                ARouter.getInstance().build("/app/set/push").navigation();
                break;
            case 1:
                // An empty or null email counts as not bound. RouteManager.getAddEmail receives 2
                // and an empty string in that case.
                if (StringUtils.isEmpty(AccountManager.getInstance().getUserEmail())) {
                    //绑定邮箱
                    RouteManager.getAddEmail(2, "");
                } else {
                    //邮件通知
                    ARouter.getInstance().build("/email/notification").navigation();
                }
                break;
            default:
        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }

}
