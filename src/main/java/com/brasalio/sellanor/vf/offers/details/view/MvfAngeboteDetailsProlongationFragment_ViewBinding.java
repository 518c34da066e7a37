/*
 * Binds the prolongation fragment to its layout. After the base binding runs, the constructor
 * looks up the three spinners, the footer text view and the four dividers by id and stores them in
 * the fragment's fields. It also attaches a debouncing click listener to button1 that calls
 * onSubmitClicked. unbind clears the fields and the listener before the base class unbinds.
 */
package com.brasalio.sellanor.vf.offers.details.view;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class MvfAngeboteDetailsProlongationFragment_ViewBinding extends VfAngeboteDetailsBaseFragment_ViewBinding {
  private MvfAngeboteDetailsProlongationFragment target;

  private View button1View;

  @UiThread
  public MvfAngeboteDetailsProlongationFragment_ViewBinding(final MvfAngeboteDetailsProlongationFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the view is missing or has another type.
    target.mSpinner1 = Utils.findRequiredViewAsType(source, R.id.selector_1_spinner, "field 'mSpinner1'", Spinner.class);
    target.mSpinner2 = Utils.findRequiredViewAsType(source, R.id.selector_2_spinner, "field 'mSpinner2'", Spinner.class);
    target.mSpinner3 = Utils.findRequiredViewAsType(source, R.id.selector_3_spinner, "field 'mSpinner3'", Spinner.class);
    target.mFooterTextView = Utils.findRequiredViewAsType(source, R.id.tv_desclaimer, "field 'mFooterTextView'", TextView.class);
    target.divider1 = Utils.findRequiredView(source, R.id.vf_angebote_prolong_divider1, "field 'divider1'");
    target.divider2 = Utils.findRequiredView(source, R.id.vf_angebote_prolong_divider2, "field 'divider2'");
    target.divider3 = Utils.findRequiredView(source, R.id.vf_angebote_prolong_divider3, "field 'divider3'");
    target.divider4 = Utils.findRequiredView(source, R.id.vf_angebote_prolong_divider4, "field 'divider4'");
    view = Utils.findRequiredView(source, R.id.button1, "method 'onSubmitClicked'");
    // Kept so unbind can remove the click listener.
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MvfAngeboteDetailsProlongationFragment target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinner1 = null;
    target.mSpinner2 = null;
    target.mSpinner3 = null;
    target.mFooterTextView = null;
    target.divider1 = null;
    target.divider2 = null;
    target.divider3 = null;
    target.divider4 = null;

    button1View.setOnClickListener(null);
    button1View = null;

    // Base bindings are cleared last, the reverse of the constructor, where super ran first.
    super.unbind();
  }
}
