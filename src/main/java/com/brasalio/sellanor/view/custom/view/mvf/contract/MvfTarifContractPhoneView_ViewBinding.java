/*
 * Extends the base binder: the base binder binds fields first, then the revert button gets a click
 * listener that calls onRevertCancellationClick. unbind detaches that listener before the base
 * clears the fields.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class MvfTarifContractPhoneView_ViewBinding extends MvfTarifContractBaseView_ViewBinding {
  private MvfTarifContractPhoneView target;

  /**
   * Holds the revert button so unbind can remove its listener.
   */
  private View view7f0a08b9;

  @UiThread
  public MvfTarifContractPhoneView_ViewBinding(MvfTarifContractPhoneView target) {
    this(target, target);
  }

  @UiThread
  public MvfTarifContractPhoneView_ViewBinding(MvfTarifContractPhoneView target, View source) {
    // The base binding must run first so the inherited fields are set before this binder adds its
    // listener.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tariff_contract_revert_cancellation_button, "method 'onRevertCancellationClick'");
    view7f0a08b9 = view;
    // The debouncing listener drops repeated clicks that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRevertCancellationClick();
      }
    });
  }

  @Override
  public void unbind() {
    // This binder's own target check makes a second unbind throw before the base is reached.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener stops later taps from calling a target that has been unbound.
    view7f0a08b9.setOnClickListener(null);
    view7f0a08b9 = null;

    super.unbind();
  }
}
