// Stand-in for the Facebook Android SDK's com.facebook.FacebookException (Facebook's sign-in service can't be reached here; a plain stand-in gives its result).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
