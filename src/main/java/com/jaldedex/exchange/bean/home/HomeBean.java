package com.jaldedex.exchange.bean.home;

import com.jaldedex.exchange.bean.MainBean;

/**
 * @desc class 首页Bean
 */

public class HomeBean extends MainBean {

}
