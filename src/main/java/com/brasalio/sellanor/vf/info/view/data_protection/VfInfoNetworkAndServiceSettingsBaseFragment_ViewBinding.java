/*
 * Binds the view fields of VfInfoNetworkAndServiceSettingsBaseFragment to the views of its
 * inflated layout, and clears them again. The constructor first lets the base binding attach the
 * inherited fields. It then looks up two data-sharing click cells, a details click cell and five
 * text views by resource id. unbind reverses this, nulling these fields before handing over to the
 * base unbind. The two calls go once each per binding, and a second unbind fails.
 */
package com.brasalio.sellanor.vf.info.view.data_protection;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfInfoNetworkAndServiceSettingsBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * The bound fragment; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private VfInfoNetworkAndServiceSettingsBaseFragment target;

  @UiThread
  public VfInfoNetworkAndServiceSettingsBaseFragment_ViewBinding(
      VfInfoNetworkAndServiceSettingsBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class; the quoted field name only feeds that error message.
    target.personalDataSharingClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_info_enable_personal_data_sharing, "field 'personalDataSharingClickCell'", BaseClickCell.class);
    target.nonPersonalDataSharingClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_info_enable_non_personal_data_sharing, "field 'nonPersonalDataSharingClickCell'", BaseClickCell.class);
    target.dataProtectionDetailsClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_info_network_and_service_settings_data_protection_details, "field 'dataProtectionDetailsClickCell'", BaseClickCell.class);
    target.personalDataDescriptionTV = Utils.findRequiredViewAsType(source, R.id.tv_info_personal_data_description, "field 'personalDataDescriptionTV'", BaseTextView.class);
    target.nonPersonalDataDescriptionTV = Utils.findRequiredViewAsType(source, R.id.tv_info_non_personal_data_description, "field 'nonPersonalDataDescriptionTV'", BaseTextView.class);
    target.vfInfoNetworkAndServiceSettingsTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_network_and_service_settings_title, "field 'vfInfoNetworkAndServiceSettingsTitle'", BaseTextView.class);
    target.vfInfoNetworkAndServiceSettingsPersonalDataDescrSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_info_network_and_service_settings_personal_data_descr_subtitle, "field 'vfInfoNetworkAndServiceSettingsPersonalDataDescrSubtitleTextView'", BaseTextView.class);
    target.vfInfoNetworkAndServiceSettingsNonPersonalDataDescrSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_info_network_and_service_settings_non_personal_data_descr_subtitle, "field 'vfInfoNetworkAndServiceSettingsNonPersonalDataDescrSubtitle'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    VfInfoNetworkAndServiceSettingsBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the check above.
    this.target = null;

    target.personalDataSharingClickCell = null;
    target.nonPersonalDataSharingClickCell = null;
    target.dataProtectionDetailsClickCell = null;
    target.personalDataDescriptionTV = null;
    target.nonPersonalDataDescriptionTV = null;
    target.vfInfoNetworkAndServiceSettingsTitle = null;
    target.vfInfoNetworkAndServiceSettingsPersonalDataDescrSubtitleTextView = null;
    target.vfInfoNetworkAndServiceSettingsNonPersonalDataDescrSubtitle = null;

    // Runs last so the base binding clears its own fields after this subclass has released its
    // views.
    super.unbind();
  }
}
