/*
 * Two int constants, 1 and 2, each a distinct bit, so they can be combined with OR.
 */
package com.jaldedex.exchange.route;

public interface RouteExtras {
    // 未登录强制跳转登录页
    int NEED_LOGIN   =    0X01;  // 1

    // 打开开户状态页面
    int OPEN_ACCOUNT_STATUS   =    0X02;  // 2

}
