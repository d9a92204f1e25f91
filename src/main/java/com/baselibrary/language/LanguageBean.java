/*
 * Language list entry with code and display name, also carrying CheckBoxBean's select flag.
 */
package com.baselibrary.language;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 语言/地区项：code 与显示名 desc
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LanguageBean extends CheckBoxBean {
    private String code;
    private String desc;
}
