/*
 * Binds the prolongation fragment's views for ButterKnife. After the base binder runs, it finds
 * the three selector spinners and the footer text view by id and assigns them to the fragment's
 * fields. It also wires button1 to the fragment's submit handler, and unbind clears the same
 * fields after the base class clears its own.
 */
package com.brasalio.sellanor.view.fragment.common.angebote;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;

public class MvfAngeboteDetailsProlongationFragment$$ViewBinder<T extends MvfAngeboteDetailsProlongationFragment> extends VfAngeboteDetailsBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds the inherited views first, so base-class fields exist before this
    // subclass's fields are set.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.selector_1_spinner, "field 'mSpinner1'");
    target.mSpinner1 = finder.castView(view, R.id.selector_1_spinner, "field 'mSpinner1'");
    view = finder.findRequiredView(source, R.id.selector_2_spinner, "field 'mSpinner2'");
    target.mSpinner2 = finder.castView(view, R.id.selector_2_spinner, "field 'mSpinner2'");
    view = finder.findRequiredView(source, R.id.selector_3_spinner, "field 'mSpinner3'");
    target.mSpinner3 = finder.castView(view, R.id.selector_3_spinner, "field 'mSpinner3'");
    view = finder.findRequiredView(source, R.id.tv_desclaimer, "field 'mFooterTextView'");
    target.mFooterTextView = finder.castView(view, R.id.tv_desclaimer, "field 'mFooterTextView'");
    // findRequiredView fails when the id is missing from the inflated layout; the debouncing
    // listener passes each accepted click on button1 to onSubmitClicked.
    view = finder.findRequiredView(source, R.id.button1, "method 'onSubmitClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Only the four fields are cleared here; the click listener stays attached to the view.
    target.mSpinner1 = null;
    target.mSpinner2 = null;
    target.mSpinner3 = null;
    target.mFooterTextView = null;
  }
}
