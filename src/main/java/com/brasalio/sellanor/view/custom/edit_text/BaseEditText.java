/*
 * EditText base built on FontEditText, with only the attribute-set constructor; setError simply
 * passes the message on to the parent.
 */
package com.brasalio.sellanor.view.custom.edit_text;

import android.content.Context;
import android.util.AttributeSet;

import com.scopely.fontain.views.FontEditText;

/**
 * Base class for EditText components
 *
 * @see FontEditText
 */
public class BaseEditText extends FontEditText {
    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);
    }
}
