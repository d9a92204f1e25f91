/*
 * Writes a bitmap to a file at quality 100, as PNG for a .png name and JPEG otherwise, and reports
 * success as a boolean.
 */
package com.landavo.base.utils.file;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtils {

    /**
     * 保存图片，按文件后缀选 PNG/JPEG；成功返回 true
     */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) return false;
        File parent = file.getParentFile();
        // The mkdirs result is not checked; if the directory is still missing, opening the stream
        // throws an IOException and false is returned.
        if (parent != null && !parent.exists()) parent.mkdirs();
        Bitmap.CompressFormat format = file.getName().toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
