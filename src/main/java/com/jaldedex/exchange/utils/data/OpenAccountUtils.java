/*
 * Acts as a shared view for OpenPresenter so account-opening calls can be made without a screen
 * owning the presenter. The presenter is built in the constructor and gets the top activity
 * through getOInstance. The list and error callbacks do nothing here. validLievAccount checks
 * login and account type without making any request.
 */
package com.jaldedex.exchange.utils.data;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaldedex.exchange.ui.person.open.contract.OpenContract;
import com.jaldedex.exchange.ui.person.open.presenter.OpenPresenter;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.List;

/**
 * @Description 开户相关支持类
 */

public class OpenAccountUtils implements OpenContract.OpenInterface.OpenView {
    //创建对象
    public static OpenAccountUtils utils;
    //开户presenter
    private OpenPresenter openPresenter;

    //实例对象
    public static OpenAccountUtils getInstance() {
        if (utils == null) {
            synchronized (OpenAccountUtils.class) {
                if (utils == null) {
                    utils = new OpenAccountUtils();
                }
            }
        }
        return utils;
    }

    public OpenAccountUtils() {
        initPresenter();
    }

    public void initPresenter() {
        openPresenter = new OpenPresenter(this);
    }

    @Override
    public Object getOInstance() {
        // Whatever activity is on top at call time is handed to the presenter.
        return ActivityUtils.getTopActivity();
    }

    @Override
    public void onLoad(boolean bDown, List list) {

    }

    @Override
    public void onLoadError(int what, String error) {

    }

    //申请开户
    public void requestOpen(String type) {
        //请求真实账户开户信息
        if (type.equals("LIVE")) {
            // Only the exact string "LIVE" asks for live account info; any other non-null type
            // requests a DEMO account.
            openPresenter.requestOpenInfo();
        } else {
            //请求Demo账户
            openPresenter.requestOpenAccount("DEMO");
        }
    }

    /**
     * 请求开户信息
     */
    public boolean requestOpenInfo() {
        return openPresenter.requestOpenInfo();
    }

    /**
     * 验证模拟账户是否过期
     */
    public void validDemoAccountExpired() {
        openPresenter.validDemoAccountExpired();
    }

    /**
     * 所有请求接口的账户类型，只有真实账户能够请求，有其他状态的判断需要提前处理
     *
     * @return
     */
    public boolean validLievAccount() {
        //校验登录
        if (!AccountManager.getInstance().isLogin()) {
            // Logged-out users are rejected before the user object is read.
            return false;
        }
        //账户类型 3、5 为真实账户
        return AccountManager.getInstance().getUser().getAccountType() == 3 || AccountManager.getInstance().getUser().getAccountType() == 5;

    }
}
