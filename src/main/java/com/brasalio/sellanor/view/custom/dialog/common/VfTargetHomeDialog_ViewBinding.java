/*
 * Binds the target-overlay dialog's image view and wires its dismiss button to dismissOverlay,
 * then undoes both in unbind. The click listener records each tap through the MetricsAspect before
 * dismissing, and it sends any exception to the ExceptionHandler aspect and rethrows it. unbind
 * clears the image field and detaches the click listener, so the button stops calling into the
 * dialog.
 */
package com.brasalio.sellanor.view.custom.dialog.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VfTargetHomeDialog_ViewBinding implements Unbinder {
  private VfTargetHomeDialog target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View dismissButtonView;

  @UiThread
  public VfTargetHomeDialog_ViewBinding(final VfTargetHomeDialog target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.vf_dialog_target_overlay_imageView, "field 'imageView'", ImageView.class);
    dismissButtonView = Utils.findRequiredView(source, R.id.vf_dialog_target_overlay_dismiss_button, "method 'dismissOverlay'");
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap calls
    // dismissOverlay once.
    dismissButtonView.setOnClickListener(new DebouncingOnClickListener() {
      private final JoinPoint.StaticPart tjpDoClick;

      // the join point is declared on the anonymous listener class itself
      {
        // Inside the instance initializer getClass() is the anonymous listener class, so the join
        // point describes that class's doClick.
        Factory factory = new Factory("VfTargetHomeDialog_ViewBinding.java", getClass());
        tjpDoClick = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.view.custom.dialog.common.VfTargetHomeDialog_ViewBinding$1", "android.view.View", "p0", "", "void"), 31);
      }

      @Override
      public void doClick(View view) {
        // A new join point is made per click and carries the clicked view as its argument.
        JoinPoint point = Factory.makeJP(tjpDoClick, this, this, view);

        try {
          // The metric is recorded before dismissing, so a click is counted even if dismissOverlay
          // then throws.
          MetricsAspect.aspectOf().onButtonClick(point);

          target.dismissOverlay();
        } catch(Throwable exception) {
          ExceptionHandler.aspectOf().ExceptionLogging(point, exception);
          throw exception;
        }
      }
    });
  }

  private static JoinPoint.StaticPart tjpUnbind;

  static {
    Factory factory = new Factory("VfTargetHomeDialog_ViewBinding.java", VfTargetHomeDialog_ViewBinding.class);
    tjpUnbind = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.brasalio.sellanor.view.custom.dialog.common.VfTargetHomeDialog_ViewBinding", "", "", "", "void"), 39);
  }

  @CallSuper
  @Override
  public void unbind() {
    JoinPoint point = Factory.makeJP(tjpUnbind, this, this);
    try {
      VfTargetHomeDialog target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared first so that a second unbind throws instead of running again.
      this.target = null;

      target.imageView = null;

      // Removing the listener stops the button's listener, which captures the dialog, from calling
      // dismissOverlay after unbind.
      dismissButtonView.setOnClickListener(null);
      dismissButtonView = null;
    } catch(Throwable exception) {
      ExceptionHandler.aspectOf().ExceptionLogging(point, exception);
      throw exception;
    }
  }
}
