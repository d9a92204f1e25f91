/*
 * Turns message text into a spannable where each known bracketed code is covered by an image span,
 * while the code's characters stay in the text under the image. CODE finds candidates, and EMOJIS
 * decides which candidates have an image and supplies the page order.
 */
package com.landavo.chat.emoji;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.landavo.chat.R;
import com.landavo.chat.views.CenterAlignImageSpan2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义表情: codes like "[smile]" in message text and their images.
 */
public class DiyEmojiSource {
    /**
     * Matches only lowercase letters and underscores between brackets, so "[Smile]" or "[smile1]"
     * is never a candidate.
     */
    private static final Pattern CODE = Pattern.compile("\\[[a-z_]+\\]");

    /**
     * Code → drawable, in the order of the custom emoji page.
     */
    public static final Map<String, Integer> EMOJIS = new LinkedHashMap<>();

    static {
        EMOJIS.put("[smile]", R.drawable.chat_emoji_smile);
        EMOJIS.put("[laugh]", R.drawable.chat_emoji_laugh);
        EMOJIS.put("[cry]", R.drawable.chat_emoji_cry);
        EMOJIS.put("[angry]", R.drawable.chat_emoji_angry);
        EMOJIS.put("[like]", R.drawable.chat_emoji_like);
        EMOJIS.put("[heart]", R.drawable.chat_emoji_heart);
        EMOJIS.put("[rise]", R.drawable.chat_emoji_rise);
        EMOJIS.put("[fall]", R.drawable.chat_emoji_fall);
    }

    private DiyEmojiSource() {
    }

    /**
     * The text with each known code shown as its image; unknown codes stay text.
     */
    public static CharSequence getSpan(String text) {
        if (text == null) {
            // A null text gives an empty string, never null.
            return "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Each image is a 20dp square, for example 60px at a density of 3.
        int size = SizeUtils.dp2px(20);
        Matcher matcher = CODE.matcher(text);
        while (matcher.find()) {
            Integer res = EMOJIS.get(matcher.group());
            // A code that matches the pattern but is not in EMOJIS stays plain text.
            if (res == null) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(Utils.getApp(), res);
            drawable.setBounds(0, 0, size, size);
            // The span covers exactly the code's characters, and being exclusive at both ends,
            // text typed next to it is not covered.
            builder.setSpan(new CenterAlignImageSpan2(drawable, matcher.group()), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
