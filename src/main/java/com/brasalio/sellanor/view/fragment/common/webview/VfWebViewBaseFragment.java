/*
 * Shows a web page whose address comes from the WEB_VIEW_URL argument, inside a WebView bound by
 * Butter Knife. When the master config has loaded, onConfigLoaded checks the flag arguments,
 * installs a WebViewClient, enables JavaScript and DOM storage, and loads the address only if it
 * passes validation. The content is revealed when the page finishes loading, when the address is
 * rejected, or when an invalid-certificate error raises the update dialog.
 */
package com.brasalio.sellanor.view.fragment.common.webview;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.validation.Validation;

public class VfWebViewBaseFragment extends BaseScreenFragment<BasePresenter> {

    @Bind(R.id.webview)
    WebView webView;

    private boolean enableBack = false;

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {

        // The flag keys are checked in this order and only the first one present is read; a
        // tracking state is sent only when the help flag is present and true.
        if (getArguments() != null && getArguments().containsKey("WEB_VIEW_URL_FAQ_FLAG")) {
            getArguments().getBoolean("WEB_VIEW_URL_FAQ_FLAG", false);
        } else if (getArguments() != null && getArguments().containsKey("WEB_VIEW_URL_ROAMING_TARIFFOPTIONS_TERMS_FLAG")) {
            getArguments().getBoolean("WEB_VIEW_URL_ROAMING_TARIFFOPTIONS_TERMS_FLAG", false);
        } else if (getArguments() != null && getArguments().containsKey("WEB_VIEW_URL_REDPLUS_HELP_FLAG")) {
            boolean webViewUrsFromRedPlusHelpFlag = getArguments().getBoolean("WEB_VIEW_URL_REDPLUS_HELP_FLAG", false);
            if (webViewUrsFromRedPlusHelpFlag) {
                trackingManager.trackState("home:redplus:help (webview)");
            }
        }
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Content stays hidden until the page has finished loading.
                showContent();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The base handler runs first for every SSL error; only an SSL_INVALID error also
                // raises the WebView update dialog.
                super.onReceivedSslError(view, handler, error);
                if (error.getPrimaryError() == SslError.SSL_INVALID) {
                    showUpdateDialog(getString(R.string.vf_update_android_system_webview));
                }
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);

        if (getArguments() != null && getArguments().containsKey("WEB_VIEW_URL")) {
            String webViewUrl = getArguments().getString("WEB_VIEW_URL");
            Validation validation = new Validation();
            // An address that fails validation is never loaded, and the content is shown at once,
            // since no onPageFinished call will come for it; without a WEB_VIEW_URL argument,
            // nothing in this method shows the content.
            if (validation.isValidURL(webViewUrl)) {
                webView.loadUrl(webViewUrl);
            } else {
                showContent();
            }
        }
    }

    private void showUpdateDialog(String message) {
        // Shows the content and then the dialog with the update and cancel labels; the runnable
        // opens the store page of the system WebView in an external browser and then navigates
        // back from this screen.
        showContent();
        Runnable updateRunnable = new Runnable() {
            @Override
            public void run() {
                navigationManager.navigateToExternalBrowser("https://play.google.com/store/apps/details?id=com.google.android.webview");
                navigationManager.navigateBack();
            }
        };
        showDialog(getContext().getString(R.string.vf_info), message, true, updateRunnable, getString(R.string.vf_update_button), getString(R.string.dialog_cancel_button));
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
            @Override
            public void loadViewData() {
            }
        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_webview;
    }
}
