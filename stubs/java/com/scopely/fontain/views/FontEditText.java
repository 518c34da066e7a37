// Stand-in for the Fontain library (no registry serves it): a EditText in the font given to Fontain.init.
package com.scopely.fontain.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.scopely.fontain.Fontain;

public class FontEditText extends EditText {

    public FontEditText(Context context) {
        super(context);
        Fontain.applyTo(this);
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Fontain.applyTo(this);
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Fontain.applyTo(this);
    }
}
