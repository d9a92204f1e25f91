/*
 * A base Rx observer for API calls that return a BaseModel wrapper. onNext sends code 200 to
 * onSuccess and every other code down a shared error path. That path posts a NetErrorEvent, gives
 * feedback through showError, calls the subclass onError, and logs out for 402 or 621. Stream
 * failures arrive in onError(Throwable), where getErrorInfo maps exception types to ErrorCode
 * values and reports them through the same onError(int, String).
 */
package com.jaldedex.exchange.net.utils;

import android.net.ParseException;
import android.text.TextUtils;
import android.util.Log;

import com.baselibrary.http.ApiException;
import com.baselibrary.http.ErrorCode;
import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.BuildConfig;
import com.jaldedex.exchange.event.NetErrorEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonParseException;
import com.landavo.investment.quotation.beans.base.BaseModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.HttpException;

public abstract class NetWorkSubscriber<T> extends DisposableObserver<BaseModel<T>> {

    /**
     * Codes listed here skip the toast and go to showCommonDialog. Of these, only 540 gets a
     * dialog, so the rest show the user nothing. Any code not listed, including 621, is shown as a
     * long toast.
     */
    public static int[] errorCode = new int[]{
            552,
            551,
            402,
            403,
            801,
            713,
            633,
            810,
            803,
            612,
            634,
            1003,
            1004,
            1201,
            1501,
            1402,
            1202,
            540,
    };

    public abstract void onSuccess(T response);

    public abstract void onError(int code, String message);

    @Override
    public void onNext(BaseModel<T> baseModel) {
        try {
            switch (baseModel.getErrcode()) {
                case 200:
                    onSuccess(baseModel.getData());
                    break;
                default:
                    EventBus.getDefault().post(new NetErrorEvent(baseModel.getErrcode()));
                    showError(baseModel.getErrcode(), baseModel.getErrmsg());
                    onError(baseModel.getErrcode(), baseModel.getErrmsg());
                    if (baseModel.getErrcode() == 402 || baseModel.getErrcode() == 621) {
                        AccountManager.getInstance().logout();
                    }
                    break;
            }
        } catch (Exception e) {
            // Reached when a callback throws. The subclass then gets onError with the server code
            // and message, even for a 200 response whose onSuccess failed.
            Log.e("TAG", Log.getStackTraceString(e));
            e.printStackTrace();
            onError(baseModel.getErrcode(), baseModel.getErrmsg());
            LogUtils.e(e.getMessage());
        }
        // Disposing here ends the subscription after one value, so the subscriber handles no
        // further values.
        this.dispose();
    }

    public static void showError(int error, String strError) {
        boolean isToast = true;
        // The loop scans the whole array with no early exit. The result depends only on whether
        // the code appears at least once.
        for (int code : errorCode) {
            if (error == code) {
                isToast = false;
            }
        }
        if (isToast) {
            ToastUtils.showLong(strError);
        } else {
            showCommonDialog(error, strError);
        }
    }

    private static void showCommonDialog(int error, String strError) {
        switch (error) {
            case 540:
                DialogUtils.getInstance().showUserLimitDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        NLog.e(e);
        getErrorInfo(e);
    }

    @Override
    public void onComplete() {
    }

    public void getErrorInfo(Throwable e) {
        NLog.e(e);
        if (BuildConfig.DEBUG && !TextUtils.isEmpty(e.getMessage())) {
            LogUtils.e(e.getMessage());
        }

        // Each branch maps one exception family to an ErrorCode and reports its code and message
        // through onError(int, String). UnknownHostException shares CONNECT_ERROR with
        // ConnectException. Types not listed fall to UNKNOWN, which release builds also send to
        // Crashlytics.
        if (e instanceof ApiException) {
            onApiError((ApiException) e);
        } else if (e instanceof HttpException) {
            onError(ErrorCode.HTTP_ERROR);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            onError(ErrorCode.PARSE_ERROR);
        } else if (e instanceof ConnectException) {
            onError(ErrorCode.CONNECT_ERROR);
        } else if (e instanceof SSLHandshakeException) {
            onError(ErrorCode.SSL_ERROR);
        } else if (e instanceof ConnectTimeoutException
                || e instanceof SocketTimeoutException) {
            onError(ErrorCode.TIMEOUT_ERROR);
        } else if (e instanceof UnknownHostException) {
            onError(ErrorCode.CONNECT_ERROR);
        } else {
            onError(ErrorCode.UNKNOWN);
            if (!BuildConfig.DEBUG) {
                FirebaseCrashlytics.getInstance().log("接口报错: " + Log.getStackTraceString(e));
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    private void onApiError(ApiException e) {
        // An ApiException with 402 logs out and opens the login screen, which the onNext path for
        // 402 does not do. The error is still passed on afterwards.
        if (e.getCode() == 402) {
            AccountManager.getInstance().logout();
            RouteManager.goLogin();
        }
        onError(e.getCode(), e.getMessage());
    }

    /**
     * Unpacks an ErrorCode into the code-and-message form the subclass implements.
     */
    private void onError(ErrorCode errorCode) {
        onError(errorCode.getCode(), errorCode.getMessage());
    }
}
