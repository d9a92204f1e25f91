package com.jaldedex.exchange.bean.charge;

import com.jaldedex.exchange.bean.MainBean;

/**
 * Common base of the deposit and withdraw beans (the charge screens are bound to it).
 */
public class ChargeBean extends MainBean {
}
