/*
 * Shows a web page in the layout's WebView, using a presenter whose loadViewData does nothing.
 * When the config arrives, onConfigLoaded installs a client that calls showContent each time a
 * page finishes loading, enables JavaScript and window opening, and loads one fixed address. Back
 * presses step back through the WebView's own history first and fall through to the base handling
 * only when there is no earlier page.
 */
package com.brasalio.sellanor.vf.netzinfo.view;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.validation.Validation;

public class MvfNetzabdeckungFragment extends BaseScreenFragment<BaseScreenPresenter> {
    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_webview;
    }

    @Override
    protected BaseScreenPresenter createPresenter() {
        return new BaseScreenPresenter() {
            @Override
            public void loadViewData() {
                // no data to load; the content comes from the web view
            }
        };
    }

    @Override
    public boolean shouldOverrideBackButton() {
        return true;
    }

    @Override
    public void handleBackButtonPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.handleBackButtonPressed();
        }
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This runs on every finished page, including later in-page navigations, so
                // showContent may be called more than once.
                showContent();
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        String pageUrl = "https://netmap.provider.example/cokart-client/index.html?lang=de&app=cokart_4x";
        // If validation rejects the address, nothing is loaded, onPageFinished never fires and
        // showContent is not called from here.
        if (new Validation().isValidURL(pageUrl)) {
            webView.loadUrl(pageUrl);
        }
    }
}
