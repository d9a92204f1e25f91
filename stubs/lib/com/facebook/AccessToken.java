// Stand-in for the Facebook Android SDK's com.facebook.AccessToken (Facebook's sign-in service can't be reached here; a plain stand-in gives its result): the signed-in user's token.
package com.facebook;

public class AccessToken {
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
