/*
 * Wraps the chosen area as a LanguageBean from the base library, with Lombok accessors and
 * constructors.
 */
package com.jaldedex.exchange.event;

import com.baselibrary.language.LanguageBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 选择了开户地区
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OpenAccountAreaEvent {
    private LanguageBean data;
}
