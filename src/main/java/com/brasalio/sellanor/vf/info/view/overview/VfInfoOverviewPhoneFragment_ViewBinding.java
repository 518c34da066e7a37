/*
 * Binds the phone fragment's extra view fields on top of the base binding. The parent constructor
 * binds the base fields first, then this one binds its own, including ids the base already bound.
 * That leaves pairs of fields, one per class, that point to the same view. unbind clears this
 * level's fields and then calls the parent, which clears the base fields and its own target.
 */
package com.brasalio.sellanor.vf.info.view.overview;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfInfoOverviewPhoneFragment_ViewBinding extends VfInfoOverviewBaseFragment_ViewBinding {
    /**
     * Kept separately from the parent's private target; each level checks and clears its own copy.
     */
    private VfInfoOverviewPhoneFragment target;

    @UiThread
    public VfInfoOverviewPhoneFragment_ViewBinding(VfInfoOverviewPhoneFragment target, View source) {
        // The base fields, including the base's infoPushClickCell, are bound inside the parent
        // constructor before these lookups.
        super(target, source);

        this.target = target;

        target.infoLogoutClickCell = Utils.findRequiredViewAsType(source, R.id.clickcellinfo_logout, "field 'infoLogoutClickCell'", BaseClickCell.class);
        target.dataProtectionSettingsClickCell = Utils.findRequiredViewAsType(source, R.id.Info_OptIn_out_btn, "field 'dataProtectionSettingsClickCell'", BaseClickCell.class);
        target.dataProtectionInformationClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_info_data_protection_information, "field 'dataProtectionInformationClickCell'", BaseClickCell.class);
        target.vfInfoLandingPageTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_info_landing_page_title, "field 'vfInfoLandingPageTitleTextView'", BaseTextView.class);
        // This id was already bound by the parent binding, so this lookup just fetches the same
        // view again for the subclass field.
        target.infoRemoveCustomerPassClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_remove_customerpass, "field 'infoRemoveCustomerPassClickCell'", BaseClickCell.class);
        target.infoTermsClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_info_terms, "field 'infoTermsClickCell'", BaseClickCell.class);
        target.blocking_settingsClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_blocking_settings, "field 'blocking_settingsClickCell'", BaseClickCell.class);
        target.blockingSettingsLL = Utils.findRequiredViewAsType(source, R.id.blocking_settings_ll, "field 'blockingSettingsLL'", LinearLayout.class);
        target.infoImpressumClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_info_impressum, "field 'infoImpressumClickCell'", BaseClickCell.class);
        // The static type here is the phone fragment, so this assigns the subclass's own
        // infoPushClickCell, not the base field with the same name.
        target.infoPushClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_info_push, "field 'infoPushClickCell'", BaseClickCell.class);
    }

    @Override
    public void unbind() {
        VfInfoOverviewPhoneFragment target = this.target;
        // Calling unbind a second time fails here, before the parent is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.infoLogoutClickCell = null;
        target.dataProtectionSettingsClickCell = null;
        target.dataProtectionInformationClickCell = null;
        target.vfInfoLandingPageTitleTextView = null;
        target.infoRemoveCustomerPassClickCell = null;
        target.infoTermsClickCell = null;
        target.blocking_settingsClickCell = null;
        target.blockingSettingsLL = null;
        target.infoImpressumClickCell = null;
        target.infoPushClickCell = null;

        // The parent clears the base fields after these, so after this call no view field at
        // either level still holds its view.
        super.unbind();
    }
}
