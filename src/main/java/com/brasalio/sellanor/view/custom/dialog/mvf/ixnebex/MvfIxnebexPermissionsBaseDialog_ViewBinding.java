/*
 * Binds the dialog's button field to the view with id ixnebex_permissions_btn in the inflated
 * layout, and clears it again on unbind. ButterKnife.bind in the dialog's onCreateView creates an
 * instance, which the dialog keeps as its Unbinder.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.ixnebex;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.button.BaseButton;

/**
 * Binds the views of {@link MvfIxnebexPermissionsBaseDialog}.
 */
public class MvfIxnebexPermissionsBaseDialog_ViewBinding implements Unbinder {
    private MvfIxnebexPermissionsBaseDialog target;

    @UiThread
    public MvfIxnebexPermissionsBaseDialog_ViewBinding(MvfIxnebexPermissionsBaseDialog target, View source) {
        this.target = target;

        // Fails if the view is missing or is not a BaseButton, and the quoted field name appears
        // in the error message.
        target.ixnebexPermissionsBtn = Utils.findRequiredViewAsType(source, R.id.ixnebex_permissions_btn, "field 'ixnebexPermissionsBtn'", BaseButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MvfIxnebexPermissionsBaseDialog target = this.target;
        // A second unbind throws instead of running twice; target is nulled right after this check
        // so that the next call hits it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ixnebexPermissionsBtn = null;
    }
}
