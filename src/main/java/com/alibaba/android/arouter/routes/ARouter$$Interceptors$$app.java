package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.jaldedex.exchange.route.interceptor.ChargeInterceptor;
import com.jaldedex.exchange.route.interceptor.OpenAccountInterceptor;
import com.jaldedex.exchange.route.interceptor.UIJumpInterceptor;
import java.util.Map;

/**
 * The interceptors of module "app" by priority, lowest first. The two that send a logged-out user
 * to the login screen come before the double-jump guard, so that redirect is not taken for a
 * second jump within its 500 ms.
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, ChargeInterceptor.class);
    interceptors.put(2, OpenAccountInterceptor.class);
    interceptors.put(3, UIJumpInterceptor.class);
  }
}
