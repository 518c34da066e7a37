/*
 * Looks up the proceed button and the five reason cells in the inflated view and assigns them to
 * the fragment. `unbind` nulls them again and throws if it is called twice.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.views;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class OtherReasonsFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private OtherReasonsFragment target;

  @UiThread
  public OtherReasonsFragment_ViewBinding(OtherReasonsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.btnProceed = Utils.findRequiredViewAsType(source, R.id.btn_proceed, "field 'btnProceed'", Button.class);
    // Each lookup is required and throws when its view is missing, so the list ends up holding all
    // five cells in argument order. The fragment's index-based code depends on that order.
    target.otherReasonsClickCells = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.cc_not_suitable_anymore, "field 'otherReasonsClickCells'", BaseClickCell.class),
        Utils.findRequiredViewAsType(source, R.id.cc_phone_too_expensive, "field 'otherReasonsClickCells'", BaseClickCell.class),
        Utils.findRequiredViewAsType(source, R.id.cc_constant_network_issues, "field 'otherReasonsClickCells'", BaseClickCell.class),
        Utils.findRequiredViewAsType(source, R.id.cc_dissatisfied, "field 'otherReasonsClickCells'", BaseClickCell.class),
        Utils.findRequiredViewAsType(source, R.id.cc_dont_get_enough_extras, "field 'otherReasonsClickCells'", BaseClickCell.class));
  }

  @Override
  public void unbind() {
    OtherReasonsFragment target = this.target;
    // A second call fails here instead of clearing the fields again and unbinding the base class
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnProceed = null;
    target.otherReasonsClickCells = null;

    super.unbind();
  }
}
