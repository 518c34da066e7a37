/*
 * Applies a given Typeface to a span of text when it is both drawn and measured. If the paint's
 * earlier typeface carried a bold or italic style that the new typeface lacks, the span imitates
 * that style with fake bold or a skew.
 */
package com.lorrania.commonui.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Custom typeface Span class.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface mNewType;
    /**
     * A negative skew slants glyphs to the right, which imitates italic.
     */
    private static final float TEXT_SKEW_X = -0.25f;

    public CustomTypefaceSpan(String family, Typeface newType) {
        super(family);
        mNewType = newType;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds, mNewType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, mNewType);
    }

    private static void applyCustomTypeFace(Paint paint, Typeface tf) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // These are the style bits that were set on the old typeface but are absent from the new
        // one. For example, an old BOLD_ITALIC (3) over a plain typeface (0) gives 3, so both fake
        // bold and the skew are applied.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(TEXT_SKEW_X);
        }

        paint.setTypeface(tf);
    }
}
