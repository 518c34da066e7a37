/*
 * Binds the seven views of VfOnBoardingIxnebexFragment after the base binding runs, and on unbind
 * clears all of them before the base fields. Each lookup throws if the id is missing from the
 * layout or the view has a different type.
 */
package com.brasalio.sellanor.vf.login.view.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.onboarding_indicator.OnBoardingIndicatorView;
import com.brasalio.sellanor.view.custom.text_view.BaseHtmlTextView;

/**
 * Binds the seven views used by VfOnBoardingIxnebexFragment; each lookup throws if the id is
 * missing from the layout or has a different type.
 */
public class VfOnBoardingIxnebexFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private VfOnBoardingIxnebexFragment target;

  @UiThread
  public VfOnBoardingIxnebexFragment_ViewBinding(VfOnBoardingIxnebexFragment target,
      View source) {
    // The base binding runs first, so the inherited fields are bound before these seven.
    super(target, source);

    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.on_boarding_indicator, "field 'indicator'", OnBoardingIndicatorView.class);
    // The title and description fields are looked up under the vf_net_perform ids.
    target.vfIxneBexTitle = Utils.findRequiredViewAsType(source, R.id.vf_net_perform_title, "field 'vfIxneBexTitle'", BaseHtmlTextView.class);
    target.vfIxneBexDesc = Utils.findRequiredViewAsType(source, R.id.vf_net_perform_desc, "field 'vfIxneBexDesc'", BaseHtmlTextView.class);
    target.vfInfoNetworkServiceSettingsDataDesc = Utils.findRequiredViewAsType(source, R.id.vf_info_network_and_service_settings_personal_data_desc, "field 'vfInfoNetworkServiceSettingsDataDesc'", BaseHtmlTextView.class);
    target.vfIxneBexTermsAcceptBtn = Utils.findRequiredViewAsType(source, R.id.vf_ixnebex_terms_accept_btn, "field 'vfIxneBexTermsAcceptBtn'", BaseButton.class);
    // The reject control is bound as a BaseHtmlTextView, which matches the setHtml calls that fill
    // it.
    target.vfIxneBexTermsRejectBtn = Utils.findRequiredViewAsType(source, R.id.vf_ixnebex_terms_reject_btn, "field 'vfIxneBexTermsRejectBtn'", BaseHtmlTextView.class);
    target.vfDataProtectionOverlayBtn = Utils.findRequiredViewAsType(source, R.id.vf_data_protection_overlay_textview, "field 'vfDataProtectionOverlayBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    VfOnBoardingIxnebexFragment target = this.target;
    // Guards against a second unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind hits the guard above.
    this.target = null;

    target.indicator = null;
    target.vfIxneBexTitle = null;
    target.vfIxneBexDesc = null;
    target.vfInfoNetworkServiceSettingsDataDesc = null;
    target.vfIxneBexTermsAcceptBtn = null;
    target.vfIxneBexTermsRejectBtn = null;
    target.vfDataProtectionOverlayBtn = null;

    // The base binding is released last, mirroring the order in the constructor.
    super.unbind();
  }
}
