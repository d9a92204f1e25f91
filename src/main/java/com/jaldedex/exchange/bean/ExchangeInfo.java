package com.jaldedex.exchange.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Exchange (member) kept by ExchangeManager; not read from the API.
 */
@Data
@NoArgsConstructor
public class ExchangeInfo {
    private int memberId;
    private String name;
}
