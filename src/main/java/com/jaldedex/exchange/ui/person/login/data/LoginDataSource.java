package com.jaldedex.exchange.ui.person.login.data;

/**
 * Source of the login data handed to LoginRepository; the requests themselves go through
 * LoginModel.
 */
public class LoginDataSource {
}
