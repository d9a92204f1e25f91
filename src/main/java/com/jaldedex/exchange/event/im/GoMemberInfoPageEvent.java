/*
 * Holds the IM user id string of the member whose page should open.
 */
package com.jaldedex.exchange.event.im;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 打开成员信息页
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class GoMemberInfoPageEvent {
    private String imUserId;
}
