/*
 * Holds a time string and a day count, with Lombok-generated accessors and constructors.
 */
package com.jaldedex.exchange.bean.home;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DateInfoBean {

    private String time;
    private int daysAgo;
}
