/*
 * Binds the views of a VfEnvConfigDialog layout to the dialog's fields and connects its done and
 * cancel buttons to the dialog's handlers, following Butter Knife's Unbinder contract. The
 * constructor looks up each view by id inside the source view and assigns it straight onto the
 * target dialog. unbind later clears those same fields and removes both click listeners. The
 * constructor runs once per binding, and unbind may succeed only once after it.
 */
package com.brasalio.sellanor.view.activity.launch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.brasalio.sellanor.R;

/**
 * The dialog's view fields must be non-private for these direct assignments to compile.
 */
public class VfEnvConfigDialog_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the dialog's fields; nulled in unbind, where a null value also marks
   * the bindings as already cleared.
   */
  private VfEnvConfigDialog target;

  /**
   * Kept only so unbind can detach this button's click listener.
   */
  private View doneButton;

  /**
   * Kept only so unbind can detach this button's click listener.
   */
  private View cancelButton;

  @UiThread
  public VfEnvConfigDialog_ViewBinding(VfEnvConfigDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.vfCmsRg = Utils.findRequiredViewAsType(source, R.id.vf_cms_rg, "field 'vfCmsRg'", RadioGroup.class);
    target.vfTargetRg = Utils.findRequiredViewAsType(source, R.id.vf_target_rg, "field 'vfTargetRg'", RadioGroup.class);
    target.vfDemoRg = Utils.findRequiredViewAsType(source, R.id.vf_demo_rg, "field 'vfDemoRg'", RadioGroup.class);
    target.vfCanaryRg = Utils.findRequiredViewAsType(source, R.id.vf_canary_rg, "field 'vfCanaryRg'", RadioGroup.class);
    target.vfSandboxSwitch = Utils.findRequiredViewAsType(source, R.id.vf_sandbox_switch, "field 'vfSandboxSwitch'", SwitchMaterial.class);
    target.cmsVersionEditText = Utils.findRequiredViewAsType(source, R.id.CMS_CustomURL_et, "field 'cmsVersionEditText'", EditText.class);
    target.vfTargetTestEnvSpinner = Utils.findRequiredViewAsType(source, R.id.vf_target_test_spinner, "field 'vfTargetTestEnvSpinner'", Spinner.class);
    target.vfStubsVersionEditText = Utils.findRequiredViewAsType(source, R.id.ServerURL_StubsURL_et, "field 'vfStubsVersionEditText'", EditText.class);
    target.demoVersionContainer = Utils.findRequiredViewAsType(source, R.id.vf_demo_version_container, "field 'demoVersionContainer'", LinearLayout.class);
    target.indexUrlContainer = Utils.findRequiredViewAsType(source, R.id.vf_index_url_container, "field 'indexUrlContainer'", LinearLayout.class);
    target.vfDebugLibrarySpinner = Utils.findRequiredViewAsType(source, R.id.debugLibrarySpinner, "field 'vfDebugLibrarySpinner'", Spinner.class);
    target.vfIndexUrlEditText = Utils.findRequiredViewAsType(source, R.id.vf_index_url, "field 'vfIndexUrlEditText'", EditText.class);
    target.vfWebBranchValue = Utils.findRequiredViewAsType(source, R.id.web_branch_value, "field 'vfWebBranchValue'", EditText.class);
    target.webUreParamsAddBtn = Utils.findRequiredViewAsType(source, R.id.add_web_params_image_btn, "field 'webUreParamsAddBtn'", ImageButton.class);
    target.webUrlParamsRv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'webUrlParamsRv'", RecyclerView.class);
    target.vfAutomationTestCaseIDEditeText = Utils.findRequiredViewAsType(source, R.id.TestCaseName_et, "field 'vfAutomationTestCaseIDEditeText'", EditText.class);
    View view;
    // Only a click listener is attached here, so the untyped findRequiredView is enough.
    view = Utils.findRequiredView(source, R.id.ConfManger_Done_btn, "method 'onClick'");
    doneButton = view;
    // The debouncing listener ignores a rapid second click, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      @SuppressWarnings({"unchecked", "deprecation"})
      public void doClick(View p0) {
        // Uses the constructor parameter rather than this.target, so the listener still calls the
        // dialog until unbind removes it.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ConfManger_Cancel_btn, "method 'onCancelBtnClicked'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      @SuppressWarnings({"unchecked", "deprecation"})
      public void doClick(View p0) {
        target.onCancelBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets this.target be nulled first while the dialog's fields are still cleared
    // below.
    VfEnvConfigDialog target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vfCmsRg = null;
    target.vfTargetRg = null;
    target.vfDemoRg = null;
    target.vfCanaryRg = null;
    target.vfSandboxSwitch = null;
    target.cmsVersionEditText = null;
    target.vfTargetTestEnvSpinner = null;
    target.vfStubsVersionEditText = null;
    target.demoVersionContainer = null;
    target.indexUrlContainer = null;
    target.vfDebugLibrarySpinner = null;
    target.vfIndexUrlEditText = null;
    target.vfWebBranchValue = null;
    target.webUreParamsAddBtn = null;
    target.webUrlParamsRv = null;
    target.vfAutomationTestCaseIDEditeText = null;

    // The listener captures the dialog, so detaching it keeps the button from holding the dialog
    // after unbind.
    doneButton.setOnClickListener(null);
    doneButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
