/*
 * Gates navigation to PAYMENT_TYPE_CODE and passes every other path straight through. Logged-out
 * users are sent to login. Logged-in users get the page only when AdvertChargeUtils reports its
 * festival recharge flag as set; otherwise control goes to AdvertChargeUtils.goCharge. The flag is
 * cleared after each pass, so one set flag admits one navigation.
 */
package com.jaldedex.exchange.route.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.route.RoutePaths;
import com.jaldedex.exchange.utils.data.AdvertChargeUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

/**
 * @describe：充值拦截器
 * */
public class ChargeInterceptor implements IInterceptor {
    @Override
    public void init(Context context) {

    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (postcard.getPath().equals(RoutePaths.PAYMENT_TYPE_CODE)){

            boolean isLogin = AccountManager.getInstance().isLogin();

            if (!isLogin){
                RouteManager.goLogin();
                // Interrupting after goLogin stops the original route, so only the login page
                // opens.
                callback.onInterrupt(null);
                return;
            }

            boolean isChargeFlag = AdvertChargeUtils.getInstance().isFestivalRechargeFinished();
            if (isChargeFlag){
                callback.onContinue(postcard);
                // Clearing the flag means the next navigation to this path goes through goCharge
                // again unless the flag is set anew.
                AdvertChargeUtils.getInstance().setFestivalRechargeFinished(false);
            }else{
                AdvertChargeUtils.getInstance().goCharge();
                callback.onInterrupt(null);
            }

        }else{
            callback.onContinue(postcard);
        }

    }



}
