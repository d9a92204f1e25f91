/*
 * Holds one switch, identified by type, with its status string.
 */
package com.jaldedex.exchange.bean.set;

import lombok.Data;

/**
 * 通用开关：status ENABLE/DISABLE
 */
@Data
public class CommonSwitchBean {
    private String type;
    private String status;
}
