/*
 * Supplies home-screen data: it maps a welcome-bonus status string (Login, Demo, First, Charge,
 * Trade) to the bottom bar's button text, title and body, and decides whether that bar is shown.
 * Visibility rests on a MainBottomInfoBean holding a save time and a closed flag. That bean is
 * stored through DataUtils under "sp_main_bottom_state", prefixed with the user's mobile when
 * logged in. The class also keeps the demo account's maximum reward in memory.
 */
package com.jaldedex.exchange.utils.data;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.bean.main.MainBottomInfoBean;
import com.jaldedex.exchange.bean.my.bonus.WelcomeBonusBean;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.math.BigDecimal;

/**
 * @Description 首页支持数据
 */

public class MainDataUtils {
    public static MainDataUtils utils;
    /**
     * Held only in memory on the singleton and null until setDemoAccountMaxReward is called.
     */
    private BigDecimal demoAccountMaxReward;

    //实例对象
    public static MainDataUtils getInstance() {
        if (utils == null) {
            synchronized (MainDataUtils.class) {
                if (utils == null) {
                    utils = new MainDataUtils();
                }
            }
        }
        return utils;
    }

    public void setDemoAccountMaxReward(BigDecimal demoAccountMaxReward) {
        this.demoAccountMaxReward = demoAccountMaxReward;
    }

    public BigDecimal getDemoAccountMaxReward() {
        return demoAccountMaxReward;
    }



    /**
     * 获取提示事件的按钮文字
     *
     * @param status 事件的状态
     * @return
     */
    public int getBottomStateBtn(String status) {
        // Unknown statuses give 0, which callers must treat as no string resource. A null status
        // throws, as a switch on a null String does.
        switch (status) {
            //注册
            case "Login":
                return R.string.Register;//注册
            case "Demo":
                return R.string.Btn_Open;//开户
            // First and Charge share the deposit button text, though their titles differ.
            case "First":
            case "Charge":
                return R.string.Capital_Deposit;
            case "Trade":
                return R.string.Btn_Trade_Now;
            default:
                return 0;
        }
    }

    /**
     * 获取提示事件的标题
     *
     * @param data 事件的状态
     * @return
     */
    public int getBottomStateTitle(WelcomeBonusBean data) {
        switch (data.getStatus()) {
            //注册
            case "Login":
                return R.string.To_Register;//注册
            case "Demo":
                return R.string.AccountList_OpenLiveTitle;//开户
            case "First":
                return R.string.First_Deposit;
            case "Charge":
                return R.string.Capital_Deposit;
            case "Trade":
                return R.string.Introducer_First_Trade_Title;
            default:
                return 0;
        }
    }


    //footer
    //Login 注册
    //Demo 开户
    //Trade 交易
    //First 首充
    //Charge 充值
    public String getBottomStateContent(Context context, WelcomeBonusBean data) {
        switch (data.getStatus()) {
            case "Login":
                return context.getString(R.string.Introducer_Login_Content,
                        Price.moneyHandleStripZero(data.getDemoBonus()));
            case "Demo":
                return context.getString(R.string.Introducer_Open_Live_Content,
                        Price.moneyHandleStripZero(data.getOpenAccountCashBonus()));
            case "First":
                return context.getString(R.string.Introducer_First_Deposit_Content1,
                        Price.amountHandleStripZeros(data.getFirstDepositMaxCashBonus(),false));
            case "Charge":
                // Unlike the other cases, the Charge amount is passed as is, without Price
                // formatting.
                return context.getString(R.string.Introducer_Activity_Content, data.getLimitedTimeDepositMaxCashBonus());
            case "Trade":
                // The Trade text needs the app-wide trade info; until that is set, the body is
                // empty.
                if (App.tradeInfoBean == null) {
                    return "";
                }
                return context.getString(R.string.Introducer_First_Trade_Content,
                        Price.moneyHandleStripZero(App.tradeInfoBean.getCashBonusBalance().stripTrailingZeros()));
            default:
                return "";

        }

    }

    /***
     * 是否显示
     * @return
     */
    public boolean isBottomShow() {
        //根据账户的用户状态
        String key = AccountManager.getInstance().isLogin() ?
                AccountManager.getInstance().getUser().getMobile() + "sp_main_bottom_state" :
                "sp_main_bottom_state";
        // Logged-in users read their own mobile-prefixed record; others read the shared one.
        MainBottomInfoBean bottomInfoBean = DataUtils.getObject(key, MainBottomInfoBean.class);
        if (bottomInfoBean != null) {
            //距上次保存是否已超过一天
            boolean isShow = TimeUtils.getTimeSpan(System.currentTimeMillis(), bottomInfoBean.getTime(), 86400000) >= 1;
            if (!isShow) {//是否再次显示
                return bottomInfoBean.isClose() == false;
            }
        }
        return true;
    }

    /***
     *  保存登录账户底部栏的状态
     */
    public void saveLoginShowBottomStatus(boolean isClose) {
        if (AccountManager.getInstance().isLogin()) {
            String key = AccountManager.getInstance().getUser().getMobile() + "sp_main_bottom_state";
            // Nothing is written for the per-user key when logged out.
            DataUtils.getInstance().saveObjectData(key, new MainBottomInfoBean(System.currentTimeMillis(), isClose));
        }
    }

    /***
     *   保存底部栏的状态  isClose true 关闭  false 其他的状态
     */
    public void saveShowBottomStatus(boolean isClose) {
        //保存登陆后手机号的状态
        saveLoginShowBottomStatus(isClose);
        // The shared key is written every time, so after a logged-in save the per-user and the
        // shared record carry the same time and flag.
        DataUtils.getInstance().saveObjectData("sp_main_bottom_state", new MainBottomInfoBean(System.currentTimeMillis(), isClose));
    }

}
