/*
 * Supplies a reusable settings activity base that creates a SettingPresenter bound to itself and
 * answers every SettingView callback with an empty body. Subclasses override only the callbacks
 * they need, and the presenter's results reach the screen through them.
 */
package com.jaldedex.exchange.ui.person.set.contract;

import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.my.SettingBean;
import com.jaldedex.exchange.ui.person.set.presenter.SettingPresenter;
import com.jaldedex.exchange.utils.login.UserInfoBean;

public class BaseSettingActivity<T extends SettingBean> extends MyBaseActivity<T, SettingPresenter> implements SettingContract.SettingInterface.SettingView<T> {
    @Override
    protected SettingPresenter createPresenter() {
        // The activity passes itself as the view, so whatever the presenter produces comes back
        // through the callback methods below.
        return new SettingPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * Each of these overrides repeats the interface's own empty default, so a subclass only has to
     * override the result it cares about.
     */
    @Override
    public void getLoginOut() {

    }

    @Override
    public void getEmailMT5Pass() {

    }

    @Override
    public void getPhoneMT5Pass() {

    }

    @Override
    public void updateUserInfo() {

    }

    @Override
    public void getUserInfo(UserInfoBean result) {

    }

    @Override
    public Object getOInstance() {
        // The activity itself is handed back as the object instance, not a wrapper.
        return this;
    }
}
