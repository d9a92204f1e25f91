/*
 * Holds a single flag saying whether the first deposit is finished.
 */
package com.jaldedex.exchange.bean.charge;

import lombok.Data;

@Data
public class UserTagBean {
    private boolean finishFirstDeposit;
}
