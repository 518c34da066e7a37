/*
 * Acts as the launch screen that shows splash and loading overlays and then decides where the
 * launch intent leads. onCreate binds the views, resets leftover request and login state, restarts
 * the cookie session for mobile users, routes the intent and moves any plain-preference logged
 * user into secure storage. Intents flow from handleDeepLink (optionally through Firebase dynamic
 * link resolution) into displayFragment. displayFragment builds a bundle holding "data" and
 * "deepLinkUri" and either hands the link to the app-links service or navigates to the load
 * fragment. Subclasses supply the default fragment class and may override the layout or view
 * binding.
 */
package com.brasalio.sellanor.view.activity.load;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.adobe.marketing.mobile.Griffon;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.utils.AppLinksHandler;
import com.brasalio.sellanor.utils.CookieStoreProvider;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.constants.TargetConstants;
import com.brasalio.sellanor.utils.gms.GoogleMobileServicesHelper;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationReceiver;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.load.view.VfLoadBaseFragment;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfIndividualUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfSohoUserModel;
import com.brasalio.sellanor.vf.login.view.common.VfLoginContainerFragment;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainActivity;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingWhiteView;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * onCreate is final, so subclasses customise startup only through getLayoutResId, initUI and
 * getDefaultFragmentClass.
 */
public abstract class VfLoadBaseActivity extends BaseActivity {

    private static final String TAG = VfLoadBaseActivity.class.getSimpleName();

