package com.brasalio.sellanor.view.custom.view.mvf.presonal_agent;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The window-level frame of the personal agent's floating head: MvfPersonalAgentFloatingService
 * adds it to the window manager and inflates the head layout into it.
 */
public class MvfPersonalAgentFloatingHeadView extends FrameLayout {

    public MvfPersonalAgentFloatingHeadView(Context context) {
        super(context);
    }
}
