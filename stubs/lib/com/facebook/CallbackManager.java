// Stand-in for the Facebook Android SDK's com.facebook.CallbackManager (the SDK is not served): holds the login callback.
package com.facebook;

public interface CallbackManager {

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
