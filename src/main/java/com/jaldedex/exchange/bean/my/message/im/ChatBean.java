/*
 * Holds one IM contact or group entry for lists, and extends the checkbox bean so entries can be
 * selected. Lombok generates the accessors and constructors, but four hand-written getters replace
 * generated ones. The sort key and nickname are derived from fallback fields, and the owner and
 * admin flags are derived from roleLevel. statusType starts as NORMAL, one of the three status
 * constants.
 */
package com.jaldedex.exchange.bean.my.message.im;

import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.bean.MainCheckBoxBean;
import com.jaldedex.exchange.utils.data.CharacterParser;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * IM聊天类
 */
@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class ChatBean extends MainCheckBoxBean {
    /**
     * 正常
     */
    public static final String NORMAL = "normal";

    /**
     * 不活跃
     */
    public static final String INACTIVE = "inactive";

    /**
     * 禁言
     */
    public static final String PROHIBITION = "prohibition";

    /**
     * Set by some constructors but never read by getSortTitle, which computes the key afresh on
     * each call.
     */
    private String sortTitle;

    private String chatId;
    private boolean admin;
    private boolean owner;

    /**
     * Set together with nickname by the two-argument constructor.
     */
    private int imRes;
    private String name;
    private String type;
    private String profilePhoto;
    private String nickname;
    private int roleLevel;

    private boolean prohibition;
    private boolean inactive;


    // 是否展开更多
    private boolean unfold = false;
    // 当前类型总共多少个群
    private int currentTypeCount;


    // 状态类型
    private String statusType = NORMAL;

    private String imUserIdTo;
    private String userIdTo;
    private String imUserId;
    private String userId;
    private int groupMemberRecordId;
    private String remark;

    // 是否存在群里
    private boolean existInGroup;


    /**
     * Uses the first of remark, name and the nickname field that is not null or empty, and hands
     * it to CharacterParser.getSortKey. For example, remark "" and name "Bob" sort by "Bob".
     */
    public String getSortTitle() {
        String sort = remark;
        if (StringUtils.isEmpty(sort)) {
            sort = name;
        }

        if (StringUtils.isEmpty(sort)) {
            sort = nickname;
        }
        return CharacterParser.getSortKey(sort);
    }

    /**
     * Owner means roleLevel 1 and admin means roleLevel 2, so the owner and admin values given to
     * the five-argument constructor do not change what these getters return.
     */
    public boolean isOwner() {
        return roleLevel == 1;
    }

    public boolean isAdmin() {
        return roleLevel == 2;
    }

    /**
     * Falls back to name when nickname is null or empty, so the result can still be null when both
     * are unset.
     */
    public String getNickname() {
        if (StringUtils.isEmpty(nickname)) {
            return name;
        }
        return nickname;
    }

    public ChatBean(int imRes, String nickname) {
        this.imRes = imRes;
        this.nickname = nickname;
    }

    public ChatBean(String chatId) {
        this.chatId = chatId;
    }

    public ChatBean(String sortTitle, String chatId, boolean prohibition, boolean inactive) {
        this.sortTitle = sortTitle;
        this.chatId = chatId;
        this.prohibition = prohibition;
        this.inactive = inactive;
    }

    public ChatBean(String sortTitle, String chatId, boolean admin, boolean owner, int imRes) {
        this.sortTitle = sortTitle;
        this.chatId = chatId;
        this.admin = admin;
        this.owner = owner;
        this.imRes = imRes;
    }
}
