// Stand-in for ShareSDK's Telegram platform.
package cn.sharesdk.telegram;

import cn.sharesdk.framework.Platform;

public class Telegram extends Platform {

    public static final String NAME = "Telegram";

    public Telegram() {
        super(NAME);
    }
}
