/*
 * Contract for reading the current user and login state, and for logging out.
 */
package com.jaldedex.exchange.utils.login;

/**
 * 账户管理：当前用户、登录状态、退出登录
 */
public interface IAccountManager {

    UserInfoBean getUser();

    boolean isLogin();

    void logout();
}
