/*
 * Connects the fragment's annotated view fields to views in the inflated layout and disconnects
 * them again. The constructor first lets the base binding handle the base-class fields, then looks
 * up eight views by id, each checked for presence and, for most, type. unbind nulls the same eight
 * fields before handing off to the base unbind. A second unbind is refused.
 */
package com.brasalio.sellanor.mvf.tariff.view.tariff_details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.view.mvf.contract.MvfTarifContractBaseView;

public class MvfContractBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private MvfContractBaseFragment target;

  @UiThread
  public MvfContractBaseFragment_ViewBinding(MvfContractBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has the wrong type,
    // naming the field in the message.
    target.bookedTariffTitleTextView = Utils.findRequiredViewAsType(source, R.id.tariff_booked_title_tv, "field 'bookedTariffTitleTextView'", TextView.class);
    target.tariffPriceTextView = Utils.findRequiredViewAsType(source, R.id.tariff_booked_price_tv, "field 'tariffPriceTextView'", TextView.class);
    target.tariffDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.tariff_booked_description_tv, "field 'tariffDescriptionTextView'", TextView.class);
    // Bound as a plain View, so no type check is made here.
    target.priceContainer = Utils.findRequiredView(source, R.id.tariff_booked_price_rl, "field 'priceContainer'");
    target.tariffDescription = Utils.findRequiredViewAsType(source, R.id.tariff_details_description, "field 'tariffDescription'", TextView.class);
    target.cancelContractClickCell = Utils.findRequiredViewAsType(source, R.id.cc_cancel_contract, "field 'cancelContractClickCell'", BaseClickCell.class);
    target.linearCancelContract = Utils.findRequiredViewAsType(source, R.id.cancel_contract_layout, "field 'linearCancelContract'", LinearLayout.class);
    target.contractView = Utils.findRequiredViewAsType(source, R.id.tariff_contract_view, "field 'contractView'", MvfTarifContractBaseView.class);
  }

  @Override
  public void unbind() {
    MvfContractBaseFragment target = this.target;
    // Calling unbind twice throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookedTariffTitleTextView = null;
    target.tariffPriceTextView = null;
    target.tariffDescriptionTextView = null;
    target.priceContainer = null;
    target.tariffDescription = null;
    target.cancelContractClickCell = null;
    target.linearCancelContract = null;
    target.contractView = null;

    // The base class releases its own bindings only after this class's fields are cleared.
    super.unbind();
  }
}
