/*
 * Text helpers for views and strings that treat whitespace-only text as empty, clean up numeric
 * input and apply simple view styling. Every other check here builds on the two isEmpty overloads.
 */
package com.jaldedex.exchange.utils.data;

import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 文本工具：判空按去除首尾空白后的内容
 */
public class TextUtils {

    /**
     * The text is trimmed before it is measured, so "  " counts as empty, and so does null.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    public static boolean isEmpty(TextView textView) {
        return textView == null || isEmpty(textView.getText());
    }

    /**
     * 去除首尾空白后的内容，空时返回 ""
     */
    public static String isEmptyValid(String str) {
        return isEmpty(str) ? "" : str.trim();
    }

    public static String isEmptyValid(TextView textView) {
        return isEmpty(textView) ? "" : textView.getText().toString().trim();
    }

    /**
     * 输入框中的数字：去掉千分位与末尾的小数点，空时为 "0"
     */
    public static String numberValid(EditText editText) {
        // Example: " 1,234. " trims to "1,234.", loses the comma to become "1234.", then loses the
        // trailing dot to become "1234". ".5" becomes "0.5", and blank input or a lone "." ends as
        // "0".
        String str = isEmptyValid(editText).replace(",", "");
        if (str.endsWith(".")) str = str.substring(0, str.length() - 1);
        if (str.startsWith(".")) str = "0" + str;
        return str.length() == 0 ? "0" : str;
    }

    public static void setBoldText(TextView textView) {
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public static void setSelection(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    public static String show(String str) {
        return str == null ? "" : str;
    }
}
