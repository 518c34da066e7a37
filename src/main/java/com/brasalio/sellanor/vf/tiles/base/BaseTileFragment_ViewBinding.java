/*
 * Binds the three error TileViews of a BaseTileFragment by id from a source view and clears them
 * again on unbind. Each lookup fails if the view is missing or is of another type. unbind may run
 * only once: it drops the target first, so a second call throws IllegalStateException.
 */
package com.brasalio.sellanor.vf.tiles.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class BaseTileFragment_ViewBinding implements Unbinder {
  private BaseTileFragment target;

  @UiThread
  public BaseTileFragment_ViewBinding(BaseTileFragment target, View source) {
    this.target = target;

    target.errorViewSmall = Utils.findRequiredViewAsType(source, R.id.tile_error_view_small, "field 'errorViewSmall'", TileView.class);
    target.errorViewSquare = Utils.findRequiredViewAsType(source, R.id.tile_error_view_square, "field 'errorViewSquare'", TileView.class);
    target.errorViewWide = Utils.findRequiredViewAsType(source, R.id.tile_error_view_wide, "field 'errorViewWide'", TileView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorViewSmall = null;
    target.errorViewSquare = null;
    target.errorViewWide = null;
  }
}
