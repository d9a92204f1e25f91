package com.jaldedex.exchange.utils.constant;

/**
 * Dialog事件标记
 */
public class DialogEventType {

    //跟单预约成功界面-预约参数类型
    public static final int SUBSCRIBE_SUCCESS_TYPE=10001;
    //显示可提现金额
    public static final int DIALOG_WITHDRAW_TYPE=10002;
    //显示提现按钮
    public static final int DIALOG_WITHDRAW_ABLE_TYPE=10003;


}
