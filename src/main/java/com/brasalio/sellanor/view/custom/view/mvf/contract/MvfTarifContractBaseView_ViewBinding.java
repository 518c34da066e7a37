/*
 * Connects the base contract view to its layout: the constructor finds each widget by id under the
 * source view and stores it in the target's package-private fields. Lookups fail when a view is
 * missing or has the wrong type. unbind clears those fields and may run only once per binder,
 * since the cleared target marks it as done. The single-argument constructor uses the target
 * itself as the root.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class MvfTarifContractBaseView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind detectable.
   */
  private MvfTarifContractBaseView target;

  @UiThread
  public MvfTarifContractBaseView_ViewBinding(MvfTarifContractBaseView target) {
    // The view acts as its own root, so ids are searched among its descendants.
    this(target, target);
  }

  @UiThread
  public MvfTarifContractBaseView_ViewBinding(MvfTarifContractBaseView target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent under source or the view is not of the
    // requested class, naming the field in the message.
    target.cancellationContainer = Utils.findRequiredViewAsType(source, R.id.tariff_contract_cancellation_container, "field 'cancellationContainer'", LinearLayout.class);
    target.cancellationDateTextView = Utils.findRequiredViewAsType(source, R.id.tariff_cancellation_date_tv, "field 'cancellationDateTextView'", TextView.class);
    target.nextCancellationContainer = Utils.findRequiredViewAsType(source, R.id.tariff_contract_next_cancellation_container, "field 'nextCancellationContainer'", LinearLayout.class);
    target.nextCancellationSectionNextCancellationDateTextView = Utils.findRequiredViewAsType(source, R.id.tariff_next_cancellation_section_next_cancellation_date_tv, "field 'nextCancellationSectionNextCancellationDateTextView'", TextView.class);
    target.nextCancellationWithNextSubsidyContainer = Utils.findRequiredViewAsType(source, R.id.tariff_contract_next_cancellation_next_subsidy_container, "field 'nextCancellationWithNextSubsidyContainer'", LinearLayout.class);
    target.nextSubsidyDateTextView = Utils.findRequiredViewAsType(source, R.id.tariff_contract_next_subsidy_date_tv, "field 'nextSubsidyDateTextView'", TextView.class);
    target.cancellationWithSubsidySectionNextCancellationDataTextView = Utils.findRequiredViewAsType(source, R.id.tariff_contract_cancellation_with_subsidy_section_next_cancellation_date_tv, "field 'cancellationWithSubsidySectionNextCancellationDataTextView'", TextView.class);
    target.nextPhoneCellLayout = Utils.findRequiredViewAsType(source, R.id.nextPhoneCellLayout, "field 'nextPhoneCellLayout'", LinearLayout.class);
    target.nextPhoneCell = Utils.findRequiredViewAsType(source, R.id.nextPhoneCell, "field 'nextPhoneCell'", BaseClickCell.class);
    target.revertCancellationButton = Utils.findRequiredViewAsType(source, R.id.tariff_contract_revert_cancellation_button, "field 'revertCancellationButton'", Button.class);
    target.revertCancellationLabelTextView = Utils.findRequiredViewAsType(source, R.id.tariff_contract_revert_cancellation_label, "field 'revertCancellationLabelTextView'", TextView.class);
    target.nextCancellationLabelTextView = Utils.findRequiredViewAsType(source, R.id.next_cancellation_label, "field 'nextCancellationLabelTextView'", TextView.class);
    target.cancellationLabelTextView = Utils.findRequiredViewAsType(source, R.id.cancellation_label_tv, "field 'cancellationLabelTextView'", TextView.class);
    // Dividers are fetched as plain views, so no type check applies.
    target.divider1 = Utils.findRequiredView(source, R.id.above_divider, "field 'divider1'");
    target.divider2 = Utils.findRequiredView(source, R.id.lower_divider, "field 'divider2'");
    target.contractBtnLabelTextView = Utils.findRequiredViewAsType(source, R.id.traiff_contract_btn_label_textView, "field 'contractBtnLabelTextView'", TextView.class);
    target.nextCancellationLabel = Utils.findRequiredViewAsType(source, R.id.tariff_contract_next_cancellation_header_container, "field 'nextCancellationLabel'", LinearLayout.class);
    target.nextPhoneCellDivider = Utils.findRequiredView(source, R.id.nextPhoneCellDivider, "field 'nextPhoneCellDivider'");
    target.nextAbovePhoneCellDivider = Utils.findRequiredView(source, R.id.nextabovePhoneCellDivider, "field 'nextAbovePhoneCellDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MvfTarifContractBaseView target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this view's references to the widgets; any later use of them throws
    // NullPointerException.
    target.cancellationContainer = null;
    target.cancellationDateTextView = null;
    target.nextCancellationContainer = null;
    target.nextCancellationSectionNextCancellationDateTextView = null;
    target.nextCancellationWithNextSubsidyContainer = null;
    target.nextSubsidyDateTextView = null;
    target.cancellationWithSubsidySectionNextCancellationDataTextView = null;
    target.nextPhoneCellLayout = null;
    target.nextPhoneCell = null;
    target.revertCancellationButton = null;
    target.revertCancellationLabelTextView = null;
    target.nextCancellationLabelTextView = null;
    target.cancellationLabelTextView = null;
    target.divider1 = null;
    target.divider2 = null;
    target.contractBtnLabelTextView = null;
    target.nextCancellationLabel = null;
    target.nextPhoneCellDivider = null;
    target.nextAbovePhoneCellDivider = null;
  }
}
