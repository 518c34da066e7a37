/*
 * Binds the fragment's two views for ButterKnife: the constructor lets the base binding run first,
 * then looks up each required view by its ID, checks it against its expected type and stores it in
 * the fragment's field; unbind clears those fields before handing back to the base binding.
 */
package com.brasalio.sellanor.vf.info.view.terms_conditions;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.customview.MCareWebView;

public class VfInfoTermsAndConditionsBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    private VfInfoTermsAndConditionsBaseFragment target;

    @UiThread
    public VfInfoTermsAndConditionsBaseFragment_ViewBinding(VfInfoTermsAndConditionsBaseFragment target, View source) {
        super(target, source);

        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.info_terms_webview, "field 'webView'", MCareWebView.class);
        target.mvfRoamingOptionsTermsOfUseTextView = Utils.findRequiredViewAsType(source, R.id.mvf_roaming_options_terms_of_use, "field 'mvfRoamingOptionsTermsOfUseTextView'", BaseTextView.class);
    }

    @Override
    public void unbind() {
        VfInfoTermsAndConditionsBaseFragment target = this.target;
        // Clearing target makes unbind a one-shot call, so a second call throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.mvfRoamingOptionsTermsOfUseTextView = null;

        super.unbind();
    }
}
