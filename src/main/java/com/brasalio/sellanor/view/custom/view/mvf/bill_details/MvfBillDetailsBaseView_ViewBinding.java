/*
 * Binds MvfBillDetailsBaseView's list field to the bill_details_lv view in its layout and releases
 * it on unbind. The binder keeps the target only until unbind, so it can be cleared once.
 */
package com.brasalio.sellanor.view.custom.view.mvf.bill_details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.list.ScrollDisabledListView;

public class MvfBillDetailsBaseView_ViewBinding implements Unbinder {
  private MvfBillDetailsBaseView target;

  @UiThread
  public MvfBillDetailsBaseView_ViewBinding(MvfBillDetailsBaseView target) {
    // Uses the target view itself as the root in which the list view is looked up.
    this(target, target);
  }

  @UiThread
  public MvfBillDetailsBaseView_ViewBinding(MvfBillDetailsBaseView target, View source) {
    this.target = target;

    // A missing view or one of another type fails here, naming the field in the error.
    target.detailsListView = Utils.findRequiredViewAsType(source, R.id.bill_details_lv, "field 'detailsListView'", ScrollDisabledListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvfBillDetailsBaseView target = this.target;
    // A second unbind throws, since the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailsListView = null;
  }
}
