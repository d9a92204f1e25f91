/*
 * Turns a route path and its query map into a navigation. The WEB_INFO path opens its decoded url
 * value through RouteManager.goWeb. Any other path is built as an ARouter postcard, with every
 * query value added as a decoded string extra.
 */
package com.jaldedex.exchange.route;

import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

/**
 * describe：路由参数管理
 *
 */
public class RouteParamsManager {

    public static void goView(String path,Map<String, String> queryMap) {
        switch (path) {
            case RoutePaths.WEB_INFO:
                try {
                    // URLDecoder turns + into a space while Uri.decode below keeps it, so a+b%20c
                    // becomes a b c here but a+b c as a postcard extra.
                    String url = URLDecoder.decode(queryMap.get("url"), "UTF-8");
                    RouteManager.goWeb(url);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    LogUtils.e(e.getMessage());
                }
                break;
            default:
                Postcard postcard = ARouter.getInstance()
                        .build(Uri.parse(path));
                for (Map.Entry<String, String> entry : queryMap.entrySet()) {
                    postcard.withString(entry.getKey(), Uri.decode(entry.getValue()));
                }
                postcard.navigation();
                break;
        }

    }


}
