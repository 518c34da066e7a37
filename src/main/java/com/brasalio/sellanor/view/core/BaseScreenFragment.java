/*
 * Gives fragments a shared screen frame holding content, loading and blocking-error views,
 * switches between them through MCareAnimator, and adds dialogs, toolbar handling, tracking and
 * bottom-sheet ordering on top. onCreate reads the NavigationModel from the bundle to fill screen
 * ids and the deeplink flag. onCreateView inflates the frame, fills its ViewStub from
 * getLayoutRes(), binds views and applies the theme, and onActivityCreated then sets up the
 * toolbar. Static fields hold a single marketing bottom sheet and its flags for every instance, so
 * onStart, onPause, showSuperHeroDialog and the app-rating check share them to decide which sheet
 * or dialog appears first. Loading stops are posted with a delay on a main-thread handler, and
 * each new showLoading cancels any stop still pending.
 */
package com.brasalio.sellanor.view.core;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.mcare.architecture.MCareAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.tobi.EligibilityItem;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.core_model.core.MenuConfigEligibilityKt;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.marketingpermissionreturninguser.bottomsheet.DialogShower;
import com.brasalio.sellanor.marketingpermissionreturninguser.bottomsheet.MarketingPermissionsReturningUserBottomSheet;
import com.brasalio.sellanor.marketingpermissionreturninguser.model.MarketingPermissionsReturningUserUIModel;
import com.brasalio.sellanor.mcy.home.service.McyBookedPackagesService;
import com.brasalio.sellanor.mcy.home.service.McySubscriberService;
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;
import com.brasalio.sellanor.mcy.tariff.service.McyBookableTariffExtrasService;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;
import com.brasalio.sellanor.mcy.tariff.service.McyUCMTariffService;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmBookableTariffService;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmTariffExtrasLandingService;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmTariffPlanLandingService;
import com.brasalio.sellanor.mvf.customer_data.view.MvfBanCustomerPasswordPhoneDialog;
import com.brasalio.sellanor.mvf.tobi.view.TobiPaddingInterface;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.utils.ApplicationTraceManager;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationReceiver;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.apprating.service.AppRaterEligibilityKt;
import com.brasalio.sellanor.vf.apprating.service.AppRatingBottomSheetViewer;
import com.brasalio.sellanor.vf.apprating.service.ScreenVisitsAppRaterKt;
import com.brasalio.sellanor.vf.blocking_cms.view.VfCmsBlockingScreenDialog;
import com.brasalio.sellanor.vf.blocking_error.view.VfBlockingErrorBaseView;
import com.brasalio.sellanor.vf.home.view.VfHomeTilesFragment;
import com.brasalio.sellanor.vf.load.view.VfLoadBaseFragment;
import com.brasalio.sellanor.vf.load.view.VfLoadPhoneFragment;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.view.common.DIYLoginBlockingScreen;
import com.brasalio.sellanor.vf.login.view.common.VfLoginContainerFragment;
import com.brasalio.sellanor.vf.login.view.common.VfOSPermissionsFragment;
import com.brasalio.sellanor.vf.login.view.dsl.VfLoginDSLFragment;
import com.brasalio.sellanor.vf.login.view.mobile.VfLoginFlowBaseFragment;
import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel;
import com.brasalio.sellanor.vf.onboard.view.VfPermissionsFragment;
import com.brasalio.sellanor.vf.product_switcher.model.ProductSwitcherButtonUIModel;
import com.brasalio.sellanor.vf.superhero.view.VfSuperHeroBaseDialog;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.vf.tobi.TobiManager;
import com.brasalio.sellanor.vf.webview.view.VfWebViewBaseFragment;
import com.brasalio.sellanor.view.activity.load.VfLoadBaseActivity;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainActivity;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.custom.dialog.common.VfAlertDialog;
import com.brasalio.sellanor.view.custom.dialog.mcy.McyPinBaseDialog;
import com.brasalio.sellanor.view.custom.dialog.mvf.customer_password.MvfCustomerPasswordBaseDialog;
import com.brasalio.sellanor.view.custom.dialog.mvf.customer_password.MvfCustomerPasswordPhoneDialog;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingWhiteView;
import com.ixvoza.lib.seclibng.MetricsAspect;
import com.ixvoza.vis.mcare.utils.PhoneUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;

/**
 * P is the presenter type; the implemented callback interfaces let password dialogs, the Tobi
 * padding logic, the activity and the marketing sheet call back into whichever subclass is on
 * screen.
 */
public abstract class BaseScreenFragment<P extends BasePresenter> extends BaseFragment<P> implements MvfCustomerPasswordBaseDialog.MvfCustomerPasswordCallbacks, MvfCustomerPasswordBaseDialog.MvfBanCustomerPasswordDialogCallBack, TobiPaddingInterface, ActivityCallBacks, DialogShower {

    /**
     * getClass() is resolved at run time, so the tag carries the concrete subclass name, not this
     * base class name.
     */
    public final String TAG = this.getClass().getSimpleName();
    /**
     * Built once by initJoinPoints in the static initializer, so it is ready before any onRefresh
     * call reads it.
     */
    private static JoinPoint.StaticPart onRefreshStaticPart;

    static {
        initJoinPoints();
    }

    /**
     * Static, so a single marketing sheet instance is shared by all screen fragments; onPause only
     * dismisses it, and the next fragment's onStart can show it again.
     */
    public static MarketingPermissionsReturningUserBottomSheet marketingPermissionsReturningUserBottomSheet;
    /**
     * Read by the super-hero stream: while true and a sheet exists, the super-hero dialog waits
     * for showSuperHeroDialog instead of showing at once.
     */
    public static boolean isShownMarketingBottomSheet = true;
    /**
     * Lets onStart re-show the shared sheet only once per start; onPause sets it back to true.
     */
    private static boolean isMarketingShownInOnStart = true;
    /**
     * Set when an app-rating prompt arrives while the marketing sheet is on screen;
     * showSuperHeroDialog then shows the rating sheet and clears the flag.
     */
    private static boolean isAppRatingShouldShow = false;
    /**
     * Passed to showWithoutAnimation in onStart so a re-shown sheet returns in the stored
     * collapsed or expanded state.
     */
    public static int marketingStatesCollapseExpand = 1;

