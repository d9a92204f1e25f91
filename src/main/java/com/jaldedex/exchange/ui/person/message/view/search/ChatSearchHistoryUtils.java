/*
 * Stores recent IM search terms for each account as one JSON array string in the shared
 * preferences. saveSearchHistory reads the current list through getSearchHistory, edits it and
 * writes it back, and clearAll drops the whole entry.
 */
package com.jaldedex.exchange.ui.person.message.view.search;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.utils.login.AccountManager;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The IM search terms of the signed-in user, newest first, at most MAX_COUNT, kept in the shared
 * preferences.
 */
public class ChatSearchHistoryUtils {

    private static final int MAX_COUNT = 10;
    private static final String KEY = "key_chat_search_history";

    /**
     * Appending the IM user id gives each account its own entry, so reads and writes follow
     * whoever is signed in at call time.
     */
    private static String key() {
        return KEY + AccountManager.getInstance().getUser().getImUserId();
    }

    /**
     * Moves the term to the front; a repeated term is kept once.
     */
    public static void saveSearchHistory(String keywords) {
        // Only blank input is rejected; a term is stored exactly as passed in, untrimmed.
        if (StringUtils.isTrimEmpty(keywords)) {
            return;
        }
        List<String> list = getSearchHistory();
        // Removing before inserting keeps a single copy: saving b over [a, b, c] gives [b, a, c],
        // and an eleventh new term pushes the oldest one off the end.
        list.remove(keywords);
        list.add(0, keywords);
        while (list.size() > MAX_COUNT) {
            list.remove(list.size() - 1);
        }
        SPUtils.getInstance().put(key(), new JSONArray(list).toString());
    }

    public static List<String> getSearchHistory() {
        List<String> list = new ArrayList<>();
        String json = SPUtils.getInstance().getString(key(), "");
        if (StringUtils.isEmpty(json)) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            // An unparsable entry is deleted, and any terms parsed before the error are still
            // returned.
            SPUtils.getInstance().remove(key());
        }
        return list;
    }

    public static void clearAll() {
        SPUtils.getInstance().remove(key());
    }
}
