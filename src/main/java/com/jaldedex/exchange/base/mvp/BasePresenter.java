/*
 * Holds the view a presenter reports to and forwards onLoad and onLoadError to it. detachView
 * clears the view and the disposables in RxUtils, so those forwards must only run before it.
 */
package com.jaldedex.exchange.base.mvp;

import com.jaldedex.exchange.net.utils.RxUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public abstract class BasePresenter<T,V extends BaseView> implements BaseView<T> {

    public V view;

    public BasePresenter(V baseView){
        this.view = baseView;
    }


    private CompositeDisposable compositeDisposable;

    /**
     * 在view销毁后执行
     */
    public void detachView(){
        this.view =null;
        RxUtils.getInstance().removeDisposable();
    }


    public V getBaseView(){
        return view;
    }

    @Override
    public void onLoad(boolean success, List<T> contactBeen) {
        view.onLoad(success,contactBeen);
    }

    @Override
    public void onLoadError(int code, String msg) {
        view.onLoadError(code,msg);
    }
}
