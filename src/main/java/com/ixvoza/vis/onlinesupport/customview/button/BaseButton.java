package com.ixvoza.vis.onlinesupport.customview.button;

import android.content.Context;
import android.util.AttributeSet;

import com.scopely.fontain.views.FontButton;

/**
 * A custom button which explicitly sets its text style to NOT TRANSFORM the text (default is uppercase-string).
 */
public class BaseButton extends FontButton {

    public BaseButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Clears the text transformation so button labels appear exactly as given rather than all
        // caps.
        setTransformationMethod(null);
    }
}
