/*
 * Stores the state of the push permission reminder.
 */
package com.jaldedex.exchange.bean.set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 推送权限提醒：open 是否已开启，num 拒绝次数，time 最后一次拒绝时间
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PushBean {
    private boolean open;
    private int num;
    private long time;
}
