/*
 * Connects the landline tile fragment's view fields to views found by id in the inflated source
 * view, and clears them again on unbind. The constructor lets the base binding run first and then
 * assigns each field; findRequiredViewAsType fails if a view is missing or has the wrong type,
 * using the quoted field name in its message. unbind clears the fields before the base binding.
 */
package com.brasalio.sellanor.vf.tiles.dsl_landline_number_tile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.appseleration.android.selfcare.R;
import com.brasalio.sellanor.vf.tiles.base.BaseTileFragment_ViewBinding;

public class DSLLandLineNumberTileFragment_ViewBinding extends BaseTileFragment_ViewBinding {
  /**
   * Non-null while bound; setting it to null marks the bindings as cleared.
   */
  private DSLLandLineNumberTileFragment target;

  @UiThread
  public DSLLandLineNumberTileFragment_ViewBinding(DSLLandLineNumberTileFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mIconImageView = Utils.findRequiredViewAsType(source, R.id.mediumTileIconView, "field 'mIconImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mediumTileTitleText, "field 'mTitleTextView'", TextView.class);
    // This and the next id come from com.brasalio.sellanor.R, while the other ids come from the
    // imported R.
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, com.brasalio.sellanor.R.id.mediumTileNumberText, "field 'mPhoneTextView'", TextView.class);
    target.mMoreTextView = Utils.findRequiredViewAsType(source, com.brasalio.sellanor.R.id.mediumTileAdditionalInformationText, "field 'mMoreTextView'", TextView.class);
    target.tileContainerImageView = Utils.findRequiredViewAsType(source, R.id.container_background_imageView, "field 'tileContainerImageView'", ImageView.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.tile_error_text, "field 'errorTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DSLLandLineNumberTileFragment target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconImageView = null;
    target.mTitleTextView = null;
    target.mPhoneTextView = null;
    target.mMoreTextView = null;
    target.tileContainerImageView = null;
    target.errorTextView = null;

    super.unbind();
  }
}
