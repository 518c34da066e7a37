/*
 * Binds the four views of an AdapterPasses.PassViewHolder and later clears them. The constructor
 * looks up each id in the given item view and stores the typed view in the holder's field, failing
 * if a view is missing or has another type. unbind drops the target and nulls the same four
 * fields.
 */
package com.brasalio.sellanor.mvf.enjoy_more.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class AdapterPasses$PassViewHolder_ViewBinding implements Unbinder {
  private AdapterPasses.PassViewHolder target;

  @UiThread
  public AdapterPasses$PassViewHolder_ViewBinding(AdapterPasses.PassViewHolder target,
      View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", BaseTextView.class);
    target.textViewSubtitle = Utils.findRequiredViewAsType(source, R.id.textViewSubtitle, "field 'textViewSubtitle'", BaseTextView.class);
    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.imageViewIcon, "field 'imageViewIcon'", ImageView.class);
    target.textViewHint = Utils.findRequiredViewAsType(source, R.id.textViewHint, "field 'textViewHint'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPasses.PassViewHolder target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewSubtitle = null;
    target.imageViewIcon = null;
    target.textViewHint = null;
  }
}
