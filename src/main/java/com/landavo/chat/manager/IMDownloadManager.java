package com.landavo.chat.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * IM 媒体下载: each media message has one cache file, named by message id and media type.
 */
public class IMDownloadManager {
    private static final IMDownloadManager INSTANCE = new IMDownloadManager();
    /**
     * File endings by the media type's ordinal (audio, image).
     */
    private static final String[] EXTENSIONS = {".amr", ".jpg"};

    private Application application;
    private OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static IMDownloadManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, OkHttpClient client) {
        this.application = application;
        this.client = client;
    }

    /**
     * The local file of a media message (it may not exist yet).
     */
    public static File mediaMessageContentFile(String msgId, int mediaType) {
        File dir = new File(INSTANCE.application.getCacheDir(), "im_media");
        dir.mkdirs();
        return new File(dir, msgId + (mediaType >= 0 && mediaType < EXTENSIONS.length ? EXTENSIONS[mediaType] : ""));
    }

    /**
     * Downloads url into file (through a temporary file, so a half download never counts); the
     * callback runs on the main thread.
     */
    public void download(String url, File file, DownloadCallback callback) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> callback.onFail(e.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                File tmp = new File(file.getPath() + ".tmp");
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    try (BufferedSink sink = Okio.buffer(Okio.sink(tmp))) {
                        sink.writeAll(r.body().source());
                    }
                    if (!tmp.renameTo(file)) {
                        throw new IOException("rename " + tmp);
                    }
                    mainHandler.post(() -> callback.onSuccess(file));
                } catch (IOException e) {
                    tmp.delete();
                    mainHandler.post(() -> callback.onFail(e.getMessage()));
                }
            }
        });
    }

    public interface DownloadCallback {
        void onSuccess(File file);

        void onFail(String msg);
    }
}
