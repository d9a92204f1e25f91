/*
 * Reads assets named <name>.json and parses two of them with Gson. getJson copies the whole asset
 * through a 4 KB buffer and decodes it as UTF-8, returning an empty string on IOException. The
 * parsers turn that empty or missing result into empty collections, so callers can iterate without
 * null checks.
 */
package com.baselibrary.json;

import android.content.Context;

import com.baselibrary.language.LanguageBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 读取 assets 下的 JSON：name 对应 assets/name.json（language、time、area）。
 */
public class JsonUtils {

    /** 文件不存在时返回 "" */
    public static String getJson(Context context, String name) {
        try (InputStream in = context.getAssets().open(name + ".json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // read returns -1 at end of stream, which ends the loop.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** 可选语言列表 [{code, desc}] */
    public static List<LanguageBean> getLanguageData(Context context) {
        List<LanguageBean> list = new Gson().fromJson(getJson(context, "language"),
                new TypeToken<List<LanguageBean>>() {
                }.getType());
        // Gson yields null for empty input, as when the asset is missing, so an empty list
        // replaces it.
        return list == null ? new ArrayList<>() : list;
    }

    /** K线周期 {data:[{desc, type}]} */
    public static TimeBean getTimeDat(Context context) {
        TimeBean bean = new Gson().fromJson(getJson(context, "time"), TimeBean.class);
        if (bean == null) bean = new TimeBean();
        // Also covers JSON with no data field or a null one.
        if (bean.getData() == null) bean.setData(new ArrayList<>());
        return bean;
    }
}
