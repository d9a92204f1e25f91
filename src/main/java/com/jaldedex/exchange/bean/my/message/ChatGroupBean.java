package com.jaldedex.exchange.bean.my.message;

import com.jaldedex.exchange.bean.my.message.im.GroupListBean;

/**
 * 消息分组 (chat/chatCategory/list); the same item as GroupListBean.
 */
public class ChatGroupBean extends GroupListBean {
}
