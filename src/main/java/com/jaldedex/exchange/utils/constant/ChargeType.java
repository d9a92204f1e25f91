/*
 * Interface of string constants, each implicitly public, static and final. Most values are
 * lowercase words with a key_ prefix. Several differ from that pattern, and one string is held
 * under two names, so check a constant's value before treating it as unique.
 */
package com.jaldedex.exchange.utils.constant;

public interface ChargeType {
    String CHARGE_INFO = "key_charge_info";
    String ADVERT_CHARGE_DATA = "key_advert_charge_info";
    String CHARGE_TYPE_INFO = "key_charge_type_info";
    //充值记录
    String PAYMENT_ORDER_JUMP = "key_payment_order_jump";
    String RECORD_JUMP = "key_record_jump";
    String PAYMENT_ORDER_INFO = "key_payment_order_info";
    /**
     * The value is the camelCase word orderNo, not a key_ string like the constants around it.
     */
    String PAYMENT_ORDER_ID = "orderNo";
    String PAYMENT_ORDER_AMOUNT = "key_payment_order_amount";
    /**
     * The value ends in _type while the name ends in STATUS, so the name and its string do not
     * match.
     */
    String PAYMENT_ORDER_STATUS = "key_payment_order_type";
    String PAYMENT_ORDER_EDIT_INFO = "key_payment_order_edit_info";
    String PAYMENT_CARD_TYPE = "key_payment_card_type";
    String PAYMENT_CARD_LIST = "key_payment_card_list";
    String PAYMENT_CARD_LIST_JUMP = "key_payment_card_list_jump";
    String PAYMENT_CARD_JUMP = "key_payment_card_jump";
    String PAYMENT_DELETE_CARD_INFO = "key_payment_delete_card_info";
    //跟单交易信息
    String MOGUL_TRADE_INFO_TYPE = "mogul_trade_info_type";
    String MOGUL_TRADE_INFO_DETAIL = "mogul_trade_info_detail";
    String KEY_MOGUL_TRADE_INFO = "key_mogul_trade_info";
    String MOGUL_TRADE_INFO_ORDER_ID = "followOrderId";
    //提现
    String WITHDRAW_AMOUNT_INFO = "key_withdraw_amount_info";
    String WITHDRAW_AREA_CODE = "withdraw_area_code";
    String WITHDRAW_OPETION_DATA = "withdraw_opetion_data";
    String WITHDRAW_OPETION_SIZE = "withdraw_opetion_size";
    /**
     * This value is uppercase while the other withdraw values are lowercase, and string comparison
     * is case-sensitive.
     */
    String WITHDRAW_OPETION_ID = "KEY_WITHDRAW_OPETION_ID";
    String WITHDRAW_CARD_TYPE = "key_withdraw_card_type";
    String WITHDRAW_CARD_INFO = "key_withdraw_card_info";
    //USDT
    String USDT_AMOUNT_INFO = "key_usdt_amount_info";
    /**
     * Holds the same string as WITHDRAW_AMOUNT_INFO, so the two constants are equal and cannot be
     * told apart by their value.
     */
    String USDT_CHANNEL_INFO = "key_withdraw_amount_info";
    //广告
    String ADVERT_CHARGE_TITLE = "advert_charge_title";
    String ADVERT_CHARGE_DIALOG_TYPE = "advert_charge_dialog_type";
}