    // Static join point describing onRefresh for the metrics aspect
    private static void initJoinPoints() {
        // The factory records this class as the source of the join point; the static part made
        // here is reused by every onRefresh call.
        Factory factory = new Factory("BaseScreenFragment.java", BaseScreenFragment.class);
        onRefreshStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRefresh", "com.brasalio.sellanor.view.core.BaseScreenFragment", "", "", "",
                        "void"), 188);
    }

    /**
     * When true, the handleCustomerPasswordDismiss() method shows the content view; while false
     * that method does nothing.
     */
    public boolean handleCustomerPasswordDismiss = false;

    /**
     * Reports the protected shouldCallOnResume flag declared further down; it defaults to false.
     */
    public boolean isShouldCallOnResume() {
        return shouldCallOnResume;
    }

    /**
     * Sub-fragments, like the main fragment and screens under VfLoadBaseActivity, inflate the
     * phone-main frame layout in onCreateView; it must be set before the view is created.
     */
    private boolean isSubFragment;

    public boolean isSubFragment() {
        return isSubFragment;
    }

    public void setSubFragment(boolean subFragment) {
        isSubFragment = subFragment;
    }

    /**
     * Reads the volatile flag, which is true from showLoading until about 800 ms after a stop is
     * scheduled.
     */
    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Volatile so that a read from any thread sees the latest write, including the reset done by
     * the delayed stop on the main looper.
     */
    protected volatile boolean isLoading;
    /**
     * Main-looper handler that delays loading stops; showLoading and showLoadingWhite clear its
     * queue so an older pending stop cannot end a freshly started animation.
     */
    private final Handler loadingStopHandler = new Handler(Looper.getMainLooper());
    private boolean fromDeeplink;
    /** Fade duration of showContent, in milliseconds. */
    protected long animationDuration = 0L;

    /**
     * Selects the background branch in onCreateView; onCreate overwrites it with
     * FRAGEMENT_LIGHT_THEME (6), a value no case matches, so unless changed later it takes the
     * default bg drawable.
     */
    protected int fragmentTheme = FRAGMENT_WHITE_THEME;
    /**
     * Theme values 0, 4, 5 and 7 each have their own case in onCreateView; 6 goes to the default
     * branch.
     */
    public static final int FRAGMENT_RED_BACKGROUND_THEME = 5;
    protected static final int FRAGEMENT_LIGHT_THEME = 6;
    protected static final int FRAGMENT_RED_WAVES_BACKGROUND_THEME = 7;
    protected static final int FRAGMENT_TRANSPARENT_WHITE_THEME = 4;
    protected static final int FRAGMENT_WHITE_THEME = 0;

    public boolean isFromDeeplink() {
        return fromDeeplink;
    }

    public void setFromDeeplink(boolean fromDeeplink) {
        this.fromDeeplink = fromDeeplink;
    }

    /**
     * Filled in onCreate from the navigation model and used as the Tobi timing key when the screen
     * id is empty.
     */
    public String getParentScreenId() {
        return parentScreenId;
    }

    public void setParentScreenId(String parentScreenId) {
        this.parentScreenId = parentScreenId;
    }

    private String parentScreenId;

    /**
     * This is related to toolbar functionalities
     */
    protected String title;
    protected Toolbar toolbar;
    private BaseTextView toolBarTitleTextView;
    /**
     * Resolved from the theme's actionBarSize in setupToolbar and used as the top margin of the
     * content and error views while the toolbar is shown.
     */
    private int actionBarHeight;
    private View toolbarView;

    /**
     * The four bound views below are located by ButterKnife after the frame is inflated;
     * onCreateView throws if the loading, content or error view is missing.
     */
    @BindView(R.id.base_main_content)
    public ViewGroup contentView;

    @BindView(R.id.base_blockingerror)
    public VfBlockingErrorBaseView errorView;

    @BindView(R.id.base_loading_rl)
    public View loadingView;

    @BindView(R.id.base_container_fl)
    public View containerFrameLayout;

    /**
     * The two indicators are looked up by id rather than bound; showLoading uses the normal one
     * and showLoadingWhite the white one, hiding the other.
     */
    public VfLoadingView loadingIndicatorView;
    public VfLoadingWhiteView loadingIndicatorWhiteView;

    /**
     * Holds whichever dialog was created last: a VfAlertDialog from showDialog or a pending
     * VfSuperHeroBaseDialog from the super-hero stream.
     */
    public BaseDialog vfAlertDialog;
    public MvfCustomerPasswordBaseDialog customerPasswordBaseDialog;
    /**
     * Extra tracking values sent with every trackView state; trackErrorBlockScreen works on a copy
     * so its extra key never reaches this map.
     */
    protected HashMap<String, String> contextData = new HashMap<>();

    public TrackingManager trackingManager;
    /**
     * Starts false; subclasses may set it, and isShouldCallOnResume reports it.
     */
    protected boolean shouldCallOnResume = false;
    /**
     * Becomes true in onResume; trackView sends nothing before then, so a tag set during creation
     * is tracked only on resume.
     */
    private boolean onResumeCalled;
    /**
     * Weak so a stored visible fragment can still be garbage collected; set through
     * setVisibleFragment.
     */
    private WeakReference<BaseScreenFragment> visibleFragmentWeakReference;
    /**
     * Tracking state name; setting it through setScreenStateTag tracks right away when the
     * fragment is resumed and visible.
     */
    protected String screenStateTag;
    /**
     * One fragment tag shared by both customer-password dialogs, so only one of them can be found
     * under it at a time.
     */
    private String KEY_CUSTOMER_PASSWORD = "vf_customer_password";

    private String screenId;

    /**
     * Weak references so registered listeners can still be collected; cleared entries are removed
     * during registration and result dispatch.
     */
    protected LinkedList<WeakReference<BaseFragmentListener>> baseFragmentListeners;

    /**
     * Last scroll offsets of the root view, written by the scroll listener and saved and restored
     * with instance state.
     */
    private int scrollXG;
    private int scrollYG;


    /**
     * Never returns null; an unset id comes back as an empty string, which onCreate checks with
     * TextUtils.isEmpty.
     */
    public String getScreenId() {
        return screenId == null ? "" : screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    /**
     * Null when the fragment bundle has no navigation model under KEY_APP_NAVIGATION_MODEL;
     * onCreate and handleToolbar both check for that.
     */
    @Nullable
    public NavigationModel getNavigationModel() {

        return (NavigationModel) getBundle().getSerializable(BundleConstants.KEY_APP_NAVIGATION_MODEL);
    }

    protected Runnable goBackDestroyRunnable;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs before initPresenter so the base setup is done before the presenter
        // is created.
        super.onCreate(savedInstanceState);
        initPresenter();
        // A screen opened without a navigation model keeps empty ids and fromDeeplink false.
        if (getNavigationModel() != null) {
            setParentScreenId(getNavigationModel().getParentScreenID());
            // Counts as deeplink when the source is DeepLink or the model's own flag is set;
            // either one is enough.
            setFromDeeplink(getNavigationModel().getNavigationSource() == NavigationModel.navigationSource.DeepLink || getNavigationModel().isFromDeeplink());
            setScreenId(getNavigationModel().getScreenID());
            // Tobi start time is keyed by the screen id, or by the parent id when the screen has
            // none; for example an empty screen id with parent "home" records under "home".
            if (TextUtils.isEmpty(getScreenId())) {
                TobiManager.Companion.instance().addModuleStartTime(getParentScreenId());
            } else {
                TobiManager.Companion.instance().addModuleStartTime(getScreenId());
            }
        }
        fragmentTheme = FRAGEMENT_LIGHT_THEME;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The navigation and tracking singletons are fetched here so every later method can use
        // them without a null check.
        navigationManager = BaseNavigationManager.getInstance();
        trackingManager = TrackingManager.getInstance();

        // Main, sub and load-activity screens use the phone-main frame layout; every other screen
        // uses vf_fragment_screen.
        if (this instanceof VfPhoneMainFragment || isSubFragment() || getActivity() instanceof VfLoadBaseActivity) {
            rootView = inflater.inflate(R.layout.vf_fragment_screen_phone_main_fragment, container, false);
        } else {
            rootView = inflater.inflate(R.layout.vf_fragment_screen, container, false);
        }
        mainViewStub = rootView.findViewById(R.id.base_stub);
        loadingIndicatorView = rootView.findViewById(R.id.base_loading_vw);
        loadingIndicatorWhiteView = rootView.findViewById(R.id.base_loading_white_vw);

        // Uses the isRetain value as it stands at view creation.
        setRetainInstance(isRetain);
        int layoutResId = getLayoutRes();
        // A layout id of -1 means the subclass supplies no layout, so the stub stays uninflated.
        if (layoutResId != -1) {
            mainViewStub.setLayoutResource(layoutResId);
            mainViewStub.inflate();
        }

        ButterKnife.setDebug(false);
        // Binding has to follow the stub inflation so views from the subclass layout are found
        // too.
        mUnbinder = ButterKnife.bind(this, rootView);

        // Chooses backgrounds by theme value; for example 6, set in onCreate, matches no case and
        // gets R.drawable.bg.
        switch (fragmentTheme) {
            case FRAGMENT_WHITE_THEME: {
                rootView.setBackgroundResource(R.color.whiteFFFFFF);
                errorView.setBackgroundResource(R.drawable.bg);
                break;
            }
            case FRAGMENT_RED_BACKGROUND_THEME: {
                rootView.setBackgroundResource(R.drawable.vf_login_background);
                break;
            }
            case FRAGMENT_TRANSPARENT_WHITE_THEME: {
                getContentView().setBackgroundResource(R.color.transparent);
                rootView.setBackgroundResource(R.color.transparent);
                errorView.setBackgroundResource(R.drawable.bg);
                break;
            }
            case FRAGMENT_RED_WAVES_BACKGROUND_THEME: {
                rootView.setBackgroundResource(R.drawable.a_styles_bg_waves_red);
                break;
            }
            default: {
                rootView.setBackgroundResource(R.drawable.bg);
                break;
            }
        }

        if (loadingView == null) {
            throw new NullPointerException("Loading view is null! Have you specified a loading view in your layout xml file?" + " You have to give your loading View the id R.id.loadingView");
        }

        if (getContentView() == null) {
            throw new NullPointerException("Content view is null! Have you specified a content view in your layout xml file?" + " You have to give your content View the id R.id.contentView");
        }

        if (errorView == null) {
            throw new NullPointerException("Error view is null! Have you specified a error view in your layout xml file?" + " You have to give your content View the id R.id.errorView");
        }

        // Give the error view a reference to this fragment
        errorView.setFragment(this);

        // Starts either in the loading state or straight in the content state, depending on
        // loadAtInit.
        if (loadAtInit) {
            showLoading();
        } else {
            showContent();
        }
        // The View scroll-change listener needs API 23; on older devices the stored offsets stay 0
        // and onViewStateRestored does not scroll.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            rootView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                scrollXG = scrollX;
                scrollYG = scrollY;
            });
        }
        return rootView;
    }


    @Override
    public void onPause() {
        // Dismisses without clearing the static instance, so onStart of the next visible fragment
        // can show the same sheet again.
        dismissMarketingTray(false);
        super.onPause();
        // The three subscriptions made while started or resumed are disposed here so their
        // callbacks cannot fire on a paused fragment.
        if (showSuperHeroDisposable != null)
            if (!showSuperHeroDisposable.isDisposed())
                showSuperHeroDisposable.dispose();
        if (showMarketingTrayDisposable != null)
            if (!showMarketingTrayDisposable.isDisposed())
                showMarketingTrayDisposable.dispose();
        if (appRatingDisposable != null)
            if (!appRatingDisposable.isDisposed())
                appRatingDisposable.dispose();
        // Allows the next onStart to re-show the marketing sheet once.
        isMarketingShownInOnStart = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Library status is reloaded only after a return from background for an onboarded user,
        // and never on the load or permission screens.
        if (presenter != null && ApplicationTraceManager.Companion.getInstance().wasInBackground() && VfLoggedUserModel.getInstance() != null && VfLoggedUserModel.getInstance().isUserOnBoarded() && (!(this instanceof VfLoadPhoneFragment)) && !(this instanceof VfPermissionsFragment) && !(this instanceof VfOSPermissionsFragment)) {
            presenter.loadLibrariesStatus();
            // Clears the static flag because the reload was just started here.
            BaseActivity.shouldReloadLibPermissions = false;
            ApplicationTraceManager.Companion.getInstance().stopBackgroundTimerDelayed(getContext());
        }
        // Set before tracking, since trackView sends nothing until this is true.
        onResumeCalled = true;
        // Presenter attaches on every resume, so calls from the presenter reach this view again
        // after a pause.
        if (presenter != null)
            presenter.attachView(this);
        // Only the visible screen tracks; when its error view is showing, the blocking-error state
        // is tracked in place of the normal screen state.
        if (isVisibleFragment() && errorView != null) {
            // A return from background is tagged "automatic" before the state is sent.
            if (wasInBackground()) {
                TrackingManager.setNavigationSource("automatic");
            }

            if (errorView.getVisibility() != View.VISIBLE) {
                trackView();
            } else {
                trackErrorBlockScreen(errorView.getRefreshButtonVisibilityState() == View.VISIBLE);
            }
        }
        if (isVisibleFragment())
            checkForAppRatingWithScreenVisits();
    }

    /**
     * Track block screen state with or without retry button
     */
    private void trackErrorBlockScreen(boolean showRetry) {
        // Copies contextData so the original screen name key stays only in this one tracking call.
        HashMap<String, String> contextData = new HashMap<>(this.contextData);
        if (screenStateTag != null)
            contextData.put("vf.OriginalScreenName", screenStateTag);
        String fullTag;
        // The tracked state name tells the two blocking variants apart by whether the retry button
        // is visible.
        if (showRetry) {
            fullTag = "blocking error with retry";
        } else {
            fullTag = "blocking error without retry";
        }
        trackingManager.trackState(fullTag, contextData);
    }

    public void openContextMenu(View view) {
        if (getActivity() != null) {
            getActivity().openContextMenu(view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passes the result to every listener that is still reachable and drops cleared references
        // along the way.
        if (baseFragmentListeners != null && !baseFragmentListeners.isEmpty()) {
            Iterator<WeakReference<BaseFragmentListener>> iterator = baseFragmentListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<BaseFragmentListener> ref = iterator.next();
                BaseFragmentListener baseFragmentListener = ref.get();
                if (baseFragmentListener != null) {
                    baseFragmentListener.onActivityResult(requestCode, resultCode, intent);
                } else {
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // the list is being walked.
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void showDIYBlockingDialogue() {
        showDIYBlockingDialog();
    }

    /**
     * Unlike showErrorView, this neither stops the loading animation nor tracks, and it leaves the
     * error data as it is when the error view is already visible.
     */
    protected void showCustomErrorView(String errorMessage, boolean showRetryLabel) {
        if (errorView != null) {
            // Without a title the error view is moved down by a raw pixel top margin: 100 on
            // phones and 70 on tablets, for FrameLayout or ConstraintLayout parents only.
            if (title == null) {
                if (errorView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                    ((FrameLayout.LayoutParams) errorView.getLayoutParams()).topMargin = !isTablet() ? 100 : 70;
                } else if (errorView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) errorView.getLayoutParams()).topMargin = !isTablet() ? 100 : 70;
                }
            }

            // An empty or null message falls back to the timeout string; a failed resource lookup,
            // for example when detached, is reported and the original message is kept.
            try {
                if (errorMessage == null || errorMessage.isEmpty()) {
                    errorMessage = getResources().getString(R.string.error_timeout);
                }
            } catch (Exception e) {
                Util.sendExceptionToCrashlytics(e);
                e.printStackTrace();
            }
            if (errorView.getVisibility() != View.VISIBLE) {
                errorView.setErrorViewData(showRetryLabel, errorMessage);
            }
            if (errorView.getVisibility() != View.VISIBLE) {
                MCareAnimator.showErrorView(loadingView, this.getContentView(), errorView);
            }
        }
    }

    @Override
    public void showErrorView(String errorMessage, boolean showRetryLabel) {
        if (errorView != null) {
            try {
                if (errorMessage == null || errorMessage.isEmpty()) {
                    errorMessage = getResources().getString(R.string.error_timeout);
                }
            } catch (Exception e) {
                Util.sendExceptionToCrashlytics(e);
                e.printStackTrace();
            }
            errorView.setErrorViewData(showRetryLabel, errorMessage);
            if (errorView.getVisibility() != View.VISIBLE) {
                MCareAnimator.showErrorView(loadingView, this.getContentView(), errorView);
            }
            stopLoadingAnimation();
            trackErrorBlockScreen(showRetryLabel);
        }
    }

    /**
     * Each showDialog overload builds a new VfAlertDialog, stores it in vfAlertDialog and passes
     * its texts through bundle keys; exceptions such as showing after state was saved or while
     * detached are caught so the screen keeps running.
     */
    public void showDialog(String title, String message, boolean isShowCancelButton, Runnable okClickListener, String positiveBtnTitle, String cancelBtnTitle) {

        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("subtitle", message);
            bundle.putBoolean("enableChoice", isShowCancelButton);
            // This overload sets both the cancel and OK button labels.
            bundle.putString("cancelChoiceString", cancelBtnTitle);
            bundle.putString("okChoiceString", positiveBtnTitle);
            vfAlertDialog = new VfAlertDialog();
            vfAlertDialog.setArguments(bundle);
            ((VfAlertDialog) vfAlertDialog).setOkClickListener(okClickListener);
            vfAlertDialog.show(getParentFragmentManager(), "vf_dialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDialog(String title, String message, boolean isShowCancelButton, Runnable okClickListener) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("subtitle", message);
            bundle.putBoolean("enableChoice", isShowCancelButton);
            vfAlertDialog = new VfAlertDialog();
            vfAlertDialog.setArguments(bundle);
            ((VfAlertDialog) vfAlertDialog).setOkClickListener(okClickListener);
            vfAlertDialog.show(getParentFragmentManager(), "vf_dialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDialog(String title, String message, boolean isShowCancelButton, boolean isCancellable, Runnable okClickListener) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("subtitle", message);
            bundle.putBoolean("enableChoice", isShowCancelButton);
            vfAlertDialog = new VfAlertDialog();
            vfAlertDialog.setCancelable(isCancellable);
            vfAlertDialog.setArguments(bundle);
            ((VfAlertDialog) vfAlertDialog).setOkClickListener(okClickListener);
            vfAlertDialog.show(getParentFragmentManager(), "vf_dialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDialog(String title, String message, boolean isShowCancelButton, boolean isCancellable, String positiveBtnTitle, Runnable okClickListener) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("subtitle", message);
            bundle.putBoolean("enableChoice", isShowCancelButton);
            bundle.putString("okChoiceString", positiveBtnTitle);
            vfAlertDialog = new VfAlertDialog();
            vfAlertDialog.setCancelable(isCancellable);
            vfAlertDialog.setArguments(bundle);
            ((VfAlertDialog) vfAlertDialog).setOkClickListener(okClickListener);
            vfAlertDialog.show(getParentFragmentManager(), "vf_dialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDialog(String title, String message, String dialogUrl, String urlButtonText, boolean isShowCancelButton, Runnable okClickListener) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("subtitle", message);
            bundle.putString("dialogurl", dialogUrl);
            bundle.putString("dialogurlbutton", urlButtonText);
            bundle.putBoolean("enableChoice", isShowCancelButton);
            vfAlertDialog = new VfAlertDialog();
            vfAlertDialog.setArguments(bundle);
            ((VfAlertDialog) vfAlertDialog).setOkClickListener(okClickListener);
            vfAlertDialog.show(getParentFragmentManager(), "vf_dialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDialog(String title, String message, boolean isShowCancelButton, String positiveBtnTitle, Runnable okClickListener) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("subtitle", message);
            bundle.putBoolean("enableChoice", isShowCancelButton);
            bundle.putString("okChoiceString", positiveBtnTitle);
            vfAlertDialog = new VfAlertDialog();
            vfAlertDialog.setArguments(bundle);
            ((VfAlertDialog) vfAlertDialog).setOkClickListener(okClickListener);
            vfAlertDialog.show(getParentFragmentManager(), "vf_dialog");
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    @Override
    public void showDialog(String title, String message, boolean isShowCancelButton, String positiveBtnTitle, Runnable okClickListener, Runnable cancelClickListener) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("subtitle", message);
            bundle.putBoolean("enableChoice", isShowCancelButton);
            bundle.putString("okChoiceString", positiveBtnTitle);
            vfAlertDialog = new VfAlertDialog();
            vfAlertDialog.setArguments(bundle);
            ((VfAlertDialog) vfAlertDialog).setOkClickListener(okClickListener);
            ((VfAlertDialog) vfAlertDialog).setCancelClickListener(cancelClickListener);
            vfAlertDialog.show(getParentFragmentManager(), "vf_dialog");
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    /**
     * Always enables the cancel choice, whatever the caller wants, and sets custom labels on both
     * buttons.
     */
    public void showDialog(String title, String message, boolean isCancellable, String positiveBtnTitle, String
            cancelBtnTitle, Runnable okClickListener, Runnable cancelClickListener) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("subtitle", message);
            bundle.putBoolean("enableChoice", true);
            bundle.putString("cancelChoiceString", cancelBtnTitle);
            bundle.putString("okChoiceString", positiveBtnTitle);
            vfAlertDialog = new VfAlertDialog();
            vfAlertDialog.setArguments(bundle);
            vfAlertDialog.setCancelable(isCancellable);
            ((VfAlertDialog) vfAlertDialog).setOkClickListener(okClickListener);
            ((VfAlertDialog) vfAlertDialog).setCancelClickListener(cancelClickListener);
            vfAlertDialog.show(getParentFragmentManager(), "vf_dialog");
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    /**
     * Runs the screen-visit app-rating check when this screen becomes the visible one.
     */
    public void onShow() {
        if (this.isVisibleFragment())
            checkForAppRatingWithScreenVisits();
    }

    @Override
    public void showCustomerPasswordDialog(ErrorConstants.CustomerPasswordDialogTypes dialogType, BaseErrorModel baseErrorModel) {
        try {
            if (this.isVisibleFragment()){
                // When the "home" fragment is a VfHomeTilesFragment that already holds a password
                // dialog, no dialog is created or shown here.
                BaseScreenFragment fragment = (BaseScreenFragment) getParentFragmentManager().findFragmentByTag("home");
                MvfCustomerPasswordPhoneDialog fragmentbyTag = (MvfCustomerPasswordPhoneDialog) getParentFragmentManager().findFragmentByTag(KEY_CUSTOMER_PASSWORD);
                if (!(fragment instanceof VfHomeTilesFragment) || ((VfHomeTilesFragment) fragment).customerPasswordBaseDialog == null) {
                    if (fragmentbyTag != null) {
                        fragmentbyTag.setFragment(this);
                        fragmentbyTag.setMasterConfig(masterConfig);
                        if (!fragmentbyTag.isVisible()) {
                            // The dialog is hidden rather than removed, so a fragment transaction
                            // brings it back.
                            getParentFragmentManager().beginTransaction().show(fragmentbyTag).commit();
                            // Loading and error views are hidden so only the password dialog is in
                            // front of the content.
                            loadingView.setVisibility(View.GONE);
                            errorView.setVisibility(View.GONE);
                        }
                    } else {
                        customerPasswordBaseDialog = MvfCustomerPasswordPhoneDialog.newInstance(dialogType, baseErrorModel);
                        customerPasswordBaseDialog.setFragment(this);
                        customerPasswordBaseDialog.show(getParentFragmentManager(), KEY_CUSTOMER_PASSWORD);
                        customerPasswordBaseDialog.setMasterConfig(masterConfig);

                        loadingView.setVisibility(View.GONE);
                        errorView.setVisibility(View.GONE);
                    }
                }
                // The Tobi tray is closed whenever the password step is reached, whether or not a
                // dialog was shown.
                dismissTobiIfExpanded();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showCustomerPasswordMintDialog(boolean isHandleFailedRequest, boolean fromContractCancellation) {
        try {
            if (this.isVisibleFragment()) {
                MvfBanCustomerPasswordPhoneDialog mvfBanCustomerPasswordDialog = (MvfBanCustomerPasswordPhoneDialog) getParentFragmentManager().findFragmentByTag("vf_customer_password");

                if (mvfBanCustomerPasswordDialog != null) {
                    mvfBanCustomerPasswordDialog.setFragment(this);
                    if (!mvfBanCustomerPasswordDialog.isVisible()) {
                        mvfBanCustomerPasswordDialog.clearPasswordText();
                        mvfBanCustomerPasswordDialog.show(getParentFragmentManager(), KEY_CUSTOMER_PASSWORD);
                    }
                } else {
                    // A new dialog gets both request flags as arguments and this fragment as both
                    // the password and the ban callback.
                    customerPasswordBaseDialog = new MvfBanCustomerPasswordPhoneDialog();
                    Bundle args = new Bundle();
                    args.putBoolean(BundleConstants.KEY_DIALOG_BAN_HANDLE_FAILED_REQUEST, isHandleFailedRequest);
                    args.putBoolean(BundleConstants.KEY_DIALOG_BAN_FROM_CONTRACT_CANCELLATION, fromContractCancellation);
                    customerPasswordBaseDialog.setArguments(args);
                    customerPasswordBaseDialog.setFragment(this);
                    customerPasswordBaseDialog.show(getParentFragmentManager(), KEY_CUSTOMER_PASSWORD);
                    customerPasswordBaseDialog.setMasterConfig(masterConfig);
                    customerPasswordBaseDialog.setCustomerPasswordDialogListener(this);
                    customerPasswordBaseDialog.setBanCustomerPasswordDialogCallBack(this);
                }
                dismissTobiIfExpanded();
            }
        } catch (Exception exception) {
            Util.sendExceptionToCrashlytics(exception);
            exception.printStackTrace();
        }
    }

    /**
     * Closes the tray only when the host is VfPhoneMainActivity whose fragment is
     * VfPhoneMainFragment and the tray is open; otherwise it does nothing.
     */
    private void dismissTobiIfExpanded() {
        if (getActivity() instanceof VfPhoneMainActivity) {
            VfPhoneMainActivity phoneMainActivity = (VfPhoneMainActivity) getActivity();
            if (phoneMainActivity != null && phoneMainActivity.getFragment() instanceof VfPhoneMainFragment) {
                VfPhoneMainFragment vfPhoneMainFragment = (VfPhoneMainFragment) phoneMainActivity.getFragment();
                if (!vfPhoneMainFragment.isTobiTrayClosed()) {
                    vfPhoneMainFragment.closeTray();
                }
            }
        }
    }

    @Override
    public void showBlockScreen(String message, boolean isCancellable) {
        showBlockScreen("", message, isCancellable, null);
    }

    @Override
    public void showBlockScreen(String title, String message, boolean isCancellable, DialogInterface.OnDismissListener onDismissListener) {
        try {
            VfCmsBlockingScreenDialog vfCmsBlockingScreenDialog = new VfCmsBlockingScreenDialog();
            vfCmsBlockingScreenDialog.setFragment(this);
            vfCmsBlockingScreenDialog.setCancelable(isCancellable);
            vfCmsBlockingScreenDialog.setTitle(title);
            vfCmsBlockingScreenDialog.setMessage(message);
            // A null listener is skipped, so the dialog keeps its own dismiss handling.
            if (onDismissListener != null) {
                vfCmsBlockingScreenDialog.setOnDismissListener(onDismissListener);
            }
            vfCmsBlockingScreenDialog.show(getParentFragmentManager(), "dialog_blocking_screen");
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    @Override
    public void showPinDialog() {
        // Unlike the other dialogs here, exceptions from show are not caught.
        BaseDialog mcyPinDialog = new McyPinBaseDialog();
        mcyPinDialog.setFragment(this);
        mcyPinDialog.show(getParentFragmentManager(), "dialog_pin");
    }

    @Override
    public void showLoading() {
        // Marks loading first and drops any pending delayed stop, so a stop scheduled by an
        // earlier showContent cannot halt this animation 800 ms later.
        isLoading = true;
        loadingStopHandler.removeCallbacksAndMessages(null);
        hideKeyboard();
        // Indicator errors are reported and swallowed so the views below are still switched.
        try {
            loadingIndicatorWhiteView.setVisibility(View.GONE);
            loadingIndicatorView.setVisibility(View.VISIBLE);
            loadingIndicatorView.startAnimation();
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
        // The home tiles screen hides its content with INVISIBLE, keeping its layout space, and
        // shows loading without animation.
        if (this instanceof VfHomeTilesFragment) {
            getContentView().setVisibility(View.INVISIBLE);
            errorView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
        } else {
            if (this instanceof VfLoginContainerFragment) {
                VfLoginContainerFragment fragment = (VfLoginContainerFragment) this;
                // Normal login loading keeps the content visible under the loading overlay.
                if (!fragment.getComingFromUserIdentifyFailure()) {
                    getContentView().setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                    loadingIndicatorView.setVisibility(View.VISIBLE);
                    loadingIndicatorWhiteView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.VISIBLE);
                } else {
                    ((VfLoginContainerFragment) this).showCustomWhiteLoading();
                    getContentView().setVisibility(View.GONE);
                    showCustomErrorView(getString(R.string.vf_onboarding_error_blocking),true);
                }
            } else {
                MCareAnimator.showLoading(loadingView, this.getContentView(), errorView);
            }
        }
    }

    /**
     * Same order as showLoading but with the white indicator, and always through MCareAnimator
     * with no subclass branches.
     */
    public void showLoadingWhite() {
        isLoading = true;
        loadingStopHandler.removeCallbacksAndMessages(null);
        hideKeyboard();
        try {
            loadingIndicatorWhiteView.setVisibility(View.VISIBLE);
            loadingIndicatorView.setVisibility(View.GONE);
            loadingIndicatorWhiteView.startAnimationWhite();
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
        MCareAnimator.showLoading(loadingView, this.getContentView(), errorView);
    }

    public ViewGroup getContentView() {
        return contentView;
    }

    @Override
    public void hideAllViews() {
        if (loadingView != null) {
            loadingView.setVisibility(View.INVISIBLE);
        }
        if (getContentView() != null) {
            getContentView().setVisibility(View.INVISIBLE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showContent() {
        // Bottom padding is applied before the views switch, so the content appears already
        // padded.
        handleScreenPaddingBottom(getContentView());
        hideKeyboard();
        stopLoadingAnimation();

        // show animation
        if (loadingView == null || getContentView() == null || errorView == null) {
            return;
        }

        // Fades over animationDuration, which is 0 ms unless a subclass sets it.
        MCareAnimator.showContent(loadingView, this.getContentView(), errorView, animationDuration);
    }

    /**
     * When shouldHandleTobiPadding() allows it, gives the first scrolling container found in
     * pre-order the screens_padding_bottom padding, then stops looking.
     */
    private void handleScreenPaddingBottom(ViewGroup viewGroup) {
        if (!shouldHandleTobiPadding()) {
            return;
        }
        ArrayList<View> children = getAllChildren(viewGroup);
        for (int i = 0; i < children.size(); i++) {
            if (setLayoutPaddingBottom(children.get(i)))
                break;
        }
    }

    /**
     * Returns v and its descendants in pre-order; v is added once before its first child, a
     * childless ViewGroup child is added as a leaf, and a childless v returns an empty list.
     */
    private ArrayList<View> getAllChildren(View v) {

        if (!(v instanceof ViewGroup)) {
            ArrayList<View> viewArrayList = new ArrayList<View>();
            viewArrayList.add(v);
            return viewArrayList;
        }

        ArrayList<View> result = new ArrayList<View>();

        ViewGroup vg = (ViewGroup) v;
        for (int i = 0; i < vg.getChildCount(); i++) {

            View child = vg.getChildAt(i);

            ArrayList<View> viewArrayList = new ArrayList<View>();
            // Only the first pass adds v, because later passes find it already in result.
            if (!result.contains(v)) {
                viewArrayList.add(v);
            }
            if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() == 0) {
                viewArrayList.add(child);
            } else {
                viewArrayList.addAll(getAllChildren(child));
            }
            result.addAll(viewArrayList);
        }
        return result;
    }

    /**
     * Only scroll and list containers take the padding; each listed type is a ViewGroup, so the
     * cast is valid, and true ends the search in handleScreenPaddingBottom.
     */
    private boolean setLayoutPaddingBottom(View child) {
        if (child instanceof NestedScrollView || child instanceof ScrollView || child instanceof RecyclerView || child instanceof ListView || child instanceof SlidingUpPanelLayout) {
            int paddingBottom = getResources().getDimensionPixelOffset(R.dimen.screens_padding_bottom);
            // Left, top and right padding are copied from the content view; only the bottom takes
            // the dimension value.
            child.setPadding(getContentView().getPaddingLeft(), getContentView().getPaddingTop(), getContentView().getPaddingRight(), paddingBottom);
            ((ViewGroup) child).setClipToPadding(false);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The stop is delayed by 800 ms on the main-looper handler; showLoading clears that queue, so
     * a new load started within the window keeps its animation.
     */
    private void stopLoadingAnimation() {
        try {
            // Without a context nothing is posted, so isLoading stays true.
            if (getContext() != null) {
                loadingStopHandler.postDelayed(() -> {
                    // stop animation
                    loadingIndicatorView.stopAnimation();
                    isLoading = false;
                }, 800L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleBackButtonPressed() {
        getBaseActivity().onBackPressed(true);
    }

    public void trackView() {
        // Sends only when a tag exists, onResume has run and this class is the visible one.
        if (getScreenStateTag() != null && onResumeCalled && isVisibleFragment()) {
            trackingManager.trackState(getScreenStateTag(), contextData);
        }

    }

    public boolean isVisibleFragment() {
        // Compares class names, so any instance of the same fragment class counts as visible;
        // hosts that are not a BaseActivity always give false.
        return getActivity() != null && getActivity() instanceof BaseActivity && getBaseActivity().getFragment() != null && getBaseActivity().getFragment().getVisibleFragment() != null && getBaseActivity().getFragment().getVisibleFragment().getClass().getName().equals(this.getClass().getName());
    }

    public final String getScreenStateTag() {
        return screenStateTag;
    }

    /**
     * Tracks right away where possible, so setting the tag once the screen is resumed is enough to
     * record the view.
     */
    public final void setScreenStateTag(String screenStateTag) {
        this.screenStateTag = screenStateTag;
        trackView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public void hideKeyboard() {
        PhoneUtils.setKeyboardVisibility(false, this);
    }

    /**
     * @return a runnable that when invoked navigates back to the previous screen
     */
    public Runnable getGoBacDestroyRunnable() {
        // Builds a new runnable on each call and keeps the latest one in goBackDestroyRunnable.
        goBackDestroyRunnable = () -> {
            navigationManager.navigateBack();
        };
        return goBackDestroyRunnable;
    }

    public void registerBaseFragmentListener(BaseFragmentListener baseFragmentListener) {
        // The list is created lazily, even when the listener passed in is null.
        if (baseFragmentListeners == null) {
            baseFragmentListeners = new LinkedList<>();
        }
        if (baseFragmentListener == null) {
            return;
        }
        // Drops cleared references and any earlier registration equal to this listener, so each
        // listener appears at most once, at the end of the list.
        if (!baseFragmentListeners.isEmpty()) {
            Iterator<WeakReference<BaseFragmentListener>> iterator = baseFragmentListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<BaseFragmentListener> baseFragmentListenerWeakReference = iterator.next();
                if (baseFragmentListenerWeakReference != null) {
                    if (baseFragmentListenerWeakReference.get() == null || baseFragmentListenerWeakReference.get().equals(baseFragmentListener)) {
                        iterator.remove();
                    }
                }
            }
        }
        baseFragmentListeners.add(new WeakReference<>(baseFragmentListener));
    }

    /**
     * Null when the host is missing or is not a BaseActivity; callers such as handleToolbar and
     * closeTobiTray check for that.
     */
    public BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        }
        return null;
    }

    public TrackingManager getTrackingManager() {
        return trackingManager;
    }

    /**
     * Shares its name with the flag field; the flag decides whether a dismissed password dialog
     * brings back the content view.
     */
    public void handleCustomerPasswordDismiss() {
        if (handleCustomerPasswordDismiss)
            showContent();
    }

    protected void setHtmlText(TextView textView, String text) {
        if (textView != null) {
            textView.setText(StringUtils.getHtmlText(text));
        }
    }

    public void clearTariffData() {
        try {
            // Each cache entry is keyed by the fully qualified class name of a tariff-related
            // service; a failure is reported and the remaining removals are skipped.
            BaseCacheManager.getInstance().removeEntry(McySubscriberService.class.getName());
            BaseCacheManager.getInstance().removeEntry(McyBookedPackagesService.class.getName());
            BaseCacheManager.getInstance().removeEntry(McyTariffPlansService.class.getName());

            BaseCacheManager.getInstance().removeEntry(McyUcmBookableTariffService.class.getName());
            BaseCacheManager.getInstance().removeEntry(McyTariffExtrasService.class.getName());
            BaseCacheManager.getInstance().removeEntry(McyBookableTariffExtrasService.class.getName());

            BaseCacheManager.getInstance().removeEntry(McyUCMTariffService.class.getName());
            BaseCacheManager.getInstance().removeEntry(McyUcmTariffPlanLandingService.class.getName());
            BaseCacheManager.getInstance().removeEntry(McyUcmTariffExtrasLandingService.class.getName());
            BaseCacheManager.getInstance().removeEntry(McyBookableTariffExtrasService.class.getName());
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    /**
     * Writes the mode into the bundle from getBundle() under "mode" and returns that same bundle.
     */
    public Bundle setSettingsScreenMode(int vfSettingsScreenMode) {
        Bundle bundle = getBundle();
        bundle.putInt("mode", vfSettingsScreenMode);
        return bundle;
    }

    private void showDIYBlockingDialog() {
        BaseDialog vfDIYLoginBlockingScreen = new DIYLoginBlockingScreen();
        vfDIYLoginBlockingScreen.setFragment(this);
        vfDIYLoginBlockingScreen.show(getParentFragmentManager(), "DIYDialog");
    }

    /**
     * Sets the toolbar only while visible inside VfPhoneMainActivity; updateBackButtonVisibility
     * lets the back arrow change even when that condition fails.
     */
    public void handleToolbar(boolean showBackBtn, boolean updateBackButtonVisibility) {
        try {
            if (isVisible() && getActivity() instanceof VfPhoneMainActivity) {
                if (isHasToolBar()) {
                    // prepare toolbar
                    if (getNavigationModel() != null) {
                        // A navigation model overrides the title field, so a model without a title
                        // leaves the toolbar title empty.
                        NavigationModel navigationModel = getNavigationModel();
                        if (navigationModel != null) {
                            title = navigationModel.getTitle();
                            // The web-view navigation group is shown only for web-view screens and
                            // hidden on all others.
                            if (this instanceof VfWebViewBaseFragment) {
                                getToolbar().findViewById(R.id.web_view_navigation_group).setVisibility(View.VISIBLE);
                            } else {
                                getToolbar().findViewById(R.id.web_view_navigation_group).setVisibility(View.GONE);
                            }
                        }
                    }
                    // Both branches show the toolbar; an empty title only clears the title text.
                    if (!StringUtils.isEmpty(title)) {
                        showToolbar();
                        setToolbarTitle(title);
                    } else {
                        setToolbarTitle("");
                        showToolbar();
                    }

                    //Handling Back button in toolbar.

                    setBackButtonVisibility(showBackBtn);

                } else {
                    // Screens whose isHasToolBar() returns false get the toolbar and its top
                    // margins removed.
                    hideToolbar();
                }
            }
            if (updateBackButtonVisibility && getBaseActivity() != null) {
                setBackButtonVisibility(showBackBtn);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the offsets recorded by the API 23+ scroll listener before the base class saves
        // its state.
        outState.putInt(BundleConstants.KEY_FRAGMENT_SCROLL_X, scrollXG);
        outState.putInt(BundleConstants.KEY_FRAGMENT_SCROLL_Y, scrollYG);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            scrollXG = savedInstanceState.getInt(BundleConstants.KEY_FRAGMENT_SCROLL_X);
            scrollYG = savedInstanceState.getInt(BundleConstants.KEY_FRAGMENT_SCROLL_Y);
            // Scrolls only when an offset is non-zero; restored values of 0 and 0 leave the root
            // view as laid out.
            if (scrollXG != 0 || scrollYG != 0)
                rootView.scrollTo(scrollXG, scrollYG);
        }
    }

    /**
     * A set weak reference always wins, even after its fragment has been collected, which gives
     * null; without one, the activity's current fragment is returned.
     */
    public BaseScreenFragment getVisibleFragment() {
        if (visibleFragmentWeakReference != null) {
            return visibleFragmentWeakReference.get();
        } else if (getBaseActivity() != null) {
            return getBaseActivity().getFragment();
        }
        return null;
    }

    public void setVisibleFragment(Fragment fragment) {
        // Other fragment types are ignored and leave the previous reference as it was.
        if (fragment instanceof BaseScreenFragment) {
            visibleFragmentWeakReference = new WeakReference<>((BaseScreenFragment) fragment);
        }
    }

    /**
     * Subclasses return true to take over back handling; the base never does.
     */
    public boolean shouldOverrideBackButton() {
        return false;
    }

    public void closeTobiTray() {
        if (getBaseActivity() != null && getBaseActivity().getFragment() != null) {
            ((VfPhoneMainFragment) getBaseActivity().getFragment()).closeTray();
        }
    }

    /**
     * Returns the topic of the first non-null eligibility item whose id matches case-insensitively
     * and whose topic is non-null; a match without a topic keeps the search going, and no match
     * gives an empty string.
     */
    public String getTopicName(String id, VfMasterConfigModel masterConfig) {
        if (masterConfig != null && masterConfig.getTobiConfigModel() != null && masterConfig.getTobiConfigModel().getEligibility() != null) {
            for (EligibilityItem item : masterConfig.getTobiConfigModel().getEligibility()) {
                if (item == null) continue;
                if (item.getId().equalsIgnoreCase(id)) {
                    if (item.getTopicName() != null) {
                        return item.getTopicName();
                    }
                }
            }
        }
        return "";
    }

    @Override
    public void handleScreenError(BaseErrorModel errorModel, int requestId) {
        // The two request ids handled here get custom error screens; every other id goes to the
        // base handler.
        switch (requestId) {
            case 136: {
                // Before the blocking error, content is shown if the error view is hidden; if it
                // is already visible, only the loading overlay is removed.
                if (callShowContentBeforeErrorView()) {
                    if (errorView.getVisibility() != View.VISIBLE) {
                        showContent();
                    } else {
                        loadingView.setVisibility(View.GONE);
                    }
                }
                showErrorView(errorModel.getErrorMessage(), true);
                break;
            }
            case 220: {
                // For request 220, confirming the dialog, which has no cancel choice, finishes the
                // host activity.
                Runnable runnable = () -> {
                    finishCurrentActivity();
                };
                showDialog(errorModel.getErrorTitle(), errorModel.getErrorMessage(), false, runnable);
                showContent();
                break;
            }
            default: {
                super.handleScreenError(errorModel, requestId);
                break;
            }
        }
    }

    /**
     * Does nothing while detached from an activity.
     */
    protected void finishCurrentActivity() {
        if (getActivity() == null) {
            return;
        }
        getActivity().finish();
    }

    /**
     * Subscriptions for the super-hero stream, the marketing-tray stream and the app-rating check;
     * onPause disposes each one.
     */
    private Disposable showSuperHeroDisposable = null;
    private Disposable showMarketingTrayDisposable = null;
    private Disposable appRatingDisposable = null;

    protected void checkForAppRatingWithScreenVisits() {
        final VfMasterConfigModel masterConfig = AppNavigationManager.getInstance().getMasterConfigModel();
        // Needs a tracking tag and master config, a context, no rating sheet already showing and
        // an eligible user before it subscribes.
        if (screenStateTag != null && masterConfig != null) {
            if (getContext() != null && !AppRatingBottomSheetViewer.Companion.isBottomSheetShown() && AppRaterEligibilityKt.isUserEligibleToAppRating(getContext(), masterConfig.getMiscConfigModel()))
                appRatingDisposable = Objects.requireNonNull(ScreenVisitsAppRaterKt.checkForAppRatingValidationWithScreenVisits(getContext(), screenStateTag, masterConfig))
                        .subscribe(screen -> {
                            // While the shared marketing sheet is added, the rating prompt is only
                            // flagged for showSuperHeroDialog to show later; otherwise it is shown
                            // at once in the child fragment manager.
                            if (marketingPermissionsReturningUserBottomSheet != null && (marketingPermissionsReturningUserBottomSheet == null || marketingPermissionsReturningUserBottomSheet.isAdded()))
                                isAppRatingShouldShow = true;
                            else
                                AppRatingBottomSheetViewer.Companion.showAppRatingBottomSheet(getChildFragmentManager(), masterConfig, this);
                        });
        }
    }

    @Override
    public void onNavigateFromAppRatingBottomSheet() {
    }

    /**
     * Returns the live map itself, so a caller's changes apply to later trackView calls.
     */
    public HashMap<String, String> getContextData() {
        return contextData;
    }

    @Override
    public void onNewIntent(@NotNull Intent intent) {

    }

    @Override
    public void showMarketingPermissionsReturningUserBottomSheet(VfSettingsModel vfSettingsModel) {
        // The presenter's pair decides whether to show (first) and supplies the sheet's UI model
        // (second).
        Pair<Boolean, MarketingPermissionsReturningUserUIModel> marketingReturningUserPair = presenter.isShowMarketingPermissionsReturningUserBottomSheet(vfSettingsModel, masterConfig);
        // Also needs a logged user and a marketing-tray config that is enabled for the user's
        // plan; failing any of these marks the sheet as not shown.
        if (VfLoggedUserManager.getLoggedUserModel() != null && marketingReturningUserPair.first && masterConfig.getMiscConfigModel() != null && masterConfig.getMiscConfigModel().getFeatures() != null && masterConfig.getMiscConfigModel().getFeatures().getMarketingTray() != null && (MenuConfigEligibilityKt.isEligiblePlan(masterConfig.getMiscConfigModel().getFeatures().getMarketingTray().getEligibleCustomerTypes(),
                null, null, VfLoggedUserManager.getLoggedUserModel(), masterConfig.getMiscConfigModel().getFeatures().getMarketingTray().isEnable()))) {
            // Creates the sheet only when none exists yet, the launch did not come from a push
            // notification and this is not the login container.
            if (!VfPushNotificationReceiver.isFromPushNotification && marketingPermissionsReturningUserBottomSheet == null && VfLoggedUserManager.getLoggedUserModel() != null && !(this instanceof VfLoginContainerFragment)) {
                marketingPermissionsReturningUserBottomSheet = new MarketingPermissionsReturningUserBottomSheet(marketingReturningUserPair.second, this);
                if (!marketingPermissionsReturningUserBottomSheet.isAdded()) {
                    marketingPermissionsReturningUserBottomSheet.show(getFragmentManager());
                }
                // Marks the sheet as shown, so the super-hero stream holds its dialog until
                // showSuperHeroDialog runs.
                isShownMarketingBottomSheet = true;
            }
        } else {
            isShownMarketingBottomSheet = false;
        }
    }

    /**
     * Shows the pending super-hero dialog once, then clears vfAlertDialog so it cannot be shown a
     * second time; an already added dialog is left alone.
     */
    private void showSuperHeroAfterMarketingPermissionsReturningUserBottomSheet(VfMasterConfigModel masterConfig) {
        try {
            if (vfAlertDialog != null && !vfAlertDialog.isAdded()) {
                vfAlertDialog.setFragment(this);
                ((VfSuperHeroBaseDialog) vfAlertDialog).setConfigModel(masterConfig);
                vfAlertDialog.show(getChildFragmentManager(), "superHeroOffer");
                vfAlertDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        // A start from a push notification drops the shared sheet, so it is neither re-shown here
        // nor reused later.
        if (VfPushNotificationReceiver.isFromPushNotification)
            marketingPermissionsReturningUserBottomSheet = null;
        // Re-shows an existing, detached sheet without animation on screens outside the load,
        // login and permission flows, and only once per start.
        if (!VfPushNotificationReceiver.isFromPushNotification && marketingPermissionsReturningUserBottomSheet != null && getFragmentManager() != null && !marketingPermissionsReturningUserBottomSheet.isAdded() && isMarketingShownInOnStart && !(this instanceof VfLoadPhoneFragment) && !(this instanceof VfPermissionsFragment) && !(this instanceof VfOSPermissionsFragment) && !(this instanceof VfLoginContainerFragment) && !(this instanceof VfLoadBaseFragment) && !(this instanceof VfLoginFlowBaseFragment) && !(this instanceof VfLoginDSLFragment)) {
            marketingPermissionsReturningUserBottomSheet.addBottomSheetBehaviour();
            marketingPermissionsReturningUserBottomSheet.showWithoutAnimation(this.getFragmentManager(), marketingStatesCollapseExpand);
            isMarketingShownInOnStart = false;
        }
        super.onStart();
        // Subscriptions are made after super.onStart and replaced on each start, since onPause
        // disposes them.
        showSuperHeroObservable();
        // Each emission of showMarketingTray runs the marketing sheet check with the settings it
        // carries.
        showMarketingTrayDisposable = showMarketingTray.subscribe(this::showMarketingPermissionsReturningUserBottomSheet);
    }

    @Override
    public void showSuperHeroDialog() {
        // Runs once the marketing sheet is done: shows a deferred or directly due rating sheet,
        // clears the shared sheet, then shows the waiting super-hero dialog.
        isShownMarketingBottomSheet = false;
        if (isAppRatingShouldShow || marketingPermissionsReturningUserBottomSheet == null) {
            AppRatingBottomSheetViewer.Companion.showAppRatingBottomSheet(getChildFragmentManager(), AppNavigationManager.getInstance().getMasterConfigModel(), this);
            isAppRatingShouldShow = false;
        }
        marketingPermissionsReturningUserBottomSheet = null;
        showSuperHeroAfterMarketingPermissionsReturningUserBottomSheet(masterConfig);
    }

    /**
     * With false the static instance is kept so a later onStart can show it again; with true it is
     * also cleared.
     */
    public void dismissMarketingTray(boolean resetInstance) {
        if (marketingPermissionsReturningUserBottomSheet != null)
            marketingPermissionsReturningUserBottomSheet.dismiss();
        if (resetInstance)
            marketingPermissionsReturningUserBottomSheet = null;
    }

    /**
     * Each emitted config prepares a super-hero dialog; it shows at once unless the marketing
     * sheet is up, in which case showSuperHeroDialog shows it later.
     */
    public PublishSubject<VfMasterConfigModel> showSuperHeroPublishSubject = PublishSubject.create();

    private void showSuperHeroObservable() {
        showSuperHeroDisposable = showSuperHeroPublishSubject.subscribe(masterConfig -> {
            // Replaces vfAlertDialog with a new super-hero dialog and saves the config for when it
            // is shown later.
            vfAlertDialog = new VfSuperHeroBaseDialog();
            this.masterConfig = masterConfig;
            if (!isShownMarketingBottomSheet || marketingPermissionsReturningUserBottomSheet == null) {
                showSuperHeroAfterMarketingPermissionsReturningUserBottomSheet(this.masterConfig);
            }
        });
    }

    @SuppressLint("RestrictedApi")
    protected void setupToolbar(View rootView) {
        // Get Toolbar and set as activity toolbar if it exists
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        if (toolbar == null)
            return;
        toolbarView = rootView.findViewById(R.id.layout_toolbar);
        toolbar.setCollapsible(false);
        final TypedValue tv = new TypedValue();
        // The theme's action-bar size is converted to pixels for the top margins set in
        // toggleToolbar; if the attribute is missing the height stays 0.
        if (getBaseActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        // The activity must be a BaseActivity here, since its support action bar is replaced with
        // this fragment's toolbar.
        getBaseActivity().setSupportActionBar(toolbar);
        if (getBaseActivity().getSupportActionBar() == null)
            return;
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getBaseActivity().getSupportActionBar().setHomeButtonEnabled(true);
        toolBarTitleTextView = (BaseTextView) toolbarView.findViewById(R.id.tv_page_title);
        Drawable upArrow = ContextCompat.getDrawable(rootView.getContext(), R.drawable.abc_ic_ab_back_material);
        if (upArrow != null) {
            // SRC_ATOP tints the standard back arrow dark grey while keeping its shape.
            upArrow.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.dark_grey), PorterDuff.Mode.SRC_ATOP));
        }
        getBaseActivity().getSupportActionBar().setHomeAsUpIndicator(upArrow);
    }

    /**
     * The base always returns true; subclasses return false to have handleToolbar hide the
     * toolbar.
     */
    public boolean isHasToolBar() {
        return true;
    }

    public boolean isSingleInstance() {
        return false;
    }

    public void hideToolbar() {
        toggleToolbar(false);
    }

    public void showToolbar() {
        toggleToolbar(true);
    }

    private void toggleToolbar(boolean show) {
        if (toolbar == null)
            return;
        // Posted to the toolbar's message queue so it runs on the main thread after work already
        // queued there.
        toolbar.post(() -> {
            toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
            toolBarTitleTextView.setVisibility(show ? View.VISIBLE : View.GONE);
            toolbarView.setVisibility(show ? View.VISIBLE : View.GONE);
            // Requires both views to sit in a ConstraintLayout; their top margin equals the
            // action-bar height while the toolbar shows and 0 while it is hidden.
            ConstraintLayout.LayoutParams contentParams = (ConstraintLayout.LayoutParams) contentView.getLayoutParams();
            ConstraintLayout.LayoutParams errorsParams = (ConstraintLayout.LayoutParams) errorView.getLayoutParams();
            if (show) {
                contentParams.topMargin = actionBarHeight;
                errorsParams.topMargin = actionBarHeight;
            } else {
                contentParams.topMargin = 0;
                errorsParams.topMargin = 0;
            }
            contentView.setLayoutParams(contentParams);
            errorView.setLayoutParams(errorsParams);
        });
    }

    /**
     * Clears the toolbar's own title so only the custom text view shows the title, which is parsed
     * as HTML; a null title leaves the old text.
     */
    public void setToolbarTitle(String title) {
        if (toolbar != null) {
            toolbar.setTitle("");
        }
        if (toolBarTitleTextView != null && title != null) {
            toolBarTitleTextView.setText(Html.fromHtml(title));
        }
    }

    public void setToolbarSubTitle(String subTitle) {
        if (toolbar != null && subTitle != null) {
            toolbar.setSubtitle(subTitle);
        }
    }

    /**
     * The padding view is visible exactly when the back arrow is hidden, and gone when the arrow
     * shows.
     */
    public void setBackButtonVisibility(boolean showArrowUp) {
        if (toolbar == null)
            return;
        if (getBaseActivity() != null && getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(showArrowUp);
            View paddingReferenceView = toolbar.findViewById(R.id.padding_view);
            if (showArrowUp) {
                paddingReferenceView.setVisibility(View.GONE);
            } else {
                paddingReferenceView.setVisibility(View.VISIBLE);
            }
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onBanCustomerPasswordSuccess(String accessToken) {

    }

    @Override
    public void onSuccessCustomerPasswordService() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The toolbar is set up here, after onCreateView has filled rootView.
        super.onActivityCreated(savedInstanceState);
        setupToolbar(rootView);
    }

    /**
     * Reports each refresh to the metrics aspect with this fragment as this and target; a subclass
     * override that skips super sends no report.
     */
    public void onRefresh() {
        // Report the refresh to the metrics aspect
        JoinPoint joinPoint = Factory.makeJP(onRefreshStaticPart, this, this);
        MetricsAspect.aspectOf().logMetricsOnRefresh(joinPoint);
    }

    public void initProductSwitcherButtonData(ProductSwitcherButtonUIModel productSwitcherButtonUIModel) {

    }

    /**
     * Registered through registerBaseFragmentListener, held weakly, and called from
     * onActivityResult.
     */
    public interface BaseFragmentListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

}
