/*
 * Shows a WebView screen that loads a URL from the fragment arguments once config is loaded, and
 * routes in-page navigation. mvf/mcy deep links go to the app links service, tel links and PDF
 * paths go to an external ACTION_VIEW intent, and matching kabel URLs are reloaded with
 * forApp/navi parameters. Before the first load, for hosts in the two checked domains, it clears
 * WebView cookies and sets only stored cookies whose names appear in the config's webview_cookies
 * list. Toolbar back/forward/refresh buttons are wired in initUI and restyled on page finish,
 * start and stop. Page finish also runs one-time state tracking and an optional JavaScript call,
 * and downloads go through DownloadManager with per-download completion receivers.
 */
package com.brasalio.sellanor.vf.webview.view;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppLinksServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.CookieStoreProvider;
import com.brasalio.sellanor.utils.UrlUtils;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.navigation.BackNavigationEvent;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.utils.tracking.UrlTracker;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.vf.webview.presenter.VfWebViewPresenter;
import com.brasalio.sellanor.view.activity.launch.WebURLParamsModel;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;
import com.ixvoza.vis.mcare.customview.MCareWebView;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;
import com.ixvoza.vis.mcare.validation.Validation;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Uses base-fragment members (masterConfig, toolbar, trackingManager, navigationManager,
 * presenter); onConfigLoaded uses the toolbar buttons that initUI assigns, so it relies on initUI
 * having run first.
 */
public class VfWebViewBaseFragment extends BaseScreenFragment<VfWebViewPresenter> {

    /**
     * Shared by both permission requests below; only external storage write is asked for, since
     * downloads are saved to the public Downloads folder.
     */
    private static String[] PERMISSIONS_REQ = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int REQUEST_CODE_PERMISSION = 2;

    /**
     * Looked up in the toolbar in initUI rather than bound from this fragment's layout; they stay
     * null until then.
     */
    ImageButton goForwardButton;
    ImageButton goBackwardButton;
    ImageButton refreshWebViewButton;

    @BindView(R.id.webview)
    MCareWebView webView;

    @BindView(R.id.webview_loading_view)
    VfLoadingView webviewLoadingView;
    @BindView(R.id.web_view_progress_bar)
    ProgressBar webViewProgressBar;
    /**
     * Read from the arguments in onCreateView; when true, back presses are claimed and a
     * BackNavigationEvent is posted.
     */
    private boolean isComingFromQuickCheck;


    /**
     * Set by onReceivedError and reset in every onPageStarted; it is only consulted on the first
     * finished page, to decide whether to track.
     */
    private boolean mIsErrorInLoading = false;
    /**
     * Makes tracking run at most once per fragment instance. If the first page fails, this still
     * becomes true, so that state is never tracked.
     */
    private boolean mIsInitiallyTracked = false;
    /**
     * Extra query parameters read from the urls_parameters preference; appended only to the
     * initial URL, not to later in-page navigation.
     */
    private List<WebURLParamsModel> webURLParamsModelList = new ArrayList<>();
    /**
     * Written by appendQueryParams(Uri) and read right after it in shouldOverrideUrlLoading to
     * learn whether a replacement load was started.
     */
    private boolean mKabelUrlReloaded = false;
    /**
     * Completion receivers still registered; each removes itself when a completion broadcast
     * arrives, and onDestroyView unregisters the rest.
     */
    private final List<BroadcastReceiver> downloadReceivers = new ArrayList<>();

