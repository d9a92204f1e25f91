/*
 * Describes one user: ids, photo, nickname, unread count and a list of IMPermissionInfo entries.
 */
package com.jaldedex.exchange.bean.my.message.im;

import java.util.List;

import lombok.Data;
import lombok.Getter;

@Data
@Getter
public class IMUserBean {
    private String userId;
    private String imUserId;
    private String profilePhoto;
    private String nickname;
    private int unreadCount;
    private List<IMPermissionInfo> imUserPermissionList;
}
