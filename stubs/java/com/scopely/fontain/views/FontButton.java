// Stand-in for the Fontain library (no registry serves it): a Button in the font given to Fontain.init.
package com.scopely.fontain.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.scopely.fontain.Fontain;

public class FontButton extends Button {

    public FontButton(Context context) {
        super(context);
        Fontain.applyTo(this);
    }

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Fontain.applyTo(this);
    }

    public FontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Fontain.applyTo(this);
    }
}
