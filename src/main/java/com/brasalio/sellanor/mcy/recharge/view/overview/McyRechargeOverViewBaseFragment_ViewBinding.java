/*
 * Connects McyRechargeOverViewBaseFragment to its inflated layout. The constructor looks up each
 * required view by id, casts it to the field's type and stores it in the fragment. It also wires
 * the direct-debit button to openChooseAmountDialog. unbind reverses this, clearing every field
 * and the click listener, and may run only once per binding.
 */
package com.brasalio.sellanor.mcy.recharge.view.overview;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView;
import com.brasalio.sellanor.view.custom.view.mcy.topup.McyRechargeTopupBaseView;
import com.brasalio.sellanor.view.custom.view.mcy.voucher.McyRechargeVoucherBaseView;

public class McyRechargeOverViewBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private McyRechargeOverViewBaseFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the click listener after that
   * field is cleared.
   */
  private View directDebitButtonView;

  @UiThread
  public McyRechargeOverViewBaseFragment_ViewBinding(McyRechargeOverViewBaseFragment target,
      View source) {
    // The base class's bindings are set up first, then this screen's own views.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view has another type, so a layout change shows up here rather than as a later null.
    target.bankRegistrationLinearLayout = Utils.findRequiredViewAsType(source, R.id.recharge_overview_bank_registration_ll, "field 'bankRegistrationLinearLayout'", LinearLayout.class);
    target.bankRechargeLinearLayout = Utils.findRequiredViewAsType(source, R.id.recharge_overview_bank, "field 'bankRechargeLinearLayout'", LinearLayout.class);
    // The button is looked up once and serves both as a field and as the click source; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.recharge_overview_bank_direct_btn, "field 'directDebitButton' and method 'openChooseAmountDialog'");
    target.directDebitButton = Utils.castView(view, R.id.recharge_overview_bank_direct_btn, "field 'directDebitButton'", Button.class);
    directDebitButtonView = view;
    // The debouncing listener ignores further taps until the main thread has handled the first
    // one, so a fast double tap opens only one amount dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openChooseAmountDialog();
      }
    });
    target.rechargeBaseView = Utils.findRequiredViewAsType(source, R.id.recharge_overview_voucher_view, "field 'rechargeBaseView'", McyRechargeVoucherBaseView.class);
    target.rechargeTopupBaseView = Utils.findRequiredViewAsType(source, R.id.recharge_overview_topup_view, "field 'rechargeTopupBaseView'", McyRechargeTopupBaseView.class);
    target.rechargeBankClickCell = Utils.findRequiredViewAsType(source, R.id.recharge_overview_bank_managment_cc, "field 'rechargeBankClickCell'", BaseClickCell.class);
    target.rechargeBankRegistrationClickCell = Utils.findRequiredViewAsType(source, R.id.recharge_overview_bank_registration_cc, "field 'rechargeBankRegistrationClickCell'", BaseButton.class);
    target.rechargeTopuphistorybtn = Utils.findRequiredViewAsType(source, R.id.recharge_overview_topup_history_btn, "field 'rechargeTopuphistorybtn'", BaseClickCell.class);
    target.expandKomfortDescribtionTextView = Utils.findRequiredViewAsType(source, R.id.komfort_expand_tv, "field 'expandKomfortDescribtionTextView'", CustomBaseTextView.class);
    target.expandKomfortAufladenButton = Utils.findRequiredViewAsType(source, R.id.show_more_btn, "field 'expandKomfortAufladenButton'", BaseButton.class);
    target.expandKomfortDescribtionTextView2 = Utils.findRequiredViewAsType(source, R.id.komfort_expand_tv2, "field 'expandKomfortDescribtionTextView2'", CustomBaseTextView.class);
    target.expandKomfortAufladenButton2 = Utils.findRequiredViewAsType(source, R.id.show_more_btn2, "field 'expandKomfortAufladenButton2'", BaseButton.class);
    target.mcyPacRechargeBaseView = Utils.findRequiredViewAsType(source, R.id.pac_view, "field 'mcyPacRechargeBaseView'", McyPacRechargeBaseView.class);
    target.balanceTitleAmountTextView = Utils.findRequiredViewAsType(source, R.id.balance_title_amount_txt, "field 'balanceTitleAmountTextView'", CustomBaseTextView.class);
    target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.balance_amount_txt, "field 'balanceTextView'", CustomBaseTextView.class);
  }

  @Override
  public void unbind() {
    McyRechargeOverViewBaseFragment target = this.target;
    // A null target means unbind already ran, and throwing makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call even if a step below
    // throws.
    this.target = null;

    target.bankRegistrationLinearLayout = null;
    target.bankRechargeLinearLayout = null;
    target.directDebitButton = null;
    target.rechargeBaseView = null;
    target.rechargeTopupBaseView = null;
    target.rechargeBankClickCell = null;
    target.rechargeBankRegistrationClickCell = null;
    target.rechargeTopuphistorybtn = null;
    target.expandKomfortDescribtionTextView = null;
    target.expandKomfortAufladenButton = null;
    target.expandKomfortDescribtionTextView2 = null;
    target.expandKomfortAufladenButton2 = null;
    target.mcyPacRechargeBaseView = null;
    target.balanceTitleAmountTextView = null;
    target.balanceTextView = null;

    // The anonymous listener holds the fragment it was built with; removing it drops that
    // reference.
    directDebitButtonView.setOnClickListener(null);
    directDebitButtonView = null;

    // The base class's bindings are cleared last, the reverse of the constructor order.
    super.unbind();
  }
}
