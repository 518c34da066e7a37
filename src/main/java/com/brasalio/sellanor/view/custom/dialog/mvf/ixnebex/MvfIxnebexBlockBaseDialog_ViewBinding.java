/*
 * Wires the two buttons of MvfIxnebexBlockBaseDialog to its dismissDialog and forceClose methods.
 * No field of the dialog is bound; only listeners are set. Each click is reported to MetricsAspect
 * before the dialog method runs. unbind removes both listeners and drops the view references, and
 * a second call throws.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.ixnebex;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MvfIxnebexBlockBaseDialog_ViewBinding implements Unbinder {
  private MvfIxnebexBlockBaseDialog target;

  /**
   * Kept so that unbind can remove the listeners it set on these views.
   */
  private View cancelBtnView;
  private View forceCloseBtnView;

  @UiThread
  public MvfIxnebexBlockBaseDialog_ViewBinding(final MvfIxnebexBlockBaseDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming dismissDialog if the layout lacks the id; no type cast
    // is needed because only a listener is set.
    cancelBtnView = Utils.findRequiredView(source, R.id.ixnebex_cancel_btn, "method 'dismissDialog'");
    view = cancelBtnView;
    // DebouncingOnClickListener drops further debounced clicks until a posted task re-enables
    // them, so a fast double tap runs dismissDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The click is reported with a join point built from this listener's static part before
        // the dialog method is called.
        MetricsAspect.aspectOf().onButtonClick(Factory.makeJP(ajc$tjp_0, this, this, clicked));
        target.dismissDialog();
      }
      // Created once per listener class in its static initializer; it describes the doClick
      // signature of that anonymous class.
      static final JoinPoint.StaticPart ajc$tjp_0;
      static {
        Factory factory = new Factory("MvfIxnebexBlockBaseDialog_ViewBinding.java", MvfIxnebexBlockBaseDialog_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.view.custom.dialog.mvf.ixnebex.MvfIxnebexBlockBaseDialog_ViewBinding$1", "android.view.View", "p0", "", "void"), 32);
      }
    });

    forceCloseBtnView = Utils.findRequiredView(source, R.id.ixnebex_force_close_btn, "method 'forceClose'");
    view = forceCloseBtnView;
    // Same pattern as the cancel button, leading to forceClose, which also exits the app.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        MetricsAspect.aspectOf().onButtonClick(Factory.makeJP(ajc$tjp_0, this, this, clicked));
        target.forceClose();
      }
      static final JoinPoint.StaticPart ajc$tjp_0;
      static {
        Factory factory = new Factory("MvfIxnebexBlockBaseDialog_ViewBinding.java", MvfIxnebexBlockBaseDialog_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.view.custom.dialog.mvf.ixnebex.MvfIxnebexBlockBaseDialog_ViewBinding$2", "android.view.View", "p0", "", "void"), 40);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unlike the other bindings, the field itself is checked and nulled, because no local copy is
    // needed when no target fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;

    // Removing the listeners stops clicks on still-attached views from reaching a dialog whose
    // binding is cleared.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    forceCloseBtnView.setOnClickListener(null);
    forceCloseBtnView = null;
  }
}
