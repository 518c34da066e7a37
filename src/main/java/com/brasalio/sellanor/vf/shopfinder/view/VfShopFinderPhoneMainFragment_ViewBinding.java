/*
 * Binds the phone map view of the main shop finder fragment by id on top of the base screen
 * binding, and releases it on unbind. The lookup fails at bind time if the view is missing or has
 * another type.
 */
package com.brasalio.sellanor.vf.shopfinder.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.map.VFShopFinderMapPhoneView;

public class VfShopFinderPhoneMainFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private VfShopFinderPhoneMainFragment target;

  @UiThread
  public VfShopFinderPhoneMainFragment_ViewBinding(VfShopFinderPhoneMainFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or it is not a VFShopFinderMapPhoneView.
    target.shopFinderResultMapSearchPhoneView = Utils.findRequiredViewAsType(source, R.id.vf_shopfinder_mapsearch_v, "field 'shopFinderResultMapSearchPhoneView'", VFShopFinderMapPhoneView.class);
  }

  @Override
  public void unbind() {
    VfShopFinderPhoneMainFragment target = this.target;
    // A second unbind throws, because the target is cleared before the field and the base
    // bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopFinderResultMapSearchPhoneView = null;

    super.unbind();
  }
}
