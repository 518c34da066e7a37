/*
 * Binds the views of VfInfoBewSettingsFragment to its fields and clears them again. The
 * constructor looks up each view by id in the source view and assigns it to the matching field.
 * unbind sets those same fields to null and then lets the base binding clear its own.
 */
package com.brasalio.sellanor.vf.info.view.data_protection;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class VfInfoBewSettingsFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Held only between construction and unbind; a null value here means the bindings were already
   * cleared, which unbind checks.
   */
  private VfInfoBewSettingsFragment target;

  @UiThread
  public VfInfoBewSettingsFragment_ViewBinding(VfInfoBewSettingsFragment target, View source) {
    // The base binding runs first, so the fields of the base screen fragment are bound before this
    // class's own.
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, fails with an exception
    // that names the field in the quoted text.
    target.bewDataProtectionClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_bew_setting_data_protection, "field 'bewDataProtectionClickCell'", BaseClickCell.class);
    target.bewTextClickCell = Utils.findRequiredViewAsType(source, R.id.clickcell_bew_terms_and_condition_text, "field 'bewTextClickCell'", BaseClickCell.class);
    target.advRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_bew_setting_adv, "field 'advRecyclerView'", RecyclerView.class);
    target.devRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_bew_setting_dev, "field 'devRecyclerView'", RecyclerView.class);
    target.devListTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_bew_setting_dev_list_title, "field 'devListTitleTextView'", TextView.class);
    target.advListTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_bew_setting_adv_list_title, "field 'advListTitleTextView'", TextView.class);
    target.bewPermissionTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_bew_setting_title, "field 'bewPermissionTitleTextView'", TextView.class);
    target.bewSettingDescriptionWebView = Utils.findRequiredViewAsType(source, R.id.bew_setting_description_webview, "field 'bewSettingDescriptionWebView'", WebView.class);
    target.pdxClickCell = Utils.findRequiredViewAsType(source, R.id.vf_bew_pdx_clickcell, "field 'pdxClickCell'", BaseClickCell.class);
  }

  @Override
  public void unbind() {
    VfInfoBewSettingsFragment target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bewDataProtectionClickCell = null;
    target.bewTextClickCell = null;
    target.advRecyclerView = null;
    target.devRecyclerView = null;
    target.devListTitleTextView = null;
    target.advListTitleTextView = null;
    target.bewPermissionTitleTextView = null;
    target.bewSettingDescriptionWebView = null;
    target.pdxClickCell = null;

    // The base fields are cleared last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
