/*
 * Binds the views of a home settings dialog that has a single radio group into the dialog's
 * fields, and clears them on unbind. Lookups happen once in the constructor against the source
 * view. unbind nulls every field it set, and any exception it throws is first passed to the
 * ExceptionHandler aspect through an AspectJ join point.
 */
package com.brasalio.sellanor.view.custom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VfHomeGaugeSettingsDialog_ViewBinding implements Unbinder {
  private VfHomeGaugeSettingsDialog target;

  @UiThread
  public VfHomeGaugeSettingsDialog_ViewBinding(VfHomeGaugeSettingsDialog target, View source) {
    this.target = target;

    // Unchecked lookup: if the id is absent the field simply stays null.
    target.mDialogBackground = source.findViewById(R.id.home_settings_dialog_background);
    // Optional, so a missing layout yields null; only a wrong view type throws here.
    target.homeSettingsLayout = Utils.findOptionalViewAsType(source, R.id.home_settings_layout, "field 'homeSettingsLayout'", LinearLayout.class);
    // Required views: an absent id throws IllegalStateException, which names the field and aborts
    // construction of the binding.
    target.homeSettingsRadioGroup = Utils.findRequiredViewAsType(source, R.id.home_settings_radiogroup, "field 'homeSettingsRadioGroup'", RadioGroup.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.home_settings_save_button, "field 'saveButton'", BaseButton.class);
  }

  private static JoinPoint.StaticPart tjpUnbind;

  static {
    Factory factory = new Factory("VfHomeGaugeSettingsDialog_ViewBinding.java", VfHomeGaugeSettingsDialog_ViewBinding.class);
    tjpUnbind = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.brasalio.sellanor.view.custom.dialog.VfHomeGaugeSettingsDialog_ViewBinding", "", "", "", "void"), 32);
  }

  @CallSuper
  @Override
  public void unbind() {
    JoinPoint point = Factory.makeJP(tjpUnbind, this, this);
    try {
      VfHomeGaugeSettingsDialog target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Dropping the target first makes a repeated unbind throw "Bindings already cleared." rather
      // than touch the dialog again.
      this.target = null;

      target.mDialogBackground = null;
      target.homeSettingsLayout = null;
      target.homeSettingsRadioGroup = null;
      target.saveButton = null;
    } catch(Throwable exception) {
      ExceptionHandler.aspectOf().ExceptionLogging(point, exception);
      // Rethrown after logging so the failure is not swallowed by the aspect call.
      throw exception;
    }
  }
}
