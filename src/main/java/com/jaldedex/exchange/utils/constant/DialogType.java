/*
 * Interface of dialog-related string constants, each implicitly public, static and final, so each
 * can be a case label in a String switch. Each value is the lowercase form of its constant name,
 * except for CLOSE_JUMP_TYPE.
 */
package com.jaldedex.exchange.utils.constant;

public interface DialogType {
    String DIALOG_CONFIRM = "dialog_confirm";
    String DIALOG_FINISH = "dialog_finish";
    String BIND_EMAIL = "bind_email";
    String WITHDRAW_NOT_FINISH_FIRST_DEPOSIT = "withdraw_not_finish_first_deposit";
    String WITHDRAW_KYC_NOT_APPROVED = "withdraw_kyc_not_approved";
    /**
     * The value is close_type, without the word jump, so search for the string itself when tracing
     * where it is read.
     */
    String CLOSE_JUMP_TYPE = "close_type";
    //答题退出弹窗
    String ANSWER_EXIT_DIALOG = "answer_exit_dialog";
    //更改业务后，提现新添加方式的类型
    String WITHDRAW_ACCOUNT_TYPE_DATA = "withdraw_account_type_data";
    //更改提现业务本地ID
    String WITHDRAW_ACCOUNT_TYPE_ID = "withdraw_account_type_id";
    //注销账号
    String LATER_LOGOFF_ACCOUNT = "later_logoff_account";
    /**
     * The five logoff constants from here down share their wording and differ only in their last
     * words, and each value is distinct.
     */
    String DIRECT_LOGOFF_ACCOUNT = "direct_logoff_account";
    String LOGOFF_SUBMIT = "logoff_submit";
    String LOGOFF_NOT_CLOSE_HOLD = "logoff_not_close_hold";
    String LOGOFF_ACCOUNT_CONFIRM = "logoff_account_confirm";
    String LOGOFF_ACCOUNT_REVIEW = "logoff_account_review";
    //通知弹窗关闭
    String NOTIFICATION_SWITCH_DISABLE = "notification_switch_disable";
    //注册实时开户
    String REGISTER_BACK_PRESS = "register_back_press";
    String REGISTER_ACCOUNT_OPEN_LIVE = "register_account_open_live";
    //注册后首冲弹窗
    String FESTIVAL_RECHARGE_DIALOG = "festival_recharge_dialog";
    String BONOUS_INFO_DIALOG_DATA = "bonous_info_dialog_data";
}
