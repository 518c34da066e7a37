/*
 * Binds the fragment's RecyclerView field to the tariff_options_per_category_rv view when the
 * binding is built, and clears it again in unbind. The superclass's bindings are handled by the
 * super calls.
 */
package com.brasalio.sellanor.mcy.tariff.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;

public class McyBookableTariffBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private McyBookableTariffBaseFragment target;

  @UiThread
  public McyBookableTariffBaseFragment_ViewBinding(McyBookableTariffBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is absent or is not a RecyclerView.
    target.bookedPackagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.tariff_options_per_category_rv, "field 'bookedPackagesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    McyBookableTariffBaseFragment target = this.target;
    // A second unbind throws, because the target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookedPackagesRecyclerView = null;

    // This class's field is cleared before the superclass releases its own bindings.
    super.unbind();
  }
}
