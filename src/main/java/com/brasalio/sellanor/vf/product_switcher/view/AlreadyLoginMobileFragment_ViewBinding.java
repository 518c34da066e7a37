/*
 * Binds the already-logged-in fragment's login and logout buttons to its handleLoginBtn and
 * handleLogoutBtn methods. It keeps the found views so that unbind can detach their listeners and
 * release them.
 */
package com.brasalio.sellanor.vf.product_switcher.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;

public final class AlreadyLoginMobileFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private AlreadyLoginMobileFragment target;

  private View view7f0a06c6;

  private View view7f0a06c7;

  @UiThread
  public AlreadyLoginMobileFragment_ViewBinding(final AlreadyLoginMobileFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView uses the quoted text to describe the bound method in the error it raises
    // when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.product_switcher_login_screen_login_btn, "method 'handleLoginBtn'");
    view7f0a06c6 = view;
    // The debouncing listener ignores a click that closely follows another, so rapid taps do not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.handleLoginBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_switcher_login_screen_logout_btn, "method 'handleLogoutBtn'");
    view7f0a06c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.handleLogoutBtn();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one clears target.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a06c6.setOnClickListener(null);
    view7f0a06c6 = null;
    view7f0a06c7.setOnClickListener(null);
    view7f0a06c7 = null;

    super.unbind();
  }
}
