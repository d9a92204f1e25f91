/*
 * Holds the chatId and groupId returned for a created group.
 */
package com.jaldedex.exchange.bean.my.message.im;

import lombok.Data;
import lombok.Getter;

@Data
@Getter
public class CreateGroupResultBean {
    private long chatId;
    private long groupId;
}
