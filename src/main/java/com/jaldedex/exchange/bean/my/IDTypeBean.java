/*
 * Holds one identity document type: its code and display name.
 */
package com.jaldedex.exchange.bean.my;

import lombok.Data;

/**
 * 证件类型
 */
@Data
public class IDTypeBean {
    private String type;
    private String name;
}
