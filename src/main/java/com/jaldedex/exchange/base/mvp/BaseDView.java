/*
 * View contract that also exposes its hosting BaseDialogFragment.
 */
package com.jaldedex.exchange.base.mvp;

import com.landavo.base.app.BaseDialogFragment;

public interface BaseDView<T> extends BaseView<T> {
    BaseDialogFragment getInstance();
}
