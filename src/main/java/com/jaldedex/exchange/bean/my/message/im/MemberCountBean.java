/*
 * Holds three integer member counts, each zero until set.
 */
package com.jaldedex.exchange.bean.my.message.im;

import lombok.Data;
import lombok.Getter;

@Data
@Getter
public class MemberCountBean {
    private int bannedCount;
    private int month3NoSpeakCount;
    private int totalCount;
}
