/*
 * Binds the manual search fragment's search view by id on top of the base screen binding, and
 * releases it again on unbind. The lookup fails at bind time if the view is missing or has another
 * type.
 */
package com.brasalio.sellanor.vf.shopfinder.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.manual_search.VFShopFinderManualSearchBaseView;

public class VfShopFinderManualSearchBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private VfShopFinderManualSearchBaseFragment target;

  @UiThread
  public VfShopFinderManualSearchBaseFragment_ViewBinding(VfShopFinderManualSearchBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or it is not a
    // VFShopFinderManualSearchBaseView.
    target.shopFinderManualSearchView = Utils.findRequiredViewAsType(source, R.id.vf_shopfinder_manualsearch_v, "field 'shopFinderManualSearchView'", VFShopFinderManualSearchBaseView.class);
  }

  @Override
  public void unbind() {
    VfShopFinderManualSearchBaseFragment target = this.target;
    // A second unbind throws, because the target is cleared before the field and the base
    // bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopFinderManualSearchView = null;

    super.unbind();
  }
}