    @Override
    protected VfWebViewPresenter createPresenter() {
        return new VfWebViewPresenter();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Toolbar buttons and the stored URL parameters are prepared here, before onConfigLoaded
        // uses them.
        initUI();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // fragmentTheme is set to 0 for every screen except office_number; with no navigation
        // model it is left unchanged.
        if(getNavigationModel() != null && !"office_number".equals(getNavigationModel().getScreenID())){
            fragmentTheme = 0;
        }

        loadAtInit = false;

        // The quick-check flag is only set when the key is present, so it stays false otherwise.
        if (getArguments() != null) {
            if (getArguments().containsKey(BundleConstants.KEY_COMING_FROM_HOME_QUICK_CHECK)) {
                this.isComingFromQuickCheck = getArguments().getBoolean(BundleConstants.KEY_COMING_FROM_HOME_QUICK_CHECK);
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // Shows the thin progress bar only for the internalBrowser navigation action; otherwise it
        // is hidden with progress reset.
        hideRedProgressHorizontalBarIncasOfExternalWebBrowser();

        // The toolbar buttons themselves are not null-checked here; only the WebView is.
        if (webView != null) {
            this.goForwardButton.setEnabled(webView.canGoForward());
            this.goBackwardButton.setEnabled(webView.canGoBack());
        }

        showContent();
        // Settings, the JavaScript bridge and the client must all be in place before handleLoadUrl
        // at the end, because they apply to the first page load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.setEnableBack(false);
        // Exposes renewSession to page scripts as window.androidObject.renewSession(value).
        webView.addJavascriptInterface(new JavascriptInterface(), "androidObject");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Uri uri = Uri.parse(url);
                if (uri.getScheme().equals("mvf") || uri.getScheme().equals("mcy")) {
                    sendLocationFromDeepLink(uri);
                    return true;
                }
                return false;
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {

                Uri uri = request.getUrl();
                // For matching kabel URLs this starts a separate load with forApp/navi added. The
                // current navigation is then dropped in favour of that load.
                mKabelUrlReloaded = false;
                appendQueryParams(uri);
                if (mKabelUrlReloaded) {
                    return true;
                }
                if ((uri.getScheme() != null && (uri.getScheme().equals("mvf") || uri.getScheme().equals("mcy")))) {
                    sendLocationFromDeepLink(uri);
                    return true;
                } else if ((uri.getScheme() != null && uri.getScheme().contains("tel")) || (uri.getLastPathSegment() != null && uri.getLastPathSegment().endsWith(".pdf"))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Resets the error flag for the new page, samples WebView progress (0 to 100) into
                // the bar, and hides the WebView behind the loading view.
                mIsErrorInLoading = false;
                setLoadingViewProgress();
                showLoadingIndicator();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // Here webView is the fragment field, not the callback parameter; the guard skips
                // all UI work once it is null.
                if (webView != null) {
                    dismissLoadingIndicator();
                    hideRedProgressBar();
                    changeBackwardButtonState();
                    changeForwardButtonState();
                    super.onPageFinished(view, url);

                    if (!mIsInitiallyTracked) {
                        mIsInitiallyTracked = true;
                        if (!mIsErrorInLoading) {
                            configureTrackingIfValid();
                        }
                    }

                    // Runs on every finished page, not only the first, so the argument-supplied
                    // JavaScript call repeats after each navigation.
                    evaluateJavaScriptIfRequired();

                    // Sets enabled state in addition to the alpha/clickable state applied just
                    // above.
                    goForwardButton.setEnabled(webView.canGoForward());
                    goBackwardButton.setEnabled(webView.canGoBack());
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only marks the error and removes the loading view; the error page itself is left
                // to WebView.
                mIsErrorInLoading = true;
                dismissLoadingIndicator();
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                dismissLoadingIndicator();
                // WebViewClient's default cancels the request on SSL errors; for SSL_INVALID the
                // user is additionally offered an update of the system WebView.
                super.onReceivedSslError(view, handler, error);
                if (error.getPrimaryError() == SslError.SSL_INVALID) {
                    showUpdateDialog(getString(R.string.vf_update_android_system_webview));
                }
            }

        });

        // Runs last, after settings and client are installed.
        handleLoadUrl();
    }

    // Hands an mvf/mcy deep link to the app links service.
    private void sendLocationFromDeepLink(Uri uri) {
        // A new service instance is created on each call; the subscriber ignores the returned
        // value, and the URI plus two TRUE flags are passed to the service unchanged.
        BaseService vfAppLinksService = DaggerVfAppLinksServiceComponent.create().getVfAppLinksService();
        BasePresenterSubscriber<String> subscriber = new BasePresenterSubscriber<String>(getPresenter()) {
            @Override
            public void onNext(String value) {
            }
        };
        vfAppLinksService.subscribePresenterSubscriber(subscriber, new Object[]{uri, Boolean.TRUE, Boolean.TRUE});
    }

    /**
     * Also used by reloadWebView. A missing WEB_VIEW_URL or one failing isValidURL only dismisses
     * the loading view, so nothing loads. A tracking state containing topup:online collapses to
     * "topup"; any other state is kept only for hosts passing isVodafoneUrl and becomes ""
     * otherwise, before UrlTracker adds it to the URL.
     */
    private void handleLoadUrl() {
        if (getArguments() != null && getArguments().containsKey("WEB_VIEW_URL")) {
            String url = getArguments().getString("WEB_VIEW_URL");
            String trackingState = (String) getArguments().get("WEB_VIEW_TRACKING_STATE");
            Validation validation = new Validation();
            if (validation.isValidURL(url)) {
                if (trackingState != null) {
                    if (trackingState.contains("topup:online")) {
                        trackingState = "topup";
                    } else {
                        trackingState = isVodafoneUrl(url) ? trackingState : "";
                    }
                    url = UrlTracker.Companion.prepareTrackedURL(url, trackingState);
                    extractWebViewCookiesAndLoadUrl(masterConfig, url);
                } else {
                    extractWebViewCookiesAndLoadUrl(masterConfig, url);
                }
            } else {
                dismissLoadingIndicator();
            }
        } else {
            dismissLoadingIndicator();
        }
    }

    /**
     * Reloads when the path contains meinkabel (any host), or when the authority contains kabel,
     * forApp is not true, navi is not true and the path does not end in authenticate.
     * getBooleanQueryParameter counts any value except "false" or "0" as true, so navi=hide stops
     * the authority branch from matching again.
     */
    private void appendQueryParams(Uri uri) {
        if (uri == null) {
            return;
        }

        if ((uri.getPath() != null && uri.getPath().contains("meinkabel")) ||
                (uri.getAuthority() != null && (uri.getAuthority().contains("kabel") && !uri.getBooleanQueryParameter("forApp", false))
                        && !uri.getPath().endsWith("authenticate") && !uri.getBooleanQueryParameter("navi", false))) {

            // The two parameters are appended only when either one is missing; a meinkabel URL
            // that already has both is reloaded unchanged.
            if (!uri.getQueryParameterNames().contains("forApp") || !uri.getQueryParameterNames().contains("navi")) {
                uri = uri.buildUpon()
                        .appendQueryParameter("forApp", "true")
                        .appendQueryParameter("navi", "hide")
                        .build();
            }

            // Without a WebView the flag stays false, so the caller lets the original navigation
            // continue.
            if (webView == null) {
                return;
            }

            // Set before loading so the caller returns true and drops the original navigation in
            // favour of this load.
            mKabelUrlReloaded = true;
            loadURL(uri.toString());
        }
    }

    /**
     * For hosts passing isVodafoneUrl, wipes all WebView cookies and rebuilds them from the base
     * cookie store for this URL plus the stored app-web-cookie set. A mobile user with no stored
     * set gets a new hashed one. Any exception is logged and the load still happens; other hosts
     * load with cookies untouched.
     */
    private void extractWebViewCookiesAndLoadUrl(VfMasterConfigModel config, String urlToLoad) {
        try {
            if (isVodafoneUrl(urlToLoad)) {
                CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(BaseApplication.getApplicationInstance().getContext());
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                // The callback form of removeAllCookies exists from Lollipop; older versions use
                // the deprecated synchronous call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    CookieManager.getInstance().removeAllCookies(null);
                } else {
                    CookieManager.getInstance().removeAllCookie();
                }
                cookieManager.removeSessionCookie();

                HashSet<String> cookies = CookieStoreProvider.Companion.getBaseCookieStore().getCookies(urlToLoad);
                if (!getWebCookie().isEmpty()) {
                    cookies.addAll(getWebCookie());
                } else if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
                    String cookieName = "app-web-cookie";
                    HashSet<String> set = new HashSet<String>();
                    // Example: app-web-cookie=<64 hex chars>, or "app-web-cookie=" with an empty
                    // value when msisdn or account ID is null.
                    String cookie = cookieName + "=" + getHashedCookieValue();
                    set.add(cookie);
                    // Persisted so later loads take the stored set instead of hashing again.
                    setCookies(cookieName, set);
                    cookies.addAll(set);
                }

                // Hosts under ixvoza.com get .ixvoza.com and every other host gets the other
                // domain; the leading dot lets subdomains receive the cookies.
                String cookieDomain = isHostInDomain(Uri.parse(urlToLoad.trim()).getHost().toLowerCase(), "ixvoza.com") ? ".ixvoza.com" : ".vodafone.de";
                for (String cookieValue : cookies) {
                    // Only the name part is compared; values with further '=' still pass, e.g.
                    // "sid=ab=c" splits into three parts, and the whole string "sid=ab=c" is what
                    // gets set.
                    String[] split = cookieValue.split("=");
                    if (split.length >= 2 && split[0] != null && split[1] != null && config != null) {
                        VfMiscConfigModel miscConfigModel = config.getMiscConfigModel();
                        if (miscConfigModel != null) {
                            VfMiscConfigModel.miscIdentifiersList miscIdentifiersModel = miscConfigModel.getMiscIdentifiersList();
                            if (miscIdentifiersModel != null) {
                                List<String> configCookies = miscIdentifiersModel.getWebview_cookies();
                                if (configCookies != null) {
                                    for (String configCookie : configCookies) {
                                        // Case-insensitive match against the config allow list;
                                        // cookies whose names are not listed are never set.
                                        if (configCookie.toLowerCase().equalsIgnoreCase(split[0])) {
                                            CookieManager.getInstance().setCookie(cookieDomain, cookieValue);
                                        }
                                    }
                                }
                            }

                        }
                    }
                }


                // Flushes the cookie changes before the page loads on WebView versions that need
                // CookieSyncManager.
                cookieSyncManager.sync();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs for every load, whatever the host, and before the URL is built.
        AuthenticationSwitcher.Companion.newInstance(getBaseActivity(), webView);

        // Adds forApp=true, then hideheader=1, then the stored parameters from urls_parameters.
        String paramForAppHideHeader = UrlUtils.Companion.addParamForAppURL(urlToLoad, "forApp=true");
        paramForAppHideHeader = UrlUtils.Companion.addParamForAppURL(paramForAppHideHeader, "hideheader=1");
        urlToLoad = appendQueryParams(paramForAppHideHeader, webURLParamsModelList);

        loadURL(urlToLoad);
    }

    /**
     * Null or empty list returns the URL unchanged. The first entry per key wins and later
     * duplicates are dropped; entries with a null or empty key or value are skipped. HashMap order
     * makes the appended order unspecified. Example: [(a,1),(a,2),(b,"")] appends only a=1.
     */
    private String appendQueryParams(String url, List<WebURLParamsModel> list) {

        if (list == null ||
                (list != null && list.size() == 0)) {
            return url;
        }

        Map<String, String> paramsMap = new HashMap<>();

        for (WebURLParamsModel paramsModel : list) {
            if (!paramsMap.containsKey(paramsModel.getKey())) {
                paramsMap.put(paramsModel.getKey(), paramsModel.getValue());
            }
        }


        Uri.Builder builder = Uri.parse(url).buildUpon();

        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!StringUtils.isNullEmpty(key) && !StringUtils.isNullEmpty(value)) {
                builder.appendQueryParameter(key, value);
            }
        }

        return builder.toString();
    }

