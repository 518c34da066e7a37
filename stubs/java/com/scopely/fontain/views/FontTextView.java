// Stand-in for the Fontain library (no registry serves it): a TextView in the font given to Fontain.init.
package com.scopely.fontain.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.scopely.fontain.Fontain;

public class FontTextView extends TextView {

    public FontTextView(Context context) {
        super(context);
        Fontain.applyTo(this);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Fontain.applyTo(this);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Fontain.applyTo(this);
    }
}
