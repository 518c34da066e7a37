/*
 * Hosts a checkout page in a WebView and turns the pages it reaches into a result for the user.
 * onCreateView copies the URL, title and session from the arguments. onConfigLoaded turns
 * JavaScript on, installs a client that keys off URL substrings, and loads the URL. A success URL
 * schedules a presenter status check five seconds later on a main-thread handler, an error URL
 * shows an error dialog, and the public handle methods show dialogs that close the activity, send
 * a tracking event on success, or navigate to an error screen; onDestroy clears the handler so no
 * delayed check runs after it.
 */
package com.brasalio.sellanor.mcy.recharge.view.alpacom;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.brasalio.sellanor.mcy.recharge.presenter.alpacom.McyAlphaComWebViewBaseScreenPresenter;
import com.brasalio.sellanor.mcy.recharge.view.registration.McyRechargeBankRegistrationErrorBaseFragment;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.lib.seclibng.WebViewAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;

public class McyAlphacommWebViewBaseFragment extends BaseScreenFragment<McyAlphaComWebViewBaseScreenPresenter> {

    /**
     * Shared by every instance and read only in handleSuccess for the tracking parameters; if
     * nothing sets them first, the event carries empty strings.
     */
    public static String PAYMENT_ONCE_VALUE = "";
    public static String JOURNEY_DETAILS_VALUE = "";
    public static String PAYMENT_AMOUNT_VALUE = "";
    /**
     * Each stays null when its key is missing from the arguments, and is then passed on as null to
     * the load or the status check.
     */
    String url;
    String title;
    String session;
    @BindView(R.id.alphacomm_webview)
    WebView webView;
    /**
     * Matched with contains, so a URL with this text anywhere in it counts, whatever comes before
     * or after; success is tested before error.
     */
    static final String MCY_AUFLADEN_ALPHACOMM_CHECKOUT_SUCCESS = "acprepaid.com/checkout/handleResponse";
    static final String MCY_AUFLADEN_ALPHACOMM_CHECKOUT_ERROR = "acprepaid.com/checkout/error";
    /**
     * Bound to the main looper, so the delayed status check runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("ALPHA_COMM_WEB_VIEW_URL")) {
                url = bundle.getString("ALPHA_COMM_WEB_VIEW_URL");
            }
            if (bundle.containsKey("ALPHA_COMM_TITLE")) {
                title = bundle.getString("ALPHA_COMM_TITLE");
            }
            if (bundle.containsKey("ALPHA_COMM_SESSION")) {
                session = bundle.getString("ALPHA_COMM_SESSION");
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_alphacomm_webview;
    }

    @Override
    public void onConfigLoaded(@Nullable VfMasterConfigModel configLoaded) {
        // Needs webView to be bound already; clearing SSL preferences drops any earlier choice in
        // this WebView to go on past a certificate error.
        webView.clearSslPreferences();
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String mUrl, Bitmap favicon) {
                super.onPageStarted(view, mUrl, favicon);
                // Built on every page start but posted only for a success URL; an exception from
                // the presenter or showLoading is reported to Crashlytics and swallowed.
                final Runnable checkStatusRunnable = () -> {
                    try {
                        presenter.starCheckStatus(session);
                        showLoading();
                    } catch (Exception e) {
                        Util.sendExceptionToCrashlytics(e);
                        e.printStackTrace();
                    }
                };
                // onPageFinished still calls showContent when this page finishes, and the runnable
                // shows loading again five seconds after the page started.
                if (mUrl.contains(MCY_AUFLADEN_ALPHACOMM_CHECKOUT_SUCCESS)) {
                    showLoading();
                    // Check the payment status after a short delay
                    // The status check runs 5000 ms after the success page starts loading, not
                    // after it finishes.
                    handler.postDelayed(checkStatusRunnable, 5000);
                    showLoading();
                } else if (mUrl.contains(MCY_AUFLADEN_ALPHACOMM_CHECKOUT_ERROR)) {
                    // The error dialog opens as soon as the error page starts, without waiting for
                    // it to load.
                    handleErrorBeforeRequest();
                }
            }

            @Override
            public void onPageFinished(WebView view, String mUrl) {
                super.onPageFinished(view, mUrl);
                // Runs for every finished page, the success and error pages included.
                showContent();
            }
        });
        WebViewAspect.aspectOf().afterLoadWebView(Factory.makeJP(ajc$tjp_0, this, webView, url));
        webView.loadUrl(url);
    }

    // Join point describing the loadUrl call, reported to the web view aspect
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("McyAlphacommWebViewBaseFragment.java", McyAlphacommWebViewBaseFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "loadUrl", "android.webkit.WebView", "java.lang.String", "url", "", "void"), 104);
    }


    /**
     * Sends a journey:finish transaction built from the three shared static values, then shows a
     * dialog whose close button finishes the host activity.
     */
    public void handleSuccess() {
        HashMap<String, String> params = new HashMap<>();
        params.put("vf.JourneyName", "topup once");
        params.put("vf.JourneyType", "transaction");
        params.put("vf.JourneyDetails", McyAlphacommWebViewBaseFragment.JOURNEY_DETAILS_VALUE);
        params.put("vf.TopupOncePaymentType", McyAlphacommWebViewBaseFragment.PAYMENT_ONCE_VALUE);
        params.put("vf.TopupOnceAmount", McyAlphacommWebViewBaseFragment.PAYMENT_AMOUNT_VALUE);
        trackingManager.trackTransaction("journey:finish", params);

        Runnable closeButtonClickListener = () -> getActivity().finish();
        showDialog("", getString(R.string.mcy_alphacomm_webview_success), false, closeButtonClickListener);
    }

    public void handleErrorBeforeRequest() {
        Runnable closeButtonClickListener = () -> getActivity().finish();
        showDialog("", getString(R.string.mcy_alphacomm_webview_error), false, closeButtonClickListener);
    }

    public void handleCancel() {
        Runnable closeButtonClickListener = () -> getActivity().finish();
        showDialog("", getString(R.string.mcy_alphacomm_webview_cancelled), false, closeButtonClickListener);
    }

    public void handleError() {
        // The host activity is finished first and the error screen is then requested with type
        // AlphaError; handleWait does the same with AlphaWait.
        getActivity().finish();
        navigationManager.navigateToMcyRechargeRegistrationErrorViewFragment(McyRechargeBankRegistrationErrorBaseFragment.RechargeErrorType.AlphaError);
    }

    public void handleWait() {
        getActivity().finish();
        navigationManager.navigateToMcyRechargeRegistrationErrorViewFragment(McyRechargeBankRegistrationErrorBaseFragment.RechargeErrorType.AlphaWait);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback, including a status check posted less than
        // five seconds ago.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected McyAlphaComWebViewBaseScreenPresenter createPresenter() {
        return new McyAlphaComWebViewBaseScreenPresenter();
    }

}
