/*
 * A FontTextView whose two constructors turn on uniform auto-sizing with default settings and add
 * the subpixel text flag, keeping the other paint flags. The setText override only passes its
 * arguments to the parent.
 */
package com.brasalio.sellanor.view.custom.text_view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.scopely.fontain.views.FontTextView;

public class BaseTextView extends FontTextView {

    public BaseTextView(Context context) {
        super(context);
        // Uniform auto-sizing scales the text to fit the view's bounds, so a fixed text size set
        // later does not hold while it is on.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }
}
