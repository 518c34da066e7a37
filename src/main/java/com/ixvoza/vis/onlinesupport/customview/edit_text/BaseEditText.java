/*
 * An EditText built on the font library's FontEditText. Both constructors OR the subpixel-text
 * flag into the flags already set, so text is placed with subpixel precision.
 */
package com.ixvoza.vis.onlinesupport.customview.edit_text;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.scopely.fontain.views.FontEditText;

/**
 * A custom EditText which has already applied the paint flag 'subpixel text'.
 */
public class BaseEditText extends FontEditText {

    public BaseEditText(Context context) {
        super(context);
        // The bitwise OR adds the flag and leaves every existing paint flag as it was.
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    public BaseEditText(Context context, AttributeSet paramAttributeSet) {
        super(context, paramAttributeSet);
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