    /**
     * Progress goes back to 0 so the next display starts empty.
     */
    private void hideRedProgressBar() {
        if (webViewProgressBar != null) {
            webViewProgressBar.setVisibility(View.GONE);

            webViewProgressBar.setProgress(0);
        }
    }

    private void hideRedProgressHorizontalBarIncasOfExternalWebBrowser() {
        NavigationModel navigationModel = getNavigationModel();
        if (navigationModel != null && webViewProgressBar != null) {
            if (navigationModel.getNavigationAction() != null && navigationModel.getNavigationAction().equalsIgnoreCase("internalBrowser")) {
                webViewProgressBar.setVisibility(View.VISIBLE);
            } else {
                hideRedProgressBar();
            }
        }
    }

    /**
     * Progress is sampled once at page start; nothing in this class updates it while the page
     * loads.
     */
    private void setLoadingViewProgress() {
        if (webView != null) {
            webViewProgressBar.setVisibility(View.VISIBLE);
            webViewProgressBar.setProgress(webView.getProgress());
        }
    }

    /**
     * Returns the stored app-web-cookie set, or a new empty set when none is stored.
     */
    private HashSet<String> getWebCookie() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getApplicationInstance().getContext());
        HashSet<String> set = new HashSet<>();
        HashSet<String> cookies = (HashSet<String>) pref.getStringSet("app-web-cookie", set);

        return cookies;
    }

    /**
     * Persists under the app-web-cookie key in default preferences, which getWebCookie reads back.
     */
    private void setCookies(String cookieName, HashSet<String> cookie) {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getApplicationInstance().getContext());

        SharedPreferences.Editor editor = pref.edit();
        editor.putStringSet("app-web-cookie", cookie).apply();
        editor.commit();

    }

    /**
     * Only reached when the logged user is a VfMobileUserModel, so the cast holds. SHA-256 of
     * msisdn + "+" + account ID, e.g. "123+9", as 64 lowercase hex characters; "" when either
     * field is null or hashing throws.
     */
    private String getHashedCookieValue() {
        VfMobileUserModel mobileUserModel = (VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel();
        if (mobileUserModel.getMsisdn() == null || mobileUserModel.getAccountID() == null) {
            return "";
        }

        String cookieValue = mobileUserModel.getMsisdn() + "+" + mobileUserModel.getAccountID();
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(cookieValue.getBytes(StandardCharsets.UTF_8));
            return bytesToHex(hash);

        } catch (Exception e) {
            e.printStackTrace();

        }


        return "";
    }

    /**
     * Each byte is masked to 0..255 and padded to two digits: 0x0a gives "a", padded to "0a", and
     * byte -1 gives "ff". Output is twice the input length.
     */
    private String bytesToHex(byte[] hash) {
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < hash.length; i++) {
            String hex = Integer.toHexString(0xff & hash[i]);
            if (hex.length() == 1) hexString.append('0');
            hexString.append(hex);
        }
        return hexString.toString();
    }

    /**
     * False for a null or empty URL or one without a host; otherwise true only for hosts equal to
     * or under either checked domain, compared in lowercase.
     */
    private boolean isVodafoneUrl(String url) {
        if (StringUtils.isNullEmpty(url)) {
            return false;
        } else {
            String host = Uri.parse(url.trim()).getHost();
            if (host == null) {
                return false;
            }
            host = host.toLowerCase();
            return isHostInDomain(host, "vodafone.de") || isHostInDomain(host, "ixvoza.com");
        }
    }

    /**
     * The suffix check includes the dot: m.ixvoza.com and ixvoza.com match, notixvoza.com does
     * not.
     */
    private boolean isHostInDomain(String host, String domain) {
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /**
     * Does nothing unless both the method name and a Serializable ArrayList of parameters are in
     * the arguments.
     */
    private void evaluateJavaScriptIfRequired() {
        if (getArguments() != null) {
            if (getArguments().containsKey("WEB_VIEW_EVALUATE_JAVASCRIPT_METHOD")) {
                String jsEvaluationMethod = getArguments().getString("WEB_VIEW_EVALUATE_JAVASCRIPT_METHOD");
                ArrayList<Object> evaluationParam = (ArrayList<Object>) getArguments().getSerializable("WEB_VIEW_EVALUATE_JAVASCRIPT_PARAMETERS");
                if (jsEvaluationMethod != null && evaluationParam != null) {
                    evaluateJavaScript(jsEvaluationMethod, evaluationParam);
                }
            }
        }
    }

    /**
     * Builds methodName(args); before KitKat it runs as a javascript: URL through loadURL, so it
     * is also tracked, and from KitKat evaluateJavascript logs the returned value.
     */
    private void evaluateJavaScript(String methodName, ArrayList<Object> parameter) {
        String param = getParameters(parameter);
        if (webView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            String js = "javascript:" + methodName + "(" + param + ");";
            loadURL(js);
        } else {
            String jsFinal = methodName + "(" + param + ");";
            webView.evaluateJavascript(jsFinal, result -> Log.d("WebView JS", "return: " + result));
        }
    }

    /**
     * Strings are wrapped in single quotes, numbers and booleans are written as-is, and other
     * types are skipped. Example: ["a", 2, true] gives 'a',2,true; an empty list gives "".
     */
    private String getParameters(ArrayList<Object> parameter) {
        StringBuilder paramsBuilder = new StringBuilder("");
        for (Object object : parameter) {
            if (object instanceof String) {
                paramsBuilder.append("'").append((String) object).append("'").append(",");
            } else if (object instanceof Integer) {
                paramsBuilder.append((Integer) object).append(",");
            } else if (object instanceof Float) {
                paramsBuilder.append((Float) object).append(",");
            } else if (object instanceof Double) {
                paramsBuilder.append((Double) object).append(",");
            } else if (object instanceof Boolean) {
                paramsBuilder.append((Boolean) object).append(",");
            }

        }
        // Drop the trailing comma, if any parameter was written
        if (paramsBuilder.length() > 0) {
            paramsBuilder.deleteCharAt(paramsBuilder.length() - 1);
        }
        return paramsBuilder.toString();
    }

    /**
     * Tracks WEB_VIEW_TRACKING_STATE with WEB_VIEW_TRACKING_MAP, or an empty map when that key is
     * absent; exceptions such as a failed cast are logged and reported through Util instead of
     * thrown.
     */
    private void configureTrackingIfValid() {
        try {
            if (getArguments() != null) {
                if (getArguments().containsKey("WEB_VIEW_TRACKING_STATE")) {
                    String trackingState = (String) getArguments().get("WEB_VIEW_TRACKING_STATE");
                    HashMap<String, String> map = new HashMap<>();
                    if (getArguments().containsKey("WEB_VIEW_TRACKING_MAP")) {
                        map = (HashMap<String, String>) getArguments().get("WEB_VIEW_TRACKING_MAP");
                    }
                    trackingManager.trackState(trackingState, map);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Util.sendExceptionToCrashlytics(e);
        }
    }

    /**
     * The confirm action opens the system WebView's store page externally and then leaves this
     * screen.
     */
    private void showUpdateDialog(String message) {
        Runnable refreshHandler = () -> {
            navigationManager.navigateToExternalBrowser("https://play.google.com/store/apps/details?id=com.google.android.webview");
            navigationManager.navigateBack();
        };

        showDialog(VfWebViewBaseFragment.this.getContext().getString(R.string.vf_info), message, true, refreshHandler, getString(R.string.vf_update_button), getString(R.string.vf_popup_cancel_button));
    }

    @Override
    public void onDestroyView() {
        // Receivers still waiting for a download are unregistered here, so none outlives the view.
        for (BroadcastReceiver receiver : downloadReceivers) {
            getActivity().unregisterReceiver(receiver);
        }
        downloadReceivers.clear();
        super.onDestroyView();
        // The WebView is destroyed after super.onDestroyView.
        if(webView != null) {
            webView.destroy();
        }
    }


    private boolean isAngeboteOfferWebview() {
        return !StringUtils.isEmpty(title) && title.toLowerCase().contains(getResources().getString(R.string.vf_angbote_page_title).toLowerCase());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_webview;
    }

    /**
     * Page scripts call these methods on a WebView background thread, not the main thread;
     * renewSession ignores its argument and asks the presenter to renew the session.
     */
    class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void renewSession(String value) {
            presenter.startSessionRenewService();
        }
    }

    /**
     * Hides the WebView behind the animated loading view; isViewsBounded guards against calls
     * after the views are unbound.
     */
    private void showLoadingIndicator() {
        if (isViewsBounded()) {
            if (webviewLoadingView != null) {
                webView.setVisibility(View.GONE);
                webviewLoadingView.setVisibility(View.VISIBLE);
                webviewLoadingView.startAnimation();
            }
        }
    }

    /**
     * Reverse of showLoadingIndicator: WebView shown, animation stopped, loading view hidden.
     */
    private void dismissLoadingIndicator() {
        if (isViewsBounded()) {
            if (webviewLoadingView != null) {
                webView.setVisibility(View.VISIBLE);
                webviewLoadingView.stopAnimation();
                webviewLoadingView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public boolean shouldOverrideBackButton() {
        return this.isComingFromQuickCheck;
    }

    @Override
    public void handleBackButtonPressed() {
        // Posts the event first, then still runs the base back handling.
        if (this.isComingFromQuickCheck) {
            EventBus.getDefault().post(new BackNavigationEvent());
        }
        super.handleBackButtonPressed();
    }

    private void onGoForwardClick() {
        if (webView != null) {
            webView.goForward();
        }
    }

    private void onGoBackwardClick() {
        if (webView != null) {
            webView.goBack();
        }
    }

    /**
     * Must run before onConfigLoaded, which uses these buttons; it also installs the WebView
     * download listener.
     */
    private void initUI() {
        goForwardButton = (ImageButton) this.toolbar.findViewById(R.id.go_forward_button);
        goBackwardButton = (ImageButton) this.toolbar.findViewById(R.id.go_backward_button);
        refreshWebViewButton = (ImageButton) this.toolbar.findViewById(R.id.refresh_web_view_button);

        getEnvConfigDialogWebViewUrlParameters();

        addWebViewNavigationControlButtonsActionListener();
    }

    /**
     * Parses the urls_parameters JSON into webURLParamsModelList with Gson; otherwise the list
     * stays empty.
     */
    private void getEnvConfigDialogWebViewUrlParameters() {
        SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(getContext());
        if (sharedPreferencesManager.contains("urls_parameters") ||
                sharedPreferencesManager.getString("urls_parameters") != null) {
            Type listType = new TypeToken<List<WebURLParamsModel>>() {
            }.getType();
            String json = sharedPreferencesManager.getString("urls_parameters");
            webURLParamsModelList = new Gson().fromJson(json, listType);
        }
    }

    private boolean isSandboxCookieEnabled() {
        SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(getContext());
        return sharedPreferencesManager.contains("key_sandbox_cookie_enabled") &&
                sharedPreferencesManager.getBoolean("key_sandbox_cookie_enabled");
    }

    private void addWebViewNavigationControlButtonsActionListener() {
        goForwardButton.setOnClickListener(view -> onGoForwardClick());
        goBackwardButton.setOnClickListener(view -> onGoBackwardClick());
        refreshWebViewButton.setOnClickListener(view -> onRefreshButtonClick());

        // Every download the page triggers goes through startDownload.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            startDownload(url, userAgent, contentDisposition, mimeType, contentLength);
        });
    }

    /**
     * Without the storage permission the download is dropped and permission is requested; the user
     * must start it again. Otherwise WebView cookies and the user agent are forwarded, the file
     * name is guessed from URL, Content-Disposition and MIME type, and the file goes to the public
     * Downloads folder. The loading view stays until a completion broadcast arrives.
     */
    private void startDownload(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        if (VfWebViewBaseFragment.verifyPermissions(getActivity())) {
            showLoadingIndicator();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(mimeType);

            String cookies = CookieManager.getInstance().getCookie(url);
            request.addRequestHeader("cookie", cookies);
            request.addRequestHeader("User-Agent", userAgent);
            request.setDescription("Downloading file...");
            request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));

            DownloadManager dm = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Fires on any download's completion broadcast, not only this one's; it then
                    // unregisters itself and hides the loading view.
                    context.unregisterReceiver(this);
                    downloadReceivers.remove(this);
                    dismissLoadingIndicator();
                }
            };

            getActivity().registerReceiver(broadcastReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            downloadReceivers.add(broadcastReceiver);
            dm.enqueue(request);

        } else {
            requestPermissions(PERMISSIONS_REQ, REQUEST_CODE_PERMISSION);
        }
    }

    /**
     * Requests the permission itself when missing and returns false; true only when it is already
     * granted.
     */
    private static boolean verifyPermissions(Activity activity) {
        int writePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_REQ, REQUEST_CODE_PERMISSION);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Repeats the initial load from the arguments, including the cookie setup.
     */
    public void reloadWebView() {
        handleLoadUrl();
    }

    private void onRefreshButtonClick() {
        // Reloads the current page, not the initial URL.
        if (webView != null) {
            webView.reload();
        }
    }


    /**
     * Full alpha and clickable when WebView history allows going forward, otherwise half alpha and
     * not clickable.
     */
    private void changeForwardButtonState() {
        if (goForwardButton != null) {
            if (webView.canGoForward()) {
                displayToolBarBackForwardButtons(goForwardButton, 1, true);
            } else {
                displayToolBarBackForwardButtons(goForwardButton, 0.5f, false);
            }
        }

    }

    /**
     * Same rule as changeForwardButtonState, applied to back history.
     */
    private void changeBackwardButtonState() {
        if (goBackwardButton != null) {
            if (webView.canGoBack()) {
                displayToolBarBackForwardButtons(goBackwardButton, 1, true);
            } else {
                displayToolBarBackForwardButtons(goBackwardButton, 0.5f, false);
            }
        }
    }


    private void displayToolBarBackForwardButtons(ImageButton button, float alpha, boolean clickable) {

        button.setAlpha(alpha);
        button.setClickable(clickable);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restores button state from WebView history when the screen becomes visible again.
        changeBackwardButtonState();
        changeForwardButtonState();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Both buttons are dimmed and made unclickable while stopped; onStart restores them.
        displayToolBarBackForwardButtons(goBackwardButton, 0.5f, false);
        displayToolBarBackForwardButtons(goForwardButton, 0.5f, false);
    }

    /**
     * Every load through here is also logged with TrackingManager, including kabel reloads and
     * pre-KitKat JavaScript URLs.
     */
    private void loadURL(String url){
        webView.loadUrl(url);
        TrackingManager.getInstance().logTracking(url, null);
    }
}
