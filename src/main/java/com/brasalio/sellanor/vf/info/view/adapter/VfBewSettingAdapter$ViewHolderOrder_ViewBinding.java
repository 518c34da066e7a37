/*
 * Binds the single click-cell view of a ViewHolderOrder from its item layout, and clears that
 * binding again when unbind is called.
 */
package com.brasalio.sellanor.vf.info.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class VfBewSettingAdapter$ViewHolderOrder_ViewBinding implements Unbinder {
  private VfBewSettingAdapter.ViewHolderOrder target;

  @UiThread
  public VfBewSettingAdapter$ViewHolderOrder_ViewBinding(VfBewSettingAdapter.ViewHolderOrder target,
      View source) {
    this.target = target;

    // If the layout has no view with this id, or the view is not a BaseClickCell, this throws
    // right away instead of leaving the field null.
    target.bewTermClickCell = Utils.findRequiredViewAsType(source, R.id.vf_bew_term__item_clickcell, "field 'bewTermClickCell'", BaseClickCell.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VfBewSettingAdapter.ViewHolderOrder target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the field is, so this binding keeps no reference to
    // the holder.
    this.target = null;

    target.bewTermClickCell = null;
  }
}
