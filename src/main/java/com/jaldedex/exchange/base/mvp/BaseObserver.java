/*
 * Rx observer for BaseModel responses that funnels every outcome into onSuccess or a single
 * onError(String). onNext passes responses whose errcode is UrlConfig.basecode to onSuccess and
 * sends others to onError with the server's errmsg. onError(Throwable) maps transport and parse
 * exceptions to fixed messages through onException.
 */
package com.jaldedex.exchange.base.mvp;

import com.jaldedex.exchange.net.UrlConfig;
import com.google.gson.JsonParseException;
import com.landavo.base.app.BaseRVContract;
import com.landavo.investment.quotation.beans.base.BaseModel;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<BaseModel<T>> {

    protected BaseRVContract.IView view;
    public BaseObserver(BaseRVContract.IView view){
        this.view = view;
    }

    // 自定义异常
    public static final int NETWORK_ERROR = 100000;//网络错误
    /**
     * Equals the literal 1004 case in onException, which forwards the server message unchanged.
     */
    public static final int NOT_TRUE_OVER = 1004;
    public static final int CONNECT_TIMEOUT = 1005;
    public static final int CONNECT_ERROR = 1006;
    public static final int BAD_NETWORK = 1007;
    public static final int PARSE_ERROR = 1008;

    @Override
    protected void onStart() {

    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(BaseModel<T> tBaseResponse) {
        tBaseResponse.getData();
        // An exception thrown by onSuccess is caught here too and reported as onError with the
        // exception's toString.
        try {
            // Only UrlConfig.basecode counts as success. Any other errcode reaches onError with
            // the server's errmsg.
            if (tBaseResponse.getErrcode() == UrlConfig.basecode) {
                onSuccess(tBaseResponse);
            } else {
                // 服务器异常
                onException(NOT_TRUE_OVER, tBaseResponse.getErrmsg());
            }

        } catch (Exception e) {
            e.printStackTrace();
            // 自定义错误
            onError(e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        // InterruptedIOException covers socket timeouts; exceptions matching none of these types
        // reach onError with their toString, or "Net error" when null.
        if (e instanceof HttpException) {

            onException(BAD_NETWORK, "");

        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {

            onException(CONNECT_ERROR, "");

        } else if (e instanceof InterruptedIOException) {

            onException(CONNECT_TIMEOUT, "");

        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                ) {

            onException(PARSE_ERROR, "");
            e.printStackTrace();
        } else {
            if (e != null) {
                onError(e.toString());
            } else {
                onError("Net error");
            }
        }

    }

    /**
     * Codes not in the switch, such as NETWORK_ERROR, end in default and reach no callback.
     */
    private void onException(int unknownError, String msg) {
        switch (unknownError) {
            case CONNECT_ERROR:
                onError("Connection error");
                break;

            case CONNECT_TIMEOUT:
                onError("timed out");
                break;

            case BAD_NETWORK:
                onError("Network Timeout ");
                break;

            case PARSE_ERROR:
                onError("Data parsing failed");
                break;

            case 1004:
                onError(msg);
                break;
            default:
                break;
        }
    }
    public abstract void onSuccess(BaseModel<T> t);

    public abstract void onError(String msg);
}
