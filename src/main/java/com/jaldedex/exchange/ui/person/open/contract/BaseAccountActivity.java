/*
 * Minimal activity that fulfils the open-account view contract. It builds an OpenAccountPresenter
 * bound to itself and returns layout id 0. Its setup hooks and view callbacks all have empty
 * bodies, so results delivered by the presenter have no effect here. getInstance returns the
 * activity itself.
 */
package com.jaldedex.exchange.ui.person.open.contract;

import com.baselibrary.language.LanguageBean;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.config.AdultAgeBean;
import com.jaldedex.exchange.ui.person.open.presenter.OpenAccountPresenter;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import java.util.List;

public class BaseAccountActivity extends MyBaseActivity<UserInfoBean, OpenAccountPresenter>
        implements OpenAccountContract.OpenAccountInterface.OpenAccountView<UserInfoBean> {
    @Override
    protected OpenAccountPresenter createPresenter() {
        return new OpenAccountPresenter(this);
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

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    public void getIDCardVerify() {
    }

    @Override
    public void getAreaList(List<LanguageBean> result) {

    }

    @Override
    public void getAdultAge(AdultAgeBean result) {

    }
}
