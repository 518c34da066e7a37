/*
 * Looks up the toolbar's title and back-button views by id inside a source view, checks their
 * types and stores them in the toolbar's fields, then clears those fields on unbind. The
 * one-argument constructor uses the toolbar itself as the source.
 */
package com.brasalio.sellanor.view.custom.transparent_toolbar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class TransparentToolbar_ViewBinding implements Unbinder {
  private TransparentToolbar target;

  @UiThread
  public TransparentToolbar_ViewBinding(TransparentToolbar target) {
    this(target, target);
  }

  @UiThread
  public TransparentToolbar_ViewBinding(TransparentToolbar target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.transparent_toolbar_title, "field 'titleTextView'", BaseTextView.class);
    target.imageViewCompat = Utils.findRequiredViewAsType(source, R.id.transparent_toolbar_back_button, "field 'imageViewCompat'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransparentToolbar target = this.target;
    // Because the target is cleared on the first call, a second unbind fails here instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.imageViewCompat = null;
  }
}
