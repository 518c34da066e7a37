/*
 * Binds the two navigation click cells of the data protection settings fragment and clears them on
 * unbind. As in the other binders, superclass binding runs first. Each id is required and cast to
 * the field type, and unbind nulls both fields after the superclass releases its own.
 */
package com.brasalio.sellanor.view.fragment.common.info.data_protection;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class VfInfoDataProtectionSettingsBaseFragment$$ViewBinder<T extends VfInfoDataProtectionSettingsBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.info_analytics_settings_cc, "field 'analyticsSettingsClickCell'");
    target.analyticsSettingsClickCell = finder.castView(view, R.id.info_analytics_settings_cc, "field 'analyticsSettingsClickCell'");
    view = finder.findRequiredView(source, R.id.info_network_and_service_settings_cc, "field 'networkAndServiceSettingsClickCell'");
    target.networkAndServiceSettingsClickCell = finder.castView(view, R.id.info_network_and_service_settings_cc, "field 'networkAndServiceSettingsClickCell'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling both cells drops the fragment's references to views that are being torn down.
    target.analyticsSettingsClickCell = null;
    target.networkAndServiceSettingsClickCell = null;
  }
}
