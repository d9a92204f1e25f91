/*
 * Decides where a deposit tap sends the current user and caches, per mobile number, whether that
 * user is past the first deposit. Presenter results come back through the view callbacks, which
 * write the cache first and then either navigate or answer a waiting AdvertStatusInterface. The
 * cache is one JSON object kept by SPUtils under "first_charge", mapping a mobile to
 * "jump_type_charge" or to an empty string. One lazily created instance holds the presenter, the
 * pending listener and the festivalRechargeFinished flag, so every caller shares that state.
 */
package com.jaldedex.exchange.utils.data;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.bean.charge.AdvertChargeBean;
import com.jaldedex.exchange.bean.charge.FestivalChargeBean;
import com.jaldedex.exchange.bean.charge.UserTagBean;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.charge.contract.ChargeContract;
import com.jaldedex.exchange.ui.charge.presenter.AdvertChargePresenter;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 广告充值活动
 */
public class AdvertChargeUtils implements ChargeContract.AdvertChargeInterface.AdvertChargeView {
    /**
     * Built with this instance as its view, so every presenter result lands in one of the
     * callbacks below.
     */
    public AdvertChargePresenter presenter = new AdvertChargePresenter(this);

    public static AdvertChargeUtils getInstance() {
        if (utils == null) {
            synchronized (AdvertChargeUtils.class) {
                if (utils == null) {
                    utils = new AdvertChargeUtils();
                }
            }
        }
        return utils;
    }

    public static AdvertChargeUtils utils;

    /**
     * Rapid repeat taps are dropped, and logged-out users go to login. Account types 3 and 5
     * always request festival info. Any other type also needs a non-empty email and the
     * "open_privacy" flag; without them, OpenAccountUtils requests open info instead.
     */
    public void goCharge() {
        if (UIUtils.isFastClick()) {
            return;
        }
        if (!AccountManager.getInstance().isLogin()) {
            RouteManager.goLogin();
            return;
        }

        int accountType = AccountManager.getInstance().getUser().getAccountType();
        if (accountType == 3 || accountType == 5) {
            presenter.requestFestivalChangeInfo(true);
        } else {
            UserInfoBean userInfoBean = AccountManager.getInstance().getUser();
            if (TextUtils.isEmpty(userInfoBean.getEmail()) || !SPUtils.getInstance().getBoolean("open_privacy", false)) {
                OpenAccountUtils.getInstance().requestOpenInfo();
            } else {
                presenter.requestFestivalChangeInfo(true);
            }
        }
    }

    /**
     * Set true only by getErrorCode on codes 1201 or 1202; outside code reads and resets it
     * through the accessors below.
     */
    private boolean festivalRechargeFinished;

    /**
     * 充值状态
     *
     * @param isGoPage true跳转充值页面
     * @param result
     */
    @Override
    public void getFestivalChangeInfo(boolean isGoPage, FestivalChargeBean result) {
        if (isGoPage) {
            // A result that is still a first deposit saves an empty key, any other saves
            // "jump_type_charge". The whole result then goes to the festival page as a JSON
            // string. With isGoPage false, nothing is saved or opened.
            String key = "";
            if (!result.isFirstDeposit()) {
                key = "jump_type_charge";
            }
            saveChargeUserData(key);
            RouteManager.goFestivalRecharge(JSONObject.toJSONString(result));
        }
    }

    @Override
    public void getErrorCode(int code) {
        // Both codes mark the festival recharge finished, record the user as past the first
        // deposit and open the plain recharge page; other codes are ignored.
        if (code == 1201 || code == 1202) {
            festivalRechargeFinished = true;
            saveChargeUserData("jump_type_charge");
            ARouter.getInstance().build("/account/recharge").navigation();
        }
    }

    public boolean isFestivalRechargeFinished() {
        return festivalRechargeFinished;
    }

    public void setFestivalRechargeFinished(boolean festivalRechargeFinished) {
        this.festivalRechargeFinished = festivalRechargeFinished;
    }

    /**
     * 请求广告充值信息
     */
    public void requestAdvertInfo() {
        presenter.requestAdvertChargeInfo(true, false);
    }

    public boolean isFirstCharge() {
        // Reads only the cache, so a mobile with no entry or with an empty one counts as a first
        // charge and returns true.
        String type = getChargeInfo(AccountManager.getInstance().getUser().getMobile());
        boolean isFirstCharge;
        isFirstCharge = !"jump_type_charge".equals(type);
        return isFirstCharge;
    }

