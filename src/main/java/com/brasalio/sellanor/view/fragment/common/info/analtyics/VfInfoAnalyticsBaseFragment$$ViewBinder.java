/*
 * Binds the analytics fragment's two view fields from the inflated layout and clears them again.
 * bind lets the superclass bind its own fields first, then looks up each view by id as required
 * and casts it to the field's type; unbind reverses this after the superclass unbinds.
 */
package com.brasalio.sellanor.view.fragment.common.info.analtyics;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class VfInfoAnalyticsBaseFragment$$ViewBinder<T extends VfInfoAnalyticsBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // A required lookup fails with the quoted field name if the layout has no view with this id,
    // so the layout must carry both ids.
    view = finder.findRequiredView(source, R.id.info_enable_analytics_cc, "field 'enableAnalyticsBtn'");
    target.enableAnalyticsBtn = finder.castView(view, R.id.info_enable_analytics_cc, "field 'enableAnalyticsBtn'");
    view = finder.findRequiredView(source, R.id.vf_analytics_desc_tv, "field 'descriptionTextView'");
    target.descriptionTextView = finder.castView(view, R.id.vf_analytics_desc_tv, "field 'descriptionTextView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.enableAnalyticsBtn = null;
    target.descriptionTextView = null;
  }
}
