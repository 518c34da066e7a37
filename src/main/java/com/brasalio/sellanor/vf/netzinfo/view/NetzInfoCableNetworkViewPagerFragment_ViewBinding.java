/*
 * Binds the fragment's webView field to the WebView with id webview in the given root view, and
 * sets the field back to null on unbind before the base class clears its own bindings.
 */
package com.brasalio.sellanor.vf.netzinfo.view;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;

public class NetzInfoCableNetworkViewPagerFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    private NetzInfoCableNetworkViewPagerFragment target;

    @UiThread
    public NetzInfoCableNetworkViewPagerFragment_ViewBinding(NetzInfoCableNetworkViewPagerFragment target, View source) {
        super(target, source);

        this.target = target;

        // The required lookup fails while binding if the layout has no WebView with this id.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        NetzInfoCableNetworkViewPagerFragment target = this.target;
        // Unbinding twice throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;

        super.unbind();
    }
}
