/*
 * Interface holding only string constants, which Java makes implicitly public, static and final,
 * so every reader sees the same fixed values.
 */
package com.jaldedex.exchange.utils.constant;

public interface AdvertChargeType {
    /**
     * Every value below starts with jump_, update_ or list_; this is the only one that does not.
     */
    String CHARGE_TYPE = "charge_type";
    //广告的充值模式
    String JUMP_TYPE_CHARGE = "jump_type_charge";
    // 进入显示
    String JUMP_TYPE_FIRST = "jump_type_first";
    //列表广告更新类型
    String UPDATE_LIST_FIRST = "update_list_first";
    //列表标题更新类型
    String UPDATE_LIST_EDIT = "update_list_edit";
    //列表充值类型
    String LIST_CHARGE_UPDATE = "list_charge_update";
    //列表充值编辑类型
    String LIST_CHARGE_EDIT = "list_charge_edit";
    //列表更多类型
    String LIST_TYPE_EDIT = "list_type_edit";
    //列表隐藏类型
    String LIST_CHARGE_HIDE = "list_charge_hide";
}
