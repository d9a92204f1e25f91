/*
 * Maps a name to its upper-case index letter for sorting. An ASCII letter maps to itself in upper
 * case. A Chinese character is turned into its GB2312 row-and-column code and looked up in a table
 * of code ranges, one range per letter. Anything else maps to "#". PinyinComparator orders
 * ChatBean items by a precomputed key of this kind, with ties broken by display name.
 */
package com.jaldedex.exchange.utils.data;

import com.jaldedex.exchange.bean.my.message.im.ChatBean;

import java.nio.charset.Charset;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * 拼音首字母：英文取首字母，常用汉字按 GB2312 一级字库（按拼音排列）的区位取声母字母，其他为 "#"
 */
public class CharacterParser {
    /**
     * Range starts, ascending. LETTERS.charAt(i) covers codes from AREA[i] inclusive up to AREA[i
     * + 1] exclusive. AREA has one entry more than LETTERS, so the last value only closes the
     * final range.
     */
    private static final int[] AREA = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /**
     * Has 23 letters, one per range in AREA.
     */
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    public static String getSortKey(String str) {
        // Null and blank strings, and in fact anything without a usable first character, map to
        // "#". Leading spaces are ignored.
        if (str == null || str.trim().isEmpty()) return "#";
        char c = str.trim().charAt(0);
        // ASCII letters are returned in upper case. ASCII digits and punctuation map to "#".
        if (c < 128) {
            return Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : "#";
        }
        try {
            byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            // Only characters that GB2312 encodes in two bytes are looked up. Any other result
            // falls through to "#".
            if (bytes.length == 2) {
                // Each byte minus 160 gives the row and column. For example, bytes 0xB0 0xA1 give
                // (176 - 160) * 100 + (161 - 160) = 1601, which falls in the first range and
                // yields "A".
                int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
                for (int i = 0; i < LETTERS.length(); i++) {
                    if (code >= AREA[i] && code < AREA[i + 1]) return String.valueOf(LETTERS.charAt(i));
                }
            }
        } catch (Exception ignored) {
        }
        return "#";
    }

    /**
     * 按首字母排序，"#" 排在最后；同一字母内按名称的中文排序规则
     */
    public static class PinyinComparator implements Comparator<ChatBean> {
        /**
         * Collation rules for the China locale. These decide the order of names that share the
         * same index letter.
         */
        private final Collator collator = Collator.getInstance(Locale.CHINA);

        @Override
        public int compare(ChatBean o1, ChatBean o2) {
            String k1 = o1.getSortTitle(), k2 = o2.getSortTitle();
            // Different keys compare as plain strings, except that "#" always sorts after every
            // letter.
            if (!k1.equals(k2)) {
                if ("#".equals(k1)) return 1;
                if ("#".equals(k2)) return -1;
                return k1.compareTo(k2);
            }
            // Equal keys fall back to comparing display names.
            return collator.compare(name(o1), name(o2));
        }

        /**
         * Display name, in order: the remark, then the name, then the nickname. The first one that
         * is neither null nor empty wins, and "" is used when all are missing.
         */
        private static String name(ChatBean bean) {
            String s = bean.getRemark();
            if (s == null || s.isEmpty()) s = bean.getName();
            if (s == null || s.isEmpty()) s = bean.getNickname();
            return s == null ? "" : s;
        }
    }
}
