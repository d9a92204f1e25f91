package com.jaldedex.exchange.ui.person.login.presenter;

import android.app.Activity;
import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.bean.login.LoginBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.login.contract.LoginContract;
import com.jaldedex.exchange.ui.person.login.model.LoginModel;
import com.jaldedex.exchange.ui.person.login.model.LoginViewChangeModel;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import java.util.Arrays;

/**
 * Presenter of the login, register, code and password screens: builds each request's parameters
 * for LoginModel and, as its listener, hands every result to the view.
 */
public class LoginPresenter extends BasePresenter<LoginBean, LoginContract.LoginInterface.LoginView>
        implements LoginContract.LoginInterface.LoginPresenter, LoginContract.LoginInterface.LoginListener {

    /**
     * Request code of the Google sign-in screen; LoginActivity reads its result.
     */
    public static final int GOOGLE_SIGN_IN = 100;

    /**
     * Set by the login screen; receives which exchange the typed account belongs to.
     */
    public LoginViewChangeModel loginViewModel;

    private final LoginContract.LoginInterface.LoginModel model;
    private CallbackManager facebookCallback;

    public LoginPresenter(LoginContract.LoginInterface.LoginView view) {
        super(view);
        model = new LoginModel(this);
    }

    @Override
    public void requestAreaCodeList() {
        model.requestAreaCodeList();
    }

    /**
     * Logs in with the phone number (area code in front) or, when it is empty, the email.
     */
    @Override
    public void requestPassLogin(String mobile, String email, String password) {
        ArrayMap<String, String> map = new ArrayMap<>();
        putAccount(map, mobile, email);
        map.put("password", password);
        model.requestPassLogin(map);
    }

    private static void putAccount(ArrayMap<String, String> map, String mobile, String email) {
        if (!StringUtils.isEmpty(mobile)) {
            map.put("mobile", mobile);
        } else {
            map.put("email", email);
        }
    }

    @Override
    public void requestUserInfo() {
        model.requestUserInfo();
    }

    /**
     * Registers with the phone number or, when it is empty, the email; the code was sent to that
     * account. An empty invitation code is left out.
     */
    @Override
    public void requestRegister(String mobile, String email, String code, String password, String invitationCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        putAccount(map, mobile, email);
        map.put("verificationCode", code);
        map.put("password", password);
        if (!StringUtils.isEmpty(invitationCode)) {
            map.put("invitationCode", invitationCode);
        }
        model.requestRegister(map);
    }

    @Override
    public void requestOpenInfo() {
        model.requestOpenInfo();
    }

    /**
     * Sends a code of type PHONE or EMAIL to dest.
     */
    @Override
    public void requestSendCode(String type, String dest) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", type);
        map.put("dest", StringUtils.isEmpty(dest) ? "" : dest);
        model.requestSendCode(map);
    }

    @Override
    public void requestIsSendCode(String type, String dest, String code) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", type);
        map.put("dest", StringUtils.isEmpty(dest) ? "" : dest);
        map.put("verificationCode", code);
        model.requestIsSendCode(map);
    }

    /**
     * Changes the login password of the signed-in user.
     */
    @Override
    public void requestUpdatePass(String oldPassword, String password, String confirmPassword) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("oldPassword", oldPassword);
        map.put("password", password);
        map.put("confirmPassword", confirmPassword);
        model.requestChangePass(map);
    }

    /**
     * Resets a forgotten password with the code sent to dest (type PHONE or EMAIL).
     */
    @Override
    public void requestForgetPass(String type, String password, String dest, String code) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", type);
        map.put("dest", dest);
        map.put("verificationCode", code);
        map.put("password", password);
        model.requestForgetPass(map);
    }

    /**
     * Changes the MT5 password of the trading account.
     */
    public void requestChangeMT5Pass(String accountId, String oldPassword, String password) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("accountId", accountId);
        map.put("oldPassword", oldPassword);
        map.put("password", password);
        model.requestChangeMT5Pass(map);
    }

    /**
     * Binds a new email with the code sent to it; oldCode verifies the email being replaced
     * (empty when there was none).
     */
    @Override
    public void requestUpdateEmail(String email, String oldCode, String newCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("email", email);
        map.put("newCode", newCode);
        if (!StringUtils.isEmpty(oldCode)) {
            map.put("oldCode", oldCode);
        }
        model.requestUpdateEmail(map);
    }

    @Override
    public void requestUpdateMobile(String mobile, String code) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("mobile", mobile);
        map.put("verificationCode", code);
        model.requestUpdateMobile(map);
    }

    /**
     * Signs in (or registers) with a token of a sign-in provider, type GOOGLE or FACEBOOK.
     */
    @Override
    public void requestOtherLogin(String type, String token) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("authProviderType", type);
        map.put("token", token);
        model.requestOtherLogin(map);
    }

    /**
     * Asks which exchange the typed phone number belongs to; the answer goes to the login
     * screen's requestUserType.
     */
    public void requestUserType(String mobile) {
        if (StringUtils.isEmpty(mobile)) {
            return;
        }
        NetWorkRequest.requestIsExchange(userTypeSubscriber(), mobile, view.getInstance().bindToLife());
    }

    public void requestUserTypeEmail(String email) {
        if (StringUtils.isEmpty(email)) {
            return;
        }
        NetWorkRequest.requestIsExchangeEmail(userTypeSubscriber(), email, view.getInstance().bindToLife());
    }

    private NetWorkSubscriber<Boolean> userTypeSubscriber() {
        return new NetWorkSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (loginViewModel != null && result != null) {
                    loginViewModel.requestUserType.postValue(result);
                }
            }

            @Override
            public void onError(int code, String message) {
            }
        };
    }

    /**
     * Opens Google's sign-in screen; the activity's result (GOOGLE_SIGN_IN) carries the account's id
     * token on.
     */
    public void loginGoogleFirebase(Activity activity) {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        GoogleSignInClient client = GoogleSignIn.getClient(activity, options);
        activity.startActivityForResult(client.getSignInIntent(), GOOGLE_SIGN_IN);
    }

    /**
     * Signs in with Facebook and sends its access token on.
     */
    public void loginFacebook() {
        if (facebookCallback == null) {
            facebookCallback = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(facebookCallback, new FacebookCallback<com.facebook.login.LoginResult>() {
                @Override
                public void onSuccess(com.facebook.login.LoginResult result) {
                    requestOtherLogin("FACEBOOK", result.getAccessToken().getToken());
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException error) {
                    ToastUtils.showLong(error.getMessage());
                }
            });
        }
        LoginManager.getInstance().logInWithReadPermissions(view.getInstance(), Arrays.asList("public_profile", "email"));
    }

    @Override
    public void setOpenInfo(UserInfoBean bean) {
        view.getOpenInfo(bean);
    }

    @Override
    public void setSendCode() {
        view.getSendCode();
    }

    @Override
    public void setUserInfo() {
        view.getUserInfo();
    }

    @Override
    public void setRegister() {
        view.getRegister();
    }

    @Override
    public void setUpdatePass() {
        view.getUpdatePass();
    }

    @Override
    public void setUpdateEmail() {
        view.getUpdateEmail();
    }

    @Override
    public void setUpdateMobile() {
        view.getUpdateMobile();
    }

    @Override
    public void isSendCode() {
        view.isSendCode();
    }

    @Override
    public BaseActivity getInstance() {
        return view.getInstance();
    }
}
