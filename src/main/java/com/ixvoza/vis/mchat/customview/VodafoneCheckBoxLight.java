/*
 * Checkbox inflated from layout XML that applies a light font file read from external storage
 * while it is constructed.
 */
package com.ixvoza.vis.mchat.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;
import android.util.AttributeSet;
import android.widget.CheckBox;

public final class VodafoneCheckBoxLight extends CheckBox {
    public VodafoneCheckBoxLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // If the file is missing or unreadable, the exception is ignored and the platform
            // default typeface stays.
            Typeface typeface = Typeface.createFromFile(Environment.getExternalStorageDirectory().getAbsolutePath() + "/mchat/fonts/vodafone_lt.ttf");
            setTypeface(typeface);
        } catch (Exception ex) {
        }
    }
}
