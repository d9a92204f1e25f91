/*
 * Share targets, each pairing a display label with an icon resource. All labels are fixed brand
 * names except the one for MORE, which comes from string resources.
 */
package com.jaldedex.exchange.enums;

import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;

public enum SharePlatform {
    FACEBOOK("Facebook", R.mipmap.icon_share_facebook),
    TWITTER("Twitter", R.mipmap.icon_share_twitter),
    TELEGRAM("Telegram", R.mipmap.icon_share_telegram),
    WHATSAPP("WhatsAPP", R.mipmap.icon_share_whatsapp),
    INS("Instagram", R.mipmap.icon_share_instagram),
    MORE(StringUtils.getString(R.string.Deal_Share_More), R.mipmap.icon_share_platform_more);

    SharePlatform(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    /**
     * For MORE the label is read again from resources on every call, not taken from the text fixed
     * when the constant was created.
     */
    public String getName() {
        if (this == MORE) {
            return StringUtils.getString(R.string.Deal_Share_More);
        }
        return name;
    }


    private String name;
    public int iconRes;

}
