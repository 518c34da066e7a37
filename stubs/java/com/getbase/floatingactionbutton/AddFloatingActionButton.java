// Stand-in for the floatingactionbutton fork the chat button uses (no registry serves it): the
// main button of a FloatingActionsMenu, a RectFloatingActionButton.
package com.getbase.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

public class AddFloatingActionButton extends RectFloatingActionButton {

    public AddFloatingActionButton(Context context) {
        super(context);
    }

    public AddFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddFloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
