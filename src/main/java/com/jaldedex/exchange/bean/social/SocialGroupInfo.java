/*
 * Holds one social group entry. Lombok supplies the constructors, accessors and toString, while
 * two derived getters turn the status and cashback fields into a joined flag and display text.
 */
package com.jaldedex.exchange.bean.social;

import com.jaldedex.exchange.utils.data.Price;

import java.math.BigDecimal;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 社交群信息
 **/
@AllArgsConstructor
@Data
@NoArgsConstructor
@ToString
public class SocialGroupInfo {
    private String appUrl;
    private int associationId;
    private String htmlUrl;
    private String icon;
    private int id;
    private String name;
    private BigDecimal rewardCashback;
    private int sort;
    private String status;

    public boolean isJoin() {
        // A null status gives false here, and only the exact, case-sensitive value JOINED counts
        // as joined.
        return Objects.equals(status, "JOINED");
    }

    public String getCashStr() {
        // Formats the cashback through Price, passing false as the second argument.
        return Price.amountHandleStripZeros(rewardCashback, false);
    }
}