    /**
     * The listener is kept so getUserTag can answer it later. A non-empty cached value
     * answers at once. An empty one, whether never saved or saved empty, triggers a user tag
     * request.
     */
    public void isFirstCharge(AdvertStatusInterface onAdvertStatusInterface) {
        setStatusInterface(onAdvertStatusInterface);
        String type = getChargeInfo(AccountManager.getInstance().getUser().getMobile());
        // The listener stays stored after this immediate answer, so a later getUserTag or
        // getAdvertChargeInfo result calls it again before clearing it.
        if (!StringUtils.isEmpty(type)) {
            if (onAdvertStatusInterface != null) {
                onAdvertStatusInterface.getAdvertStatus(!"jump_type_charge".equals(type));
            }
        } else {
            //获取用户标签
            presenter.requestUserTag();
        }
    }

    /**
     * Pending listener for the async paths; getUserTag and getAdvertChargeInfo each answer it once
     * and then set it to null.
     */
    AdvertStatusInterface statusInterface;

    public void setStatusInterface(final AdvertStatusInterface statusInterface) {
        this.statusInterface = statusInterface;
    }

    @Override
    public void getUserTag(UserTagBean result) {
        // The deposit state is saved under the current mobile before a waiting listener is
        // answered, or before the festival info request goes out when none waits.
        String key = "";
        if (result.isFinishFirstDeposit()) {
            key = "jump_type_charge";
        }
        saveChargeUserData(key);
        if (statusInterface != null) {
            statusInterface.getAdvertStatus(!result.isFinishFirstDeposit());
            statusInterface = null;
        } else {
            // With no listener waiting, the tag result goes on to a festival info request that
            // asks for the page to be opened.
            presenter.requestFestivalChangeInfo(true);
        }
    }

    /**
     * 广告充值信息
     *
     * @param result
     */
    @Override
    public void getAdvertChargeInfo(boolean isGo, int code, AdvertChargeBean result) {

        // Only 1201 stores "jump_type_charge"; every other code, 200 included, stores an empty
        // string. isFirstCharge(listener) later treats that empty string as no record and requests
        // the user tag again.
        String key = "";
        if (code == 1201) {
            key = "jump_type_charge";
        }
        saveChargeUserData(key);

        if (statusInterface != null) {
            // A waiting listener gets true only for code 200 and is cleared whether or not isGo
            // asks for navigation.
            statusInterface.getAdvertStatus(code == 200);
            statusInterface = null;
        }
        if (isGo) {
            // With isGo, 200 opens the advert charge page and 1201 the recharge page; any other
            // code opens nothing.
            if (code == 200) {
                RouteManager.goAdvertCharge();
            } else if (code == 1201) {
                //跳转充值页
                ARouter.getInstance().build("/account/recharge").navigation();
            }
        }

    }


    /**
     * 获取当前页面实例
     *
     * @return
     */
    @Override
    public Object getOInstance() {
        // The singleton has no screen of its own, so it hands back whatever activity is currently
        // on top.
        return ActivityUtils.getTopActivity();
    }

    @Override
    public void onLoad(boolean refresh, List data) {

    }

    @Override
    public void onLoadError(int page, String message) {

    }

    /**
     * Receives true when the user can still get the first-deposit award, as judged by the callers
     * above.
     */
    public interface AdvertStatusInterface {
        void getAdvertStatus(boolean userCanGetAward);
    }


    /**
     * 按手机号获取缓存的充值跳转类型，无记录时返回空字符串
     *
     * @param phone
     * @return
     */
    public String getChargeInfo(String phone) {
        try {
            Map<String, String> accountInfoMap = getChargeUserInfo();
            // A null entry becomes an empty string, and any exception while reading is logged and
            // gives the same result.
            if (null != accountInfoMap.get(phone)) {
                return accountInfoMap.get(phone);
            } else {
                return "";
            }
        } catch (Exception e) {
            NLog.e(Log.getStackTraceString(e));
            return "";
        }
    }

    /**
     * Starts from an empty HashMap, so when nothing is stored or the parse throws, callers still
     * get an empty map to add to.
     */
    public Map<String, String> getChargeUserInfo() {
        Map<String, String> accountInfoMap = null;
        try {
            accountInfoMap = new HashMap<>();
            String string = SPUtils.getInstance().getString("first_charge");
            if (!string.isEmpty()) {
                accountInfoMap = (Map) JSONObject.parse(string);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("转换数据失败" + e.getMessage());
        }
        return accountInfoMap;
    }


    /**
     * Reads the whole map, replaces only the current mobile's entry and writes everything back, so
     * other mobiles keep theirs. Example: {"A":""} saved with "jump_type_charge" while B is logged
     * in becomes {"A":"","B":"jump_type_charge"}.
     */
    public void saveChargeUserData(String charge) {
        Map<String, String> accountInfoMap = getChargeUserInfo();
        String userAccount = AccountManager.getInstance().getUser().getMobile();
        accountInfoMap.put(userAccount, charge);
        String accountInfoList = JSONObject.toJSON(accountInfoMap).toString();
        SPUtils.getInstance().put("first_charge", accountInfoList);
    }

}
