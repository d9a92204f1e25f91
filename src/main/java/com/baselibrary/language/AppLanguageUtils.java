/*
 * Keeps the app language as a stored code such as en_US, falling back to the system's first locale
 * when none is stored. apply sets the default Locale and rewrites the Configuration of both the
 * given context's Resources and the application context's Resources. setLanguage stores the code,
 * applies it, then posts onLanguageEvent on EventBus.
 */
package com.baselibrary.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.baselibrary.json.JsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.landavo.base.app.event.onLanguageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * 应用语言：保存所选语言代码（如 en_US、zh_CN），切换界面 Locale，并通知页面重新加载。
 * 未选择过时跟随系统语言。
 */
public class AppLanguageUtils {
    private static final String KEY_LANGUAGE = "app_language_code";

    /** 语言部分，如 "en" */
    public static String getLanguage() {
        return toLocale(getCode()).getLanguage();
    }

    /** withRegion 时带地区，如 "en_US"（接口请求头用） */
    public static String getLanguage(boolean withRegion) {
        return withRegion ? toLocale(getCode()).toString() : getLanguage();
    }

    /** 当前语言在语言列表（assets/language.json）中的显示名 */
    public static String getLanguageName(Context context) {
        String code = getCode();
        String sameLanguage = null;
        for (LanguageBean bean : JsonUtils.getLanguageData(context)) {
            // An exact code match, ignoring case, returns at once. Otherwise the first entry with
            // the same language part is kept: stored zh_TW with only zh_CN listed yields zh_CN's
            // desc.
            if (code.equalsIgnoreCase(bean.getCode())) return bean.getDesc();
            if (sameLanguage == null && bean.getCode() != null
                    && toLocale(bean.getCode()).getLanguage().equals(toLocale(code).getLanguage())) {
                sameLanguage = bean.getDesc();
            }
        }
        // When no entry shares the language, the Locale's own name in that language is used, for
        // example "français" for fr.
        return sameLanguage != null ? sameLanguage : toLocale(code).getDisplayName(toLocale(code));
    }

    /** 保存并切换语言，随后发 onLanguageEvent 让已打开的页面重建 */
    public static void setLanguage(Context context, String code) {
        // An empty code is ignored: nothing is stored and no event is posted.
        if (TextUtils.isEmpty(code)) return;
        SPUtils.getInstance().put(KEY_LANGUAGE, code);
        apply(context);
        EventBus.getDefault().post(new onLanguageEvent());
    }

    /** 系统配置变化（如旋转、系统语言变化）后重新套用所选语言 */
    public static void setSystemChangeLanguage(Context context) {
        apply(context);
    }

    private static void apply(Context context) {
        Locale locale = toLocale(getCode());
        Locale.setDefault(locale);
        // The default Locale is still set when context is null.
        if (context == null) return;
        update(context.getResources(), locale);
        if (context.getApplicationContext() != null) {
            update(context.getApplicationContext().getResources(), locale);
        }
    }

    @SuppressWarnings("deprecation")
    private static void update(Resources resources, Locale locale) {
        // Copies the current configuration so only the locale changes.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static String getCode() {
        String code = SPUtils.getInstance().getString(KEY_LANGUAGE);
        if (TextUtils.isEmpty(code)) {
            // When nothing is stored, the system's first locale, such as "en_US", is used but not
            // saved.
            code = Resources.getSystem().getConfiguration().getLocales().get(0).toString();
        }
        return code;
    }

    private static Locale toLocale(String code) {
        // Splits on underscore or hyphen, so "zh-CN" and "zh_CN" both give zh/CN and "en" gives a
        // language-only Locale. Any third part is dropped.
        String[] parts = code.split("[_-]");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }
}
