// Stand-in for the Facebook Android SDK's com.facebook.FacebookCallback (Facebook's sign-in service can't be reached here; a plain stand-in gives its result).
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
