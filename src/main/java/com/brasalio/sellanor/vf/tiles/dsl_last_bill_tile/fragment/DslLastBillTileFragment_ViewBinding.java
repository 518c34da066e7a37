/*
 * Assigns the last-bill tile fragment's five view fields from views found by id in the source
 * view, after the base binding has run, and clears them on unbind before the base unbind.
 * findRequiredViewAsType fails when a view is absent or of the wrong type.
 */
package com.brasalio.sellanor.vf.tiles.dsl_last_bill_tile.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.tiles.base.BaseTileFragment_ViewBinding;

public class DslLastBillTileFragment_ViewBinding extends BaseTileFragment_ViewBinding {
  /**
   * Null after unbind; used to detect a repeated unbind.
   */
  private DslLastBillTileFragment target;

  @UiThread
  public DslLastBillTileFragment_ViewBinding(DslLastBillTileFragment target, View source) {
    super(target, source);

    this.target = target;

    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.bigTileAmountText, "field 'amountTextView'", TextView.class);
    target.billDateTextView = Utils.findRequiredViewAsType(source, R.id.bigTileAmountSuffixText, "field 'billDateTextView'", TextView.class);
    target.productNameTextView = Utils.findRequiredViewAsType(source, R.id.bigTileTariffName, "field 'productNameTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.bigTileTitleText, "field 'titleTextView'", TextView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.iconView, "field 'iconImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    DslLastBillTileFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTextView = null;
    target.billDateTextView = null;
    target.productNameTextView = null;
    target.titleTextView = null;
    target.iconImageView = null;

    super.unbind();
  }
}
