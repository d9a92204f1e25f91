/*
 * Renders views to bitmaps, builds QR code bitmaps with ZXing, and stacks two bitmaps vertically.
 * The single instance holds resultBitmap. It is set only when mosaicPicture is called with
 * isResult true and is read through getResultBitmap until removeResultPic clears it, so every
 * caller sees the last stored image.
 */
package com.jaldedex.exchange.utils.data;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * 分享图：把布局画成图片、拼接图片、生成二维码；最后拼出的分享图保存在 resultBitmap 中供分享弹窗使用
 */
public class LayoutPicMaker {
    private static final LayoutPicMaker INSTANCE = new LayoutPicMaker();
    /**
     * Shared by all callers of the instance; each isResult call replaces it.
     */
    private Bitmap resultBitmap;

    public static LayoutPicMaker getInstance() {
        return INSTANCE;
    }

    /**
     * 未显示的布局：按布局参数中的宽度（否则屏幕宽度）测量、摆放后画成图片
     */
    public Bitmap func(View view) {
        // The layout-param width is used only when positive, so MATCH_PARENT and WRAP_CONTENT
        // (negative constants) fall back to the screen width.
        int width = view.getLayoutParams() != null && view.getLayoutParams().width > 0 ? view.getLayoutParams().width : ScreenUtils.getScreenWidth();
        // An unspecified height lets the view take its full content height.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // layout must run before draw, or the view and its children have no bounds to draw into.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return draw(view, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * 已显示的布局：按当前大小画成图片
     */
    public Bitmap func1(View view) {
        // A view not yet laid out reports zero size, so it is measured through func instead.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return func(view);
        return draw(view, view.getWidth(), view.getHeight());
    }

    private static Bitmap draw(View view, int width, int height) {
        // Sizes are clamped to 1 because createBitmap rejects a zero width or height; the white
        // fill shows through transparent areas of the view.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public Bitmap createQRCode(String content) {
        // An 80dp square with the one-module margin.
        int size = SizeUtils.dp2px(80);
        return createQRCode(content, size, size, false);
    }

    /**
     * 二维码；noMargin 为 true 时不留白边
     */
    public Bitmap createQRCode(String content, int width, int height, boolean noMargin) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, noMargin ? 0 : 1);
            // Null content is encoded as an empty string.
            BitMatrix matrix = new QRCodeWriter().encode(content == null ? "" : content, BarcodeFormat.QR_CODE, width, height, hints);
            // Each matrix module is copied as a black or white pixel in row-major order.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Bitmap mosaicPicture(Bitmap top, Bitmap bottom) {
        return mosaicPicture(top, bottom, false);
    }

    /**
     * 上下拼接（宽度取两者较大者）；isResult 为 true 时作为分享图保存
     */
    public Bitmap mosaicPicture(Bitmap top, Bitmap bottom, boolean isResult) {
        // Example: a 720x400 top and a 600x200 bottom give a 720x600 canvas with the bottom
        // left-aligned at y=400 and a white 120 px strip beside it; a null bitmap counts as 0x0.
        int width = Math.max(top == null ? 0 : top.getWidth(), bottom == null ? 0 : bottom.getWidth());
        int height = (top == null ? 0 : top.getHeight()) + (bottom == null ? 0 : bottom.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (top != null) canvas.drawBitmap(top, 0, 0, null);
        if (bottom != null) canvas.drawBitmap(bottom, 0, top == null ? 0 : top.getHeight(), null);
        if (isResult) resultBitmap = bitmap;
        return bitmap;
    }

    public Bitmap getResultBitmap() {
        return resultBitmap;
    }

    public void removeResultPic() {
        resultBitmap = null;
    }
}
