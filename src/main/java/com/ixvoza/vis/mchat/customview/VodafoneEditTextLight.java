/*
 * Text input inflated from layout XML that loads a light font from external storage. It also keeps
 * an error message string that callers can set and read.
 */
package com.ixvoza.vis.mchat.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;
import android.util.AttributeSet;
import android.widget.EditText;

public final class VodafoneEditTextLight extends EditText {
    /**
     * Stays null until setErrorMessage is called; nothing in this class displays it.
     */
    private String errorMessage;

    public VodafoneEditTextLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // Any failure while loading the font is swallowed, so the default typeface stays.
            Typeface typeface = Typeface.createFromFile(Environment.getExternalStorageDirectory().getAbsolutePath() + "/mchat/fonts/vodafone_lt.ttf");
            setTypeface(typeface);
        } catch (Exception ex) {
        }
    }

    public void setErrorMessage(String error) {
        this.errorMessage = error;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
