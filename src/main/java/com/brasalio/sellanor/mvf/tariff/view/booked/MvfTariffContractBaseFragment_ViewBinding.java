/*
 * Binds the fragment's contract view from its inflated layout and clears it again, on top of the
 * base screen bindings.
 */
package com.brasalio.sellanor.mvf.tariff.view.booked;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.view.mvf.contract.MvfTarifContractBaseView;

public class MvfTariffContractBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private MvfTariffContractBaseFragment target;

  @UiThread
  public MvfTariffContractBaseFragment_ViewBinding(MvfTariffContractBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Butter Knife throws if the layout lacks this id or the view has another type, so the layout
    // must provide it.
    target.contractView = Utils.findRequiredViewAsType(source, R.id.tariff_contract_view, "field 'contractView'", MvfTarifContractBaseView.class);
  }

  @Override
  public void unbind() {
    MvfTariffContractBaseFragment target = this.target;
    // A second unbind fails fast instead of clearing the fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The own field is cleared before the base bindings are released.
    target.contractView = null;

    super.unbind();
  }
}
