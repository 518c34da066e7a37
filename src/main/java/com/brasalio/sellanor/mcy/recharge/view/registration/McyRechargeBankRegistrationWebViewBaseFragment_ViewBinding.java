/*
 * Connects the fragment's webView field to the WebView in its layout after the base binding has
 * run, and on unbind clears that field before handing over to the base class.
 */
package com.brasalio.sellanor.mcy.recharge.view.registration;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;

public class McyRechargeBankRegistrationWebViewBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    private McyRechargeBankRegistrationWebViewBaseFragment target;

    @UiThread
    public McyRechargeBankRegistrationWebViewBaseFragment_ViewBinding(McyRechargeBankRegistrationWebViewBaseFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no view with this id or if that view is not a WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.recharge_bank_webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        McyRechargeBankRegistrationWebViewBaseFragment target = this.target;
        // Because target is nulled just below, a second unbind call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;

        super.unbind();
    }
}
