package com.jaldedex.exchange.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MainCheckBoxBean extends MainBean{

    private Boolean select;

    /**
     * Returns false for null, so the result is never null, though the setter may still store null.
     */
    public Boolean getSelect() {
        return select!=null && select == true;
    }
}
