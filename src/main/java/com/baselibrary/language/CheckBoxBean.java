package com.baselibrary.language;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 可勾选的列表项
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CheckBoxBean {
    private Boolean select;
}
