/*
 * Radio button inflated from layout XML that tries to apply a light font file from external
 * storage. If loading throws for any reason, it silently keeps the default typeface.
 */
package com.ixvoza.vis.mchat.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;
import android.util.AttributeSet;
import android.widget.RadioButton;

public final class VodafoneRadioButtonLight extends RadioButton {
    public VodafoneRadioButtonLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Typeface typeface = Typeface.createFromFile(Environment.getExternalStorageDirectory().getAbsolutePath() + "/mchat/fonts/vodafone_lt.ttf");
            setTypeface(typeface);
        } catch (Exception ex) {
        }
    }
}
