/*
 * Tab bean that adds an expand flag for its sublist and a title built from the category name and
 * symbol count.
 */
package com.jaldedex.exchange.bean.quotes;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The generated all-args constructor takes only select, since Lombok ignores superclass fields.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class QuotesChangeTabBean extends QuotesTabBean {

    /**
     * 是否展开 子列表
     */
    private Boolean select;

    //*******************自用参数*******************

    public Boolean getSelect() {
        // A null flag reads as false, meaning collapsed.
        return select!=null && select;
    }

    public String getTitleSize(){
        // Example: category Forex holding 3 symbols yields "Forex(3)".
        return getCategoryName()+"("+getSymbolList().size()+")";
    }

}
