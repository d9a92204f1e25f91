/*
 * Holds the session: token, user profile, two config beans, withdraw config, welcome bonus and a
 * list of feature switches. Most of these are kept in SPUtils as Gson JSON so they survive
 * restarts. The private constructor reloads them once, and setters update the field and write to
 * storage straight away. Getters for the user and the configs create empty beans on null, so
 * callers need no null check. clearAccount wipes token, user and withdraw config, and posts three
 * login events only when a session really ended.
 */
package com.jaldedex.exchange.utils.login;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.bean.config.ConfigBean;
import com.jaldedex.exchange.bean.config.ConfigTextBean;
import com.jaldedex.exchange.bean.config.WithDrawConfigBean;
import com.jaldedex.exchange.bean.my.bonus.WelcomeBonusBean;
import com.jaldedex.exchange.bean.set.CommonSwitchBean;
import com.jaldedex.exchange.event.LoginChangeEvent;
import com.jaldedex.exchange.event.LoginStateChangeEvent;
import com.jaldedex.exchange.event.LoginStatusEvent;
import com.jaldedex.exchange.utils.data.CacheUtils;
import com.landavo.base.utils.gson.GsonUtil;
import com.landavo.investment.quotation.quote.QuoteSocket;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AccountManager implements IAccountManager {

    /**
     * volatile so the double-checked getInstance hands other threads a fully built instance.
     */
    private static volatile AccountManager instance;

    /**
     * Static and never persisted; every setUser call, including the one during logout, resets it
     * to an empty string.
     */
    public static String serviceGroupId;
    private String mToken;
    private UserInfoBean mUser = null;
    private ConfigTextBean mConfig = null;
    private ConfigBean mConfigOld = null;
    private WithDrawConfigBean mWithdraw = null;
    private WelcomeBonusBean welcomeBonusBean;
    /**
     * Null until the first updateCommonSwitchList call and kept only in memory, so after a restart
     * every switch reads as off until the list is loaded again.
     */
    private volatile List<CommonSwitchBean> commonSwitchList;

    /**
     * Push flags live only in memory and start false on each launch.
     */
    private boolean isPushNotic;

    public boolean isPushNotic() {
        return isPushNotic;
    }

    public void setPushNotic(boolean pushNotic) {
        isPushNotic = pushNotic;
    }

    public boolean isPushEmail() {
        return isPushEmail;
    }

    public void setPushEmail(boolean pushEmail) {
        isPushEmail = pushEmail;
    }

    private boolean isPushEmail;

    private AccountManager() {
        //初始化token
        mToken = SPUtils.getInstance().getString("key_login_token");
        // With no stored JSON Gson yields null, which the lazy getters below turn into empty
        // beans.
        mConfig = GsonUtil.getGson().fromJson(SPUtils.getInstance().getString("key_config_info", null), ConfigTextBean.class);
        mConfigOld = GsonUtil.getGson().fromJson(SPUtils.getInstance().getString("key_config_info_old", null), ConfigBean.class);
        // mToken must be loaded first: user and withdraw config are restored only when a token
        // exists.
        if (isLogin()) {
            mUser = GsonUtil.getGson().fromJson(SPUtils.getInstance().getString("key_user_info", null), UserInfoBean.class);
            mWithdraw = GsonUtil.getGson().fromJson(SPUtils.getInstance().getString("key_withdraw_config_info", null), WithDrawConfigBean.class);
        }
        welcomeBonusBean = GsonUtil.getGson().fromJson(SPUtils.getInstance().getString("sp_welcome_bonus_info", null), WelcomeBonusBean.class);
    }

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    @Override
    public UserInfoBean getUser() {
        // The blank bean is cached in mUser but only written to storage by a later setUser.
        if (mUser == null) {
            mUser = new UserInfoBean();
        }
        return mUser;
    }

    public ConfigTextBean getConfig() {
        if (mConfig == null) {
            mConfig = new ConfigTextBean();
        }
        return mConfig;
    }

    public ConfigBean getConfigOld() {
        if (mConfigOld == null) {
            mConfigOld = new ConfigBean();
        }
        return mConfigOld;
    }

    public WithDrawConfigBean getWithdrawConfig() {
        if (mWithdraw == null) {
            mWithdraw = new WithDrawConfigBean();
        }
        return mWithdraw;
    }

    /**
     * Unlike the other getters this one can return null.
     */
    public WelcomeBonusBean getWelcomeBonusBean() {
        return welcomeBonusBean;
    }

    @Override
    public boolean isLogin() {
        // Login is judged by the token alone; a stored user without a token does not count.
        return !StringUtils.isEmpty(mToken);
    }

    /**
     * 版本更新后，登录状态不在可用范围内则退出登录
     */
    public void clearNewVersionLoginState() {
        // Once the saved status is -1, 0 or 2, the account is cleared and key_is_clear_user_info
        // is set, so this never runs again. Any other status leaves the flag unset, and the check
        // repeats on each call.
        if (isLogin() && !SPUtils.getInstance().getBoolean("key_is_clear_user_info")) {
            int loginStatus = SPUtils.getInstance().getInt("exchange_member_id");
            if (loginStatus == -1 || loginStatus == 0 || loginStatus == 2) {
                SPUtils.getInstance().put("exchange_member_id", 6);
                SPUtils.getInstance().put("key_is_clear_user_info", true);
                clearAccount();
            }
        }
    }

    public String getToken() {
        return getToken(true);
    }

    /**
     * E.g. token "abc": getToken() gives "Bearer abc" and getToken(false) gives "abc". When logged
     * out both give "".
     */
    public String getToken(boolean hasMark) {
        return isLogin() ? (hasMark ? "Bearer " : "") + mToken : "";
    }

    public void setToken(String token) {
        this.mToken = token;
        SPUtils.getInstance().put("key_login_token", token);
    }

    public void setUser(UserInfoBean user) {
        // Any cached group id belongs to the previous user, so it is dropped on every user change.
        serviceGroupId = "";
        this.mUser = user;
        saveUser();
    }

    public void setConfig(ConfigTextBean config) {
        this.mConfig = config;
        saveConfig();
    }

    public void setConfigOld(ConfigBean config) {
        this.mConfigOld = config;
        saveConfigOld();
    }

    public void setWithdrawConfig(WithDrawConfigBean config) {
        this.mWithdraw = config;
        saveWithdrawConfig();
    }

    public void setWelcomeBonusBean(WelcomeBonusBean bonus) {
        this.welcomeBonusBean = bonus;
        SPUtils.getInstance().put("sp_welcome_bonus_info", welcomeBonusBean == null ? null : GsonUtil.getGson().toJson(welcomeBonusBean));
    }

    public boolean isQuickClose() {
        return getCommonSwitch("OPEN_QUICK_CLOSE");
    }

    public boolean isQuickOpen() {
        return getCommonSwitch("OPEN_QUICK_ORDER");
    }

    public void setQuickOpen(boolean quickOpen) {
        AppNetUtils.getInstance().requestSetAutoFollow(quickOpen, "OPEN_QUICK_ORDER");
    }

    public void setQuickClose(boolean quickClose) {
        AppNetUtils.getInstance().requestSetAutoFollow(quickClose, "OPEN_QUICK_CLOSE");
    }

    private void saveUser() {
        SPUtils.getInstance().put("key_user_info", mUser == null ? null : GsonUtil.getGson().toJson(mUser));
    }

    /**
     * A null config is not written, so the stored JSON survives setConfig(null) and comes back on
     * the next launch.
     */
    private void saveConfig() {
        if (mConfig != null) {
            SPUtils.getInstance().put("key_config_info", GsonUtil.getGson().toJson(mConfig));
        }
    }

    private void saveConfigOld() {
        if (mConfigOld != null) {
            SPUtils.getInstance().put("key_config_info_old", GsonUtil.getGson().toJson(mConfigOld));
        }
    }

    private void saveWithdrawConfig() {
        // Unlike saveConfig, null is written here too, so clearAccount also overwrites the stored
        // withdraw config.
        SPUtils.getInstance().put("key_withdraw_config_info", mWithdraw == null ? null : GsonUtil.getGson().toJson(mWithdraw));
    }

    @Override
    public void logout() {
        // clearAccount runs first, so login listeners are notified before the trade subscription
        // and cached trade info are dropped.
        clearAccount();
        //取消订阅
        QuoteSocket.getInstance().unSubscribeTradeClose();
        CacheUtils.clearTradeInfo();
        App.tradeInfoBean = null;
    }

    /**
     * 清除token & User
     */
    public void clearAccount() {
        // Read before setToken(null), which makes isLogin false. This way the events fire only on
        // a real logout, and a second clear posts nothing.
        boolean isLogined = isLogin();
        setToken(null);
        setUser(null);
        setWithdrawConfig(null);
        if (isLogined) {
            //登录状态变更
            EventBus.getDefault().post(new LoginChangeEvent(false));
            //登录状态变更-------------------------------------------------新版
            EventBus.getDefault().post(new LoginStateChangeEvent(false));
            //登录状态变更---
            EventBus.getDefault().post(new LoginStatusEvent(false));
        }
    }

    public String getUserMobile() {
        return mUser == null ? "" : mUser.getMobile();
    }

    public String getUserEmail() {
        return mUser == null ? "" : mUser.getEmail();
    }

    public String getUserId() {
        return mUser == null ? "" : String.valueOf(mUser.getId());
    }

    /**
     * The first call keeps the given list itself. Later calls only copy statuses onto stored
     * entries whose type matches, and types the stored list lacks are ignored. E.g. stored
     * [A:DISABLE] and incoming [A:ENABLE, B:ENABLE] leave [A:ENABLE].
     */
    public void updateCommonSwitchList(List<CommonSwitchBean> list) {
        if (commonSwitchList == null) {
            commonSwitchList = list;
        } else {
            for (CommonSwitchBean bean : commonSwitchList) {
                for (CommonSwitchBean bean1 : list) {
                    if (bean1.getType().equals(bean.getType())) {
                        bean.setStatus(bean1.getStatus());
                        break;
                    }
                }
            }
        }
    }

    public boolean getCommonSwitch(String key) {
        if (commonSwitchList == null) {
            return false;
        }
        for (CommonSwitchBean bean : commonSwitchList) {
            // True only for an exact "ENABLE" on the matching type; any other status, a missing
            // type or a null list gives false.
            if (bean.getType().equals(key) && bean.getStatus().equals("ENABLE")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Changes the in-memory status only; setQuickOpen and setQuickClose instead send a request and
     * leave this list unchanged.
     */
    public void setCommonSwitch(String key, String status) {
        if (commonSwitchList == null) {
            return;
        }
        for (CommonSwitchBean bean : commonSwitchList) {
            if (bean.getType().equals(key)) {
                bean.setStatus(status);
                break;
            }
        }
    }

    public boolean imPermission(String str) {
        return getUser().isHavePermission(str);
    }

    /**
     * Goes through setUser, so the flag is saved and serviceGroupId is reset. If no user was
     * loaded, the blank bean from getUser is saved with just this flag.
     */
    public void isShowLiveMaster(boolean isMaster) {
        UserInfoBean bean = getUser();
        bean.setShowLiveMaster(isMaster);
        setUser(bean);
    }


}
