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

    public Boolean getSelect() {
        // Server rows carry no select value: null reads as false, so adapters can unbox it.
        return select != null && select;
    }
}
