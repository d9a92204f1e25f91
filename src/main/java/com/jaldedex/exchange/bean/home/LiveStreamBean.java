/*
 * Carries one live stream or replay with Lombok accessors, and replaces the generated getters of
 * the two Boolean flags so that they read null as false.
 */
package com.jaldedex.exchange.bean.home;

import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.home.live.LiveQuotesBean;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @desc class 直播流 bean
 */


@Data
@AllArgsConstructor
@NoArgsConstructor
public class LiveStreamBean extends MainBean implements Serializable {

    /**
     * Mute-state labels: DISABLE marks not muted and ENABLE marks muted, following the notes
     * beside them.
     */
    public static final String DISABLE = "DISABLE";     //非禁言
    public static final String ENABLE = "ENABLE";       //禁言
    private List<LiveQuotesBean> categoryList;
    private String coverImage;
    private String id;
    private String columnId;
    private long liveTime;
    private String pageviews;
    /**
     * The no-args constructor keeps PLAYBACK, while the all-args constructor sets whatever value
     * is passed, even null.
     */
    private String status = "PLAYBACK";
    private Boolean subscribeFlag;
    private String title;
    private String videoUrl;
    private String commentCount;
    private int supportCount;
    private Boolean supportFlag;
    private String liveTeacher;
    private String subheading;
    private String banStatus;
    private String liveTeacherAvatar;
    private int repeatableSupportCount;//连续点赞数
    private long answerTime;


    /**
     * Written by hand, so Lombok skips its own getter, and a null flag reads as false.
     */
    public Boolean getSubscribeFlag() {
        return subscribeFlag != null && subscribeFlag;
    }

    public Boolean getSupportFlag() {
        return supportFlag != null && supportFlag;
    }

    /**
     * Concatenation turns the count into text, so 12 gives "12".
     */
    public String getSupportCountStr() {
        return supportCount + "";
    }
}
