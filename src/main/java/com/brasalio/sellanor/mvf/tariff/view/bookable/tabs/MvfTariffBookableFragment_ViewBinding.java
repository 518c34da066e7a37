/*
 * Binds the fragment's RecyclerView field by id after the base bindings are made, and clears it
 * once on unbind before the base class clears its own bindings.
 */
package com.brasalio.sellanor.mvf.tariff.view.bookable.tabs;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;

public class MvfTariffBookableFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private MvfTariffBookableFragment target;

  @UiThread
  public MvfTariffBookableFragment_ViewBinding(MvfTariffBookableFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tariff_bookable_ll, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MvfTariffBookableFragment target = this.target;
    // Throws when unbind is called again after the bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
