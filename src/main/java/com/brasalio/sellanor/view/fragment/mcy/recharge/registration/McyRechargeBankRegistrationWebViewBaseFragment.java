/*
 * Hosts the bank registration page in a WebView and follows its navigation to decide the outcome.
 * Once the config has loaded, it sets up the WebView and loads the address passed in the
 * arguments. Each page start is checked: an address containing "success.do" leads to a success
 * dialog and then the recharge overview. An address containing "cancel.do" tracks an error and
 * opens the registration error screen.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.registration;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import java.util.HashMap;

public class McyRechargeBankRegistrationWebViewBaseFragment extends BaseScreenFragment<BasePresenter> {

    @Bind(R.id.recharge_bank_webview)
    WebView webView;

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_recharge_bank_webview;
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
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // JavaScript is enabled for the loaded page, and stored SSL decisions are cleared before
        // any load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.clearSslPreferences();

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The check runs when each page starts, redirects included, so the outcome is
                // handled before the target page has rendered.
                validateUrl(url);
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                // Content is shown only after the first page finishes, so with no "WEB_VIEW_URL"
                // argument nothing loads and showContent is never called here.
                showContent();
                super.onPageFinished(view, url);
            }
        });

        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("WEB_VIEW_URL")) {
            webView.loadUrl(bundle.getString("WEB_VIEW_URL"));
        }

        setScreenStateTag("topup:auto register:sofort (webview)");
    }

    public void validateUrl(String url) {
        // This is a plain substring test anywhere in the address, query included. Success is
        // checked first, so an address containing both markers counts as success.
        if (url.contains("success.do")) {
            handleSuccess();

        } else if (url.contains("cancel.do")) {
            handleError();
        }
    }

    private void handleSuccess() {
        // The tracking and the navigation to the overview happen only inside this Runnable, which
        // is handed to showDialog together with the success texts.
        Runnable mHandler = new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> trackingMap = new HashMap<String, Object>();
                trackingMap.put("vf.JourneyName", "topup auto registration");
                trackingMap.put("vf.JourneyType", "transaction");
                trackingManager.trackTransaction("journey:finish", trackingMap);
                navigationManager.navigateToMcyRechargeOverviewFragment();
            }
        };
        final String successTitle = getContext().getResources().getString(R.string.mcy_komfort_registration_success_title);
        final String successDialogMessage = getContext().getResources().getString(R.string.mcy_komfort_registration_success);
        this.showDialog(successTitle, successDialogMessage, false, mHandler);
    }

    private void handleError() {
        HashMap<String, Object> trackingMap = new HashMap<String, Object>();
        trackingMap.put("vf.JourneyName", "topup auto registration");
        trackingMap.put("vf.JourneyType", "transaction");
        trackingMap.put("vf.ErrorCode", "unavailable");
        trackingMap.put("vf.ErrorMessage", "unavailable");
        trackingManager.trackTransaction("journey:error", trackingMap);
        navigationManager.navigateToMcyRechargeRegistrationErrorViewFragment(null);
    }

}
