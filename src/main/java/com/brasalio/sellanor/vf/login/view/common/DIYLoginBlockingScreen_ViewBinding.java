/*
 * ButterKnife binding for DIYLoginBlockingScreen. The constructor finds the OK button and the
 * message view in the inflated layout and assigns them to the dialog's fields, throwing if either
 * id is missing or has another type. unbind clears both fields and throws if it is called a second
 * time.
 */
package com.brasalio.sellanor.vf.login.view.common;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class DIYLoginBlockingScreen_ViewBinding implements Unbinder {
  private DIYLoginBlockingScreen target;

  @UiThread
  public DIYLoginBlockingScreen_ViewBinding(DIYLoginBlockingScreen target, View source) {
    this.target = target;

    target.btnOk = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'btnOk'", Button.class);
    target.blockingMessage = Utils.findRequiredViewAsType(source, R.id.tv_blocking_mesage, "field 'blockingMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DIYLoginBlockingScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.blockingMessage = null;
  }
}
