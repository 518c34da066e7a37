/*
 * Binds the view with id home_content_view to MvfHomePhoneFragment's homePhoneView, failing at
 * bind time if that view is absent or not a MvfHomePhoneView. unbind clears the field and releases
 * the target.
 */
package com.brasalio.sellanor.mvf.home.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.view.mvf.home.MvfHomePhoneView;

public class MvfHomePhoneFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MvfHomePhoneFragment target;

  @UiThread
  public MvfHomePhoneFragment_ViewBinding(MvfHomePhoneFragment target, View source) {
    super(target, source);

    this.target = target;

    target.homePhoneView = Utils.findRequiredViewAsType(source, R.id.home_content_view, "field 'homePhoneView'", MvfHomePhoneView.class);
  }

  @Override
  public void unbind() {
    MvfHomePhoneFragment target = this.target;
    // unbind may run only once; a second call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homePhoneView = null;

    super.unbind();
  }
}
