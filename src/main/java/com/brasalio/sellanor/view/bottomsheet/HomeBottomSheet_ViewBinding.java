/*
 * Wires the sheet's container field to its FrameLayout in the given view hierarchy when
 * constructed, and nulls that field on unbind so the view can be released.
 */
package com.brasalio.sellanor.view.bottomsheet;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.R;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeBottomSheet_ViewBinding implements Unbinder {
    private HomeBottomSheet target;

    @UiThread
    public HomeBottomSheet_ViewBinding(HomeBottomSheet target, View source) {
        this.target = target;

        // This required lookup fails instead of assigning null if the id is absent or is not a
        // FrameLayout.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeBottomSheet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
    }
}
