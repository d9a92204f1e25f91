// Stand-in for ShareSDK: hands out the platform objects by name.
package cn.sharesdk.framework;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.telegram.Telegram;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.whatsapp.WhatsApp;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        if (Facebook.NAME.equals(name)) {
            return new Facebook();
        } else if (Twitter.NAME.equals(name)) {
            return new Twitter();
        } else if (Instagram.NAME.equals(name)) {
            return new Instagram();
        } else if (Telegram.NAME.equals(name)) {
            return new Telegram();
        } else if (WhatsApp.NAME.equals(name)) {
            return new WhatsApp();
        }
        // Only these five names resolve here, unlike the full ShareSDK.
        return null;
    }
}
