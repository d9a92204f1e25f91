/*
 * Intercepts ACCOUNT_OPEN and never lets it through: logged-out users are redirected to login, and
 * for everyone else the opening request starts via OpenAccountUtils. Other paths continue
 * unchanged.
 */
package com.jaldedex.exchange.route.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.route.RoutePaths;
import com.jaldedex.exchange.utils.data.OpenAccountUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

/**
 * describe：开户之前拦截器
 */
public class OpenAccountInterceptor implements IInterceptor {


    @Override
    public void init(Context context) {

    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (postcard.getPath().equals(RoutePaths.ACCOUNT_OPEN)){

            boolean isLogin = AccountManager.getInstance().isLogin();
            if (!isLogin){
                RouteManager.goLogin();
                callback.onInterrupt(null);
                return;
            }

            // getQueryParameter returns null when accountType is missing from the URI, and that
            // null is passed on to requestOpen.
            String accountType = postcard.getUri().getQueryParameter("accountType");
            OpenAccountUtils.getInstance().requestOpen(accountType);
            // The route is interrupted after requestOpen as well, so this navigation itself never
            // opens a page.
            callback.onInterrupt(null);
        }else{
            callback.onContinue(postcard);
        }

    }
}
