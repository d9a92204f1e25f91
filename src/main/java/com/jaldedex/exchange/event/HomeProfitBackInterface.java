/*
 * Callback interface whose two methods default to doing nothing, so an implementer overrides only
 * the ones it needs.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.home.HomeProfitBean;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;

public interface HomeProfitBackInterface {
    default void homeProfitBack(HomeProfitBean itemBean) {
    }

    default void homeDocumentaryBack(MogulTradeInfoBean itemBean) {
    }
}
