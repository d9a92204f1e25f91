/*
 * An OkHttp interceptor that replaces a request's body with an encrypted envelope before sending.
 * The original body is read as text and encrypted together with a fresh stamp by
 * ParamsEncryptUtil. It is then re-sent as either a JSON object or a form, each with the fields
 * stamp and data.
 */
package com.jaldedex.exchange.net.utils;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class EncryptInterceptor implements Interceptor {
    private static final String TAG = "EncryptInterceptor";

    @SuppressWarnings("NullableProblems")
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request = encrypt(request);
        return chain.proceed(request);
    }

    /**
     * 请求体加密
     */
    private Request encrypt(Request request) throws IOException {
        // GET requests, multipart uploads and requests without a body all pass through unchanged.
        String method = request.method();
        if (method.equals("GET")) {
            return request;
        }
        if (request.body() instanceof MultipartBody) {
            return request;
        }
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // The charset comes from the content type when it declares one, otherwise UTF-8,
                // so the body is decoded the same way it was encoded.
                charset = contentType.charset(charset);
            }
            String params = buffer.readString(charset);
            // The same stamp feeds the encryption and the envelope, so both must come from this
            // one call.
            long stamp = ParamsEncryptUtil.newStamp();
            String encryptStr = ParamsEncryptUtil.encrypt(stamp, params);
            RequestBody newRequestbody;
            // The JSON envelope is used only when the content type string is exactly
            // application/json. A value such as application/json; charset=utf-8 does not match and
            // gets the form envelope.
            if (contentType != null && "application/json".equals(contentType.toString())) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("stamp", String.valueOf(stamp));
                jsonObject.addProperty("data", encryptStr);
                newRequestbody = RequestBody.create(contentType, jsonObject.toString());
            } else {
                newRequestbody = new FormBody.Builder()
                        .add("stamp", String.valueOf(stamp))
                        .add("data", encryptStr)
                        .build();
            }
            // PUT keeps its method; every other non-GET method is rebuilt as POST with the new
            // body.
            if (method.equals("PUT")) {
                request = request.newBuilder()
                        .put(newRequestbody)
                        .build();
            } else {
                request = request.newBuilder()
                        .post(newRequestbody)
                        .build();
            }
        }
        return request;
    }
}
