package com.brasalio.sellanor.vf.webview.view;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;
import com.ixvoza.vis.mcare.customview.MCareWebView;

public class VfWebViewBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    private VfWebViewBaseFragment target;

    @UiThread
    public VfWebViewBaseFragment_ViewBinding(VfWebViewBaseFragment target, View source) {
        super(target, source);

        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MCareWebView.class);
        target.webviewLoadingView = Utils.findRequiredViewAsType(source, R.id.webview_loading_view, "field 'webviewLoadingView'", VfLoadingView.class);
        target.webViewProgressBar = Utils.findRequiredViewAsType(source, R.id.web_view_progress_bar, "field 'webViewProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        VfWebViewBaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.webviewLoadingView = null;
        target.webViewProgressBar = null;

        super.unbind();
    }
}
