// Stand-in for the floatingactionbutton fork the chat button uses (no registry serves it): the
// menu's main button, a rectangular teaser whose label is a helper message. toggleOn and
// toggleOff switch its activated state, so a state-list background shows the active look.
package com.getbase.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RectFloatingActionButton extends FloatingActionButton {

    public RectFloatingActionButton(Context context) {
        super(context);
    }

    public RectFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectFloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void toggleOn() {
        setActivated(true);
    }

    public void toggleOff() {
        setActivated(false);
    }

    public void setLabelVisibility(boolean visible) {
        getLabelView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
