/*
 * Mutable pair of a chart index parameter and an Integer value; the value is boxed and stays null
 * until set.
 */
package com.jaldedex.exchange.bean;

import com.landavo.chart.enums.EIndexParam;

public class ChartIndexInfo {

    private EIndexParam indexParam;
    private Integer value;

    public EIndexParam getIndexParam() {
        return indexParam;
    }

    public void setIndexParam(EIndexParam indexParam) {
        this.indexParam = indexParam;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
