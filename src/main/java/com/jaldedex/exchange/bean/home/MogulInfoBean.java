/*
 * Groups a ranking period with its rows; the start and end times here are strings, not millisecond
 * longs. Equality ignores MainBean fields.
 */
package com.jaldedex.exchange.bean.home;

import com.jaldedex.exchange.bean.MainBean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 牛人榜
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class MogulInfoBean extends MainBean {
    private String startTime;
    private String endTime;
    private List<MogulListBean> rankingList;
}
