/*
 * View contract that also exposes its hosting BaseActivity.
 */
package com.jaldedex.exchange.base.mvp;

import com.landavo.base.app.BaseActivity;

public interface BaseAView<T> extends BaseView<T> {
     BaseActivity getInstance();
}
