// Stand-in for the Facebook Android SDK's com.facebook.CallbackManager (Facebook's sign-in service can't be reached here; a plain stand-in gives its result): holds the login callback.
package com.facebook;

public interface CallbackManager {

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
