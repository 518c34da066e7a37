/*
 * Connects the security-and-privacy fragment's title label, description label and settings button
 * to the inflated layout by id, and releases them again on unbind. A missing view or a wrong type
 * makes the lookup throw. A second unbind throws IllegalStateException.
 */
package com.brasalio.sellanor.vf.info.view.security_privacy;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfInfoSecurityAndPrivacyBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {

    /**
     * Null once unbind has run. The check in unbind relies on this.
     */
    private VfInfoSecurityAndPrivacyBaseFragment target;

    @UiThread
    public VfInfoSecurityAndPrivacyBaseFragment_ViewBinding(VfInfoSecurityAndPrivacyBaseFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is type-checked against the class given. The quoted name identifies the
        // field in any error.
        target.securityAndPrivacyTitleLabel = Utils.findRequiredViewAsType(source, R.id.vf_Security_And_Privacy_Title_Label, "field 'securityAndPrivacyTitleLabel'", BaseTextView.class);
        target.securityAndPrivacyDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.vf_Security_And_Privacy_Description_Label, "field 'securityAndPrivacyDescriptionLabel'", BaseTextView.class);
        target.settingsButton = Utils.findRequiredViewAsType(source, R.id.info_settings_btn, "field 'settingsButton'", BaseButton.class);
    }

    @Override
    public void unbind() {
        VfInfoSecurityAndPrivacyBaseFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before nulling the fields, so a repeated call fails at the
        // check above.
        this.target = null;

        target.securityAndPrivacyTitleLabel = null;
        target.securityAndPrivacyDescriptionLabel = null;
        target.settingsButton = null;

        // The base class releases its own bindings after this class's fields.
        super.unbind();
    }
}
