/*
 * Holds the login and account-form UI logic. Validators check phone, email, password,
 * verification-code and name input, write a message into an error TextView, often swap the field
 * background, and return whether the input may be submitted. Listener installers attach
 * TextWatchers to input fields. On each edit a watcher re-runs its validator only while that
 * field's error is already visible, refreshes the clear icon and recomputes whether the submit
 * button is enabled. Phone and email watchers can also store the typed value and post true to
 * requestData one second after the last edit.
 */
package com.jaldedex.exchange.ui.person.login.model;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.ui.person.login.data.LoginRepository;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.view.EmailAutoCompleteTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Views are passed in as arguments and never stored in fields, so the only state held is the
 * repository and the LiveData fields.
 */
public class LoginViewChangeModel extends ViewModel {

    /**
     * Observers read it through getLoginResult as LiveData; only this class can post to it.
     */
    private MutableLiveData<LoginResult> loginResult = new MutableLiveData<>();
    private LoginRepository loginRepository;
    /**
     * The phone and email watchers post to it one second after typing stops, and every post here
     * is true, so observers treat it as a trigger rather than a value.
     */
    public MutableLiveData<Boolean> requestData = new MutableLiveData<>();
    public MutableLiveData<Boolean> requestUserType = new MutableLiveData<>();


