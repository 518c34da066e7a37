/*
 * Extends FontTextView so that both constructors OR bit 128 into the paint flags, keeping any
 * flags already set, after the superclass has finished its own setup.
 */
package com.ixvoza.vis.onlinesupport.customview.text_view;

import android.content.Context;
import android.util.AttributeSet;

import com.scopely.fontain.views.FontTextView;

public class BaseTextView extends FontTextView {
    public BaseTextView(Context context) {
        super(context);
        setPaintFlags(getPaintFlags() | 128);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(getPaintFlags() | 128);
    }
}
