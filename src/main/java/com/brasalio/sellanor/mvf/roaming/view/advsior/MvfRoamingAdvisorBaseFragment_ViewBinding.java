/*
 * Connects the fragment's view fields to the inflated layout. The constructor finds each required
 * view by id in the source view and assigns it to the matching field, checking the type where the
 * field is not a plain View. unbind sets every field back to null and then calls the parent
 * binding's unbind.
 */
package com.brasalio.sellanor.mvf.roaming.view.advsior;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class MvfRoamingAdvisorBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Holds the fragment until unbind; null marks the bindings as already cleared.
   */
  private MvfRoamingAdvisorBaseFragment target;

  @UiThread
  public MvfRoamingAdvisorBaseFragment_ViewBinding(MvfRoamingAdvisorBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // A required lookup throws when the id is missing from the layout or the view has another
    // type, and the quoted field name appears in that error.
    target.countriesListClickCell = Utils.findRequiredViewAsType(source, R.id.roaming_advisor_countries_cc, "field 'countriesListClickCell'", BaseClickCell.class);
    target.lstBooked = Utils.findRequiredViewAsType(source, R.id.roaming_advisor_booked_lw, "field 'lstBooked'", ListView.class);
    target.lstBookable = Utils.findRequiredViewAsType(source, R.id.roaming_advisor_bookable_listview, "field 'lstBookable'", ListView.class);
    target.noPackagesLayout = Utils.findRequiredViewAsType(source, R.id.roaming_advisor_no_options_layout, "field 'noPackagesLayout'", LinearLayout.class);
    target.bookedHeader = Utils.findRequiredViewAsType(source, R.id.roaming_advisor_booked_header_layout, "field 'bookedHeader'", LinearLayout.class);
    target.bookableHeader = Utils.findRequiredViewAsType(source, R.id.roaming_advisor_bookable_header_layout, "field 'bookableHeader'", LinearLayout.class);
    target.typeSpinner = Utils.findRequiredViewAsType(source, R.id.roaming_advisor_advisor_type_spinner, "field 'typeSpinner'", Spinner.class);
    target.footerTextView = Utils.findRequiredViewAsType(source, R.id.roaming_advisor_footer_tv, "field 'footerTextView'", TextView.class);
    // The separators and divider are plain View fields, so no type check is needed.
    target.bookableSeparator = Utils.findRequiredView(source, R.id.roaming_advisor_bookable_separator, "field 'bookableSeparator'");
    target.bookedSeparator = Utils.findRequiredView(source, R.id.roaming_advisor_booked_separator, "field 'bookedSeparator'");
    target.largeDivider = Utils.findRequiredView(source, R.id.roaming_advisor_large_divider, "field 'largeDivider'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.roaming_advisor_advisor_scrollview, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    MvfRoamingAdvisorBaseFragment target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The parent's bindings are cleared after this class's own fields.
    super.unbind();
  }
}
