// Stand-in for the floatingactionbutton fork the chat button uses (served 1.10.1 lacks its
// members): a round image button with a text label beside it. The label starts with the
// button's content description; the FloatingActionsMenu holding the button shows it.
package com.getbase.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.TextView;

public class FloatingActionButton extends ImageButton {

    private TextView label;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TextView getLabelView() {
        if (label == null) {
            label = new TextView(getContext());
            label.setText(getContentDescription());
            label.setVisibility(getVisibility());
        }
        return label;
    }

    /** The label shows and hides with its button. */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (label != null) {
            label.setVisibility(visibility);
        }
    }
}
