/*
 * Pairs a minute count with a sublist of InfoTimeBean records; Lombok supplies constructors,
 * accessors, equality and toString.
 */
package com.jaldedex.exchange.bean.quotes;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = false)
public class InfoTimeCountBean {
    private int minute1Count;
    private List<InfoTimeBean> selectKlineCacheSubList;
}
