/*
 * Callback contract delivering a loaded list with a success flag, or an error code and message.
 */
package com.jaldedex.exchange.base.mvp;

import java.util.List;

public interface BaseView<T> {

     void onLoad(boolean success, List<T> o);
     void onLoadError(int errorCode, String errorMsg);

}
