/*
 * Binds the roaming advisor fragment's view fields to views found in the given source, and clears
 * them again on unbind. bind first lets the base binder fill the inherited fields. It then looks
 * up each id as a required view and stores it in the matching field, cast to that field's declared
 * type. unbind lets the base class clear its own fields, then nulls every field that bind set
 * here.
 */
package com.brasalio.sellanor.view.fragment.mvf.roaming.advsior;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class MvfRoamingAdvisorBaseFragment$$ViewBinder<T extends MvfRoamingAdvisorBaseFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * source is the root the finder searches, and target is the fragment that receives the views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the inherited fields are set before this class's own fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails on a missing id and puts the quoted field name in its message, so
    // every view listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.roaming_advisor_countries_cc, "field 'countriesListClickCell'");
    target.countriesListClickCell = finder.castView(view, R.id.roaming_advisor_countries_cc, "field 'countriesListClickCell'");
    view = finder.findRequiredView(source, R.id.roaming_advisor_booked_lw, "field 'lstBooked'");
    target.lstBooked = finder.castView(view, R.id.roaming_advisor_booked_lw, "field 'lstBooked'");
    view = finder.findRequiredView(source, R.id.roaming_advisor_bookable_listview, "field 'lstBookable'");
    target.lstBookable = finder.castView(view, R.id.roaming_advisor_bookable_listview, "field 'lstBookable'");
    view = finder.findRequiredView(source, R.id.roaming_advisor_no_options_layout, "field 'noPackagesLayout'");
    target.noPackagesLayout = finder.castView(view, R.id.roaming_advisor_no_options_layout, "field 'noPackagesLayout'");
    view = finder.findRequiredView(source, R.id.roaming_advisor_booked_header_layout, "field 'bookedHeader'");
    target.bookedHeader = finder.castView(view, R.id.roaming_advisor_booked_header_layout, "field 'bookedHeader'");
    view = finder.findRequiredView(source, R.id.roaming_advisor_bookable_header_layout, "field 'bookableHeader'");
    target.bookableHeader = finder.castView(view, R.id.roaming_advisor_bookable_header_layout, "field 'bookableHeader'");
    view = finder.findRequiredView(source, R.id.roaming_advisor_advisor_type_spinner, "field 'typeSpinner'");
    target.typeSpinner = finder.castView(view, R.id.roaming_advisor_advisor_type_spinner, "field 'typeSpinner'");
    view = finder.findRequiredView(source, R.id.roaming_advisor_footer_tv, "field 'footerTextView'");
    target.footerTextView = finder.castView(view, R.id.roaming_advisor_footer_tv, "field 'footerTextView'");
    view = finder.findRequiredView(source, R.id.roaming_advisor_bookable_separator, "field 'bookableSeparator'");
    // The separators and the divider are plain View fields, so the view that was found is stored
    // without a cast.
    target.bookableSeparator = view;
    view = finder.findRequiredView(source, R.id.roaming_advisor_booked_separator, "field 'bookedSeparator'");
    target.bookedSeparator = view;
    view = finder.findRequiredView(source, R.id.roaming_advisor_large_divider, "field 'largeDivider'");
    target.largeDivider = view;
    view = finder.findRequiredView(source, R.id.roaming_advisor_advisor_scrollview, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.roaming_advisor_advisor_scrollview, "field 'scrollView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling each field drops the fragment's references to the views, so none of these fields may
    // be used again until the next bind.
    target.countriesListClickCell = null;
    target.lstBooked = null;
    target.lstBookable = null;
    target.noPackagesLayout = null;
    target.bookedHeader = null;
    target.bookableHeader = null;
    target.typeSpinner = null;
    target.footerTextView = null;
    target.bookableSeparator = null;
    target.bookedSeparator = null;
    target.largeDivider = null;
    target.scrollView = null;
  }
}
