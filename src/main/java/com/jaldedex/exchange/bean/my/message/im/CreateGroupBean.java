/*
 * Holds a group-chat creation request: name, creator imUserId, photo settings and members as
 * imUserId and userId pairs.
 */
package com.jaldedex.exchange.bean.my.message.im;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * The generated all-arguments constructor takes fields in declaration order, so reordering fields
 * changes its callers.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Getter
public class CreateGroupBean {
    private List<GroupUserListBean> groupUserList;
    private String name;
    private String imUserId;
    private String groupProfilePhoto;
    private boolean autoGroupProfilePhoto;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Getter
    public static class GroupUserListBean {
        private String imUserId;
        private String userId;
    }
}
