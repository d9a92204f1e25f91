/*
 * Groups every price alert of one symbol with its current ask and bid. It also keeps two boxed
 * display flags, one for whether the checkbox is shown and one for whether the row is selected.
 * Equality ignores MainBean fields.
 */
package com.jaldedex.exchange.bean.quotes;

import com.jaldedex.exchange.bean.MainBean;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 一个品种的全部价格预警
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class QuotesWarnAllBean extends MainBean {
    private List<QuotesWarnBean> data;
    private BigDecimal askPrice;
    private BigDecimal bidPrice;
    private String symbolCode;
    private Boolean isShowCheck;
    private Boolean isSelect;

    /**
     * Reads a null flag as false. The raw Boolean is still reachable through Lombok's
     * getIsShowCheck.
     */
    public boolean getShowCheck() {
        return isShowCheck != null && isShowCheck;
    }

    /**
     * Reads a null flag as false. The raw Boolean is still reachable through Lombok's getIsSelect.
     */
    public boolean getSelect() {
        return isSelect != null && isSelect;
    }
}
