/*
 * Presenter base that keeps the ViewModel given to its constructor in a public field, alongside
 * the view passed to the superclass.
 */
package com.jaldedex.exchange.base.viewmodel;

import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.base.mvp.BaseOView;

public abstract class BaseVMPresenter<T, V extends BaseOView, VM extends BaseViewModel> extends BaseOPresenter<T, V> {
    public VM mViewModel;

    public BaseVMPresenter(V baseView, VM mViewModel) {
        super(baseView);
        this.mViewModel = mViewModel;
    }
}
