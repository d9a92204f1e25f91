/*
 * Holds a time value and a close flag, with Lombok-built accessors.
 */
package com.jaldedex.exchange.bean.main;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MainBottomInfoBean {
    private long time;
    /**
     * Lombok drops the is prefix here, giving isClose() and setClose().
     */
    private boolean isClose;
}
