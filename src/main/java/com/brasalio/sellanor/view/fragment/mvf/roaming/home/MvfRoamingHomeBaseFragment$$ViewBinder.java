/*
 * Binds the roaming home screen's title text and its countries and help click cells onto the
 * target fragment's fields, and clears them again on unbind. The parent binder runs first in both
 * directions. Each lookup uses findRequiredView, whose description string names the field if the
 * id cannot be found. castView then converts the view to the field's declared type.
 */
package com.brasalio.sellanor.view.fragment.mvf.roaming.home;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class MvfRoamingHomeBaseFragment$$ViewBinder<T extends MvfRoamingHomeBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.roaming_home_title_tv, "field 'roamingHomeTitleTextView'");
    target.roamingHomeTitleTextView = finder.castView(view, R.id.roaming_home_title_tv, "field 'roamingHomeTitleTextView'");
    view = finder.findRequiredView(source, R.id.roaming_home_countries_click_cell, "field 'countriesListClickCell'");
    target.countriesListClickCell = finder.castView(view, R.id.roaming_home_countries_click_cell, "field 'countriesListClickCell'");
    view = finder.findRequiredView(source, R.id.roaming_home_help_click_cell, "field 'helpListClickCell'");
    target.helpListClickCell = finder.castView(view, R.id.roaming_home_help_click_cell, "field 'helpListClickCell'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the three fields set in bind are nulled here, so the fragment keeps no references to
    // these views once unbound.
    target.roamingHomeTitleTextView = null;
    target.countriesListClickCell = null;
    target.helpListClickCell = null;
  }
}
