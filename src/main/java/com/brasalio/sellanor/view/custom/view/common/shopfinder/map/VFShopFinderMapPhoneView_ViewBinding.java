/*
 * Butter Knife binding for the phone map view. After the base class binds its views, the
 * constructor finds the required refresh button in the source view and assigns it to the target's
 * field. unbind clears that field before the base unbind, and a second call throws
 * IllegalStateException.
 */
package com.brasalio.sellanor.view.custom.view.common.shopfinder.map;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasalio.sellanor.R;

public class VFShopFinderMapPhoneView_ViewBinding extends VFShopFinderMapBaseView_ViewBinding {
  private VFShopFinderMapPhoneView target;

  @UiThread
  public VFShopFinderMapPhoneView_ViewBinding(VFShopFinderMapPhoneView target) {
    // The view itself serves as the root that is searched for the bound views.
    this(target, target);
  }

  @UiThread
  public VFShopFinderMapPhoneView_ViewBinding(VFShopFinderMapPhoneView target, View source) {
    super(target, source);

    this.target = target;

    target.refreshFloatingPoint = Utils.findRequiredViewAsType(source, R.id.btn_shopfinder_refresh, "field 'refreshFloatingPoint'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    VFShopFinderMapPhoneView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshFloatingPoint = null;

    super.unbind();
  }
}
