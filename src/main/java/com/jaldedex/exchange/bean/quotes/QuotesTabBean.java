/*
 * Pairs a quotes category code and name with its symbols and a dot flag. The all-args constructor
 * takes them in field order. Equality ignores MainBean fields.
 */
package com.jaldedex.exchange.bean.quotes;

import com.jaldedex.exchange.bean.MainBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 行情分类标签及其品种
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class QuotesTabBean extends MainBean {
    private String categoryCode;
    private String categoryName;
    private List<QuotesListBean> symbolList;
    private boolean dotShow;
}
