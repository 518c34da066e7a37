/*
 * Runs a payment checkout page in a WebView and turns its navigations into outcomes. onCreateView
 * reads the URL, title and session from the arguments. onConfigLoaded configures the WebView with
 * JavaScript on and loads that URL. Each page start is matched against two URL fragments: the
 * success one shows loading and schedules a status check with the session five seconds later, and
 * the error one shows an error dialog. The public handle methods close the activity either through
 * a dialog or before navigating to an error screen. onDestroy drops any pending check.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.mcy.recharge.alpacom.McyAlphaComWebViewBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.fragment.mcy.recharge.registration.McyRechargeBankRegistrationErrorBaseFragment;

import java.util.HashMap;

public class McyAlphacommWebViewBaseFragment extends BaseScreenFragment<McyAlphaComWebViewBasePresenter> {

    /**
     * These values are static, so they are shared by all instances. handleSuccess reads them at
     * tracking time and sends whatever they hold then, empty strings unless assigned.
     */
    public static String PAYMENT_ONCE_VALUE = "";
    public static String JOURNEY_DETAILS_VALUE = "";
    public static String PAYMENT_AMOUNT_VALUE = "";
    String url;
    String session;
    String title;
    /**
     * Matched by substring, so any URL containing this text counts, whatever its scheme, host
     * prefix or query.
     */
    static final String MCY_AUFLADEN_ALPHACOMM_CHECKOUT_SUCCESS = "acprepaid.com/checkout/handleResponse";
    static final String MCY_AUFLADEN_ALPHACOMM_CHECKOUT_ERROR = "acprepaid.com/checkout/error";

    @Bind(R.id.alphacomm_webview)
    WebView webView;

    /**
     * Bound to the main looper, so the delayed status check runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A missing argument key leaves the matching field null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("ALPHA_COMM_WEB_VIEW_URL"))
                url = bundle.getString("ALPHA_COMM_WEB_VIEW_URL");
            if (bundle.containsKey("ALPHA_COMM_TITLE"))
                title = bundle.getString("ALPHA_COMM_TITLE");
            if (bundle.containsKey("ALPHA_COMM_SESSION"))
                session = bundle.getString("ALPHA_COMM_SESSION");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {

        return R.layout.mcy_fragment_alphacomm_webview;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // Clears stored answers to earlier SSL certificate errors, so this WebView does not reuse
        // them.
        webView.clearSslPreferences();
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // onPageStarted fires for each navigation, redirects included, so the checkout's final
        // redirect is caught here.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (url.contains(MCY_AUFLADEN_ALPHACOMM_CHECKOUT_SUCCESS)) {
                    showLoading();
                    // give the payment backend time before asking for the checkout status
                    // After 5000 ms the status check runs on the main thread, using the session
                    // passed in the arguments.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                presenter.starCheckStatus(session);
                                showLoading();
                            } catch (Exception e) {

                            }
                        }
                    }, 5000);
                    showLoading();
                } else if (url.contains(MCY_AUFLADEN_ALPHACOMM_CHECKOUT_ERROR)) {
                    handleErrorBeforeRequest();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each finished page, including the success page, switches the screen from loading
                // back to content.
                showContent();
            }
        });
        webView.loadUrl(url);
    }


    /**
     * Sends a journey finish transaction event built from the static values, then shows a success
     * dialog whose action finishes the activity.
     */
    public void handleSuccess() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("vf.JourneyName", "topup once");
        params.put("vf.JourneyType", "transaction");
        params.put("vf.JourneyDetails", JOURNEY_DETAILS_VALUE);
        params.put("vf.TopupOncePaymentType", PAYMENT_ONCE_VALUE);
        params.put("vf.TopupOnceAmount", PAYMENT_AMOUNT_VALUE);
        trackingManager.trackTransaction("journey:finish", params);

        Runnable r = new Runnable() {
            @Override
            public void run() {
                getActivity().finish();
            }
        };
        String message = getString(R.string.mcy_alphacomm_webview_success);
        showDialog("", message, false, r);
    }

    public void handleErrorBeforeRequest() {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                getActivity().finish();
            }
        };
        String message = getString(R.string.mcy_alphacomm_webview_error);
        showDialog("", message, false, r);
    }
    /**
     * Like handleErrorBeforeRequest but with the cancelled message.
     */
    public void handleCancel() {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                getActivity().finish();
            }
        };
        String message = getString(R.string.mcy_alphacomm_webview_cancelled);
        showDialog("", message, false, r);
    }

    /**
     * Finishes the activity, then opens the recharge registration error screen with the AlphaError
     * type.
     */
    public void handleError() {

        getActivity().finish();
        navigationManager.navigateToMcyRechargeRegistrationErrorViewFragment(McyRechargeBankRegistrationErrorBaseFragment.RechargeErrorType.AlphaError);
    }

    /**
     * Same route as handleError, but with the AlphaWait type.
     */
    public void handleWait() {
        getActivity().finish();
        navigationManager.navigateToMcyRechargeRegistrationErrorViewFragment(McyRechargeBankRegistrationErrorBaseFragment.RechargeErrorType.AlphaWait);
    }


    @Override
    public void onDestroy() {
        // A null token removes every pending callback, so a status check scheduled less than five
        // seconds earlier never runs against a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected McyAlphaComWebViewBasePresenter createPresenter() {
        return new McyAlphaComWebViewBasePresenter();
    }
}
