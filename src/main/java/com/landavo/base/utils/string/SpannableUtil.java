/*
 * Builds styled text by finding substrings and attaching spans. The three colorSpan variants
 * delegate to mark, which colors every non-overlapping occurrence of a word. resStringSpan scans
 * for brace-delimited segments, drops the braces and styles the inner text. Null input text
 * becomes an empty string.
 */
package com.landavo.base.utils.string;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

/**
 * 给文本中的指定片段上色/加下划线。
 */
public class SpannableUtil {

    /** 每个高亮片段的所有出现处着色 */
    public static SpannableString colorSpan(String text, int color, String... highlights) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (highlights != null) {
            for (String word : highlights) {
                mark(span, word, false, color, false);
            }
        }
        return span;
    }

    /** 关键字着色，不区分大小写（搜索高亮） */
    public static SpannableString colorSpanLU(String text, int color, String keyword) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        mark(span, keyword, true, color, false);
        return span;
    }

    public static SpannableString colorSpanUnderline(String text, int color, String keyword) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        mark(span, keyword, false, color, true);
        return span;
    }

    /**
     * 资源文本中用 {…} 标出的片段着色加粗，size>0 时该片段字号为 size sp；花括号本身不显示。
     */
    public static void resStringSpan(TextView textView, String text, int color, int size) {
        if (textView == null) return;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String src = text == null ? "" : text;
        int from = 0;
        while (true) {
            int open = src.indexOf('{', from);
            int close = open < 0 ? -1 : src.indexOf('}', open + 1);
            // When there is no brace or only an unmatched '{', the scan ends and the rest,
            // including any brace, is appended as plain text.
            if (close < 0) {
                builder.append(src.substring(from));
                break;
            }
            // Example: "Pay {10} USDT" appends "Pay ", then "10" at builder positions 4 to 6 with
            // the spans; the next pass finds no brace and appends " USDT".
            builder.append(src, from, open);
            int start = builder.length();
            builder.append(src, open + 1, close);
            int end = builder.length();
            builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (size > 0) {
                // With the second argument true, the size is density-independent rather than raw
                // pixels.
                builder.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            from = close + 1;
        }
        textView.setText(builder);
    }

    private static void mark(SpannableString span, String word, boolean ignoreCase, int color, boolean underline) {
        // An empty key would match with length 0 and the loop would never advance, so null and
        // empty words are skipped.
        if (TextUtils.isEmpty(word)) return;
        // For case-insensitive matching, lowercased copies of the text and key are searched, and
        // the found indices are applied to the original span.
        String text = ignoreCase ? span.toString().toLowerCase() : span.toString();
        String key = ignoreCase ? word.toLowerCase() : word;
        int index = text.indexOf(key);
        while (index >= 0) {
            int end = index + key.length();
            span.setSpan(new ForegroundColorSpan(color), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (underline) {
                span.setSpan(new UnderlineSpan(), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The search resumes at the end of the previous match, so matches never overlap; "aaa"
            // with key "aa" is marked once, from 0 to 2.
            index = text.indexOf(key, end);
        }
    }
}
