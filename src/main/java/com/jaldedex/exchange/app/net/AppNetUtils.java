/*
 * Wraps the app's one-shot server calls behind a lazily created singleton. Each method sends a
 * NetWorkRequest with an anonymous NetWorkSubscriber, and on success stores the result in
 * AccountManager, SPUtils preferences, static App or MainViewModel fields, or LiveData, then
 * notifies screens by posting EventBus events. Most account-bound calls first check login state
 * and the user's account id, and many onError handlers are empty, so a failure leaves whatever was
 * cached before. Some calls chain into others: a token refresh reloads the account list, which
 * silently refreshes welcome bonus data and the quote socket group. The hold list reloads trading
 * capital, and the master unread call falls back to the hold-close unread call.
 */
package com.jaldedex.exchange.app.net;

import android.content.Context;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.baselibrary.language.LanguageBean;
import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.bean.banner.BannerInfoBean;
import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.config.ConfigBean;
import com.jaldedex.exchange.bean.config.ConfigTextBean;
import com.jaldedex.exchange.bean.config.WithDrawConfigBean;
import com.jaldedex.exchange.bean.my.AgentBean;
import com.jaldedex.exchange.bean.my.MyMenuBean;
import com.jaldedex.exchange.bean.my.ServiceInfoBean;
import com.jaldedex.exchange.bean.my.SettingBean;
import com.jaldedex.exchange.bean.my.bonus.WelcomeBonusBean;
import com.jaldedex.exchange.bean.my.message.im.IMUserBean;
import com.jaldedex.exchange.bean.open.AccountInfoBean;
import com.jaldedex.exchange.bean.quotes.AIListItemBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.set.CommonSwitchBean;
import com.jaldedex.exchange.bean.trade.TradeCaoitalBean;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.bean.trade.TradeUnReadInfo;
import com.jaldedex.exchange.event.AIMarketRefreshEvent;
import com.jaldedex.exchange.event.AccountListEvent;
import com.jaldedex.exchange.event.FloatViewInfoEvent;
import com.jaldedex.exchange.event.HomeFunctionUpdateEvent;
import com.jaldedex.exchange.event.LoadingTradeHoldDataEvent;
import com.jaldedex.exchange.event.MyMenuUpdateEvent;
import com.jaldedex.exchange.event.ServiceInfoInterface;
import com.jaldedex.exchange.event.UpdateTradeInfoEvent;
import com.jaldedex.exchange.event.WelcomeBonusInfoEvent;
import com.jaldedex.exchange.event.WithdrawConfigEvent;
import com.jaldedex.exchange.manager.IMChatManager;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.app.model.MainViewModel;
import com.jaldedex.exchange.utils.data.CacheUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.jaldedex.exchange.utils.data.MyUtils;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.app.event.BaseEvent;
import com.landavo.investment.quotation.beans.QuotePushBean;
import com.landavo.investment.quotation.quote.QuoteSocket;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Apart from currentId and the static holdList it keeps no state of its own; callers reach its
 * methods through getInstance.
 */
public class AppNetUtils {

    /**
     * Instance handed out by getInstance; it stays null until the first call.
     */
    public static AppNetUtils utils;
    //持仓列表全局变量
    public static MutableLiveData<List<TradeListBean>> holdList = new MutableLiveData<>();

    /**
     * The first null check skips the lock once the instance exists. The second check inside the
     * lock makes two threads racing on first use build only one instance.
     */
    public static AppNetUtils getInstance() {
        if (utils == null) {
            synchronized (AppNetUtils.class) {
                if (utils == null) {
                    utils = new AppNetUtils();
                }
            }
        }
        return utils;
    }

