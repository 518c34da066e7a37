/*
 * Binds the five views of VfInfoDataProtectionSettingsBaseFragment, matching its @BindView ids,
 * and clears them on unbind. The constructor lets the base binding run first and then looks up
 * each view by id in the source view. unbind nulls the same five fields before the base binding
 * clears its own.
 */
package com.brasalio.sellanor.vf.info.view.data_protection;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class VfInfoDataProtectionSettingsBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses the null value to reject a second call.
   */
  private VfInfoDataProtectionSettingsBaseFragment target;

  @UiThread
  public VfInfoDataProtectionSettingsBaseFragment_ViewBinding(
      VfInfoDataProtectionSettingsBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required and fails with an exception naming the quoted field if the id is
    // missing or the view is of another type.
    target.dataProtectionSettingsTextView = Utils.findRequiredViewAsType(source, R.id.tv_info_data_protection_settings, "field 'dataProtectionSettingsTextView'", BaseTextView.class);
    target.dataProtectionSettingsSubtitleWebView = Utils.findRequiredViewAsType(source, R.id.info_data_protection_settings_subtitle_webview, "field 'dataProtectionSettingsSubtitleWebView'", HtmlTextView.class);
    target.analyticsSettingsClickCell = Utils.findRequiredViewAsType(source, R.id.Optin_OnlineAngeboteUsageData_btn, "field 'analyticsSettingsClickCell'", BaseClickCell.class);
    target.networkAndServiceSettingsClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_info_network_and_service_settings, "field 'networkAndServiceSettingsClickCell'", BaseClickCell.class);
    target.manageOptInOptOutClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_info_manage_opt_in_opt_out, "field 'manageOptInOptOutClickCell'", BaseClickCell.class);
  }

  @Override
  public void unbind() {
    VfInfoDataProtectionSettingsBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the object counts as unbound from this point on.
    this.target = null;

    target.dataProtectionSettingsTextView = null;
    target.dataProtectionSettingsSubtitleWebView = null;
    target.analyticsSettingsClickCell = null;
    target.networkAndServiceSettingsClickCell = null;
    target.manageOptInOptOutClickCell = null;

    super.unbind();
  }
}
