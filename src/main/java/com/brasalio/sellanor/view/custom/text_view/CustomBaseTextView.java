/*
 * An AppCompatTextView that always adds the subpixel text flag. Uniform auto-sizing is on when
 * built in code, and when inflated from XML unless the first attribute of the CustomBaseTextView
 * styleable is set to false.
 */
package com.brasalio.sellanor.view.custom.text_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.brasalio.sellanor.R;

public class CustomBaseTextView extends AppCompatTextView {

    public CustomBaseTextView(Context context) {
        super(context);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    public CustomBaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomBaseTextView,0, 0);

        // Index 0 is the first attribute in the styleable; when it is absent the default is true,
        // so auto-sizing is on.
        if (attributes.getBoolean(0, true)) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        // Recycled only after its last read; the array must not be read after this.
        attributes.recycle();
    }
}