    /**
     * 更新token
     */
    public void requestUpdateToken() {
        // Without a login there is no session token to renew, so nothing is sent.
        if (!AccountManager.getInstance().isLogin()) {
            return;
        }
        NetWorkRequest.updateToken(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                AccountManager.getInstance().setToken(result);
                // After the new token is stored, the account list is reloaded and an
                // AccountListEvent is posted once that succeeds, so listeners refresh against the
                // new session.
                requestCommonAccountList(new AccountListEvent());
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * 首次进入启动app
     */
    public void requestStartAppDevice() {
        NetWorkRequest.getStartAppDevice(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                // The welcome message goes out once: the "welcome_info" flag must read "1" here,
                // and it becomes "2" after initMessage, so later launches return early. An absent
                // or any other value also returns.
                String startStatus = SPUtils.getInstance().getString("welcome_info", "");
                if(StringUtils.isEmpty(startStatus)||!startStatus.equals("1")){
                    return;
                }
                if (startStatus.equals("1")) {
                    App.getInstance().initMessage();
                    SPUtils.getInstance().put("welcome_info", "2");//消息发送完成
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * 获取平台配置信息
     */
    public void requestConfigInfo() {
        // The default posts no HomeFunctionUpdateEvent.
        requestConfigInfo(false);
    }

    public void requestConfigInfo(boolean isHomeFunction) {
        // Comma-separated keys for the older ConfigBean request; the text config request below
        // takes no key list.
        String keys="withdrawLimitRange,withdrawLimitText,followerRewardRule,liveDisplaySwitch,inviteReward";
        // Both requests are sent together and finish independently. Only the text config success
        // can post HomeFunctionUpdateEvent, and only when isHomeFunction is true.
        NetWorkRequest.getConfigInfo(new NetWorkSubscriber<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean result) {
                AccountManager.getInstance().setConfigOld(result);
            }
            @Override
            public void onError(int code, String message) {
            }
        },keys);

        NetWorkRequest.getConfigTextInfo(new NetWorkSubscriber<ConfigTextBean>(){
            @Override
            public void onSuccess(ConfigTextBean result) {
                AccountManager.getInstance().setConfig(result);
                if(isHomeFunction)EventBus.getDefault().post(new HomeFunctionUpdateEvent());
            }
            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * 获取用户提现限额
     */
    public void requestWithdrawAmountSize(){
        if (!AccountManager.getInstance().isLogin()){
            return;
        }
        int accountType = AccountManager.getInstance().getUser().getAccountType();
        // Only account types 3 and 5 fetch a withdraw limit. For any other type, or a logged-out
        // user, no WithdrawConfigEvent is posted at all.
        if (accountType!= 3 && accountType!=5){
            return;
        }
        NetWorkRequest.getWithdrawLimit(new NetWorkSubscriber<WithDrawConfigBean>() {
            @Override
            public void onSuccess(WithDrawConfigBean result) {
                AccountManager.getInstance().setWithdrawConfig(result);
                // Listeners get an event on both success and failure; the flag tells them whether
                // AccountManager now holds a fresh withdraw config.
                EventBus.getDefault().post(new WithdrawConfigEvent(true));
            }

            @Override
            public void onError(int code, String message) {
                EventBus.getDefault().post(new WithdrawConfigEvent(false));
            }
        });
    }

    /**
     * 获取用户 IP 地区
     */
    public void requestUpdateRegin() {
        NetWorkRequest.queryRegion(new NetWorkSubscriber<LanguageBean>() {
            @Override
            public void onSuccess(LanguageBean result) {
                NLog.e("IP地区" + result.getCode());
                // The region is saved before the area history is rebuilt, so the rebuild runs
                // after the new region is stored.
                MyUtils.getInstance().saveRegionData(result);
                LoginUtils.getInstance().initAraeHistoryData();
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * 获取IM的用户身份信息
     * reConnect 为 true 时获取成功后连接IM服务
     */
    public void requestIMInfo() {
        // The default connects to IM once the identity has been saved.
        requestIMInfo(true);
    }

    public void requestIMInfo(boolean reConnect) {
        if (!AccountManager.getInstance().isLogin()) {
            return;
        }
        NetWorkRequest.requestIMUserInfo(new NetWorkSubscriber<IMUserBean>() {
            @Override
            public void onSuccess(IMUserBean result) {
                // The IM id, photo and permission list are copied onto the cached user and written
                // back through setUser before connect is called.
                UserInfoBean user = AccountManager.getInstance().getUser();
                user.setImUserId(result.getImUserId());
                user.setImProfilePhoto(result.getProfilePhoto());
                user.setImPermissionInfoList(result.getImUserPermissionList());

                AccountManager.getInstance().setUser(user);

                if (reConnect) {
                    IMChatManager.getInstance().connect();
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * 获取账户列表并更新用户账户信息，成功后发送传入的事件
     */
    public void requestCommonAccountList(BaseEvent... events) {
        // When logged out, the quote socket is subscribed with an empty group id and none of the
        // passed events are posted.
        if (!AccountManager.getInstance().isLogin()) {
            QuoteSocket.getInstance().subscribeGroupId("");
            return;
        }
        NetWorkRequest.getAccountList(new NetWorkSubscriber<List<AccountInfoBean>>() {
            @Override
            public void onSuccess(List<AccountInfoBean> result) {
                // Account type, id and group id are always overwritten from the list. accountInfo
                // is replaced only when DataUtils finds one, so otherwise the earlier value stays.
                UserInfoBean infoBean = AccountManager.getInstance().getUser();
                infoBean.setAccountType(DataUtils.getInstance().getAccountType(result));
                infoBean.setAccountId(DataUtils.getInstance().getAccountId(result));
                infoBean.setGroupId(DataUtils.getInstance().getGroupId(result));
                if (DataUtils.getInstance().getAccountInfo(result) != null) {
                    infoBean.setAccountInfo(DataUtils.getInstance().getAccountInfo(result));
                }
                AccountManager.getInstance().setUser(infoBean);
                // Bonus data is refreshed here without posting WelcomeBonusInfoEvent.
                getWelcomeBonusInfo(false);
                // Resubscribes quotes to the group id that was just saved.
                QuoteSocket.getInstance().subscribeGroupId(AccountManager.getInstance().getUser().getGroupId());

                // Events are posted in the order given and only after the user has been saved, so
                // listeners read the updated account. A call with no arguments posts nothing.
                if (events != null && events.length > 0) {
                    for (int i = 0; i < events.length; i++) {
                        EventBus.getDefault().post(events[i]);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * 获取客服信息
     */
    public void requestServiceList(final ServiceInfoInterface infoInterface) {
        NetWorkRequest.getServiceList(new NetWorkSubscriber<List<ServiceInfoBean>>() {
            @Override
            public void onSuccess(List<ServiceInfoBean> result) {
                // Only the first LIVE_CHAT entry is used. Its info becomes the static
                // serviceGroupId and goes to the callback if one was given, and the break stops
                // later LIVE_CHAT entries from overwriting it. With no such entry nothing changes
                // and the callback is never called.
                for (ServiceInfoBean item : result) {
                    if (item.getContactType().equals("LIVE_CHAT")) {
                        AccountManager.serviceGroupId = item.getInfo();
                        if (infoInterface != null) {
                            infoInterface.getServiceInof(item);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * 上传设备token到服务器
     */
    public void requestFCMToken(String token) {
        // Sends the device token to the server; on success the reply is only logged.
        NetWorkRequest.getFCMToken(new NetWorkSubscriber<BannerInfoBean>() {
            @Override
            public void onSuccess(BannerInfoBean result) {
                NLog.e("消息获取成功");
            }

            @Override
            public void onError(int code, String message) {
            }
        }, token);
    }
    //获取交易的全局信息
    public void requestTradeInfo() {
        // Skips the request when requestTradeDataIsValid rejects the account: not logged in, an
        // empty or "0" id, or an expired type 1 or 4 account.
        if (!requestTradeDataIsValid()) {
            return;
        }
        // After the check above, this id is non-empty and not "0".
        String strAccountId = AccountManager.getInstance().getUser().getAccountId();

        NetWorkRequest.getTradeCapitalInfo(new NetWorkSubscriber<TradeCaoitalBean>() {
            @Override
            public void onSuccess(TradeCaoitalBean result) {
                // The capital info is kept in the static App.tradeInfoBean, persisted through
                // CacheUtils and then broadcast, so other code can read the cached copy between
                // refreshes.
                App.tradeInfoBean = result;
                CacheUtils.saveTradeCapitalInfo(result);
                EventBus.getDefault().post(new UpdateTradeInfoEvent(result));
            }

            @Override
            public void onError(int code, String message) {
            }
        }, strAccountId);
    }

    /**
     * 获取我的页面功能配置列表
     * 分别请求 MINE 与 MINE_SERVICE 两套菜单
     */
    public void requestMyMenu() {
        // The two menu requests run independently. Each writes its own preference key and posts a
        // MyMenuUpdateEvent naming its menu. A null or empty list returns early and leaves the
        // saved menu untouched.
        NetWorkRequest.getCommonMenu(new NetWorkSubscriber<List<MyMenuBean>>() {
            @Override
            public void onSuccess(List<MyMenuBean> result) {
                if (result == null || result.size() <= 0) {
                    return;
                }
                // Stored as a fastjson string so the menu is kept across restarts.
                String strJson = JSONObject.toJSONString(result);
                SPUtils.getInstance().put("key_my_menu", strJson);
                EventBus.getDefault().post(new MyMenuUpdateEvent("MINE"));
            }

            @Override
            public void onError(int code, String message) {

            }
        }, "MINE");
        NetWorkRequest.getCommonMenu(new NetWorkSubscriber<List<MyMenuBean>>() {
            @Override
            public void onSuccess(List<MyMenuBean> result) {
                if (result == null || result.size() <= 0) {
                    return;
                }
                String strJson = JSONObject.toJSONString(result);
                SPUtils.getInstance().put("key_my_menu_middle", strJson);
                EventBus.getDefault().post(new MyMenuUpdateEvent("MINE_SERVICE"));
            }
            @Override
            public void onError(int code, String message) {
            }
        }, "MINE_SERVICE");
    }

    /**
     * 获取首页功能配置列表
     */
    public void requestHomeMenu() {
        NetWorkRequest.getCommonMenu(new NetWorkSubscriber<List<MyMenuBean>>() {
            @Override
            public void onSuccess(List<MyMenuBean> result) {
                // Unlike the MINE menus there is no empty check: any result is serialised,
                // overwrites key_home_menu, and HomeFunctionUpdateEvent is posted.
                String strJson = JSONObject.toJSONString(result);
                SPUtils.getInstance().put("key_home_menu", strJson);
                EventBus.getDefault().post(new HomeFunctionUpdateEvent());
            }

            @Override
            public void onError(int code, String message) {
            }
        }, "INDEX");
    }

    /**
     * 获取持仓列表，成功后刷新交易资金信息
     */
    public void requestTradeHoldeList() {
        if (!requestTradeDataIsValid()) {
            return;
        }

        String strAccountId = AccountManager.getInstance().getUser().getAccountId();

        NetWorkRequest.getTradeHoldList(new NetWorkSubscriber<List<TradeListBean>>() {
            @Override
            public void onSuccess(List<TradeListBean> result) {
                // holdList is updated before the event is posted, and capital info is then
                // reloaded, so positions and capital refresh together. requestTradeInfo runs the
                // validity check again.
                holdList.setValue(result);
                EventBus.getDefault().post(new LoadingTradeHoldDataEvent(result));
                requestTradeInfo();
            }

            @Override
            public void onError(int code, String message) {
            }
        }, strAccountId);
    }

    /**
     * 判断交易相关的数据是否有效
     */
    public boolean requestTradeDataIsValid() {
        //判断账号是否登录
        if (!AccountManager.getInstance().isLogin()) {
            return false;
        }

        //判断用户是否有效
        String strAccountId = AccountManager.getInstance().getUser().getAccountId();
        // An id of "0" counts as no account, the same as an empty id; for example, a logged-in
        // user with id "0" gets false.
        if (StringUtils.isEmpty(strAccountId) || strAccountId.equals("0")) {
            return false;
        }

        //判断用户是否过期
        if (AccountManager.getInstance().isLogin()) {
            int accountType = AccountManager.getInstance().getUser().getAccountType();
            // Only types 1 and 4 are checked for expiry. A type 1 account whose info is expired
            // returns false, while a type 3 account returns true whatever its expiry.
            if (accountType == 1 || accountType == 4) {
                if (AccountManager.getInstance().getUser().getAccountInfo().isExpired()) {
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * 获取开关配置
     */
    public void requestSwitchResult(String type) {
        NetWorkRequest.getSwitch(new NetWorkSubscriber<CommonSwitchBean>() {
            @Override
            public void onSuccess(CommonSwitchBean result) {
                // App.isWarnAll is true only for status "ENABLE"; any other status, or a failed
                // request, sets it to false.
                App.isWarnAll = result.getStatus().equals("ENABLE");
            }
            @Override
            public void onError(int code, String message) {
                App.isWarnAll = false;
            }
        }, type);
    }

    /**
     * 开关配置
     */
    public void requestSetAutoFollow(boolean isOpen, String type) {
        // The success callback reads the status and type from this same map, so AccountManager
        // mirrors exactly what was sent, and only after the server accepts it.
        final ArrayMap<String, String> map = new ArrayMap<>();
        map.put("status", isOpen ? "ENABLE" : "DISABLE");
        map.put("type", type);

        NetWorkRequest.setSwitch(new NetWorkSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                AccountManager.getInstance().setCommonSwitch(map.get("type"), map.get("status"));
                //清除本地保存的快捷下单状态
                if (type.equals("OPEN_QUICK_ORDER")) {
                    // Only the local flag matching the changed switch type is removed; any other
                    // type leaves both flags alone.
                    SPUtils.getInstance().remove("is_quick_open");
                } else if (type.equals("OPEN_QUICK_CLOSE")) {
                    SPUtils.getInstance().remove("is_quick_close");
                }
            }
            @Override
            public void onError(int code, String message) {
            }
        }, map, null);
    }

    /**
     * 获取当前账户持仓品种浮动窗口详情数据
     */
    public void requestFloatingViewInfo(String symbolCode) {
        if (StringUtils.isEmpty(symbolCode)) {
            return;
        }
        ArrayMap<String, String> map = new ArrayMap<>();
        // accountId is sent only for a logged-in user whose id is not "0"; otherwise quotes are
        // requested without it.
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        map.put("symbolCodeList", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);

        NetWorkRequest.getQuotesInfo(new NetWorkSubscriber<List<QuotesListBean>>() {
            @Override
            public void onSuccess(List<QuotesListBean> result) {
                // The result is only broadcast through FloatViewInfoEvent and is not cached here.
                EventBus.getDefault().post(new FloatViewInfoEvent(result));
            }

            @Override
            public void onError(int code, String message) {

            }
        }, map, null);
    }
    /**
     * 获取通用开关列表
     */
    public void getCommonSwitchList(Context context) {
        // The local setting list decides which switch types are requested: settingList2SwitchArr
        // turns it into the request parameter, and the reply replaces AccountManager's switch
        // list.
        List<SettingBean> list = DataUtils.getInstance().getAllSwitchData(context);
        NetWorkRequest.getSwitchList(new NetWorkSubscriber<List<CommonSwitchBean>>() {
            @Override
            public void onSuccess(List<CommonSwitchBean> result) {
                AccountManager.getInstance().updateCommonSwitchList(result);
            }

            @Override
            public void onError(int code, String message) {
            }
        }, DataUtils.getInstance().settingList2SwitchArr(list), null);
    }
    /**
     * 市场波动顶部通知
     */
    private long currentId;
    public void requestStatisticsList() {
        // currentId holds the newest fluctuation id saved by the previous call; getLong returns
        // its default when none has been saved.
        currentId = SPUtils.getInstance().getLong("sp_market_fluctuation_id");
        ArrayMap<String, String> map = new ArrayMap<>();
        // accountId is added only for a logged-in user with a non-empty id other than "0" and an
        // account type other than 0.
        if (AccountManager.getInstance().isLogin() && !StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId()) && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            if (AccountManager.getInstance().getUser().getAccountType() != 0) {
                map.put("accountId", AccountManager.getInstance().getUser().getAccountId());
            }
        }
        // Page 1 with size 1 fetches just the newest item.
        map.put("pageNo", "1");
        map.put("pageSize", "1");
        NetWorkRequest.requestMarketFluctuationList(new NetWorkSubscriber<BaseListBean<AIListItemBean>>() {
            @Override
            public void onSuccess(BaseListBean<AIListItemBean> result) {
                if (result.getList() == null || result.getList().isEmpty()) {
                    return;
                }
                // A sticky AIMarketRefreshEvent, which later subscribers still receive, is posted
                // only when the newest id is greater than the saved one. For example, saved 40 and
                // newest 42 posts it; saved 42 and newest 42 does not. The newest id is saved
                // either way, so the same item triggers the event only once.
                if (currentId < result.getList().get(0).getId()) {
                    EventBus.getDefault().postSticky(new AIMarketRefreshEvent(false));
                }
                SPUtils.getInstance().put("sp_market_fluctuation_id", result.getList().get(0).getId());
            }

            @Override
            public void onError(int code, String message) {

            }
        }, map, null);
    }
    /**
     * 请求欢迎奖金信息
     */
    public void getWelcomeBonusInfo() {
        // The default posts WelcomeBonusInfoEvent.
        getWelcomeBonusInfo(true);
    }

    /**
     * requestCommonAccountList passes false to refresh bonus data without announcing it.
     */
    public void getWelcomeBonusInfo(boolean postEvent) {
        NetWorkRequest.getWelcomeBonusInfo(new NetWorkSubscriber<WelcomeBonusBean>() {
            @Override
            public void onSuccess(WelcomeBonusBean result) {
                AccountManager.getInstance().setWelcomeBonusBean(result);

                // The bonus fields are copied onto the user object returned by getUser.
                AccountManager.getInstance().getUser().setLiveOpenPosition(result.isLiveOpenPosition());
                AccountManager.getInstance().getUser().setFinishFirstDeposit(result.isFinishFirstDeposit());
                AccountManager.getInstance().getUser().setOpenAccountCashBonus(result.getOpenAccountCashBonus());
                AccountManager.getInstance().getUser().setTotalBonus(result.getTotalWelcomeBonus());
                AccountManager.getInstance().getUser().setFirstDepositMaxCashBonus(result.getFirstDepositMaxCashBonus());

                if (postEvent) {
                    EventBus.getDefault().post(new WelcomeBonusInfoEvent(result));
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        }, false);
    }
    /**
     * 请求未读持仓信息
     */
    public void requestUnreadHoldClose() {
        // There is no login check here; an empty or "0" account id is the only thing that skips
        // the request.
        String accountId = AccountManager.getInstance().getUser().getAccountId();
        if (TextUtils.isEmpty(accountId) || accountId.equals("0")) {
            return;
        }
        NetWorkRequest.requestUnreadHoldClose(new NetWorkSubscriber<TradeUnReadInfo>() {
            @Override
            public void onSuccess(TradeUnReadInfo result) {
                if (result == null) {
                    return;
                }
                // postValue hands the update to the main thread, whatever thread runs this
                // callback.
                MainViewModel.tradeUnReadInfo.postValue(result);
            }

            @Override
            public void onError(int code, String message) {

            }
        }, accountId);
    }

    //获取大师跟单开仓通知
    public void requestUnreadMasterAddFriend() {
        NetWorkRequest.requestMasterUnread(new NetWorkSubscriber<QuotePushBean>() {

            @Override
            public void onSuccess(QuotePushBean result) {
                // Master notices take priority: the hold-close unread request is made only when
                // there is no master notice or the request fails.
                if (result == null) {
                    requestUnreadHoldClose();
                    return;
                }
                MainViewModel.masterUnReadInfo.postValue(result);
            }

            @Override
            public void onError(int code, String message) {
                requestUnreadHoldClose();
            }
        });
    }

    /**
     * Opens the first AGENT contact that has an app link through RouteManager. If there is none,
     * the contacts cannot be read, or the request fails, the /app/service route opens instead.
     */
    public void requestAgentInfo() {
        NetWorkRequest.getAgentInfo(new NetWorkSubscriber<AgentBean>() {
            @Override
            public void onSuccess(AgentBean result) {

                try {
                    List<ServiceInfoBean> contactInfo = result.getContactInfo();
                    for (ServiceInfoBean item : contactInfo) {
                        if ("AGENT".equals(item.getContactType()) && !TextUtils.isEmpty(item.getAppLink())) {
                            RouteManager.openApp(App.getInstance(),item);
                            return;
                        }
                    }
                    //没有可用的代理联系方式时打开客服页面
                    ARouter.getInstance().build("/app/service").navigation();
                }catch (Exception e){
                    // Any exception while reading the contacts, such as a null list, also ends on
                    // the service page.
                    ARouter.getInstance().build("/app/service").navigation();
                }
            }

            @Override
            public void onError(int code, String message) {
                ARouter.getInstance().build("/app/service").navigation();
            }
        });
    }

}
