/*
 * Binding helper that connects the consent fragment's six view fields to views in the inflated
 * layout. The constructor first runs the base binding and then assigns each field from the source
 * view by id. unbind works in reverse: it nulls these fields and then hands over to the base
 * unbind. The target reference doubles as the "still bound" marker.
 */
package com.brasalio.sellanor.vf.ixnebex.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;

public class VfIxneBexTermsAndConditionsBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    /**
     * Non-null from construction until unbind; null means the bindings were cleared.
     */
    private VfIxneBexTermsAndConditionsBaseFragment target;

    @UiThread
    public VfIxneBexTermsAndConditionsBaseFragment_ViewBinding(VfIxneBexTermsAndConditionsBaseFragment target,
            View source) {
        // The base binding runs first, so the inherited fields are set before this subclass's
        // fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.vfIxneBexTitle = Utils.findRequiredViewAsType(source, R.id.vf_net_perform_title, "field 'vfIxneBexTitle'", TextView.class);
        target.vfIxneBexDesc = Utils.findRequiredViewAsType(source, R.id.vf_net_perform_desc, "field 'vfIxneBexDesc'", TextView.class);
        target.vfInfoNetworkServiceSettingsDataDesc = Utils.findRequiredViewAsType(source, R.id.vf_info_network_and_service_settings_personal_data_desc, "field 'vfInfoNetworkServiceSettingsDataDesc'", TextView.class);
        target.vfIxneBexTermsAcceptBtn = Utils.findRequiredViewAsType(source, R.id.ixnebex_accept_btn, "field 'vfIxneBexTermsAcceptBtn'", BaseButton.class);
        target.vfIxneBexTermsRejectBtn = Utils.findRequiredViewAsType(source, R.id.ixnebex_reject_btn, "field 'vfIxneBexTermsRejectBtn'", BaseButton.class);
        target.vfDataProtectionOverlayBtn = Utils.findRequiredViewAsType(source, R.id.vf_data_protection_overlay_textview, "field 'vfDataProtectionOverlayBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        VfIxneBexTermsAndConditionsBaseFragment target = this.target;
        // A second unbind call lands here and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.vfIxneBexTitle = null;
        target.vfIxneBexDesc = null;
        target.vfInfoNetworkServiceSettingsDataDesc = null;
        target.vfIxneBexTermsAcceptBtn = null;
        target.vfIxneBexTermsRejectBtn = null;
        target.vfDataProtectionOverlayBtn = null;

        // The base unbind runs last, after this class's fields are cleared.
        super.unbind();
    }
}