    protected ConstraintLayout redLayout;
    private TextView textViewSellaNor;
    private ImageView vodafoneStaticLogo;
    /**
     * loadingIndicatorWhiteView is the splash loader started in initUI; vfLoadingIndicatorWhite is
     * the one toggled by show/hideCustomWhiteLoading.
     */
    private VfLoadingWhiteView loadingIndicatorWhiteView, vfLoadingIndicatorWhite;
    private View loginLoadingView;
    private VfLoadingView loginLoadingIndicator;


    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initUI because initUI looks up every view by id in it.
        setContentView(getLayoutResId());
        initUI();
        try {
            // Empties the request manager's failed-request list, if one exists, so this launch
            // starts without leftovers.
            if (MCareRequestManager.getInstance(this).getFailedRequests() != null) {
                MCareRequestManager.getInstance(this).getFailedRequests().clear();
            }
            // With no logged user model, application mode and login method are cleared; any
            // exception here is only printed so the launch continues.
            if (VfLoggedUserModel.getInstance() == null) {
                VfLoggedUserManager.setApplicationMode(this, null);
                VfLoggedUserManager.setLoginMethod(this, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        clearPreviousSessionCookies();
        // Logs the milliseconds elapsed since MCareRequestManager.Key_TIME_INFO.
        LogUtility.infoLog("Get_Data-Create Launch Activity : ", Calendar.getInstance().getTimeInMillis() - MCareRequestManager.Key_TIME_INFO+"");
        // Without Google services the fragment is shown synchronously here, before
        // handleUpdateScenario runs; with them, navigation waits for the async Firebase callback.
        handleDeepLink(getIntent());
        handleUpdateScenario();
        // The push flag is set only when the extra's value equals its own key string.
        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().getString("VF_OPEN_ACTION_FROM_PUSH_NOTIFICATION") != null
                && Objects.equals(getIntent().getExtras().getString("VF_OPEN_ACTION_FROM_PUSH_NOTIFICATION"), "VF_OPEN_ACTION_FROM_PUSH_NOTIFICATION")) {
            VfPushNotificationReceiver.isFromPushNotification = true;
        }
    }

    /**
     * Binds the splash and loading views and starts the splash loader's white animation right
     * away.
     */
    protected void initUI()
    {
        redLayout = findViewById(R.id.vf_load_activity_layout);
        textViewSellaNor = findViewById(R.id.textViewSellaNor);
        vodafoneStaticLogo = findViewById(R.id.voda_static_loader);
        loadingIndicatorWhiteView = findViewById(R.id.splash_loading_white_vw);
        loginLoadingView = findViewById(R.id.login_loading_grey_view);
        vfLoadingIndicatorWhite = findViewById(R.id.vf_loading_indicator_white);
        loginLoadingIndicator = findViewById(R.id.vf_loading_indicator);
        loadingIndicatorWhiteView.startAnimationWhite();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent before it is routed again.
        setIntent(intent);
        handleDeepLink(intent);
    }

    /**
     * Navigates to the load fragment with the intent's extras; the private initFragment(Bundle)
     * overload wraps a bundle and goes through displayFragment instead.
     */
    protected void initFragment(Intent intent) {
        navigationManager.navigateToVfLoadFragment(intent.getExtras());
    }

    protected int getLayoutResId() {
        return R.layout.vf_activity_load;
    }

    /**
     * Subclasses return the fragment class used by default for their device type.
     */
    @NonNull
    protected abstract Class getDefaultFragmentClass();

    public void fadeOutAnimation() {
        // textAlphaAnimator fades the logo image and logoAlphaAnimator the text, both from 1 to 0
        // over 3100 ms.
        ObjectAnimator textAlphaAnimator = ObjectAnimator.ofFloat(vodafoneStaticLogo, "alpha", 1f, 0f);
        ObjectAnimator logoAlphaAnimator = ObjectAnimator.ofFloat(textViewSellaNor, "alpha", 1f, 0f);

        textAlphaAnimator.setDuration(3100);
        logoAlphaAnimator.setDuration(3100);
        textAlphaAnimator.start();
        logoAlphaAnimator.start();
        // The listener is added after start, but it still receives onAnimationEnd because the fade
        // runs asynchronously; only then is the splash loader hidden.
        textAlphaAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                loadingIndicatorWhiteView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    public void hideSplashViews() {
        loadingIndicatorWhiteView.setVisibility(View.GONE);
        textViewSellaNor.setVisibility(View.GONE);
        vodafoneStaticLogo.setVisibility(View.GONE);
    }

    public void showSplashViews() {
        loadingIndicatorWhiteView.setVisibility(View.VISIBLE);
        textViewSellaNor.setVisibility(View.VISIBLE);
        vodafoneStaticLogo.setVisibility(View.VISIBLE);
    }

    public void notifyFragmentThatAnimationAndRequestEnded() {
        // Tries the container fragment first; otherwise every attached VfLoadBaseFragment is
        // notified, so more than one may get onAnimationEnd.
        Fragment containerFragment = getSupportFragmentManager().findFragmentById(com.lorrania.foundation.R.id.container);
        if (containerFragment instanceof VfLoadBaseFragment) {
            ((VfLoadBaseFragment) containerFragment).onAnimationEnd();
        } else {
            try {
                List<Fragment> visibleFragments = getSupportFragmentManager().getFragments();
                for (Fragment f :visibleFragments) {
                    if (f instanceof VfLoadBaseFragment) {
                        ((VfLoadBaseFragment) f).onAnimationEnd();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back on the login container exits the app rather than popping the back stack.
        if (getSupportFragmentManager().findFragmentById(com.lorrania.foundation.R.id.container) instanceof VfLoginContainerFragment) {
            BaseNavigationManager.getInstance().exitApp();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The null checks cover layouts without these views; the status bar is turned red before the
     * overlay shows.
     */
    public void showCustomGreyLoading() {
        if (loginLoadingView != null && loginLoadingIndicator != null) {
            setStatusBarColorIfPossible();
            loginLoadingView.setVisibility(View.VISIBLE);
            loginLoadingIndicator.startAnimation();
        }
    }

    public void hideCustomGreyLoading() {
        if (loginLoadingView != null && loginLoadingIndicator != null) {
            loginLoadingIndicator.stopAnimation();
            loginLoadingView.setVisibility(View.GONE);
        }
    }

    public void showCustomWhiteLoading() {
        if (vfLoadingIndicatorWhite != null) {
            setStatusBarColorIfPossible();
            vfLoadingIndicatorWhite.setVisibility(View.VISIBLE);
            vfLoadingIndicatorWhite.startAnimationWhite();
        }
    }

    public void hideCustomWhiteLoading() {
        if (vfLoadingIndicatorWhite != null) {
            vfLoadingIndicatorWhite.stopAnimationwhite();
            vfLoadingIndicatorWhite.setVisibility(View.GONE);
        }
    }

    /**
     * setStatusBarColor exists only from Lollipop and takes effect only with
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
     */
    public void setStatusBarColorIfPossible() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(VfLoadBaseActivity.this, R.color.login_red));
        }
    }

    private void clearPreviousSessionCookies() {
        // Only for mobile users and only when a base cookie store exists, startSession is called
        // on it.
        if (VfLoggedUserModel.isMobileUser(VfLoggedUserModel.getInstance()) && CookieStoreProvider.Companion.getBaseCookieStore() != null) {
            CookieStoreProvider.Companion.getBaseCookieStore().startSession();
        }
    }


    /**
     * A null intent goes straight to handleIntent; an intent with a data URI also starts a Griffon
     * session with that URI string.
     */
    private void handleDeepLink(Intent intent) {

        if (intent == null) {
            handleIntent(null);
            return;
        } else if (intent.getData() != null) {
            Griffon.startSession(String.valueOf(intent.getData()));
        }

        // Without Google Mobile Services, dynamic link resolution is skipped and the intent is
        // handled synchronously.
        if (!GoogleMobileServicesHelper.INSTANCE.isGoogleMobileServicesAvailable(this)) {
            handleIntent(intent);
            return;
        }

        // The listeners are registered with the activity, so the Task API drops them when the
        // activity stops.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(this, pendingDynamicLinkData -> {
                    // A resolved dynamic link yields a fresh bundle with only "data" and the link,
                    // sets the source to "dynamic link", and skips handleIntent's initTargetMbox.
                    Uri deepLink = null;
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.getLink();
                    }

                    if (deepLink != null) {
                        Bundle bundle = new Bundle();
                        if (intent.getExtras() != null && intent.getExtras().containsKey("data")) {
                            bundle.putBundle("data", intent.getBundleExtra("data"));
                        }
                        TrackingManager.setNavigationSource("dynamic link");
                        bundle.putParcelable("deepLinkUri", deepLink);

                        initFragment(bundle);
                    } else {
                        // no deep link
                        handleIntent(intent);
                    }

                }).addOnFailureListener(this, e -> {

            // On failure the raw intent is handled as if no dynamic link existed.
            Log.w(TAG, "getDynamicLink:onFailure", e);
            handleIntent(intent);
        });
    }

    /**
     * The new intent has no data URI, so displayFragment keeps only its "data" extra and the
     * "deepLinkUri" value already in the bundle.
     */
    private void initFragment(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        displayFragment(intent);
    }

    /**
     * Copies a logged user stored in plain preferences into secure preferences, keyed by the
     * user's account id.
     */
    private void handleUpdateScenario() {
        SharedPreferencesManager prefs = new SharedPreferencesManager(this);
        SecurePreferences securePrefs = new SecurePreferences(this, true);
        if (!prefs.contains("loggedUser")) {
            return;
        }
        // A null JSON string, null type or unknown type code skips the copy, but the plain entry
        // is still removed below.
        String jsonLoggedUser = prefs.getString("loggedUser");
        String loginManager = prefs.getString("LoggedUserType");
        if (jsonLoggedUser != null) {
            if (loginManager != null) {
                switch (loginManager) {
                    case "PRE":
                        // Each type code picks its model; for example "B" parses
                        // VfBusinessUserModel and starts secure prefs with its getAccountID, while
                        // "DSL" uses getAcn.
                        VfPrepaidUserModel prepaidUserModel = GsonProvider.Companion.getGSON().fromJson(jsonLoggedUser, VfPrepaidUserModel.class);
                        securePrefs.start(prepaidUserModel.getAccountID());
                        securePrefs.put("loggedUser", jsonLoggedUser);
                        break;
                    case "I":
                        VfIndividualUserModel individualUserModel = GsonProvider.Companion.getGSON().fromJson(jsonLoggedUser, VfIndividualUserModel.class);
                        securePrefs.start(individualUserModel.getAccountID());
                        securePrefs.put("loggedUser", jsonLoggedUser);
                        break;
                    case "B":
                        VfBusinessUserModel businessUserModel = GsonProvider.Companion.getGSON().fromJson(jsonLoggedUser, VfBusinessUserModel.class);
                        securePrefs.start(businessUserModel.getAccountID());
                        securePrefs.put("loggedUser", jsonLoggedUser);
                        break;
                    case "S":
                        VfSohoUserModel vfSohoUserModel = GsonProvider.Companion.getGSON().fromJson(jsonLoggedUser, VfSohoUserModel.class);
                        securePrefs.start(vfSohoUserModel.getAccountID());
                        securePrefs.put("loggedUser", jsonLoggedUser);
                        break;
                    case "DSL":
                        DSLUserModel dslUser = GsonProvider.Companion.getGSON().fromJson(jsonLoggedUser, DSLUserModel.class);
                        securePrefs.start(dslUser.getAcn());
                        securePrefs.put("loggedUser", jsonLoggedUser);
                        break;
                }
            }
        }

        // Removing the entry unconditionally means the copy is attempted at most once per stored
        // user.
        prefs.removeEntry("loggedUser");
    }

    /**
     * Target mbox initialisation runs on every path except the resolved-dynamic-link one.
     */
    private void handleIntent(Intent intent) {
        TargetConstants.initTargetMbox();
        displayFragment(intent);
    }

    private void displayFragment(Intent intent) {
        Bundle bundle = new Bundle();
        if (intent != null) {

            Parcelable deepLinkUri = null;
            // Carries the "data" bundle over and reads any "deepLinkUri" extra already supplied.
            if (intent.getExtras() != null) {
                if (intent.getExtras().containsKey("data")) {
                    bundle.putBundle("data", intent.getBundleExtra("data"));
                }
                deepLinkUri = intent.getExtras().getParcelable("deepLinkUri");
            }

            if (intent.getData() != null) {
                if (deepLinkUri != null) {
                    if (deepLinkUri instanceof Uri && !StringUtils.isNullEmpty(((Uri) deepLinkUri).getScheme()) && ((Uri) deepLinkUri).getScheme().equals("message")) {
                        deepLinkUri = Uri.parse("mvf://inbox");
                    }
                } else if (intent.getData().getScheme() != null && intent.getData().getScheme().equals("message")) {
                    deepLinkUri = Uri.parse("mvf://inbox");
                } else if (intent.getData() != null && intent.getData().getScheme() != null && intent.getData().getScheme().equals("https")) {
                    deepLinkUri = intent.getData();
                } else {
                    deepLinkUri = intent.getData();
                }

                if (deepLinkUri != null) {
                    bundle.putParcelable("deepLinkUri", deepLinkUri);
                }

                // Intents with extras are tagged "browsing link" unless the current source is
                // "push notification"; the check below repeats this for intents without a data
                // URI.
                if (intent.getExtras() != null && !TrackingManager.getNavigationSource().equals("push notification")) {
                    TrackingManager.setNavigationSource("browsing link");
                }

            }

            if (intent.getExtras() != null && !TrackingManager.getNavigationSource().equals("push notification")) {
                TrackingManager.setNavigationSource("browsing link");
            }
        }

        // A link is sent to the app-links service only when the user is logged in and onboarded
        // and the main activity was running; otherwise the load fragment opens with the link in
        // its extras.
        Uri deepLinkUriBundle = bundle.getParcelable("deepLinkUri");
        if (deepLinkUriBundle != null && VfLoggedUserModel.getInstance().isLoggedIn() && VfLoggedUserModel.getInstance().isUserOnBoarded() && VfPhoneMainActivity.WAS_ACTIVITY_RUNNING) {
            AppLinksHandler.INSTANCE.callAppLinksService(deepLinkUriBundle);
        } else {
            // Reusing the incoming intent keeps its other extras, and the bundle's keys overwrite
            // matching ones.
            Intent toSend = intent;
            if (toSend == null) {
                toSend = new Intent();
            }
            toSend.putExtras(bundle);
            initFragment(toSend);
        }
    }
}
