/*
 * compareAppClientVersion splits both strings on dots and compares them segment by segment, using
 * parse to read each segment's leading digits.
 */
package com.baselibrary;

/**
 * 版本号比较（"x.y.z"，各段按数字比较，缺少的段按 0）。
 */
public class VersionUtil {

    /**
     * @return -1 当前版本低于 other，0 相同，1 高于
     */
    public static int compareAppClientVersion(String current, String other) {
        String[] a = current == null ? new String[0] : current.trim().split("\\.");
        String[] b = other == null ? new String[0] : other.trim().split("\\.");
        // For "1.2" against "1.2.0" the third segment is 0 on both sides, so the result is 0;
        // "1.10" against "1.9" returns 1 at the second segment.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? parse(a[i]) : 0;
            long y = i < b.length ? parse(b[i]) : 0;
            if (x != y) return x < y ? -1 : 1;
        }
        return 0;
    }

    private static long parse(String part) {
        // Keeps only the leading digits: "10" gives 10, "3beta" gives 3, and "rc1" and "" give 0.
        String digits = part.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
