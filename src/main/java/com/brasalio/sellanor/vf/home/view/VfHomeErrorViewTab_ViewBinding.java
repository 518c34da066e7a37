/*
 * Looks up the error tab's refresh button in its view tree and stores it in the tab's field, then
 * clears that field again on unbind.
 */
package com.brasalio.sellanor.vf.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class VfHomeErrorViewTab_ViewBinding implements Unbinder {

    private VfHomeErrorViewTab target;

    @UiThread
    public VfHomeErrorViewTab_ViewBinding(VfHomeErrorViewTab target) {
        // The tab itself is used as the root to search for the button.
        this(target, target);
    }

    @UiThread
    public VfHomeErrorViewTab_ViewBinding(VfHomeErrorViewTab target, View source) {
        this.target = target;

        target.refreshButton = Utils.findRequiredViewAsType(source, R.id.error_view_refresh_btn, "field 'refreshButton'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VfHomeErrorViewTab target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshButton = null;
    }
}
