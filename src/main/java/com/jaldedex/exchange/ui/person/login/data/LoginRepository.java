/*
 * Keeps one app-wide LoginRepository, created lazily by double-checked locking on the volatile
 * instance. Only the first getInstance call's dataSource is kept, and later arguments are ignored.
 */
package com.jaldedex.exchange.ui.person.login.data;

/**
 * Single repository over the login data source, shared by every LoginViewChangeModel.
 */
public class LoginRepository {

    private static volatile LoginRepository instance;

    private final LoginDataSource dataSource;

    private LoginRepository(LoginDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static LoginRepository getInstance(LoginDataSource dataSource) {
        if (instance == null) {
            synchronized (LoginRepository.class) {
                if (instance == null) {
                    instance = new LoginRepository(dataSource);
                }
            }
        }
        return instance;
    }
}
