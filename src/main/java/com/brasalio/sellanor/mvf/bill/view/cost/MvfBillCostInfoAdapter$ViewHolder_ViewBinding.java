/*
 * Connects a MvfBillCostInfoAdapter.ViewHolder to its row views: the constructor looks up the info
 * icon, the right-hand text and the title by id and stores them in the holder's fields, and unbind
 * clears them again. unbind can succeed once per binding; a second call throws because the target
 * is already null.
 */
package com.brasalio.sellanor.mvf.bill.view.cost;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class MvfBillCostInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MvfBillCostInfoAdapter.ViewHolder target;

  @UiThread
  public MvfBillCostInfoAdapter$ViewHolder_ViewBinding(MvfBillCostInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's required lookup throws an exception naming the field when the id is absent or
    // the view has another type.
    target.infoImageView = Utils.findRequiredViewAsType(source, R.id.bill_info_cell_info_iv, "field 'infoImageView'", ImageView.class);
    target.rightTextView = Utils.findRequiredViewAsType(source, R.id.bill_info_right_tv, "field 'rightTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.bill_info_cell_title_tv, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvfBillCostInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoImageView = null;
    target.rightTextView = null;
    target.titleTextView = null;
  }
}
