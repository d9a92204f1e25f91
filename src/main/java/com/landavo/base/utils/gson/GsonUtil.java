/*
 * Hands out one shared Gson instance with default settings.
 */
package com.landavo.base.utils.gson;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
