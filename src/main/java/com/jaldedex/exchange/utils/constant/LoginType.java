/*
 * Class of public static final constants: strings plus two int codes. FORGET_TYPE is 0 and
 * REGISTER_TYPE is 1, so the two codes never compare equal.
 */
package com.jaldedex.exchange.utils.constant;

public class LoginType {
    public static final String PHONE = "PHONE";
    public static final String EMAIL = "EMAIL";
    public static final String AREA_CODE = "AreaCode";
    public static final int FORGET_TYPE = 0;
    public static final int REGISTER_TYPE = 1;
    public static final String RESET_PASSWORD = "RESET_PASSWORD";
    /**
     * The value jump_update is worded differently from the name JUMP_TYPE.
     */
    public static final String JUMP_TYPE = "jump_update";
    public static final String KEY_WEB_URL = "url";
    public static final String KEY_WEB_TITLE = "title";
    public static final String KEY_WEB_SHARE = "key_web_share";
    public static final String KEY_WEB_URL_RICH = "key_web_url_rich";
    public static final String LOGIN = "LOGIN";

}
