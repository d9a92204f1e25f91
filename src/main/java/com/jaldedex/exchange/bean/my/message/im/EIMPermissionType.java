package com.jaldedex.exchange.bean.my.message.im;

/*SEARCH: 搜索
PRIVATE_CHAT_USER_INFO：查看私聊用户信息
MODIFY_IM_USER_INFO：修改自己IM信息
SWITCH_IM_ACCOUNT：切换IM用户
CREATE_GROUP_CHAT：创建群组*/
public enum EIMPermissionType {
    /**
     * Declaration order fixes each ordinal(), so add new constants only at the end.
     */
    SEARCH, PRIVATE_CHAT_USER_INFO, MODIFY_IM_USER_INFO, SWITCH_IM_ACCOUNT, CREATE_GROUP_CHAT;
}
