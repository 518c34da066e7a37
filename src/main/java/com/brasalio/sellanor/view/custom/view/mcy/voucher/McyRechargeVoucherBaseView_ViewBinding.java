/*
 * Binds the four views of McyRechargeVoucherBaseView and routes taps on the send and scan buttons
 * to recharge and goToScanView. Each tap goes through a debouncing listener. Its doClick first
 * reports a join point to MetricsAspect and then calls the target method. The clickable views are
 * kept in fields so unbind can remove their listeners as well as clearing the target's fields.
 * Only the first unbind call is accepted.
 */
package com.brasalio.sellanor.view.custom.view.mcy.voucher;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class McyRechargeVoucherBaseView_ViewBinding implements Unbinder {
  private McyRechargeVoucherBaseView target;

  /**
   * Kept only so unbind can detach the listener set below.
   */
  private View voucherSendButtonView;

  private View voucherScanButtonView;

  @UiThread
  public McyRechargeVoucherBaseView_ViewBinding(McyRechargeVoucherBaseView target) {
    // Uses the target itself as the root to search for the ids.
    this(target, target);
  }

  @UiThread
  public McyRechargeVoucherBaseView_ViewBinding(final McyRechargeVoucherBaseView target,
      View source) {
    this.target = target;

    View view;
    target.voucherTitleTextView = Utils.findRequiredViewAsType(source, R.id.voucher_title_textview, "field 'voucherTitleTextView'", CustomBaseTextView.class);
    target.voucherCodeEditText = Utils.findRequiredViewAsType(source, R.id.voucher_code_et, "field 'voucherCodeEditText'", EditText.class);
    // Found as a plain View first, because the listener is set on that reference; the quoted text
    // names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.voucher_send_btn, "field 'voucherSendButton' and method 'recharge'");
    target.voucherSendButton = Utils.castView(view, R.id.voucher_send_btn, "field 'voucherSendButton'", Button.class);
    voucherSendButtonView = view;
    // DebouncingOnClickListener routes clicks to doClick and drops repeat clicks that arrive
    // before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Built once per listener class in the static block and shared by all clicks. It describes
      // this listener's doClick signature together with a fixed position value.
      private static JoinPoint.StaticPart clickJoinPoint;

      static {
        initJoinPoint();
      }

      private static void initJoinPoint() {
        Factory factory;
        clickJoinPoint = (factory = new Factory("McyRechargeVoucherBaseView_ViewBinding.java",McyRechargeVoucherBaseView_ViewBinding.class)
                ).makeSJP("method-execution",
                factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.view.custom.view.mcy.voucher.McyRechargeVoucherBaseView_ViewBinding$1", "android.view.View", "p0", "", "void"),
                        44
        );
      }

      @Override
      public void doClick(View p0) {
        // A new join point per click, with the listener as this and as target and the clicked view
        // as argument.
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(clickJoinPoint, this, this, p0);
        // The metrics call runs before recharge. If it throws, recharge is not called.
        MetricsAspect.aspectOf().onButtonClick(linkClosureAndJoinPoint);
        target.recharge();
      }
    });
    // Same pattern as the send button, but routed to goToScanView.
    view = Utils.findRequiredView(source, R.id.voucher_scan_btn, "field 'voucherScanButton' and method 'goToScanView'");
    target.voucherScanButton = Utils.castView(view, R.id.voucher_scan_btn, "field 'voucherScanButton'", ImageButton.class);
    voucherScanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static JoinPoint.StaticPart clickJoinPoint;

      static {
        initJoinPoint();
      }

      private static void initJoinPoint() {
        Factory factory;
        clickJoinPoint = (factory = new Factory("McyRechargeVoucherBaseView_ViewBinding.java",McyRechargeVoucherBaseView_ViewBinding.class)
                ).makeSJP("method-execution",
                factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.view.custom.view.mcy.voucher.McyRechargeVoucherBaseView_ViewBinding$2", "android.view.View", "p0", "", "void"),
                        53
        );
      }

      @Override
      public void doClick(View p0) {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(clickJoinPoint, this, this, p0);
        MetricsAspect.aspectOf().onButtonClick(linkClosureAndJoinPoint);
        target.goToScanView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    McyRechargeVoucherBaseView target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voucherTitleTextView = null;
    target.voucherCodeEditText = null;
    target.voucherSendButton = null;
    target.voucherScanButton = null;

    // Removing the listeners breaks the views' link back to the target through the anonymous
    // classes.
    voucherSendButtonView.setOnClickListener(null);
    voucherSendButtonView = null;
    voucherScanButtonView.setOnClickListener(null);
    voucherScanButtonView = null;
  }
}
