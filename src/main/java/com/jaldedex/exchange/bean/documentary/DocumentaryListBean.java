/*
 * Empty subclass of MainBean that adds no fields or methods.
 */
package com.jaldedex.exchange.bean.documentary;

import com.jaldedex.exchange.bean.MainBean;

public class DocumentaryListBean extends MainBean {
}
