// Stand-in for the Facebook Android SDK's com.facebook.login.LoginResult (Facebook's sign-in service can't be reached here; a plain stand-in gives its result).
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
