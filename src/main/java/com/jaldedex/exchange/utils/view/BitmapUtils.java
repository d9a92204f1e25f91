/*
 * Combines two bitmaps into a 500x500 white square icon and saves a bitmap as a PNG in the app's
 * pictures directory. combineBitmap scales both inputs to 318x318, then draws the background, a
 * white circle and the foreground in that order, so each later draw covers the earlier ones.
 */
package com.jaldedex.exchange.utils.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Environment;

import com.landavo.base.utils.file.FileUtils;

import java.io.File;

public class BitmapUtils {
    /**
     * Returns null when back is null; up is scaled and drawn without being checked.
     */
    public static Bitmap combineBitmap(Bitmap back, Bitmap up){
        if(back == null){
            return null;
        }

        int width = back.getWidth();
        int height = back.getHeight();

        int newWidth = 318;
        int newHeight = 318;

        // Each axis is scaled on its own, so a 636x318 input gets factors 0.5 and 1.0 and still
        // ends at exactly 318x318.
        float scaleWidth = ((float)newWidth) / width;
        float scaleHeight = ((float)newHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        back = Bitmap.createBitmap(back, 0, 0, width, height, matrix, true);

        width = up.getWidth();
        height = up.getHeight();

        newWidth = 318;
        newHeight = 318;

        scaleWidth = ((float)newWidth) / width;
        scaleHeight = ((float)newHeight) / height;

        Matrix matrix2 = new Matrix();
        matrix2.postScale(scaleWidth, scaleHeight);
        up = Bitmap.createBitmap(up, 0, 0, width, height, matrix2, true);




        Bitmap bitmap2 = Bitmap.createBitmap(500,500,Bitmap.Config.ARGB_8888);
        Canvas cas = new Canvas(bitmap2);
         Paint paint1 = new Paint();
        paint1.setColor(Color.WHITE);
        cas.drawColor(Color.WHITE);
        // background image, then a white circle behind the foreground image
        cas.drawBitmap(back , 38.484f , 38.484f , null);
        // The circle spans 140 to 470 on each axis and the foreground spans 148.484 to 466.484, so
        // the circle reaches about 8 pixels past the middle of each foreground side and overlaps
        // the background, which ends at 356.484.
        cas.drawCircle(305.0f, 305.0f, 165.0f, paint1);
        cas.drawBitmap(up , 148.484f, 148.484f, null);
        cas.save();
        cas.restore();
        return bitmap2;
    }

    public static File saveBitmapToFile(Context context,Bitmap bitmap) {
        // The file name is fixed, so every call targets the same path in the app's external
        // pictures directory.
        File file=new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/group_icon.png");

        FileUtils.saveBitmap(bitmap, file);
        return file;
    }
}
