/*
 * Shows a fixed help page in a WebView and ties the presenter's data load to that page.
 * onConfigLoaded shows the loading state, installs a client whose onPageFinished calls the
 * presenter's loadViewData, enables JavaScript and window opening, and then loads the page. The
 * presenter is therefore started by the page finishing, not by onConfigLoaded itself.
 */
package com.brasalio.sellanor.vf.netzinfo.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.netzinfo.presenter.NetzInfoCableScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import org.jetbrains.annotations.NotNull;

public class NetzInfoCableNetworkViewPagerFragment extends BaseScreenFragment<NetzInfoCableScreenPresenter> {

    @BindView(R.id.webview)
    WebView webView;


    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The flag is set before the base onCreateView runs, so the value is already in place
        // during that call.
        isRetain = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        // Loading is shown before the page request starts, so the screen stays in the loading
        // state until the page has finished.
        showLoading();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Called for every finished page, so each navigation inside the WebView triggers
                // another presenter load.
                presenter.loadViewData();
            }
        });

        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.loadUrl("https://kabel.provider.example/hilfe_und_service/stoerungshilfe");
    }

    @Override
    protected NetzInfoCableScreenPresenter createPresenter() {
        return new NetzInfoCableScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_webview;
    }
}
