/*
 * Fills BaseSlidingClickCell's six bound view fields by id and clears them again. The constructor
 * looks up each required view in the source with its expected type. unbind nulls those fields and
 * drops the target, so it can succeed only once.
 */
package com.brasalio.sellanor.view.custom.clickcell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class BaseSlidingClickCell_ViewBinding implements Unbinder {
  private BaseSlidingClickCell target;

  @UiThread
  public BaseSlidingClickCell_ViewBinding(BaseSlidingClickCell target) {
    // The cell serves as its own source view for the lookups.
    this(target, target);
  }

  @UiThread
  public BaseSlidingClickCell_ViewBinding(BaseSlidingClickCell target,
                                          View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has the wrong type, and the field name
    // is included in the error.
    target.icon = Utils.findRequiredViewAsType(source, R.id.sliding_clickcell_icon_iv, "field 'icon'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.sliding__title_tv, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.sliding__subtitle_tv, "field 'subtitleTextView'", TextView.class);
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.sliding_arrow_iv, "field 'arrowImageView'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.sliding_clickcell_main_ll, "field 'mainLayout'", ViewGroup.class);
    target.rightTextView = Utils.findRequiredViewAsType(source, R.id.sliding_clickcell_right_tv, "field 'rightTextView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BaseSlidingClickCell target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.arrowImageView = null;
    target.mainLayout = null;
    target.rightTextView = null;
  }
}
