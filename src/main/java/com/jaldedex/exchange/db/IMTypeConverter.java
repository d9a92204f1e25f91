/*
 * Converts ChatMediaType to and from its constant name. Null or empty text gives null, and valueOf
 * throws IllegalArgumentException for any unknown name.
 */
package com.jaldedex.exchange.db;

import android.text.TextUtils;

import com.jaldedex.exchange.enums.ChatMediaType;

public class IMTypeConverter {
    public static ChatMediaType fromStrToMedia(String type) {
        if (TextUtils.isEmpty(type))
            return null;
        return ChatMediaType.valueOf(type);
    }

    public static String fromMediaToStr(ChatMediaType type) {
        if (type == null) {
            return null;
        }
        return type.name();
    }
}
