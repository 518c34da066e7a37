/*
 * Attaches the logout button and three text views of VfInfoLogoutBaseFragment by resource id once
 * the base binding has bound the inherited fields. On unbind it nulls those four fields before the
 * base binding clears its own.
 */
package com.brasalio.sellanor.vf.info.view.logout;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfInfoLogoutBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private VfInfoLogoutBaseFragment target;

  @UiThread
  public VfInfoLogoutBaseFragment_ViewBinding(VfInfoLogoutBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // The button is requested as a plain Button, so the view at this id must be a Button or a
    // subclass of it, or the lookup throws.
    target.logoutButton = Utils.findRequiredViewAsType(source, R.id.btn_info_log_out, "field 'logoutButton'", Button.class);
    target.vfInfoLogoutTextView = Utils.findRequiredViewAsType(source, R.id.tv_info_logout, "field 'vfInfoLogoutTextView'", BaseTextView.class);
    target.vfNewWifiLogoutDescriptionParagraph = Utils.findRequiredViewAsType(source, R.id.tv_new_wifi_logout_description_paragraph, "field 'vfNewWifiLogoutDescriptionParagraph'", BaseTextView.class);
    target.vfNewWifiLogoutDescriptionParagraph2 = Utils.findRequiredViewAsType(source, R.id.tv_new_wifi_logout_description_paragraph2, "field 'vfNewWifiLogoutDescriptionParagraph2'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    VfInfoLogoutBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.logoutButton = null;
    target.vfInfoLogoutTextView = null;
    target.vfNewWifiLogoutDescriptionParagraph = null;
    target.vfNewWifiLogoutDescriptionParagraph2 = null;

    super.unbind();
  }
}
