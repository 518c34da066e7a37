/*
 * Loading fragment that decides how the app leaves the loading screen once the master config
 * arrives. onConfigLoaded passes the config's caching settings to the request manager, then routes
 * by saved auth cookie and network type, either to the presenter's login service or to the login
 * welcome screen, each after a fixed delay or at once. The end of the animation goes through
 * runWithAnimationDelay, which subclasses override to stretch the wait, and then onAnimationEnd
 * forwards it to the presenter. The host activity is cast to VfLoadBaseActivity for the
 * splash-view and fade-out calls.
 */
package com.brasalio.sellanor.vf.load.view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfServiceCachingConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.brasalio.sellanor.utils.ApplicationTraceManager;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.storage.BaseCookieStore;
import com.brasalio.sellanor.vf.load.presenter.VFLoadingBaseScreenPresenter;
import com.brasalio.sellanor.view.activity.load.VfLoadBaseActivity;
import com.brasalio.sellanor.view.activity.load.VfLoadPhoneActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;

public class VfLoadBaseFragment extends BaseScreenFragment<VFLoadingBaseScreenPresenter> {

    /**
     * Set only in onConfigLoaded, and only when the request manager instance implements
     * OnServiceCacheModelLoaded.
     */
    private OnServiceCacheModelLoaded onServiceCacheModelLoaded;

    /**
     * Filled in onAttach when the host context implements the listener; it stays null otherwise,
     * so subclasses must allow for null.
     */
    protected VfLoadBaseFragmentListener mVfLoadBaseFragmentListener;
    public interface VfLoadBaseFragmentListener
    {
        long getAnimationStartTime();
    }

    /**
     * Static, so it is shared by all instances and outlives this fragment; onConfigLoaded
     * overwrites it, and the delayed navigation lambdas read it when they run, not when they are
     * posted.
     */
    public static Bundle bundle;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if ( context instanceof VfLoadBaseFragmentListener)
            mVfLoadBaseFragmentListener =(VfLoadBaseFragmentListener)context;

    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A transparent root lets the activity's splash views show through, and the loading view
        // is laid out at full size with a top margin of 50 dp converted to pixels.
        rootView.setBackgroundColor(Color.TRANSPARENT);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = ScreenUtils.dpToPx(50,getContext());
        loadingView.setLayoutParams(layoutParams);

