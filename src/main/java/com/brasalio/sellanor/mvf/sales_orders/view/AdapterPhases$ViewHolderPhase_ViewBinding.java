/*
 * Butterknife binding for a phase row. The constructor looks up the required TextView and assigns
 * it to the holder, throwing if the view is missing or of another type. unbind nulls the field and
 * throws if called again.
 */
package com.brasalio.sellanor.mvf.sales_orders.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class AdapterPhases$ViewHolderPhase_ViewBinding implements Unbinder {
  private AdapterPhases.ViewHolderPhase target;

  @UiThread
  public AdapterPhases$ViewHolderPhase_ViewBinding(AdapterPhases.ViewHolderPhase target,
      View source) {
    this.target = target;

    target.textPhase = Utils.findRequiredViewAsType(source, R.id.textPhase, "field 'textPhase'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPhases.ViewHolderPhase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPhase = null;
  }
}
