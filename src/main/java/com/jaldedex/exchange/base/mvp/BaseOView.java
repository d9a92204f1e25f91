/*
 * View contract exposing its host object via getOInstance, with no-op defaults for loading and
 * waiting and null defaults for lifecycle transformer, context and activity.
 */
package com.jaldedex.exchange.base.mvp;

import android.app.Activity;
import android.content.Context;

import com.trello.rxlifecycle4.LifecycleTransformer;

public interface BaseOView<T> extends BaseView<T> {
     Object getOInstance();


    /**
     * 显示loading
     */
    default void showLoading(){

    }

    /**
     * 隐藏loading
     */
    default void hideLoading() {

    }

    default <B> LifecycleTransformer<B> bindToLifeData() {
      return null;
    }


    default void showWaiting() {

    }

    default void stopWaiting() {

    }

    default Context getContext() {
        return null;
    }

    default Activity getActivity() {

        return null;
    }


}
