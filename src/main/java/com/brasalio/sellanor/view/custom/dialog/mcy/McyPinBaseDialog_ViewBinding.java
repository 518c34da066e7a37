/*
 * Wires the PIN dialog to its layout by finding the edit text and confirm button and attaching
 * debounced click listeners to the confirm and cancel buttons. On each click, a listener builds an
 * AspectJ join point describing its own doClick, passes it to the metrics aspect, and only then
 * calls the dialog's handler. unbind clears the fields and detaches both listeners from their
 * views.
 */
package com.brasalio.sellanor.view.custom.dialog.mcy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class McyPinBaseDialog_ViewBinding implements Unbinder {
  private McyPinBaseDialog target;

  /**
   * Holds the confirm button's view so unbind can remove its listener.
   */
  private View view7f0a06af;

  private View view7f0a06ad;

  @UiThread
  public McyPinBaseDialog_ViewBinding(McyPinBaseDialog target, View source) {
    this.target = target;

    View view;
    target.pinEditText = Utils.findRequiredViewAsType(source, R.id.pin_et, "field 'pinEditText'", EditText.class);
    // One lookup serves both the field and the click source. castView then checks that the view is
    // a Button.
    view = Utils.findRequiredView(source, R.id.pin_confirm_btn, "field 'confirmButton' and method 'handlePinConfirm'");
    target.confirmButton = Utils.castView(view, R.id.pin_confirm_btn, "field 'confirmButton'", Button.class);
    view7f0a06af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Join point description reported to the metrics aspect on each click
      private final JoinPoint.StaticPart clickPart = createClickPart();

      private JoinPoint.StaticPart createClickPart() {
        Factory factory = new Factory("McyPinBaseDialog_ViewBinding.java", getClass());
        return factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "doClick",
                "com.brasalio.sellanor.view.custom.dialog.mcy.McyPinBaseDialog_ViewBinding$1",
                "android.view.View", "p0", "", "void"), 35);
      }

      @Override
      public void doClick(View p0) {
        // The listener is passed as both this and target of the join point, with the clicked view
        // as its one argument.
        JoinPoint point = Factory.makeJP(clickPart, this, this, p0);
        // The click is reported before the handler runs, so it is recorded even if
        // handlePinConfirm throws.
        MetricsAspect.aspectOf().onButtonClick(point);
        target.handlePinConfirm();
      }
    });
    // The cancel button has no field in the dialog; only this view reference is kept, for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.pin_cancel_btn, "method 'handlePinCancel'");
    view7f0a06ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Join point description reported to the metrics aspect on each click
      private final JoinPoint.StaticPart clickPart = createClickPart();

      private JoinPoint.StaticPart createClickPart() {
        Factory factory = new Factory("McyPinBaseDialog_ViewBinding.java", getClass());
        return factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "doClick",
                "com.brasalio.sellanor.view.custom.dialog.mcy.McyPinBaseDialog_ViewBinding$2",
                "android.view.View", "p0", "", "void"), 43);
      }

      @Override
      public void doClick(View p0) {
        JoinPoint point = Factory.makeJP(clickPart, this, this, p0);
        MetricsAspect.aspectOf().onButtonClick(point);
        target.handlePinCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    McyPinBaseDialog target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinEditText = null;
    target.confirmButton = null;

    // The anonymous listeners capture the dialog, so removing them stops the buttons from keeping
    // it reachable after unbind.
    view7f0a06af.setOnClickListener(null);
    view7f0a06af = null;
    view7f0a06ad.setOnClickListener(null);
    view7f0a06ad = null;
  }
}
