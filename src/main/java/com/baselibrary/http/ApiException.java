/*
 * Unchecked exception for a business error from the server. It keeps the server's code beside the
 * message, and toString shows both.
 */
package com.baselibrary.http;

/**
 * 接口返回的业务错误（errcode 非成功）。
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ApiException{code=" + code + ", message=" + getMessage() + "}";
    }
}
