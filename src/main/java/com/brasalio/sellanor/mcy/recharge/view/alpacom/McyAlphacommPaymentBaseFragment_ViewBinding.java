/*
 * Binds the payment list view of McyAlphacommPaymentBaseFragment by id on construction and clears
 * it again on unbind.
 */
package com.brasalio.sellanor.mcy.recharge.view.alpacom;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;

public class McyAlphacommPaymentBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private McyAlphacommPaymentBaseFragment target;

  @UiThread
  public McyAlphacommPaymentBaseFragment_ViewBinding(McyAlphacommPaymentBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no ListView with this id.
    target.paymentMethodsList = Utils.findRequiredViewAsType(source, R.id.payment_method_listview, "field 'paymentMethodsList'", ListView.class);
  }

  @Override
  public void unbind() {
    McyAlphacommPaymentBaseFragment target = this.target;
    // Guards against unbinding twice, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentMethodsList = null;

    super.unbind();
  }
}
