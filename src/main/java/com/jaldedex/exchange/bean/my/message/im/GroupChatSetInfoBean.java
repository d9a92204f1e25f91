/*
 * Holds one group chat's settings and counts, with the current user's role and mute, pin and ban
 * flags.
 */
package com.jaldedex.exchange.bean.my.message.im;

import lombok.Data;
import lombok.Getter;

@Data
@Getter
public class GroupChatSetInfoBean {
    private int adminCount;
    private int adminLimitCount;
    private int groupMemberRecordId;
    private String groupName;
    private String groupProfilePhoto;
    private String introduce;
    private boolean mute;
    private boolean onlyReceiveAdmin;
    private boolean stickyTop;

    /**
     * 群成员总数
     */
    private int totalCount;
    /**
     * 当前登录玩家在此群的权限等级
     */
    private int roleLevel;
    /**
     * 当前群是否全员禁言，true当前群全员禁言
     */
    private boolean allBanned;

    private boolean autoGroupProfilePhoto;
}
