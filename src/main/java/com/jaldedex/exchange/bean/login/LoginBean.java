/*
 * Serves as both a login result and an area code row. Code, phoneCode and desc describe the
 * region, and token is the login result. Equality ignores MainBean fields.
 */
package com.jaldedex.exchange.bean.login;

import com.jaldedex.exchange.bean.MainBean;

import android.text.SpannableString;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 登录结果（token）及地区区号行（code, phoneCode, desc）; title/content hold the search highlight only.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class LoginBean extends MainBean {
    private String token;
    private String code;
    private String phoneCode;
    private String desc;
    /**
     * Transient keeps the highlight spans out of Java serialization and out of serializers that
     * skip transient fields.
     */
    private transient SpannableString title;
    private transient SpannableString content;
}
