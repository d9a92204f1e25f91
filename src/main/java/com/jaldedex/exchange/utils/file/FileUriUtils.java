/*
 * Resolves a Uri to a local file path. A missing or file scheme returns the Uri's own path, and
 * any other non-content scheme returns null. For content Uris the media data column is tried
 * first. When that path is absent or unreadable, the stream is copied into the cache directory.
 * The copy is named from the display name, the last path segment, or a time-based fallback. A
 * failed copy returns null.
 */
package com.jaldedex.exchange.utils.file;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uri 转本地文件路径：file:// 直接取路径；content:// 先查 _data 列，查不到则复制到缓存目录
 */
public class FileUriUtils {
    private static final FileUriUtils INSTANCE = new FileUriUtils();

    public static FileUriUtils getInstance() {
        return INSTANCE;
    }

    public String getFilePathByUri(Context context, Uri uri) {
        if (uri == null) return null;
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return null;
        String name = null;
        // Query errors are swallowed, so resolution falls through to the copy.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // The column path is used only when the file at it can be read.
                if (data >= 0 && cursor.getString(data) != null && new File(cursor.getString(data)).canRead()) {
                    return cursor.getString(data);
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                // getName keeps only the last path component, so a display name such as "a/b.jpg"
                // is written as b.jpg in the cache directory.
                if (display >= 0 && cursor.getString(display) != null) name = new File(cursor.getString(display)).getName();
            }
        } catch (Exception ignored) {
        }
        // Example: a Uri ending in "/document/42" gives the name "42", and a Uri with no segment
        // gives "file_" plus the current millis.
        if (name == null) name = uri.getLastPathSegment() == null ? "file_" + System.currentTimeMillis() : new File(uri.getLastPathSegment()).getName();
        File out = new File(context.getCacheDir(), name);
        // Both streams close through try-with-resources. A cache file with the same name is
        // overwritten.
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
