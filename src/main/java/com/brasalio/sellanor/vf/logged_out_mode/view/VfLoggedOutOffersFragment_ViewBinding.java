/*
 * Binds the offers fragment's container and transparent toolbar from the inflated view by resource
 * id, and clears them again on unbind. Each lookup is required, so a missing or wrongly typed view
 * fails at bind time with a message naming the field.
 */
package com.brasalio.sellanor.vf.logged_out_mode.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.transparent_toolbar.TransparentToolbar;

public class VfLoggedOutOffersFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private VfLoggedOutOffersFragment target;

  @UiThread
  public VfLoggedOutOffersFragment_ViewBinding(VfLoggedOutOffersFragment target, View source) {
    super(target, source);

    this.target = target;

    target.campaignView = Utils.findRequiredViewAsType(source, R.id.offline_offers_container, "field 'campaignView'", LinearLayout.class);
    target.transparentToolbar = Utils.findRequiredViewAsType(source, R.id.transparent_toolbar, "field 'transparentToolbar'", TransparentToolbar.class);
  }

  @Override
  public void unbind() {
    VfLoggedOutOffersFragment target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.campaignView = null;
    target.transparentToolbar = null;

    super.unbind();
  }
}
