/*
 * Binds and clears the VfGigaliveHolder image field with ButterKnife. The constructor looks up the
 * image by id, and unbind clears it, failing if the binding was already cleared.
 */
package com.brasalio.sellanor.vf.offers.angebote_and_gigalive.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class VfGigaliveAdapter$VfGigaliveHolder_ViewBinding implements Unbinder {
  private VfGigaliveAdapter.VfGigaliveHolder target;

  @UiThread
  public VfGigaliveAdapter$VfGigaliveHolder_ViewBinding(VfGigaliveAdapter.VfGigaliveHolder target,
      View source) {
    this.target = target;

    target.gigaliveIV = Utils.findRequiredViewAsType(source, R.id.gigalive_iv, "field 'gigaliveIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VfGigaliveAdapter.VfGigaliveHolder target = this.target;
    // A second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gigaliveIV = null;
  }
}
