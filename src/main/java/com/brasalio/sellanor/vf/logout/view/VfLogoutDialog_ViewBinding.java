/*
 * Binding helper that wires the logout dialog's views. The constructor looks up the cancel and
 * logout buttons and the progress layout by id and assigns them to the dialog's fields. Each
 * button gets a debouncing click listener. That listener reports a join point to MetricsAspect and
 * then calls the matching dialog method, cancelLogout or Logout. The two button views are stored
 * so unbind can remove their listeners after nulling the dialog's fields.
 */
package com.brasalio.sellanor.vf.logout.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VfLogoutDialog_ViewBinding implements Unbinder {
  private VfLogoutDialog target;

  /**
   * Holds the cancel button view so unbind can detach its listener.
   */
  private View view2131364512;

  /**
   * Holds the logout button view for the same reason.
   */
  private View view2131364513;

  @UiThread
  public VfLogoutDialog_ViewBinding(VfLogoutDialog target, View source) {
    this.target = target;

    View view;
    // The view is looked up once, then cast and stored; the error text names both the field and
    // the click method bound to this id.
    view = Utils.findRequiredView(source, R.id.vf_logout_cancel_vbtn, "field 'cancelLogoutButton' and method 'cancelLogout'");
    target.cancelLogoutButton = Utils.castView(view, R.id.vf_logout_cancel_vbtn, "field 'cancelLogoutButton'", Button.class);
    view2131364512 = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Each listener passes its own declaring type name and number, so the two buttons are
      // described separately to the metrics aspect.
      private final JoinPoint.StaticPart clickStaticPart = createClickStaticPart(getClass(),
          "com.brasalio.sellanor.vf.logout.view.VfLogoutDialog_ViewBinding$1", 34);

      @Override
      public void doClick(View p0) {
        // The click is reported before the dialog method runs, so it is recorded even if that
        // method throws.
        JoinPoint point = Factory.makeJP(clickStaticPart, this, this, p0);
        MetricsAspect.aspectOf().onButtonClick(point);
        target.cancelLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.vf_logout_new_wifi_vbtn, "field 'logoutButton' and method 'Logout'");
    target.logoutButton = Utils.castView(view, R.id.vf_logout_new_wifi_vbtn, "field 'logoutButton'", Button.class);
    view2131364513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private final JoinPoint.StaticPart clickStaticPart = createClickStaticPart(getClass(),
          "com.brasalio.sellanor.vf.logout.view.VfLogoutDialog_ViewBinding$2", 43);

      @Override
      public void doClick(View p0) {
        JoinPoint point = Factory.makeJP(clickStaticPart, this, this, p0);
        MetricsAspect.aspectOf().onButtonClick(point);
        target.Logout();
      }
    });
    // The progress layout has no listener, so only the field is assigned and no view is kept for
    // unbind.
    target.progressLinearLayout = Utils.findRequiredViewAsType(source, R.id.vf_dialog_logout_progress, "field 'progressLinearLayout'", LinearLayout.class);
  }

  // Describes a listener's doClick execution for the metrics aspect.
  private static JoinPoint.StaticPart createClickStaticPart(Class<?> listenerClass, String declaringType, int line) {
    // One factory per listener class, named after this binding's source file.
    Factory factory = new Factory("VfLogoutDialog_ViewBinding.java", listenerClass);
    return factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "doClick", declaringType, "android.view.View", "p0", "", "void"), line);
  }

  @Override
  @CallSuper
  public void unbind() {
    VfLogoutDialog target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelLogoutButton = null;
    target.logoutButton = null;
    target.progressLinearLayout = null;

    // Removing the listeners drops the views' references to these listeners, which hold the
    // dialog.
    view2131364512.setOnClickListener(null);
    view2131364512 = null;
    view2131364513.setOnClickListener(null);
    view2131364513 = null;
  }
}
