/*
 * Font-aware button that drops any text transformation, such as an all-caps style, so labels show
 * exactly as written.
 */
package com.brasalio.sellanor.view.custom.button;

import android.content.Context;
import android.util.AttributeSet;

import com.scopely.fontain.views.FontButton;

public class BaseButton extends FontButton
{
    public BaseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setTransformationMethod(null);
    }
}
