/*
 * Describes one invitation-reward broadcast entry and renders it as styled text with SpanUtils.
 * The text joins the nickname, a masked tail of the mobile number and the amount shown in a fixed
 * foreground colour.
 */
package com.jaldedex.exchange.bean.my.invitation;

import android.graphics.Color;

import com.blankj.utilcode.util.SpanUtils;
import com.jaldedex.exchange.utils.data.Price;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 邀请奖励的广播
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class InvitationRewardBroadcast {

    //2:00:16
    private int createTime;
    private String mobile;
    //650
    private BigDecimal money;
    private String profilePhoto;
    private String nickname;
    //邀请好友现金
    private String receiveWay;


    // 昵称 + 手机号末四位（不足四位时显示全部）+ 高亮金额
    public CharSequence getBroadcastStr(){
        SpanUtils spanUtils = new SpanUtils();

        // Null values are replaced in the fields themselves, not in local copies, so the object is
        // changed by calling this method.
        if (mobile==null){
            mobile = "";
        }
        if (nickname == null){
            nickname = "";
        }

        // Shorter mobiles are shown whole; otherwise only the last four characters are kept, e.g.
        // nickname "ann" with mobile "5551234" gives "ann*****1234".
        if (mobile.length() < 4){
            spanUtils.append(nickname + "*****" + mobile);
        }else {
            spanUtils.append(nickname + "*****" + mobile.substring(mobile.length() - 4));
        }
        // setForegroundColor styles the span appended just before it, so only the formatted amount
        // is coloured.
        return spanUtils.append(" ")
                .append(Price.amountHandle(money,false)).setForegroundColor(Color.parseColor("#FFFFD800"))
                .create();

    }
}
