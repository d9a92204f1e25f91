/*
 * Network failure categories, each pairing a numeric code with an English fallback message. The
 * codes are not in declaration order, so read them through getCode rather than ordinal.
 */
package com.baselibrary.http;

/**
 * 网络层错误分类
 */
public enum ErrorCode {
    HTTP_ERROR(1003, "Network error"),
    PARSE_ERROR(1001, "Data parse error"),
    CONNECT_ERROR(1002, "Connection failed"),
    SSL_ERROR(1005, "Certificate error"),
    TIMEOUT_ERROR(1006, "Connection timed out"),
    UNKNOWN(1000, "Unknown error");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
