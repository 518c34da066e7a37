/*
 * Binds three views of BaseScreenFragment by id: the constructor finds them in the source view and
 * assigns them to the target's fields. ButterKnife's Utils throws if a required view is missing or
 * has the wrong type. unbind sets those fields to null and forgets the target, so it works only
 * once.
 */
package com.brasalio.sellanor.view.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.blocking_error.view.VfBlockingErrorBaseView;

public class BaseScreenFragment_ViewBinding implements Unbinder {
  private BaseScreenFragment target;

  @UiThread
  public BaseScreenFragment_ViewBinding(BaseScreenFragment target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredView(source, R.id.base_loading_rl, "field 'loadingView'");
    target.contentView = Utils.findRequiredViewAsType(source, R.id.base_main_content, "field 'contentView'", ViewGroup.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.base_blockingerror, "field 'errorView'", VfBlockingErrorBaseView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseScreenFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.contentView = null;
    target.errorView = null;
  }
}
