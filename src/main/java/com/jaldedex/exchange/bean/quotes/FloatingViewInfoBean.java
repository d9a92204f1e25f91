/*
 * Records a floating view's vertical position, side and symbol; instances sort by ascending
 * positionY alone.
 */
package com.jaldedex.exchange.bean.quotes;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = false)
public class FloatingViewInfoBean implements Comparable<FloatingViewInfoBean> {
    int positionY;
    boolean toLeft;
    String symbolCode;

    public FloatingViewInfoBean(int positionY, boolean toLeft, String symbolCode) {
        this.positionY = positionY;
        this.toLeft = toLeft;
        this.symbolCode = symbolCode;
    }

    /**
     * Compares rather than subtracts, avoiding int overflow; equal positions give 0 even when side
     * or symbol differ, unlike the generated equals.
     */
    @Override
    public int compareTo(FloatingViewInfoBean infoBean) {
        if (this.positionY > infoBean.positionY) {
            return 1;
        } else if (this.positionY < infoBean.positionY) {
            return -1;
        }

        return 0;
    }
}
