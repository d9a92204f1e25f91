/*
 * Payload of a group-creation push: creator nickname, group name, inviter and invitee entries
 * reusing ChatBean, plus a separate invitee count.
 */
package com.jaldedex.exchange.bean.my.message.im;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 创建群聊推送消息
 */
@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CreateChatGroupMsgBean {

    private String creatorNickname;
    private String groupName;
    private ChatBean inviter;
    private List<ChatBean> inviteesInfoList;
    private int inviteesCount;
}
