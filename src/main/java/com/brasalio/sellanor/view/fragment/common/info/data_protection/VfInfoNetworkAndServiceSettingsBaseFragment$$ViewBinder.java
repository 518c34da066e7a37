/*
 * Binds the fragment's three click cells and two description text views to their layout views, and
 * clears those references again. bind first lets the parent binder fill the inherited fields, then
 * looks each view up by its id and casts it to the field's declared type. unbind calls the parent
 * and then nulls the five fields.
 */
package com.brasalio.sellanor.view.fragment.common.info.data_protection;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfInfoNetworkAndServiceSettingsBaseFragment$$ViewBinder<T extends VfInfoNetworkAndServiceSettingsBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the inherited base-fragment fields are set before this
    // class's own fields.
    super.bind(finder, target, source);

    View view;
    // Each pair looks up the view under the same id as the fragment's @Bind annotation and casts
    // it. The quoted text names the field in the error ButterKnife raises when a required view is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.info_enable_personal_data_sharing_cc, "field 'personalDataSharingClickCell'");
    target.personalDataSharingClickCell = finder.castView(view, R.id.info_enable_personal_data_sharing_cc, "field 'personalDataSharingClickCell'");
    view = finder.findRequiredView(source, R.id.info_enable_non_personal_data_sharing_cc, "field 'nonPersonalDataSharingClickCell'");
    target.nonPersonalDataSharingClickCell = finder.castView(view, R.id.info_enable_non_personal_data_sharing_cc, "field 'nonPersonalDataSharingClickCell'");
    view = finder.findRequiredView(source, R.id.info_network_and_service_settings_data_protection_details_cc, "field 'dataProtectionDetailsClickCell'");
    target.dataProtectionDetailsClickCell = finder.castView(view, R.id.info_network_and_service_settings_data_protection_details_cc, "field 'dataProtectionDetailsClickCell'");
    view = finder.findRequiredView(source, R.id.info_personal_data_description, "field 'personalDataDescriptionTV'");
    target.personalDataDescriptionTV = finder.castView(view, R.id.info_personal_data_description, "field 'personalDataDescriptionTV'");
    view = finder.findRequiredView(source, R.id.info_non_personal_data_description, "field 'nonPersonalDataDescriptionTV'");
    target.nonPersonalDataDescriptionTV = finder.castView(view, R.id.info_non_personal_data_description, "field 'nonPersonalDataDescriptionTV'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // After unbind these fields are null, so fragment code must not touch them once its views are
    // gone.
    target.personalDataSharingClickCell = null;
    target.nonPersonalDataSharingClickCell = null;
    target.dataProtectionDetailsClickCell = null;
    target.personalDataDescriptionTV = null;
    target.nonPersonalDataDescriptionTV = null;
  }
}
