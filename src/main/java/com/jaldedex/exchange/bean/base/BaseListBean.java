package com.jaldedex.exchange.bean.base;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One page of a list answer: the items and whether a next page exists.
 */
@Data
@NoArgsConstructor
public class BaseListBean<T> {

    private List<T> list;

    private boolean haveNext;

}
