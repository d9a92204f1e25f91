/*
 * Each rule line pairs a type string with its text.
 */
package com.jaldedex.exchange.bean.config;

import lombok.Data;

/**
 * 规则文字行
 */
@Data
public class ConfigContentBean {
    private String type;
    private String text;
}
