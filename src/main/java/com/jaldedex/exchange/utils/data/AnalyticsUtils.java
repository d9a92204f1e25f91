/*
 * Sends app usage events to the Adjust SDK. Each event is identified by one of the token constants
 * below and can carry string callback parameters. Every public event method builds its parameter
 * map and passes it to onEvent, the single place that talks to Adjust and the place where debug
 * builds are filtered out. Callers reach the methods through the lazily created shared instance.
 */
package com.jaldedex.exchange.utils.data;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.jaldedex.exchange.BuildConfig;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsUtils {

    /**
     * Adjust event tokens; each event method passes exactly one of these to onEvent, and
     * UPDATE_K_LINE_SET serves two methods.
     */
    public static final String LOGIN_CODE = "5oq9xw";//登录code
    public static final String START_CODE = "4jkn0g";//启动code
    public static final String REGISTER_CODE = "3xclxq";//注册code
    public static final String VIEW_ITEM = "7qu0j1";//查看行情
    public static final String WATCH_SELECT = "sxfgon";//加入自选
    public static final String K_LINE_SEE = "46u9y9";//查看K线
    public static final String UPDATE_K_LINE_SET = "nhkdcm";//K线设置
    public static final String TRADE_PLACE = "3t6vqj";//下单交易
    public static final String CLOSE_ORDER = "1m2ddw";//平仓交易
    public static final String EDIT_SLTP = "jt1sjg";//编辑止盈止损
    public static final String VIEW_ORDER_DETAIL = "86yi95";//查看订单
    public static final String DEPOSIT = "nc7phg";//充值
    public static final String WITHDRAW = "nj01yo";//提现
    public static final String BAND_CARD = "hr5kot";//绑定银行卡
    public static final String VIEW_CAPITAL_HISTORY = "ohiyhg";//记录和流水
    public static final String EDIT_USER_PHOTO = "ii76n6";//个人信息修改头像
    public static final String EDIT_USER_NAME = "8bxrey";//个人信息修改昵称
    public static final String SWITCH_LANGUAGE = "2b78ka";//个人信息语言切换
    public static final String EDIT_USER_EMAIL = "gvno96";//个人信息修改邮箱
    public static final String KYC = "2amzky";//kyc验证
    public static final String BIND_EMAIL_SEND_CODE = "7g0526";//邮箱绑定发送邮件
    public static final String USER_SET_PWD = "ctcqvf";//登录密码设置
    public static final String SWITCH_QUICK_SUBMIT = "3rgcnx";//快捷下单
    public static final String SWITCH_RISE_FALL_COLOR = "uessv5";//涨跌幅颜色切换
    public static final String VIEW_MESSAGES = "6srrqp";//查看信息
    public static final String OPEN_DEMO_ACCOUNT = "tnvcfl";//开设模拟账户
    public static final String BIND_EMAIL_SUCCESS = "uu373z";//绑定邮箱成功


    public static AnalyticsUtils getInstance() {
        if (utils == null) {
            synchronized (AnalyticsUtils.class) {
                if (utils == null) {
                    utils = new AnalyticsUtils();
                }
            }
        }
        return utils;
    }

    public static AnalyticsUtils utils;

    /**
     * 启动
     */
    public void start() {
        // An empty map, so the launch event carries no callback parameters.
        onEvent(START_CODE, new HashMap<>());
    }

    /**
     * 手机号码登录
     */
    public void login(String phone) {
        // An anonymous HashMap subclass with an instance initializer fills the parameters inline,
        // capturing the phone argument.
        onEvent(LOGIN_CODE, new HashMap() {
            {
                put("phone", phone);
            }
        });
    }

    /**
     * 注册
     */
    public void register(String phone) {
        // Same single "phone" parameter as login, sent under the register token instead.
        onEvent(REGISTER_CODE, new HashMap() {
            {
                put("phone", phone);
            }
        });
    }

    /**
     * 查看行情
     */
    public void viewItem(String symbolId, String symbolName, String detailVersion) {
        // The symbol's id and name go along with detailVersion, each under its own key.
        onEvent(VIEW_ITEM, new HashMap() {
            {
                put("symbolId", symbolId);
                put("symbolName", symbolName);
                put("detailVersion", detailVersion);
            }
        });
    }

    /**
     * 加入自选
     */
    public void watchSelect(String symbolId, String symbolName, boolean isAdd) {
        onEvent(WATCH_SELECT, new HashMap() {
            {
                put("symbolId", symbolId);
                put("symbolName", symbolName);
                // Concatenating with "" turns the boolean into "true" or "false", since onEvent
                // takes string values.
                put("isAdd", "" + isAdd);
            }
        });
    }

    /**
     * 查看K线
     */
    public void kLineSee() {
        // Sent with no parameters, unlike the other chart events, which name the symbol.
        onEvent(K_LINE_SEE, new HashMap());
    }

    /**
     * k线设置
     */
    public void updateKLineSet(String symbolId, String symbolName) {
        onEvent(UPDATE_K_LINE_SET, new HashMap() {
            {
                put("symbolId", symbolId);
                put("symbolName", symbolName);
            }
        });
    }

    /**
     * k线设置（指标变化记录数据）
     */
    public void changeKLineSet(String symbolId, String symbolName, String indicate) {
        // Shares the UPDATE_K_LINE_SET token with updateKLineSet and differs from it only by the
        // extra "indicate" parameter.
        onEvent(UPDATE_K_LINE_SET, new HashMap() {
            {
                put("symbolId", symbolId);
                put("symbolName", symbolName);
                put("indicate", indicate);
            }
        });
    }

    /**
     * 下单交易
     */
    public void setTradePlace(String symbolId, String symbolName, String type,
                              String volume, String accountType, String direction, String detailVersion) {
        // All seven arguments become callback parameters under keys matching their names.
        onEvent(TRADE_PLACE, new HashMap() {
            {
                put("symbolId", symbolId);
                put("symbolName", symbolName);
                put("type", type);
                put("volume", volume);
                put("accountType", accountType);
                put("direction", direction);
                put("detailVersion", detailVersion);
            }
        });
    }

    /**
     * 平仓交易
     */
    public void setCloseOrder(String symbolId, String symbolName, String type,
                              String volume, String accountType) {
        // Same fields as setTradePlace without direction and detailVersion.
        onEvent(CLOSE_ORDER, new HashMap() {
            {
                put("symbolId", symbolId);
                put("symbolName", symbolName);
                put("type", type);
                put("volume", volume);
                put("accountType", accountType);
            }
        });
    }

    /**
     * 编辑止盈止损
     */
    public void setEditSltp(String symbolId, String symbolName) {
        onEvent(EDIT_SLTP, new HashMap() {
            {
                put("symbolId", symbolId);
                put("symbolName", symbolName);
            }
        });
    }

    /**
     * 查看订单
     */
    public void setViewOrderDetail(String symbolId, String symbolName) {
        onEvent(VIEW_ORDER_DETAIL, new HashMap() {
            {
                put("symbolId", symbolId);
                put("symbolName", symbolName);
            }
        });
    }

    /**
     * 充值
     */
    public void setDeposit(String channel, String amount) {
        // The amount arrives as a string, so it is reported exactly as the caller formatted it.
        onEvent(DEPOSIT, new HashMap() {
            {
                put("channel", channel);
                put("amount", amount);
            }
        });
    }

    /**
     * 提现
     */
    public void setWithdraw(String amount) {
        onEvent(WITHDRAW, new HashMap() {
            {
                put("amount", amount);
            }
        });
    }

    /**
     * 绑定银行卡
     */
    public void setBandCard() {
        onEvent(BAND_CARD, new HashMap());
    }

    /**
     * 查看历史记录和流水
     */
    public void setViewCapitalHistory() {
        onEvent(VIEW_CAPITAL_HISTORY, new HashMap());
    }

    /**
     * 个人资料点击头像
     */
    public void setEditUserPhoto() {
        onEvent(EDIT_USER_PHOTO, new HashMap());
    }

    /**
     * 个人资料修改昵称
     */
    public void setEditUserName() {
        onEvent(EDIT_USER_NAME, new HashMap());
    }

    /**
     * 个人资料语言切换
     */
    public void setSwitchLanguage() {
        onEvent(SWITCH_LANGUAGE, new HashMap());
    }

    /**
     * 个人资料修改邮箱
     */
    public void setEditUserEmail() {
        onEvent(EDIT_USER_EMAIL, new HashMap());
    }

    /**
     * 个人资料添加邮箱
     */
    public void addUserEmail() {
        // Reports the BIND_EMAIL_SUCCESS token, since no separate add-email token exists among the
        // constants.
        onEvent(BIND_EMAIL_SUCCESS, new HashMap());
    }

    /**
     * 邮箱验证发送邮件
     */
    public void bindEmailSendCode() {
        onEvent(BIND_EMAIL_SEND_CODE, new HashMap());
    }

    /**
     * 登录密码设置
     */
    public void setUserSetPwd() {
        onEvent(USER_SET_PWD, new HashMap());
    }

    /**
     * 快捷下单开关
     */
    public void setSwitchQuickSubmit(boolean isOpen) {
        onEvent(SWITCH_QUICK_SUBMIT, new HashMap() {
            {
                // The key sent is "on", not the argument's name.
                put("on", "" + isOpen);
            }
        });
    }

    /**
     * 设置涨跌色彩状态
     */
    public void setSwitchRiseFallColor(String index) {
        onEvent(SWITCH_RISE_FALL_COLOR, new HashMap() {
            {
                // Concatenating with "" turns a null index into the text "null" instead of a null
                // value.
                put("index", "" + index);
            }
        });
    }

    /**
     * 查看信息
     */
    public void setViewMessages() {
        onEvent(VIEW_MESSAGES, new HashMap());
    }

    /**
     * 开设模拟账户
     */
    public void setOpenDemoAccount() {
        onEvent(OPEN_DEMO_ACCOUNT, new HashMap());
    }

    /**
     * kyc验证
     */
    public void kyc() {
        onEvent(KYC, new HashMap());
    }

    /**
     * Returns at once in debug builds, so nothing is tracked there. Otherwise each map entry
     * becomes an Adjust callback parameter before the event is tracked.
     */
    public void onEvent(String code, HashMap<String, String> hashMap) {
        if (BuildConfig.DEBUG) {
            return;
        }
        AdjustEvent adjustEvent = new AdjustEvent(code);
        // A null or empty map still sends the event, just without parameters, as start() and the
        // no-argument methods rely on.
        if (hashMap != null && hashMap.size() > 0) {
            for (Map.Entry<String, String> item : hashMap.entrySet()) {
                adjustEvent.addCallbackParameter(item.getKey(), item.getValue());
            }
        }
        Adjust.trackEvent(adjustEvent);
    }

}
