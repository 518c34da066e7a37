/*
 * Text label inflated from layout XML that uses the regular font file from external storage.
 */
package com.ixvoza.vis.mchat.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;
import android.util.AttributeSet;
import android.widget.TextView;

public final class VodafoneTextViewRegular extends TextView {

    public VodafoneTextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Typeface typeface = Typeface.createFromFile(Environment.getExternalStorageDirectory().getAbsolutePath() + "/mchat/fonts/vodafone_rg.ttf");
            setTypeface(typeface);
            // This sits inside the try, so a missing font also leaves the text size as the layout
            // set it rather than 18sp.
            setTextSize(18f);
        } catch (Exception ex) {
        }
    }
}
