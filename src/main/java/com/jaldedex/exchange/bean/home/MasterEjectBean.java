/*
 * Holds the user's weekly and monthly rank, each with its period's start and end, and a volume
 * kept as BigDecimal so it loses no precision.
 */
package com.jaldedex.exchange.bean.home;

import java.math.BigDecimal;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 牛人榜单弹窗：周/月排名及其起止时间（毫秒）
 */
@Data
@NoArgsConstructor
public class MasterEjectBean {
    private int weekRanking;
    private long weekStartTime;
    private long weekEndTime;
    private int monthRanking;
    private long monthStartTime;
    private long monthEndTime;
    private BigDecimal volume;
}
