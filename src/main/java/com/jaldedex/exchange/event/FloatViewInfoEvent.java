/*
 * Holds a list of QuotesListBean for the floating window; Lombok generates accessors and a
 * constructor taking the list.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.quotes.QuotesListBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 悬浮窗品种数据
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FloatViewInfoEvent {
    private List<QuotesListBean> list;
}
