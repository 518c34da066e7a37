/*
 * Binds the views of a gauge settings dialog that has four category sections (data, minute, SMS,
 * other) into the dialog's fields, and clears them again in unbind. The constructor looks up each
 * view by resource id inside the given source view. unbind nulls the same fields and drops its
 * reference to the dialog. Each unbind call runs under an AspectJ join point, so any exception is
 * handed to the ExceptionHandler aspect before it propagates.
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

public class McyHomeGaugeSettingsDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled in; it becomes null once unbind has run, which is how a second
   * unbind call is detected.
   */
  private McyHomeGaugeSettingsDialog target;

  @UiThread
  public McyHomeGaugeSettingsDialog_ViewBinding(McyHomeGaugeSettingsDialog target, View source) {
    this.target = target;

    // Plain findViewById with no type or presence check, so a layout without this id leaves the
    // field null and raises no error.
    target.mDialogBackground = source.findViewById(R.id.home_settings_dialog_background);
    // Optional lookups return null when the id is absent, so the dialog has to cope with missing
    // category rows; a view of the wrong type still throws.
    target.dataCategoryLayout = Utils.findOptionalViewAsType(source, R.id.home_settings_data_ll, "field 'dataCategoryLayout'", LinearLayout.class);
    target.minuteCategoryLayout = Utils.findOptionalViewAsType(source, R.id.home_settings_minute_ll, "field 'minuteCategoryLayout'", LinearLayout.class);
    target.smsCategoryLayout = Utils.findOptionalViewAsType(source, R.id.home_settings_sms_ll, "field 'smsCategoryLayout'", LinearLayout.class);
    target.otherCategoryLayout = Utils.findOptionalViewAsType(source, R.id.home_settings_other_ll, "field 'otherCategoryLayout'", LinearLayout.class);
    // Required lookups throw IllegalStateException naming the field if the id is missing, so every
    // radio group and the save button must exist in the inflated layout.
    target.dataRadioGroup = Utils.findRequiredViewAsType(source, R.id.home_settings_data_radiogroup, "field 'dataRadioGroup'", RadioGroup.class);
    target.minuteRadioGroup = Utils.findRequiredViewAsType(source, R.id.home_settings_minute_radiogroup, "field 'minuteRadioGroup'", RadioGroup.class);
    target.smsRadioGroup = Utils.findRequiredViewAsType(source, R.id.home_settings_sms_radiogroup, "field 'smsRadioGroup'", RadioGroup.class);
    target.otherRadioGroup = Utils.findRequiredViewAsType(source, R.id.home_settings_other_radiogroup, "field 'otherRadioGroup'", RadioGroup.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.home_settings_save_button, "field 'saveButton'", BaseButton.class);
  }

  /**
   * Static description of the unbind execution, built once by the static block and reused to
   * create one join point per call.
   */
  private static JoinPoint.StaticPart tjpUnbind;

  static {
    Factory factory = new Factory("McyHomeGaugeSettingsDialog_ViewBinding.java", McyHomeGaugeSettingsDialog_ViewBinding.class);
    tjpUnbind = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.brasalio.sellanor.view.custom.dialog.McyHomeGaugeSettingsDialog_ViewBinding", "", "", "", "void"), 38);
  }

  @CallSuper
  @Override
  public void unbind() {
    JoinPoint point = Factory.makeJP(tjpUnbind, this, this);
    try {
      McyHomeGaugeSettingsDialog target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared before the fields, so any later call fails the check above instead of silently
      // nulling again.
      this.target = null;

      target.mDialogBackground = null;
      target.dataCategoryLayout = null;
      target.minuteCategoryLayout = null;
      target.smsCategoryLayout = null;
      target.otherCategoryLayout = null;
      target.dataRadioGroup = null;
      target.minuteRadioGroup = null;
      target.smsRadioGroup = null;
      target.otherRadioGroup = null;
      target.saveButton = null;
    } catch(Throwable exception) {
      // Reports through the aspect and then rethrows the same throwable, so callers still see the
      // original failure.
      ExceptionHandler.aspectOf().ExceptionLogging(point, exception);
      throw exception;
    }
  }
}
