package com.jaldedex.exchange.bean.charge.card;

import lombok.Data;

/**
 * 发卡机构 (the list is fetched but no field of it is read yet)
 */
@Data
public class CardIssuerBean {
    private String name;
}
