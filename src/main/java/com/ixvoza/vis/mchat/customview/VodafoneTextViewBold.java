/*
 * Text label inflated from layout XML that applies a bold-style font file from external storage
 * and keeps the default typeface if loading throws. Unlike the light and regular labels, it leaves
 * the text size alone.
 */
package com.ixvoza.vis.mchat.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;
import android.util.AttributeSet;
import android.widget.TextView;

public final class VodafoneTextViewBold extends TextView {
    public VodafoneTextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Typeface typeface = Typeface.createFromFile(Environment.getExternalStorageDirectory().getAbsolutePath() + "/mchat/fonts/vodafone_rgbd.ttf");
            setTypeface(typeface);
        } catch (Exception ex) {
        }
    }
}
