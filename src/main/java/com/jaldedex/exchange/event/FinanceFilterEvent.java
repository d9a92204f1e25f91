/*
 * Pairs a country category code with a level category code, both set once in the constructor, with
 * Lombok @Data accessors.
 */
package com.jaldedex.exchange.event;

import lombok.Data;

@Data
public class FinanceFilterEvent {
    private String countryCategoryCode;
    private String levelCategoryCode;

    public FinanceFilterEvent(String countryCategoryCode, String levelCategoryCode) {
        this.countryCategoryCode = countryCategoryCode;
        this.levelCategoryCode = levelCategoryCode;
    }
}
