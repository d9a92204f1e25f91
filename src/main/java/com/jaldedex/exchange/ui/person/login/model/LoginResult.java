package com.jaldedex.exchange.ui.person.login.model;

/**
 * Result of a login attempt held by LoginViewChangeModel; the screens read the account from
 * AccountManager, so it carries no fields.
 */
public class LoginResult {
}
