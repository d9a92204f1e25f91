/*
 * Throttles all ARouter navigation: a jump within 500 ms of the previous one is interrupted.
 */
package com.jaldedex.exchange.route.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.baselibrary.log.NLog;

/**
 * 页面跳转拦截器
 */

public class UIJumpInterceptor implements IInterceptor {
    /**
     * Static, so one timestamp is shared by every instance; starting at 0 makes the first jump
     * always pass.
     */
    private static long mBackPressTime = 0L;
    private final long BACK_INTERVAL = 500;

    @Override
    public void init(Context context) {
        // 拦截器初始化时调用，整个APP生命周期中仅调用一次
    }

    /**
     * 在这里处理拦截逻辑：两次跳转间隔小于 BACK_INTERVAL 时中断路由。
     *
     * @param postcard 路由信息
     * @param callback onInterrupt or onContinue
     */
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        long before = System.currentTimeMillis() - mBackPressTime;
        // The timestamp is updated even when a jump is blocked, so rapid taps keep being
        // interrupted: with calls at 1000 and 1300 ms, before is 300, which is below 500.
        mBackPressTime = System.currentTimeMillis();
        NLog.e("拦截事件"+before+"时间间隔" + (before >= BACK_INTERVAL));
        if (before >= BACK_INTERVAL){
            callback.onContinue(postcard);
        } else {
            callback.onInterrupt(null);
        }

    }
}
