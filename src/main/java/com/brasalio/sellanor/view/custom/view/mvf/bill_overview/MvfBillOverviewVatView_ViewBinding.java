/*
 * Binds the VAT view's three fields by id from a source view and clears them on unbind. The
 * lookups use ButterKnife's required-view helper, which fails when an id is missing or has another
 * type.
 */
package com.brasalio.sellanor.view.custom.view.mvf.bill_overview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class MvfBillOverviewVatView_ViewBinding implements Unbinder {
  private MvfBillOverviewVatView target;

  @UiThread
  public MvfBillOverviewVatView_ViewBinding(MvfBillOverviewVatView target) {
    // The view itself is the source, because it inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public MvfBillOverviewVatView_ViewBinding(MvfBillOverviewVatView target, View source) {
    this.target = target;

    target.grossInvoiceAmountClickCell = Utils.findRequiredViewAsType(source, R.id.vat_gross_invoice_amount_cc, "field 'grossInvoiceAmountClickCell'", BaseClickCell.class);
    target.grossWithoutBetrag = Utils.findRequiredViewAsType(source, R.id.vat_gross_invoice_amount_without_betrag_ll, "field 'grossWithoutBetrag'", LinearLayout.class);
    target.grossWithoutBetragTextView = Utils.findRequiredViewAsType(source, R.id.vat_gross_invoice_amount_without_betrag_tv, "field 'grossWithoutBetragTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvfBillOverviewVatView target = this.target;
    // Prevents a second unbind; the target reference is cleared before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grossInvoiceAmountClickCell = null;
    target.grossWithoutBetrag = null;
    target.grossWithoutBetragTextView = null;
  }
}