        return rootView;
    }

    @Override
    protected VFLoadingBaseScreenPresenter createPresenter() {
        return new VFLoadingBaseScreenPresenter();
    }

    @Override
    public void showLoading() {
        ((VfLoadBaseActivity)getActivity()).showSplashViews();
        getContentView().setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        loadingIndicatorWhiteView.setVisibility(View.GONE);
        loadingIndicatorView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);

    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // The product-switcher flag is read into a mutable local and then copied to a final one so
        // that the delayed lambdas below can capture it.
        boolean comeFromProductSwitcher = false;
        if (getBundle() != null) {
            comeFromProductSwitcher = getBundle().containsKey(BundleConstants.KEY_COME_FROM_PRODUCT_SWITCHER);
        }
        boolean finalComeFromProductSwitcher = comeFromProductSwitcher;

        // With no presenter or context, nothing is routed and the config is not stored.
        if (presenter == null || getContext() == null) {
            return;
        }
        this.masterConfig = masterConfig;
        bundle = getBundle();
        MCareRequestManager mCareRequestManager = MCareRequestManager.getInstance(getContext());
        if (mCareRequestManager instanceof VfLoadBaseFragment.OnServiceCacheModelLoaded)
            onServiceCacheModelLoaded = (VfLoadBaseFragment.OnServiceCacheModelLoaded) mCareRequestManager;
        onServiceCacheModelLoaded.updateServiceCacheModel(masterConfig.getCachingConfigModel());
        if (bundle != null) {
            // KEY_FRAGMENT is removed before the bundle is passed on to navigation.
            bundle.remove("KEY_FRAGMENT");
        }
        // With an auth cookie, login starts after 2000 ms whatever the network; off Wi-Fi the
        // activity fades out first.
        if (new BaseCookieStore(getContext()).isAuthCookieExist()) {
            if (!NetworkConnectionUtils.isConnectedWifi(getContext())) {

                ((VfLoadBaseActivity)getActivity()).fadeOutAnimation();

            }
            // The no-argument Handler posts to the looper of the thread that calls onConfigLoaded.
            new Handler().postDelayed(() -> presenter.startLoginService(finalComeFromProductSwitcher), 2000);


        } else {
            ((VfLoadBaseActivity)getActivity()).fadeOutAnimation();
            // Without an auth cookie the activity always fades out; on Wi-Fi, or with neither
            // Wi-Fi nor mobile data, the welcome screen opens after 1300 ms.
            if (NetworkConnectionUtils.isConnectedWifi(getContext())) {
                new Handler().postDelayed(() -> BaseNavigationManager.getInstance().navigateToLoginWelcome(false, bundle), 1300);


            } else if (NetworkConnectionUtils.isConnectedMobile(getContext())) {
                // The preference defaults to false, so on mobile data the welcome screen opens at
                // once unless the flag was stored as true, in which case login starts with no
                // delay.
                boolean acceptudp = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext()).getBoolean("accpet_login_3g", false);
                if (!acceptudp) {

                    BaseNavigationManager.getInstance().navigateToLoginWelcome(false, bundle);
                } else {
                    presenter.startLoginService(finalComeFromProductSwitcher);

                }
            } else {

                new Handler().postDelayed(() -> {
                    BaseNavigationManager.getInstance().navigateToLoginWelcome(false, bundle);
                }, 1300);
            }
        }
    }

    /**
     * True only when the arguments hold a non-null Parcelable under "deepLinkUri".
     */
    private boolean shouldHandleDeepLink() {
        return getArguments() != null && getArguments().getParcelable("deepLinkUri") != null;
    }

    /**
     * Passes the Uri, whether the trace manager counts exactly one activity, and the nested "data"
     * bundle to the presenter; it returns false when there are no arguments or no Uri.
     */
    private boolean handleDeepLink() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            Uri deepLinkUri = bundle.getParcelable("deepLinkUri");
            if (deepLinkUri != null) {
                presenter.processDeepLink(deepLinkUri, ApplicationTraceManager.Companion.getInstance().getNumberOfActivities() == 1,bundle.getBundle("data"));

                return true;
            }
        }
        return false;
    }

    /**
     * The base version posts with zero delay, so the runnable runs on a later pass of the looper
     * rather than inline; VfLoadPhoneFragment overrides this to wait out the splash animation.
     */
    public void runWithAnimationDelay(Runnable onAnimationEnd) {
        new Handler().postDelayed(onAnimationEnd, 0);
    }

    public void endAnimationAfterAnimationDelay() {
        runWithAnimationDelay(() ->
        {
            // Logs the milliseconds elapsed since MCareRequestManager.Key_TIME_INFO before the
            // presenter is told that the animation ended.
            LogUtility.infoLog("Get_Data-Splash call End : ",""+ (Calendar.getInstance().getTimeInMillis() - MCareRequestManager.Key_TIME_INFO));
            onAnimationEnd();
            // Only a VfLoadPhoneActivity host is notified; any other host gets just the presenter
            // callback.
            if (getActivity() != null && getActivity() instanceof VfLoadPhoneActivity) {
                ((VfLoadPhoneActivity) getActivity()).notifyFragmentThatAnimationAndRequestEnded();
            }
        }
        );
    }

    /**
     * Does nothing once the presenter is gone, because this is reached from a delayed post.
     */
    public void onAnimationEnd() {
        if (getPresenter() == null)
            return;
        getPresenter().onAnimationEnd();
    }

    public void hideSplashViewsFragment() {
        ((VfLoadBaseActivity)getActivity()).hideSplashViews();

    }

    /**
     * Implemented by the request manager that receives the caching config; onConfigLoaded checks
     * for it with instanceof.
     */
    public interface OnServiceCacheModelLoaded {
        void updateServiceCacheModel(VfServiceCachingConfigModel cachingConfigModel);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.vf_fragment_load;
    }

    @Override
    public boolean isHasToolBar() {
        return false;
    }
}
