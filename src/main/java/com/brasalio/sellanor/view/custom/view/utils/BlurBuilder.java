package com.brasalio.sellanor.view.custom.view.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Makes a blurred picture of a view (for the backgrounds of dialogs and sheets shown over it): the
 * view is drawn at a smaller scale and box-blurred.
 */
public final class BlurBuilder {

    private static final float BITMAP_SCALE = 0.4f;
    private static final int BLUR_RADIUS = 7;

    private BlurBuilder() {
    }

    public static Bitmap blur(View view) {
        return blur(view.getContext(), view);
    }

    public static Bitmap blur(Context context, View view) {
        int width = Math.max(1, Math.round(view.getWidth() * BITMAP_SCALE));
        int height = Math.max(1, Math.round(view.getHeight() * BITMAP_SCALE));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(BITMAP_SCALE, BITMAP_SCALE);
        view.draw(canvas);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        boxBlur(pixels, width, height, true);
        boxBlur(pixels, width, height, false);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** One pass of a box blur along the rows (horizontal) or the columns. */
    private static void boxBlur(int[] pixels, int width, int height, boolean horizontal) {
        int lines = horizontal ? height : width, length = horizontal ? width : height;
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) line[i] = pixels[horizontal ? l * width + i : i * width + l];
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - BLUR_RADIUS); k <= Math.min(length - 1, i + BLUR_RADIUS); k++, n++) {
                    int c = line[k];
                    a += c >>> 24; r += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; b += c & 0xFF;
                }
                pixels[horizontal ? l * width + i : i * width + l] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