    /**
     * Package-private, so instances are created with their repository by LoginViewModelFactory in
     * the same package.
     */
    LoginViewChangeModel(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    public LiveData<LoginResult> getLoginResult() {
        return loginResult;
    }

    //验证手机号是否合理
    public boolean isUserNameValid(String username, TextView tvUserError, View view) {
        // Only blank input is rejected, with no phone format check; whitespace-only input counts
        // as blank because of the trim. The error is hidden with INVISIBLE, so it keeps its layout
        // space and the field does not shift.
        App mContext = App.getInstance();
        if (username == null || username.trim().isEmpty()) {
            tvUserError.setText(R.string.Login_Msg_Phone_Null);
            tvUserError.setVisibility(View.VISIBLE);
            // The error shape replaces the view's background, and a valid result restores the
            // state selector.
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_edit_error_bg));
            return false;
        } else {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selector_edit_bg_state));
            tvUserError.setVisibility(View.INVISIBLE);
            return true;
        }
    }

    //验证电子邮箱是否合理
    public boolean isEmailValid(String strEmail, TextView tvUserError, View view) {
        App mContext = App.getInstance();
        // Without an error view nothing can be shown, so the address is reported invalid without
        // being checked.
        if (tvUserError == null) {
            return false;
        }

        if (strEmail == null || strEmail.trim().isEmpty()) {
            tvUserError.setText(R.string.Email_Msg_Null);
            tvUserError.setVisibility(View.VISIBLE);
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_edit_error_bg));
            return false;
        }

        // Format rules live in DataUtils.isEmailLegal, and the untrimmed string is passed to it,
        // so surrounding spaces reach that check.
        if (!DataUtils.getInstance().isEmailLegal(strEmail)) {
            tvUserError.setText(R.string.Email_Msg_Invalid);
            tvUserError.setVisibility(View.VISIBLE);
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_edit_error_bg));
            return false;
        } else {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selector_edit_bg_state));
            tvUserError.setVisibility(View.INVISIBLE);
            return true;
        }
    }

    //验证手机号是否合理
    public boolean isUserNameValid(String username, TextView tvUserError) {
        // Same rule as the three-argument version, but the field background is left alone.
        if (username == null || username.trim().isEmpty()) {
            tvUserError.setText(R.string.Login_Msg_Phone_Null);
            tvUserError.setVisibility(View.VISIBLE);
            return false;
        } else {
            tvUserError.setVisibility(View.INVISIBLE);
            return true;
        }
    }

    //验证电子邮箱是否合理
    public boolean isEmailValid(String strEmail, TextView tvUserError) {
        // Same checks as the overload above, without changing the field background.
        if (tvUserError == null) {
            return false;
        }

        if (strEmail == null || strEmail.trim().isEmpty()) {
            tvUserError.setText(R.string.Email_Msg_Null);
            tvUserError.setVisibility(View.VISIBLE);
            return false;
        }

        if (!DataUtils.getInstance().isEmailLegal(strEmail)) {
            tvUserError.setText(R.string.Email_Msg_Invalid);
            tvUserError.setVisibility(View.VISIBLE);
            return false;
        } else {
            tvUserError.setVisibility(View.INVISIBLE);
            return true;
        }
    }

    public static boolean isMT5Pass(String pass) {
        // Accepts 8 to 16 characters drawn from digits, ASCII letters and the listed symbols;
        // spaces and any other character fail. For example "Abc12345" passes and "abc123" is too
        // short.
        String regex = "^[\\dA-Za-z~!/@#$%^&*()\\-_=+|\\[{}\\];:'\",<.>?]{8,16}$";
        String result_regex = "^[A-Z]+$";     // 加上之后即为不可以全为大写字母
        String result2_regex = "^[a-z]+$";     // 加上之后即为不可以全为小写字母
        String result3_regex = "^\\d+$";     // 加上之后即为不可以全为纯数字
        String result4_regex = "^[~!/@#$%^&*()\\-_=+|\\[{}\\];:'\",<.>?]+$";  // 加上之后即为不可以全为特殊字符
        // A password built from only one class is refused. "abcdefgh" passes the length rule but
        // matches result2_regex and returns false, while "ABCD!@#$" mixes two classes and returns
        // true.
        if (pass.matches(regex)) {
            return !pass.matches(result_regex) && !pass.matches(result2_regex)
                && !pass.matches(result3_regex) && !pass.matches(result4_regex);
        } else {
            return false;
        }
    }

    public static boolean isPassWord(String pass) {
        // Same character set as isMT5Pass, but 8 to 24 long and with no mixing rule, so "abcdefgh"
        // is accepted here. A null pass throws.
        String regex = "^[\\dA-Za-z~!/@#$%^&*()\\-_=+|\\[{}\\];:'\",<.>?]{8,24}$";
        if (pass.matches(regex)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isMT5PasswordValid(EditText editPassword, TextView tvPassError, View imgLine2,
                                      View clEditPassInfo, boolean isPass, int bJump, int from) {
        // from 1 with bJump 0 returns true without any check and without touching the error view;
        // every other pair goes to the six-argument overload.
        if ((from == 1) && (bJump == 0)) {
            return true;
        } else {
            return isMT5PasswordValid(editPassword, tvPassError, imgLine2, clEditPassInfo, isPass, bJump);
        }
    }

    public boolean isMT5PasswordValid(EditText editPassword, TextView tvPassError, View imgLine2,
        View clEditPassInfo, boolean isPass, int bJump) {
        // bJump 0 applies the normal password rules through the five-argument isPasswordValid; any
        // other value applies the MT5 rule set.
        if (bJump == 0) {
            return isPasswordValid(editPassword, tvPassError, imgLine2, clEditPassInfo, isPass);
        } else {
            // On either failure only the message is shown, and imgLine2 and clEditPassInfo keep
            // their current look.
            if (editPassword == null || editPassword.getText().toString().trim().isEmpty()) {
                tvPassError.setText(R.string.Login_Msg_Pwd_Null);
                tvPassError.setVisibility(View.VISIBLE);
                return false;
            }

            if (!isMT5Pass(editPassword.getText().toString().trim())) {
                tvPassError.setText(R.string.MT5_pwd_format_error);
                tvPassError.setVisibility(View.VISIBLE);
                return false;
            } else {
                // Success resets the underline colour that passErrorAnim turns red.
                imgLine2.setBackgroundColor(ContextCompat.getColor(imgLine2.getContext(), R.color.gray_bg));
                tvPassError.setVisibility(View.GONE);
                return true;
            }
        }
    }

    public boolean isPasswordValid(EditText editPassword, TextView tvPassError, View clEditPassInfo, boolean isPass) {
        App mContext = App.getInstance();
        int nPasswrodLength;
        // isPass true selects password rules: a minimum of 8 plus the isPassWord character set.
        // false treats the field as a verification code: a minimum of 4 and no character rule.
        if (isPass) {
            nPasswrodLength = 8;
        } else {
            nPasswrodLength = 4;
        }

        // Checks run in order and stop at the first failure: empty, then too short, then character
        // set. For example the code "123" with isPass false fails the length step and shows
        // Login_Msg_CodeLength_Min.
        if (editPassword == null || editPassword.getText().toString().trim().isEmpty()) {
            int errorID;
            if (isPass) {
                errorID = R.string.Login_Msg_Pwd_Null;
            } else {
                errorID = R.string.Login_Msg_Code_Null;
            }
            tvPassError.setText(errorID);
            tvPassError.setVisibility(View.VISIBLE);
            clEditPassInfo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_edit_error_bg));
            return false;
        }

        // Length is measured on the trimmed text, so " 1234567 " counts as 7 and fails the
        // 8-character password minimum.
        if (editPassword.getText().toString().trim().length() < nPasswrodLength) {
            int errorID;
            if (isPass) {
                errorID = R.string.Login_Msg_PwdLength_Min;
            } else {
                errorID = R.string.Login_Msg_CodeLength_Min;
            }
            tvPassError.setText(errorID);
            tvPassError.setVisibility(View.VISIBLE);
            clEditPassInfo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_edit_error_bg));
            return false;
        }

        // isPassWord carries its own upper bound of 24, so a 30-character password fails here with
        // the rule tip rather than a length message.
        if (isPass && !isPassWord(editPassword.getText().toString().trim())) {
            tvPassError.setText(R.string.Register_Pwd_RuleTips);
            tvPassError.setVisibility(View.VISIBLE);
            clEditPassInfo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_edit_error_bg));
            return false;
        }

        // GONE, unlike the INVISIBLE used by the name and email checks, lets the layout collapse
        // the error line.
        tvPassError.setVisibility(View.GONE);
        clEditPassInfo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selector_edit_bg_state));
        return true;
    }

    public boolean isPasswordValid(EditText editPassword, TextView tvPassError, View imgLine2,
                                   View clEditPassInfo, boolean isPass, int from) {
        // from 1 with a password skips validation entirely; a code (isPass false) is still checked
        // when from is 1.
        if (from == 1 && isPass) {
            return true;
        } else {
            return isPasswordValid(editPassword, tvPassError, imgLine2, clEditPassInfo, isPass);
        }
    }

    public boolean isPasswordValid(EditText editPassword, TextView tvPassError,View clEditPassInfo,
                                   boolean isPass, int from) {
        // Same skip rule as above, delegating to the variant that changes the background.
        if (from == 1 && isPass) {
            return true;
        } else {
            return isPasswordValid(editPassword, tvPassError, clEditPassInfo, isPass);
        }
    }

    /**
     * Same steps and messages as the four-argument version. On failure no background changes, and
     * success recolours imgLine2 instead of clEditPassInfo.
     */
    public boolean isPasswordValid(EditText editPassword, TextView tvPassError, View imgLine2,
                                   View clEditPassInfo, boolean isPass) {

        int nPasswrodLength;
        if (isPass) {
            nPasswrodLength = 8;
        } else {
            nPasswrodLength = 4;
        }

        if (editPassword == null || editPassword.getText().toString().trim().isEmpty()) {
            int errorID;
            if (isPass) {
                errorID = R.string.Login_Msg_Pwd_Null;
            } else {
                errorID = R.string.Login_Msg_Code_Null;
            }
            tvPassError.setText(errorID);
            tvPassError.setVisibility(View.VISIBLE);
            return false;
        }

        if (editPassword.getText().toString().trim().length() < nPasswrodLength) {
            int errorID;
            if (isPass) {
                errorID = R.string.Login_Msg_PwdLength_Min;
            } else {
                errorID = R.string.Login_Msg_CodeLength_Min;
            }
            tvPassError.setText(errorID);
            tvPassError.setVisibility(View.VISIBLE);

            return false;
        }

        if (isPass && !isPassWord(editPassword.getText().toString().trim())) {
            tvPassError.setText(R.string.Register_Pwd_RuleTips);
            tvPassError.setVisibility(View.VISIBLE);
            return false;
        }

        imgLine2.setBackgroundColor(ContextCompat.getColor(imgLine2.getContext(), R.color.gray_bg));
        tvPassError.setVisibility(View.GONE);
        return true;
    }

    //验证验证码
    public boolean isCodeVaild(EditText editCode, TextView tvPassError, View imgLine2, View clEditPassInfo) {
        // Checks only emptiness and a 4-character minimum on the trimmed text, with no upper bound
        // and no digit rule.
        if (StringUtils.isEmpty(editCode.getText().toString().trim())) {
            tvPassError.setText(R.string.Login_Msg_Code_Null);
            tvPassError.setVisibility(View.VISIBLE);
            return false;
        }

        if (editCode.getText().toString().trim().length() < 4) {
            tvPassError.setText(R.string.Login_Msg_CodeLength_Min);
            tvPassError.setVisibility(View.VISIBLE);
            return false;
        }

        tvPassError.setVisibility(View.GONE);
        return true;
    }

    //验证验证码
    public boolean isCodeVaild(EditText editCode, TextView tvPassError, View clEditPassInfo) {
        // Same checks as above, and it also swaps clEditPassInfo between the error shape and the
        // normal state selector.
        App mContext = App.getInstance();
        if (StringUtils.isEmpty(editCode.getText().toString().trim())) {
            tvPassError.setText(R.string.Login_Msg_Code_Null);
            tvPassError.setVisibility(View.VISIBLE);
            clEditPassInfo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_edit_error_bg));
            return false;
        }

        if (editCode.getText().toString().trim().length() < 4) {
            tvPassError.setText(R.string.Login_Msg_CodeLength_Min);
            tvPassError.setVisibility(View.VISIBLE);
            clEditPassInfo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_edit_error_bg));
            return false;
        }

        tvPassError.setVisibility(View.GONE);
        clEditPassInfo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selector_edit_bg_state));
        return true;
    }

    //验证验证码
    public boolean isCodeVaild(String editCode, TextView tvPassError) {
        // Works on a plain string; a null editCode throws on trim before any check runs.
        if (StringUtils.isEmpty(editCode.trim())) {
            tvPassError.setText(R.string.Login_Msg_Code_Null);
            tvPassError.setVisibility(View.VISIBLE);
            return false;
        }

        if (editCode.trim().length() < 4) {
            tvPassError.setText(R.string.Login_Msg_CodeLength_Min);
            tvPassError.setVisibility(View.VISIBLE);
            return false;
        }

        tvPassError.setVisibility(View.GONE);
        return true;
    }

    /**
     * errorString is a string resource id that is unboxed for Toast, so a null value throws.
     */
    public void showLoginFailed(Integer errorString) {
        App mContext = App.getInstance();
        Toast.makeText(mContext, errorString, Toast.LENGTH_SHORT).show();
    }

    public boolean isPasswordComparison(String strNewPass, String strRePass,
                                        TextView tvUserError, TextView tvPassError) {
        // If either field is empty it returns false without showing or hiding anything, so
        // messages for empty fields come from other checks.
        if (StringUtils.isEmpty(strNewPass) || StringUtils.isEmpty(strRePass)) {
            return false;
        }

        // On a mismatch the same tip appears under both fields. The comparison is exact, so
        // trailing spaces count as a difference.
        if (!strNewPass.equals(strRePass)) {
            tvUserError.setText(R.string.Pwd_Reset_NotSame_Tips);
            tvPassError.setText(R.string.Pwd_Reset_NotSame_Tips);
            tvUserError.setVisibility(View.VISIBLE);
            tvPassError.setVisibility(View.VISIBLE);
            return false;
        }

        tvUserError.setVisibility(View.INVISIBLE);
        tvPassError.setVisibility(View.INVISIBLE);
        return true;
    }

    public void passErrorAnim(Context mContext, View view, View imgLine2) {
        // Turns imgLine2 red with score_red; the success paths of the underline validators set it
        // back to gray_bg.
        imgLine2.setBackgroundColor(ContextCompat.getColor(imgLine2.getContext(), R.color.score_red));
        Animation mShakeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.shake_x);
        view.startAnimation(mShakeAnimation);
    }

    public void passErrorAnim(Context mContext, View view) {
        Animation mShakeAnimation = AnimationUtils.loadAnimation(mContext,R.anim.shake_x);
        view.startAnimation(mShakeAnimation);
    }

    public void isPassVisibile(EditText editPassword, ImageView btnPass) {
        // The field counts as shown only when its input type is exactly visible-password text. Any
        // other value is treated as hidden and switches to visible-password text, so the two values
        // must stay paired with the icons below.
        boolean mPasswordVisible = editPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        if (mPasswordVisible) {
            editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            btnPass.setImageDrawable(ContextCompat.getDrawable(btnPass.getContext(),R.mipmap.ic_edit_close));
        } else {
            editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            btnPass.setImageDrawable(ContextCompat.getDrawable(btnPass.getContext(),R.mipmap.ic_edit_open));
        }
        // After the type changes, the caret is placed after the last character so typing continues
        // at the end.
        editPassword.setSelection(editPassword.getText().length());
    }

    //设置手机号登录界面账号密码监听事件
    public void editUserAddTextChangedList(boolean isLogin, View view, EditText editUsername, EditText editPassword, TextView tvUserError, ImageView btnClear, Button btnLogin) {
        editUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With isLogin set, the raw text is stored on every edit through LoginUtils,
                // including an empty string.
                if (isLogin){
                    LoginUtils.getInstance().saveLoginPhone(s.toString());
                }
                // Clearing every pending message on the main handler before queuing a new post
                // debounces requestData. Typing "1", "2", "3" within a second yields one true,
                // 1000 ms after the "3". Any other work queued on that handler is dropped as well.
                ThreadUtils.getMainHandler().removeCallbacksAndMessages(null);
                ThreadUtils.runOnUiThreadDelayed(() -> requestData.postValue(true), 1000);

                // Re-validation runs only while an error is visible, so messages clear as the user
                // corrects the input, but none appear on the first keystrokes.
                if (editUsername.getText().toString().equals(s.toString())) {
                    if (tvUserError.getVisibility() == View.VISIBLE) {
                        isUserNameValid(editUsername.getText().toString(), tvUserError,view);
                    }
                }

                // The clear icon shows only for non-empty text; whitespace counts as content here.
                btnClear.setVisibility(StringUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                // Both fields are read again, so the button state also depends on the password
                // field.
                btnLoginStatus(editUsername, editPassword, btnLogin);
            }
        });
    }

    //设置邮箱登录界面账号密码监听事件
    public void editAddEmailTextChangedList(boolean isLogin, View view, EmailAutoCompleteTextView email, EditText editPassword, TextView tvUserError, ImageView btnClear, Button btnLogin) {
        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same flow as the phone watcher, but the email is stored and checked with
                // isEmailValid.
                if (isLogin){
                    LoginUtils.getInstance().saveLoginEmail(s.toString());
                }
                ThreadUtils.getMainHandler().removeCallbacksAndMessages(null);
                ThreadUtils.runOnUiThreadDelayed(() -> requestData.postValue(true), 1000);

                if (email.getText().toString().equals(s.toString())) {
                    if (tvUserError.getVisibility() == View.VISIBLE) {
                        isEmailValid(email.getText().toString(), tvUserError,view);
                    }
                }
                btnClear.setVisibility(StringUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                btnLoginStatus(email, editPassword, btnLogin);
            }
        });
    }


    //设置手机号登录界面账号监听事件
    public void editUserAddTextChangedList(boolean isLogin, EditText editUsername, EditText editPassword,TextView tvUserError, ImageView btnClear, Button btnLogin) {
        editUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same as the view-based phone watcher, without the requestData debounce or
                // background changes.
                if (isLogin){
                    LoginUtils.getInstance().saveLoginPhone(s.toString());
                }
                if (editUsername.getText().toString().equals(s.toString())) {
                    if (tvUserError.getVisibility() == View.VISIBLE) {
                        isUserNameValid(editUsername.getText().toString(), tvUserError);
                    }
                }
                btnClear.setVisibility(StringUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                btnLoginStatus(editUsername, editPassword, btnLogin);
            }
        });
    }

    //设置手机号登录界面账号密码监听事件
    public void editUserAddTextChangedList(EditText editUsername, EditText editPassword,
        TextView tvUserError, ImageView btnClear, Button btnLogin) {
        editUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //保存输入记录到本地共享
                LoginUtils.getInstance().saveLoginPhone(s.toString());

                // This variant always saves the phone, with no isLogin switch, and still debounces
                // requestData.
                ThreadUtils.getMainHandler().removeCallbacksAndMessages(null);
                ThreadUtils.runOnUiThreadDelayed(() -> requestData.postValue(true), 1000);

                if (editUsername.getText().toString().equals(s.toString())) {
                    if (tvUserError.getVisibility() == View.VISIBLE) {
                        isUserNameValid(editUsername.getText().toString(), tvUserError);
                    }
                }
                btnClear.setVisibility(StringUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                btnLoginStatus(editUsername, editPassword, btnLogin);
            }
        });
    }

    public void editPassAddTextChangedList(EditText editUsername, EditText editPassword, TextView tvPassError,
        ImageView imgLine2, ConstraintLayout clEditPassInfo, boolean isPass, Button btnLogin) {
        editPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // No saving or debounce here. It re-checks with the underline variant only while
                // the error is showing, then refreshes the login button.
                if (editPassword.getText().toString().equals(s.toString())) {
                    if (tvPassError.getVisibility() == View.VISIBLE) {
                        isPasswordValid(editPassword, tvPassError, imgLine2, clEditPassInfo,isPass);
                    }
                }

                btnLoginStatus(editUsername, editPassword, btnLogin);
            }
        });
    }
    public void editPassAddTextChangedList(EditText editUsername, EditText editPassword, TextView tvPassError,
                                           ConstraintLayout clEditPassInfo, boolean isPass, Button btnLogin) {
        editPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same as above, using the isPasswordValid variant that changes the background.
                if (editPassword.getText().toString().equals(s.toString())) {
                    if (tvPassError.getVisibility() == View.VISIBLE) {
                        isPasswordValid(editPassword, tvPassError, clEditPassInfo,isPass);
                    }
                }
                btnLoginStatus(editUsername, editPassword, btnLogin);
            }
        });
    }
    //设置修改密码输入框监听事件
    public void AddTextChangedList(EditText edit, EditText editOldPass, EditText editPass,EditText editNewPassword, Button btnLogin) {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any of the three fields can be passed as edit; each field it is attached to
                // recomputes the button from all three.
                btnChangePassStatus(editOldPass, editPass, editNewPassword, btnLogin);
            }
        });
    }

    //设置登录按钮启动状态
    public void btnLoginStatus(EditText editUsername, EditText editPassword, Button btnLogin) {
        // Uses untrimmed text, so a space-only entry enables the button, while the validators trim
        // and would reject it.
        boolean isEnable = !StringUtils.isEmpty(editUsername.getText().toString()) && !StringUtils.isEmpty(editPassword.getText().toString());
        btnLogin.setEnabled(isEnable);
        // selected mirrors enabled so a selector drawable can style the active state.
        btnLogin.setSelected(isEnable);
    }

    //设置重置密码按钮启动状态
    public void btnChangePassStatus(EditText editOldPass, EditText editPass,EditText editNewPassword, Button btnLogin) {
        // Enabled only when all three password fields hold at least one character.
        boolean isEnable = !StringUtils.isEmpty(editOldPass.getText().toString()) && !StringUtils.isEmpty(editPass.getText().toString()) && !StringUtils.isEmpty(editNewPassword.getText().toString());
        btnLogin.setEnabled(isEnable);
        btnLogin.setSelected(isEnable);
    }

    //设置修改名称按钮启动状态
    public void btnChangeNameStatus(EditText editNewName, Button btnChangeName) {
        boolean isEnable = !StringUtils.isEmpty(editNewName.getText().toString());
        // Empty input dims the button to 0.6 alpha as well as disabling it.
        float alpha = StringUtils.isEmpty(editNewName.getText().toString()) == true ? 0.6f : 1.0f;
        btnChangeName.setEnabled(isEnable);
        btnChangeName.setAlpha(alpha);
    }

    //修改姓名之后验证
    public boolean isNameValid(EditText password, View view) {
        App mContext = App.getInstance();

        // Blank input fails with only the background change and no toast.
        if (password == null || password.getText().toString().trim().isEmpty())
        {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_edit_error_bg));
            return false;
        }

        // Length uses the untrimmed text, so "a" fails with the length toast, while " a" has
        // length 2 and passes this step.
        if (!TextUtils.isEmpty(password) && (password.getText().length() < 2))
        {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_edit_error_bg));
            ToastUtils.showLong(R.string.UserName_Edit_Length_Limit);
            return false;
        }

        // A name containing any character matched by isEmoji is refused with the
        // special-characters toast.
        if (isEmoji(password.getText().toString()))
        {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_edit_error_bg));
            ToastUtils.showLong(R.string.UserName_Edit_Special_Characters_Tip);
            return false;
        }

        view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selector_edit_bg_state));
        return true;
    }

    /**
     * 判断emoj的方法
     * @return bool
     */
    public boolean isEmoji(String sSource)
    {
        // find() stops at the first character in any listed range, so one such character anywhere
        // rejects the input. The pattern is compiled again on each call.
        Pattern p = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(sSource);
        return m.find();
    }

    //验证新邮箱后的按钮状态
    public void btnChangeEmailStatus(EditText editCode, Button btnChangeEmail) {
        // Same enable rule and 0.6 alpha as btnChangeNameStatus, applied to the code field.
        boolean isEnable = !StringUtils.isEmpty(editCode.getText().toString());
        float alpha = StringUtils.isEmpty(editCode.getText().toString()) == true ? 0.6f : 1.0f;
        btnChangeEmail.setEnabled(isEnable);
        btnChangeEmail.setAlpha(alpha);
    }
}
