// Stand-in for MobSDK (Mob's SDK is not served by the registry): the application context the share code uses.
package com.mob;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class MobSDK {

    public static Context getContext() {
        return Utils.getApp();
    }
}
