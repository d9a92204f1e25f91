/*
 * View contract that also exposes its hosting BaseFragment.
 */
package com.jaldedex.exchange.base.mvp;

import com.landavo.base.app.BaseFragment;

public interface BaseFView<T> extends BaseView<T> {
    BaseFragment getInstance();
}
