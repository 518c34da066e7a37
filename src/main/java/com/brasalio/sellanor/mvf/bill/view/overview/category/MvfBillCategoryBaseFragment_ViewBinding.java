/*
 * Binds the six view fields of the bill category fragment by resource id, after the base class has
 * bound its own views. On unbind it clears those fields before letting the base class clean up.
 * The target reference is nulled on the first unbind, so a second unbind throws instead of
 * clearing twice.
 */
package com.brasalio.sellanor.mvf.bill.view.overview.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class MvfBillCategoryBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private MvfBillCategoryBaseFragment target;

  @UiThread
  public MvfBillCategoryBaseFragment_ViewBinding(MvfBillCategoryBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another type; the
    // quoted field name is used in that error message.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.bill_overview_category_name_tv, "field 'nameTextView'", TextView.class);
    target.infoImageView = Utils.findRequiredViewAsType(source, R.id.bill_overview_category_info_iv, "field 'infoImageView'", ImageView.class);
    target.payDateClickCell = Utils.findRequiredViewAsType(source, R.id.bill_overview_category_pay_date_cc, "field 'payDateClickCell'", BaseClickCell.class);
    target.billPeriodClickCell = Utils.findRequiredViewAsType(source, R.id.bill_overview_category_bill_period_cc, "field 'billPeriodClickCell'", BaseClickCell.class);
    target.costListView = Utils.findRequiredViewAsType(source, R.id.bill_overview_category_lv, "field 'costListView'", RecyclerView.class);
    target.nettoClickcell = Utils.findRequiredViewAsType(source, R.id.bill_overview_category_netto_cc, "field 'nettoClickcell'", BaseClickCell.class);
  }

  @Override
  public void unbind() {
    MvfBillCategoryBaseFragment target = this.target;
    // This guard makes unbind a one-shot call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.infoImageView = null;
    target.payDateClickCell = null;
    target.billPeriodClickCell = null;
    target.costListView = null;
    target.nettoClickcell = null;

    // The base unbind runs last, after this class has released its own fields.
    super.unbind();
  }
}
