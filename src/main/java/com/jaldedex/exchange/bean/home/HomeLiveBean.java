/*
 * Holds a cover image and link for a home live entry, with Lombok accessors, equals, hashCode and
 * constructors.
 */
package com.jaldedex.exchange.bean.home;

import com.jaldedex.exchange.bean.MainBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @desc class 首页直播封面图对象Bean
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HomeLiveBean extends MainBean {

    private String img;
    private String link;
}
