/*
 * Opens the app's screens on phones. Most methods fill a NavigationModel through its Builder with
 * a screen id, a title read from the inherited context, an optional parent screen id and a Bundle
 * of arguments, then pass it to the shared BottomNavigationHandler through navigateWithID. Login,
 * onboarding, permission, loading, data protection and logged-out screens go instead through the
 * inherited navigateToLoadActivity, which takes a fragment class, a title, the bundle and two
 * boolean flags. Convenience overloads and helpers add defaults and delegate to a fuller method,
 * so argument handling for a screen lives in one place. No state is kept between calls beyond the
 * two singletons captured at construction.
 */
package com.brasalio.sellanor.utils.navigation;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfRedPlusConfigModel;
import com.brasalio.sellanor.mcy.recharge.view.registration.McyRechargeBankRegistrationErrorBaseFragment;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfSpeedGoModel;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingPackageModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff_new.MvfTariffDetailsModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff_new.MvfTariffDiscountsModel;
import com.brasalio.sellanor.mvf.tariff.model.overview.MvfTariffOverviewTabletServiceModel;
import com.brasalio.sellanor.utils.constants.ApplicationMode;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.forum.view.VfForumBoardBaseFragment;
import com.brasalio.sellanor.vf.info.view.analtyics.VfInfoAnalyticsBaseFragment;
import com.brasalio.sellanor.vf.load.view.VfLoadPhoneFragment;
import com.brasalio.sellanor.vf.logged_out_mode.view.VfLoggedOutOffersFragment;
import com.brasalio.sellanor.vf.logged_out_mode.view.VfOfflineDataObjectionFragment;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.view.common.VfLoginWelcomeFragment;
import com.brasalio.sellanor.vf.login.view.common.VfOSPermissionsFragment;
import com.brasalio.sellanor.vf.login.view.common.VfOSPermissionsIxneBexFragment;
import com.brasalio.sellanor.vf.login.view.common.VfOnBoardingIxnebexFragment;
import com.brasalio.sellanor.vf.login.view.dsl.VfLoginDSLFragment;
import com.brasalio.sellanor.vf.login.view.mobile.VfLoginMobileWelcomeFragment;
import com.brasalio.sellanor.vf.login.view.mobile.VfLoginSeemlessFragment;
import com.brasalio.sellanor.vf.login.view.mobile.VfLoginSeemlessRetryFragment;
import com.brasalio.sellanor.vf.login.view.mobile.VfLoginTabFragment;
import com.brasalio.sellanor.vf.onboard.view.VfDataProtectionLandingFragment;
import com.brasalio.sellanor.vf.webview.view.VfWebViewBaseFragment;
import com.brasalio.sellanor.view.activity.common.VfCommonPhoneActivity;
import com.brasalio.sellanor.view.activity.load.VfLoadPhoneActivity;
import com.brasalio.sellanor.view.activity.main.BottomNavigationHandler;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainActivity;
import com.brasalio.sellanor.view.activity.splash.VfSplashPhoneActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Phone binding of the generic navigation manager. The four type arguments name the phone splash,
 * load, main and common activities, and the constructor passes the matching class literals to the
 * base class in the same order.
 */
@SuppressWarnings("unused")
public class PhoneNavigationManager extends BaseNavigationManager<VfSplashPhoneActivity, VfLoadPhoneActivity, VfPhoneMainActivity, VfCommonPhoneActivity> {
    TrackingManager trackingManager = TrackingManager.getInstance();
    /**
     * Captured once per manager instance. Every method that stays inside the main navigation hands
     * its finished NavigationModel to this handler's navigateWithID instead of starting an
     * activity itself.
     */
    BottomNavigationHandler navigationHandler = BottomNavigationHandler.getInstance();

    /**
     * Protected, so instances are created by this class, a subclass or code in the same package.
     * The class literals must keep the order splash, load, main, common to line up with the type
     * parameters above.
     */
    protected PhoneNavigationManager() {
        super(VfSplashPhoneActivity.class, VfLoadPhoneActivity.class, VfPhoneMainActivity.class, VfCommonPhoneActivity.class);
    }

    /**
     * Convenience entry for the load screen. It builds a fresh bundle whose only entry is
     * keyAnimate set to false and reuses navigateToVfLoadFragment, so both paths reach the load
     * activity through one call.
     */
    @Override
    @ExceptionLogger
    public void navigateToVfLoadFragmentWithNoAnimation() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("keyAnimate", false);
        navigateToVfLoadFragment(bundle);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfLoadFragment(Bundle bundle) {
        // The caller's bundle is passed on unchanged with no title and the flags true and false,
        // so a null bundle reaches navigateToLoadActivity as null.
        navigateToLoadActivity(VfLoadPhoneFragment.class, null, bundle, true, false);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfHelpOverviewFragment() {
    }

    /**
     * Fullest web view overload; the shorter overloads below funnel into it with nulls. It builds
     * one bundle of web view arguments, then picks the target. Logged-out offer pages open in the
     * load activity, and every other page opens in the main navigation under the fixed screen id
     * vf-webview, with the caller's screenId kept only as the parent id.
     */
    @Override
    @ExceptionLogger
    public void navigateToVfWebViewFragment(String url, String pageTitle, String javaScriptMethod, ArrayList<Object> javaScriptParams, String trackState, HashMap<String, Object> trackingMap, String screenId) {
        Bundle bundle = new Bundle();
        // The URL is always stored, even when null. The optional keys below are added only when
        // their inputs are present, so the web view can tell a missing value from an empty one by
        // checking whether the key exists.
        bundle.putString("WEB_VIEW_URL", url);
        // StringUtils.isEmpty treats null and "" alike here, so neither adds a tracking state key.
        if (!StringUtils.isEmpty(trackState)) {
            bundle.putString("WEB_VIEW_TRACKING_STATE", trackState);
        }

        // The map is stored as a Serializable. It is added only when non-null, so callers using
        // the short overloads leave no tracking map key.
        if (null != trackingMap) {
            bundle.putSerializable("WEB_VIEW_TRACKING_MAP", trackingMap);
        }

        // The JavaScript method name gates both keys. When it is non-null the parameter list is
        // stored too, even if that list is null. When the method is null the parameters are
        // dropped even if some were given.
        if (null != javaScriptMethod) {
            bundle.putString("WEB_VIEW_EVALUATE_JAVASCRIPT_METHOD", javaScriptMethod);
            bundle.putSerializable("WEB_VIEW_EVALUATE_JAVASCRIPT_PARAMETERS", javaScriptParams);
        }

        // The null check comes first, so a null screenId counts as not a logged-out offer page and
        // takes the main navigation path.
        boolean isLoggedOutOfferPage = screenId != null && screenId.equals("vf_loggedout_offers");
        if (!isLoggedOutOfferPage) {
            String title = pageTitle;
            // A title fallback applies only when no page title was given and the screen id is
            // roaming in any letter case. For example, pageTitle null with screenId "Roaming" gets
            // the roaming page title, while pageTitle null with screenId "bill" keeps a null
            // title.
            if (pageTitle == null && "roaming".equalsIgnoreCase(screenId)) {
                title = context.getString(R.string.mvf_title_page_roaming);
            }
            // The screen id is always vf-webview. The caller's screenId becomes the parent id, so
            // a null screenId leaves the parent as null.
            NavigationModel navigationIntent = new NavigationModel.Builder().setParameters(bundle).setTitle(title)
                    .setScreenId("vf-webview").setParentScreenId(screenId).build();
            navigationHandler.navigateWithID(navigationIntent);
        } else {
            // The logged-out path uses pageTitle as given, so the roaming title fallback above
            // never applies here. The two false flags go to the load activity call.
            navigateToLoadActivity(VfWebViewBaseFragment.class, pageTitle, bundle, false, false);
        }
    }

    /**
     * Shortest web view overload: no JavaScript call, no tracking state and no tracking map.
     */
    @Override
    @ExceptionLogger
    public void navigateToVfWebViewFragment(String url, String pageTitle, String screenId) {
        navigateToVfWebViewFragment(url, pageTitle, null, null, null, null, screenId);
    }

    /**
     * Tracking overload. It passes null for the JavaScript method, so no JavaScript keys are
     * written even though the parameter slot is also null.
     */
    @Override
    @ExceptionLogger
    public void navigateToVfWebViewFragment(String url, String pageTitle, String trackState, HashMap<String, Object> trackingMap, String screenId) {
        navigateToVfWebViewFragment(url, pageTitle, null, null, trackState, trackingMap, screenId);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfFaqFragment() {
        Bundle bundle = new Bundle();
        // The bundle is created empty, so the FAQ screen gets a non-null but empty parameter set.
        // The parent id "more" places it under that screen.
        NavigationModel navigationIntent = new NavigationModel.Builder().setParameters(bundle).setTitle(context.getString(R.string.vf_title_page_faq)).setScreenId("faq").setParentScreenId(
                "more").build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfSpeedTestFragment() {
        // No parameters are set on this model, unlike the FAQ call above, which passes an empty
        // bundle.
        NavigationModel model = new NavigationModel.Builder()
                .setScreenId("speedtest")
                .setTitle(context.getString(R.string.vf_speedtest))
                .build();
        navigationHandler.navigateWithID(model);
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfNetworkSLAFragment() {
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setTitle(context.getString(R.string.mvf_title_page_networksla))
                .setScreenId("network_sla")
                .build();
        navigationHandler.navigateWithID(navigationModel);
    }

    /**
     * The caller's args are passed through as given, including null.
     */
    @Override
    @ExceptionLogger
    public void navigateToVfNetzInfoFragment(Bundle args) {
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setTitle(context.getString(R.string.vf_title_page_netzinfo))
                .setScreenId("netzinfo")
                .setParameters(args)
                .build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    /**
     * Leaves the app by handing a fixed address to the inherited navigateToExternalBrowser, rather
     * than building a NavigationModel.
     */
    @Override
    @ExceptionLogger
    public void navigateToNetzabdeckungFragment() {

        navigateToExternalBrowser("http://www.telco.example/appnetzabdeckung");
    }

    /**
     * Opens the shop finder by screen id with the same title the manual-search screen below uses.
     * No parameters or parent id are set.
     */
    @Override
    @ExceptionLogger
    public void navigateToVfShopFinderMainFragment(boolean isToMain) {
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setTitle(context.getString(R.string.vf_help_overview_shopfinder_title))
                .setScreenId("shopfinder")
                .build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfShopFinderManualSearchFragment(boolean isFromDeepLink) {
        // The deep-link flag is carried on the model itself through setFromDeeplink, not in a
        // bundle, so the handler can read it without any parameters.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setTitle(context.getString(R.string.vf_help_overview_shopfinder_title))
                .setFromDeeplink(isFromDeepLink)
                .setScreenId("vf-shop-finder-manual-search")
                .build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfForumCategoryFragment() {
        // The forum methods from here to the message screen share the forum page title and differ
        // in screen id and in whether a bundle is passed.
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setTitle(context.getString(R.string.vf_title_page_forum))
                .setScreenId("forum")
                .build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfForumSearchFragment(Bundle data) {
        // The search screen receives the caller's bundle as given, including null.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setTitle(context.getString(R.string.vf_title_page_forum))
                .setScreenId("vf_forum_search_base")
                .setParameters(data).build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfForumBoardFragment(Bundle data) {
        // Unlike the other forum screens, the board model also names its fragment class,
        // VfForumBoardBaseFragment, alongside the screen id.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setTitle(context.getString(R.string.vf_title_page_forum))
                .setScreenId("vf_forum_board")
                .setParameters(data)
                .setFragmentClass(VfForumBoardBaseFragment.class)
                .build();

        navigationHandler.navigateWithID(navigationIntent);

    }

    @Override
    @ExceptionLogger
    public void navigateToVfForumThreadFragment(Bundle data) {
        // Thread screen: the caller's bundle goes through unchanged, under the forum title.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setTitle(context.getString(R.string.vf_title_page_forum))
                .setScreenId("vf_forum_THREAD")
                .setParameters(data).build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfForumMessageFragment(Bundle data) {
        // Message screen: the builder calls come in a different order here, but they set the same
        // three fields as the other forum models.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setParameters(data)
                .setScreenId("vf_forum_nessage")
                .setTitle(context.getString(R.string.vf_title_page_forum)).build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfIxneBexTermsSpeedTestFragment() {
        // An empty bundle is attached so the screen receives non-null parameters even though no
        // values are needed.
        Bundle bundle = new Bundle();

        NavigationModel navigationModel = new NavigationModel.Builder().setTitle(context.getString(R.string.vf_title_page_ixnebex))
                .setScreenId("vf_ixnebex_terms_speed_test")
                .setParameters(bundle)
                .build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfIxneBexTermsFragment() {
        // Defaults the segment type to 0 and delegates to the overload below.
        navigateToVfIxneBexTermsFragment(0);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfIxneBexTermsFragment(int segmentType) {
        Bundle bundle = new Bundle();
        // The segment type is stored as given, for example 0 from the no-argument overload. There
        // is no range check here.
        bundle.putInt("segmentType", segmentType);

        NavigationModel navigationModel = new NavigationModel.Builder().setParameters(bundle)
                .setScreenId("vf_net_terms_usage")
                .setTitle(context.getString(R.string.vf_title_page_ixnebex)).build();
        navigationHandler.navigateWithID(navigationModel);
    }

    /**
     * Only the title depends on the flag. No parameters are attached on either path, so the bundle
     * created first stays local and is never passed on.
     */
    @Override
    @ExceptionLogger
    public void navigateToVfIxneBexTermsSecurityFragment(boolean initialLoadFromSplash) {

        Bundle bundle = new Bundle();
        NavigationModel navigationModel;

        // Both branches open the same screen id and differ only in title. The path from the splash
        // screen shows the ixnebex security title, and every other path shows the info page
        // title.
        if (initialLoadFromSplash) {
            navigationModel = new NavigationModel.Builder()
                    .setScreenId("vf_net_terms_security")
                    .setTitle(context.getString(R.string.vf_ixnebex_terms_security_page_title))
                    .build();
            navigationHandler.navigateWithID(navigationModel);
        } else {
            navigationModel = new NavigationModel.Builder()
                    .setScreenId("vf_net_terms_security")
                    .setTitle(context.getString(R.string.vf_title_page_info))
                    .build();
            navigationHandler.navigateWithID(navigationModel);
        }
    }

    @Override
    public void navigateToVfIxneBexUsageFragment() {
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setScreenId("vf_ixnebex_usage")
                .setTitle(context.getString(R.string.vf_title_page_ixnebex_app_usage)).build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfGigaliveAndAngeboteFragment(Bundle data, boolean refreshData) {

        // The refresh flag is added only when requested. A null bundle is replaced with a new one
        // so the key can be written. When refreshData is false the caller's bundle, possibly null,
        // passes through untouched.
        if (refreshData) {
            if (data == null) {
                data = new Bundle();
            }
            // This is the same refresh key the home methods set. With data null and refreshData
            // true, the screen gets a bundle holding only KEY_HOME_REFRESH_DATA = true.
            data.putBoolean(BundleConstants.KEY_HOME_REFRESH_DATA, true);
        }

        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setScreenId("offer")
                .setParameters(data)
                .setTitle(context.getString(R.string.vf_angbote_page_title))
                .build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfInboxFragment() {
        // The inbox model carries only a screen id, with no title or parameters.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setScreenId("vf_inbox")
                .build();
        navigationHandler.navigateWithID(navigationIntent);
    }


    @Override
    @ExceptionLogger
    public void navigateToVfInboxFragmentDetails(Bundle data) {
        // The details screen receives the caller's bundle but no title.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setScreenId("vf_inbox_details")
                .setParameters(data)
                .build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    @ExceptionLogger
    public void navigateToVf4gSatisfactionFragment() {
        // Opens the network feedback screen under its own title. Its terms page below uses a
        // separate terms title.
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setScreenId("netzfeedback")
                .setTitle(context.getString(R.string.vf_title_page_netz_feedback))
                .build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToVf4gSatisfactionTermsAndConditionsFragment() {
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setScreenId("vf_4g_satisfication_terms")
                .setTitle(context.getString(R.string.vf_title_page_netz_feedback_terms))
                .build();
        navigationHandler.navigateWithID(navigationModel);
    }


    /**
     * Parent "offer" ties the details page to the offers screen that
     * navigateToVfGigaliveAndAngeboteFragment opens, and both use the same title string.
     */
    @Override
    @ExceptionLogger
    public void navigateToMvfAngeboteDetails(Bundle data) {
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setScreenId("mvf_angebote_details")
                .setParameters(data)
                .setParentScreenId("offer")
                .setTitle(context.getString(R.string.vf_angbote_page_title))
                .build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override

    @ExceptionLogger
    public void navigateToMvfBigBangOfferFragment(Bundle data) {
        // Big-bang offers use the generic offer page title rather than the offers-list title.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setScreenId("mvf_bigbang")
                .setParameters(data)
                .setTitle(context.getString(R.string.vf_title_page_offer))
                .build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override

    @ExceptionLogger
    public void navigateToMvfEnjoyMoreDetailsFragment(Bundle data) {
        // The builder is shared by both branches. Parameters and screen id are fixed first, and
        // only the title and parent depend on what the bundle holds.
        NavigationModel.Builder builder = new NavigationModel.Builder()
                .setParameters(data)
                .setScreenId("mvf_enjoy_more_pass_details");

        // The choice rests only on whether a KEY_MvfBigBangModel entry is present. A bundle
        // holding it gets the offer title and no parent. A null bundle, or one without the key,
        // gets the tariff-options label with parent "more".
        if (data != null && data.get("KEY_MvfBigBangModel") != null) {
            builder.setTitle(context.getString(R.string.vf_title_page_offer));
            navigationHandler.navigateWithID(builder.build());
        } else {
            builder.setTitle(context.getString(R.string.vf_tariffoptions_label));
            navigationHandler.navigateWithID(builder.setParentScreenId("more").build());
        }
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfAngeboteDetailsProlongation(Bundle data) {
        // The prolongation variant shares the offers-list title but opens its own screen id and
        // sets no parent.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setScreenId("mvf_angebote_details_prolongation")
                .setParameters(data)
                .setTitle(context.getString(R.string.vf_angbote_page_title))
                .build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    @ExceptionLogger
    public void navigateToMcyAngeboteDetails(Fragment currentFragment, Bundle data) {
        // Builds exactly the same model as the single-argument overload below. The fragment
        // argument does not feed into the model.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setScreenId("mcy_angebote_details")
                .setParameters(data)
                .setTitle(context.getString(R.string.vf_angbote_page_title))
                .build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    @ExceptionLogger
    public void navigateToMcyAngeboteDetails(Bundle data) {
        // Mcy offer details: screen id, caller bundle and offers-list title, with no parent.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setScreenId("mcy_angebote_details")
                .setParameters(data)
                .setTitle(context.getString(R.string.vf_angbote_page_title))
                .build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfInfoFragment(String title) {

        // The title comes from the data protection settings string, and no parameters are
        // attached.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setScreenId("info")
                .setTitle(context.getString(R.string.vf_info_data_protection_settings))
                .build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfInfoRemovePasswordFragment() {
        // The info sub-screens from here down to security and privacy share the info page title
        // and carry no parameters unless noted.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setScreenId("vf_info_remove_password")
                .setTitle(context.getString(R.string.vf_title_page_info))
                .build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    @ExceptionLogger
    public void navigateToLoginOSPermissionsFragment(Bundle bundle) {
        // Permission requests run in the load activity with no title and both flags false, passing
        // the caller's bundle through.
        navigateToLoadActivity(VfOSPermissionsFragment.class, null, bundle, false, false);
    }

    @Override
    public void navigateToVfInfoPushFragment() {
        // Push settings. This method and the external variant below build identical models, so
        // both reach the same screen with the same title.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setScreenId("vf_info_push_base")
                .setTitle(context.getString(R.string.vf_title_page_info))
                .build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    public void navigateToVfInfoPushFragmentExternal() {
        // Same model as navigateToVfInfoPushFragment. Neither method carries the @ExceptionLogger
        // annotation.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setScreenId("vf_info_push_base")
                .setTitle(context.getString(R.string.vf_title_page_info))
                .build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfInfoLogoutFragment() {
        // Logout confirmation under the info title.
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setTitle(context.getString(R.string.vf_title_page_info))
                .setScreenId("vf_info_logout")
                .build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfInfoNetworkAndServiceSettingsBaseFragment() {
        // Network and service settings under the info title.
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setTitle(context.getString(R.string.vf_title_page_info))
                .setScreenId("vf_info_network_and_service_setting").build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToBewSettingsFragment() {
        // BEW settings screen. The consent screen below shares its title and additionally takes a
        // bundle.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setScreenId("vf_info_bew_settings")
                .setTitle(context.getString(R.string.vf_title_page_info))
                .build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    @ExceptionLogger
    public void navigateToBewAdviceConsentFragment(Bundle bewData) {
        // The consent screen receives the caller's bewData bundle as its parameters.
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setScreenId("vf_bew_advice_consent")
                .setTitle(context.getString(R.string.vf_title_page_info))
                .setParameters(bewData)
                .build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfInfoTermsAndConditionsFragment() {
        // Terms and conditions under the info title.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setScreenId("vf_info_terms_and_conditions")
                .setTitle(context.getString(R.string.vf_title_page_info))
                .build();

        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfInfoLegal() {
        // Legal page under the info title.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setScreenId("vf_info_legal")
                .setTitle(context.getString(R.string.vf_title_page_info))
                .build();

        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfInfoSecurityAndPrivacy() {
        // Security and privacy base screen under the info title.
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setScreenId("vf_info_security_and_privacy_base")
                .setTitle(context.getString(R.string.vf_title_page_info))
                .build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToVfSpeedTestHistoryFragment() {
        // The history screen shares the speed test title, so both speed test screens show the same
        // heading.
        NavigationModel model = new NavigationModel.Builder()
                .setScreenId("vf_speed_test_history")
                .setTitle(context.getString(R.string.vf_speedtest))
                .build();
        navigationHandler.navigateWithID(model);
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfHomeFragment(Bundle data, boolean clearStack, boolean refreshHomeData) {

        // Same refresh-flag rule as the offers method. A null bundle is created only when a
        // refresh is asked for, and then holds only KEY_HOME_REFRESH_DATA = true.
        if (refreshHomeData) {
            if (data == null) {
                data = new Bundle();
            }
            data.putBoolean(BundleConstants.KEY_HOME_REFRESH_DATA, true);
        }
        // Home is opened by the screen id "home", the same id the Mcy home method uses, so both
        // product paths land on one destination.
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setScreenId("home")
                .setTitle("")
                .setParameters(data)
                .build();
        navigationHandler.navigateWithID(navigationModel);
    }

// =======================================================================================
    // MVF Bill ==============================================================================
    // =======================================================================================

    @Override
    @ExceptionLogger
    public void navigateToMvfBillLandingFragment(Bundle args) {
        // The bill landing screen is addressed by the id "overview", and the caller's args become
        // its parameters.
        NavigationModel model = new NavigationModel.Builder()
                .setScreenId("overview")
                .setTitle(context.getString(R.string.mvf_title_page_bill_overview))
                .setParameters(args)
                .build();

        navigationHandler.navigateWithID(model);
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfBillGraphFragment(String billDate, String parentId) {
        Bundle bundle = new Bundle();
        // The bill date is stored as given, and a null date is stored as null.
        bundle.putString("KEY_BILL_GRAPH_BILL_DATE", billDate);
        NavigationModel model = new NavigationModel.Builder()
                .setParameters(bundle)
                .setTitle(context.getString(R.string.mvf_title_page_bill_overview))
                .setScreenId("mvf_bill_graph")
                .build();

        // The parent is set on the built model, which shows NavigationModel stays mutable after
        // build. A null or empty parentId, for example "", leaves the parent as the builder left
        // it.
        if (!StringUtils.isNullEmpty(parentId)) {
            model.setParentScreenID(parentId);
        }
        navigationHandler.navigateWithID(model);
    }

    @Override
    @MapToBaseManagerNavigation
    public void navigateToMvfBillArchiveFragment() {
        // Bill archive uses its own archive title and no parameters.
        NavigationModel model = new NavigationModel.Builder()
                .setTitle(context.getString(R.string.mvf_title_page_bill_archive))
                .setScreenId("archive")
                .build();

        navigationHandler.navigateWithID(model);
    }

    @ExceptionLogger
    public void navigateToBillDocumentViewerFragment(Bundle bundle) {
        navigationHandler.navigateWithID(new NavigationModel.Builder()
                .setScreenId("mvf_bill_archive_document")
                .setParameters(bundle)
                .setTitle(context.getString(R.string.mvf_title_page_bill_pdf))
                .build());
    }

    /**
     * Documents meant for an external PDF reader are shown by the in-app document viewer instead.
     * The bundle is passed unchanged to navigateToBillDocumentViewerFragment.
     */
    @ExceptionLogger
    public void navigateToExternalPDFReader(Bundle bundle) {
        navigateToBillDocumentViewerFragment(bundle);
    }

    @Override
    @MapToBaseManagerNavigation
    public void navigateToMvfBillShockFragment(String currentDate, String prevDate, String parentId) {
        Bundle bundle = new Bundle();
        // Both dates go into the bundle as given, so the bill shock screen gets the current and
        // previous date keys even when either is null.
        bundle.putString("KEY_BILL_SHOCK_CURRENT_DATE", currentDate);
        bundle.putString("KEY_BILL_SHOCK_PREV_DATE", prevDate);

        NavigationModel model = new NavigationModel.Builder()
                .setScreenId("mvf_bill_shock")
                .setParameters(bundle)
                .setTitle(context.getString(R.string.mvf_title_page_bill_overview))
                .build();

        // Same parent rule as the bill graph: only a non-null, non-empty parentId replaces the
        // parent.
        if (!StringUtils.isNullEmpty(parentId)) {
            model.setParentScreenID(parentId);
        }
        navigationHandler.navigateWithID(model);
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfBillDetails(Bundle bundle) {
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfBillOverviewFragment(String billDate, String parentId) {
        Bundle bundle = new Bundle();
        // Bill date is stored under the overview's own key, separate from the graph's date key.
        bundle.putString("KEY_BILL_OVERVIEW_BILL_DATE", billDate);
        NavigationModel model = new NavigationModel.Builder()
                .setParameters(bundle)
                .setTitle(context.getString(R.string.mvf_title_page_bill_overview))
                .setScreenId("mvf_bill_overview")
                .build();

        // Same parent rule as the other bill screens: an empty parentId leaves the parent unset.
        if (!StringUtils.isNullEmpty(parentId)) {
            model.setParentScreenID(parentId);
        }
        navigationHandler.navigateWithID(model);
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfBillOverviewCategoryFragment(Bundle bundle) {
        // The category screen uses mvf_bill_overview_title, a different string from the
        // mvf_title_page_bill_overview used by the other bill screens.
        navigationHandler.navigateWithID(new NavigationModel.Builder()
                .setParameters(bundle)
                .setScreenId("mvf_bill_category")
                .setTitle(context.getString(R.string.mvf_bill_overview_title))
                .build());
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfBillHelpFragment(String url, String screenId) {
        // Help is shown as a web view with no page title, so the title fallback in the full
        // overload can apply. A screenId of roaming gets the roaming title, and any other id keeps
        // a null title.
        navigateToVfWebViewFragment(url, null, screenId);
    }

// =======================================================================================
    // MVF Customer Data ==============================================================================
    // =======================================================================================

    @Override
    @ExceptionLogger
    public void navigateToMvfCustomerDataFragment() {
        // The customer data screens share the kundendaten title. This entry screen carries no
        // parameters.
        NavigationModel model = new NavigationModel.Builder()
                .setScreenId("data")
                .setTitle(context.getString(R.string.mvf_title_page_kundendaten))
                .build();
        navigationHandler.navigateWithID(model);
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfCustomerDataDetailsFragment(Bundle args) {
        // The caller's args become the details screen's parameters.
        NavigationModel model = new NavigationModel.Builder()
                .setParameters(args)
                .setScreenId("mvf_customer_data_details")
                .setTitle(context.getString(R.string.mvf_title_page_kundendaten))
                .build();
        navigationHandler.navigateWithID(model);
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfCustomerDataBankConvertFragment() {
        // Bank conversion screen with the shared customer data title and no parameters.
        NavigationModel model = new NavigationModel.Builder()
                .setScreenId("mvf_customer_data_bank")
                .setTitle(context.getString(R.string.mvf_title_page_kundendaten))
                .build();
        navigationHandler.navigateWithID(model);
    }

// =======================================================================================
    // MVF Roaming ==============================================================================
    // =======================================================================================

    @Override
    @ExceptionLogger
    public void navigateToMvfRoamingHomeFragment(String details) {
        // The bundle stays null unless details are given, so the no-argument overload opens
        // roaming with no parameters at all rather than an empty bundle.
        Bundle bundle = null;
        if (details != null) {
            bundle = new Bundle();
            bundle.putString("roamingHomeDetails", details);
        }

        NavigationModel navigationModel = new NavigationModel.Builder()
                .setScreenId("roaming")
                .setParameters(bundle)
                .setTitle(context.getString(R.string.mvf_title_page_roaming))
                .build();

        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfRoamingHomeFragment() {
        // Opens roaming with no details, which leaves the parameters null.
        navigateToMvfRoamingHomeFragment(null);
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfRoamingCountriesListFragment() {
        // Roaming sub-screens share the roaming page title. The country list needs no parameters.
        NavigationModel navigationIntent = new NavigationModel.Builder().setScreenId("mvf_roaming_countries_list").setTitle(
                context.getString(R.string.mvf_title_page_roaming)).build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfRoamingCountryDetailsFragment(String countryName) {
        Bundle bundle = new Bundle();
        // The country name is stored as given, and a null name is stored as null.
        bundle.putString("roamingCountry", countryName);

        NavigationModel navigationModel = new NavigationModel.Builder().setParameters(bundle).setTitle(
                context.getString(R.string.mvf_title_page_roaming)).setScreenId("mvf_roaming_country_details").build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfRoamingOptionsFragment(MvfRoamingPackageModel roamingPackage, String module) {
        Bundle bundle = new Bundle();
        // The package model is stored as a Serializable, and the module string goes alongside it.
        // Both are written even when null.
        bundle.putSerializable("roamingDetailsPackage", roamingPackage);
        bundle.putString("roamingModule", module);

        NavigationModel navigationModel = new NavigationModel.Builder().setParameters(bundle).setScreenId("mvf_roaming_options").setTitle(
                context.getString(R.string.mvf_title_page_roaming)).build();

        navigationHandler.navigateWithID(navigationModel);
    }

// =======================================================================================
    // MVF Tariff ============================================================================
    // =======================================================================================

    @Override
    @ExceptionLogger
    public void navigateToMvfTariffOverviewFragment(boolean fromSideMenu) {
        // Delegates with no tab id, so the bundle gets only the side-menu flag.
        navigateToMvfTariffOverviewFragment(null, fromSideMenu);
    }

    @Override
    public void navigateToSIMsManagementOverviewFragment(boolean fromSideMenu) {
        // The SIM management overview is addressed only by the screen id "esim", with no title and
        // no parameters.
        NavigationModel navigationModel = new NavigationModel.Builder().setScreenId("esim").build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfTariffOverviewFragment(String details, boolean fromSideMenu) {
        // The bundle is always created here. The tab id is added only when details are non-null,
        // and the side-menu flag is always written. For example, details null with fromSideMenu
        // true gives a bundle holding only bookedTariffFromSideMenu = true.
        Bundle bundle = new Bundle();
        if (details != null) {
            bundle.putString("bookedTariffTabId", details);
        }
        bundle.putBoolean("bookedTariffFromSideMenu", fromSideMenu);
        navigationHandler.navigateWithID(new NavigationModel.Builder()
                .setScreenId("tariff")
                .setTitle(context.getString(R.string.vf_title_page_tariff))
                .setParameters(bundle)
                .build());
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfYoungPeopleOverviewFragment() {
        // The overview and details screens for young people share one title and carry no
        // parameters.
        NavigationModel navigationModel = new NavigationModel.Builder().setTitle(context.getString(R.string.mvf_booked_tariffoption_details_youngpeopletitle)).setScreenId(
                "youngpeople").build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfSpeedBucketBaseFragment(boolean directOpen) {
        // Speed bucket screen with the quick-check title and no parameters.
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setTitle(context.getString(R.string.mvf_quickcheck_speedbuckets_title))
                .setScreenId("mvf_speed_bucket")
                .build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfSpeedGoBaseFragment(MvfSpeedGoModel speedGoModel) {
        Bundle bundle = new Bundle();
        // The speed-go model travels as a Serializable under the "speedgo" key.
        bundle.putSerializable("speedgo", speedGoModel);
        navigationHandler.navigateWithID(new NavigationModel.Builder()
                .setScreenId("mvf_speed_go")
                .setTitle(context.getString(R.string.mvf_title_page_speed_go))
                .setParameters(bundle)
                .build());
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfYoungPeopleDetailsFragment() {
        // Details screen for young people, sharing the overview's title.
        NavigationModel navigationModel = new NavigationModel.Builder().setTitle(context.getString(R.string.mvf_booked_tariffoption_details_youngpeopletitle)).setScreenId(
                "youngpeopledetails").build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    public void navigateToMvfTariffBookableFragment(Bundle args, boolean mainView) {
        // Delegates with a null parent id, which the full overload turns into "home".
        navigateToMvfTariffBookableFragment(args, mainView, null);
    }

    @Override
    public void navigateToMvfTariffBookableFragment(Bundle args, boolean mainView, String screenParentId) {
        // The title defaults to the tariff-options label and switches to the yolo label only for a
        // postpaid logged user whose isYoloUser is true. A null user or a non-postpaid user keeps
        // the default.
        String title = context.getString(R.string.vf_tariffoptions_label);
        if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel &&
                ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isYoloUser()) {
            title = context.getString(R.string.mvf_menu_item_label_yolo);
        }
        // A null screenParentId falls back to "home", so the options screen always has a parent.
        navigationHandler.navigateWithID(new NavigationModel.Builder().setTitle(title)
                .setParentScreenId(screenParentId != null ? screenParentId : "home")
                .setScreenId("tariffoptions").setParameters(args).build());
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfTariffHighSpeedDetailsFragment(Bundle args) {
        // High-speed details carry the caller's args but no title.
        navigationHandler.navigateWithID(new NavigationModel.Builder()
                .setScreenId("mvf_tariff_highspeed_details")
                .setParameters(args)
                .build());
    }

    @Override
    @MapToBaseManagerNavigation
    public void navigateToMvfTariffEntertainmentFragment() {
    }

    @Override
    @MapToBaseManagerNavigation
    public void navigateToMvfTariffOtherFragment(MvfTariffOverviewTabletServiceModel tariffOverviewTabletServiceModel) {
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfTariffDetailsFragment(MvfTariffDetailsModel tariffDetailsModel) {
        // Tariff details travel as a Serializable under "tariffdetails" with no title.
        Bundle bundle = new Bundle();
        bundle.putSerializable("tariffdetails", tariffDetailsModel);
        navigationHandler.navigateWithID(new NavigationModel.Builder()
                .setParameters(bundle)
                .setScreenId("mvf_tariff_details")
                .build());
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfTariffDiscountsFragment(MvfTariffDiscountsModel tariffDiscountsModel) {
        // Discounts reuse the same key and screen id as tariff details. The two calls differ only
        // in the type of model stored under "tariffdetails".
        Bundle bundle = new Bundle();
        bundle.putSerializable("tariffdetails", tariffDiscountsModel);
        navigationHandler.navigateWithID(new NavigationModel.Builder()
                .setParameters(bundle)
                .setScreenId("mvf_tariff_details")
                .build());
    }

// =======================================================================================
    // MVF Red Plus ==========================================================================
    // =======================================================================================

    @Override
    @ExceptionLogger
    public void navigateToMvfRedPlusAddMemberFragment() {
        // The add-member screen uses the home title with parent "home".
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setTitle(context.getString(R.string.vf_title_page_home))
                .setScreenId("mvf_red_plus_add_member")
                .setParentScreenId("home")
                .build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfRedPlusEditMemberFragment(Bundle bundle, String pageTitle) {
        // Edit member takes both its bundle and its title from the caller.
        NavigationModel navigationModel = new NavigationModel.Builder().setScreenId("mvf_red_plus_edit_member").setTitle(pageTitle).setParameters(bundle).build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfRedPlusTasksOwnerMainFragment(MvfRedMemberModel redMember) {

        Bundle bundle = new Bundle();
        // The red member is stored under "redPlusTasksRedMember", the same key the init screen
        // below uses.
        bundle.putSerializable("redPlusTasksRedMember", redMember);

        NavigationModel navigationModel = new NavigationModel.Builder().setParameters(bundle).setTitle(context.getString(R.string.vf_home_tabs_redplus)).setScreenId(
                "mvf_red_plus_tasks_owner_main").build();
        navigationHandler.navigateWithID(navigationModel);

    }

    @Override
    @ExceptionLogger
    public void navigateToMvfRedPlusTasksOwnerInitFragment(MvfRedMemberModel redMember, VfRedPlusConfigModel.RedPlusPushTask redPlusPushTask) {

        Bundle bundle = new Bundle();
        // The member is always written. The push task is added only when non-null, so a missing
        // task leaves no "redPlusTasksPushTask" key.
        bundle.putSerializable("redPlusTasksRedMember", redMember);
        if (redPlusPushTask != null) {
            bundle.putSerializable("redPlusTasksPushTask", redPlusPushTask);
        }

        NavigationModel navigationModel = new NavigationModel.Builder().setTitle(context.getString(R.string.mvf_redplus_task_details_owner_title)).setParameters(bundle).setScreenId(
                "mvf_red_plus_tasks_owner_init").build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfRedPlusTasksSettingsFragment() {
        // Task settings open under the info page title, not a red plus title.
        NavigationModel navigationModel = new NavigationModel.Builder().setTitle(context.getString(R.string.vf_title_page_info)).setScreenId(
                "mvf_red_plus_tasks_settings").build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfTariffOthersDetailsFragment(Bundle args) {
        // This overload fixes the title to the Mcy tariff-options label. The overload below takes
        // the title from the caller and uses the same screen id.
        NavigationModel navigationModel = new NavigationModel.Builder().setTitle(context.getString(R.string.mcy_tariff_options_label)).setParameters(args).setScreenId(
                "mvf_tariff_details_other").build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfTariffOthersDetailsFragment(Bundle args, String screenTitle) {
        // Same screen as above, with a caller-supplied title.
        navigationHandler.navigateWithID(new NavigationModel.Builder().setTitle(screenTitle).setParameters(args).setScreenId(
                "mvf_tariff_details_other").build());
    }

// =======================================================================================
    // MVF Personal Agent ==============================================================================
    // =======================================================================================

    @Override
    @ExceptionLogger
    public void navigateToMvfSendMailFragment(String agentId) {
        Bundle bundle = new Bundle();
        // The agent id goes in under BundleConstants.KEY_PERSONAL_AGENT_ID, and the send-mail
        // screen reads it from its parameters.
        bundle.putString(BundleConstants.KEY_PERSONAL_AGENT_ID, agentId);
        NavigationModel navigationModel = new NavigationModel.Builder().setTitle(context.getString(R.string.mvf_personal_agent_send_mail)).setScreenId(
                "mvf_personal_agent_send_email").setParameters(bundle).build();

        navigationHandler.navigateWithID(navigationModel);
    }


    // =======================================================================================
    // MCY Home ==============================================================================
    // =======================================================================================

    @Override
    @ExceptionLogger
    public void navigateToMcyHomeFragment(Bundle data, boolean clearStack, boolean refreshHomeData) {
        // Same refresh rule as the Mvf home method. A bundle is created only when a refresh is
        // requested and none was given.
        if (refreshHomeData) {
            if (data == null) {
                data = new Bundle();
            }
            data.putBoolean(BundleConstants.KEY_HOME_REFRESH_DATA, true);
        }
        // Builds the same screen id "home" as navigateToMvfHomeFragment, so both lead to one home
        // destination.
        NavigationModel navigationModel = new NavigationModel.Builder().setScreenId("home").setTitle("").setParameters(data).build();
        navigationHandler.navigateWithID(navigationModel);
    }

    // =======================================================================================
    // MCY QuickCheck ==============================================================================
    // =======================================================================================

    @Override
    @ExceptionLogger
    public void navigateToMcyQuickCheckFragment() {
    }

// =======================================================================================
    // MCY Charge (Aufladen) =================================================================
    // =======================================================================================

    @Override
    public void navigateToMcyRechargeOverviewFragment() {
        // The recharge screens from here down share the mcy_aufladen title and differ in screen id
        // and parameters. None of them carries the @ExceptionLogger annotation.
        NavigationModel navigationModel = new NavigationModel.Builder().setScreenId("recharge").setTitle(context.getString(R.string.mcy_aufladen)).build();
        navigationHandler.navigateWithID(navigationModel);

    }

    @Override
    public void navigateToMcyRechargeBankFragment() {
        // Bank recharge screen, with no parameters.
        NavigationModel navigationModel = new NavigationModel.Builder().setScreenId("mcy_recharge_bank").setTitle(context.getString(R.string.mcy_aufladen)).build();
        navigationHandler.navigateWithID(navigationModel);

    }

    @Override
    public void navigateToMcyRechargePinChangeFragment() {
        // An empty bundle is attached so the PIN change screen gets non-null parameters.
        Bundle bundle = new Bundle();

        NavigationModel navigationModel = new NavigationModel.Builder().setParameters(bundle).setScreenId("mcy_pin_change").setTitle(context.getString(R.string.mcy_aufladen)).build();
        navigationHandler.navigateWithID(navigationModel);

    }

    @Override
    public void navigateToMcyRechargeRegistrationFragment(Bundle parmas) {
        // The caller's registration parameters go through unchanged.
        NavigationModel model = new NavigationModel.Builder().setParameters(parmas).setScreenId("mcy_recharge_bank_registeration").setTitle(context.getString(R.string.mcy_aufladen)).build();
        navigationHandler.navigateWithID(model);

    }

    @Override
    public void navigateToMcyRechargeRegistrationWebViewFragment(String url) {
        Bundle bundle = new Bundle();
        // The URL uses the same "WEB_VIEW_URL" key as the general web view, but it opens a
        // registration-specific screen id rather than vf-webview.
        bundle.putString("WEB_VIEW_URL", url);
        NavigationModel model = new NavigationModel.Builder().setParameters(bundle).setScreenId("mcy_recharge_bank_registeration_web_view").setTitle(context.getString(R.string.mcy_aufladen)).build();
        navigationHandler.navigateWithID(model);
    }

    @Override
    public void navigateToMcyRechargeRegistrationErrorViewFragment(McyRechargeBankRegistrationErrorBaseFragment.RechargeErrorType rechargeErrorType) {
        Bundle bundle = new Bundle();
        // The error type is stored as a Serializable so the error screen can choose what to show
        // from it.
        bundle.putSerializable("rechargeErrorType", rechargeErrorType);

        NavigationModel model = new NavigationModel.Builder().setParameters(bundle).setScreenId("mcy_recharge_bank_registeration_error").setTitle(context.getString(R.string.mcy_aufladen)).build();
        navigationHandler.navigateWithID(model);
    }

// =======================================================================================
    // MCY AlphaComm ========================================================================
    // =======================================================================================

    @Override
    public void navigateToMcyAlphacommPaymentBaseFragment() {
        // An empty bundle keeps the payment screen's parameters non-null.
        Bundle bundle = new Bundle();

        NavigationModel navigationModel = new NavigationModel.Builder().setParameters(bundle).setScreenId("mcy_alphacomm_payment").setTitle(context.getString(R.string.mcy_aufladen)).build();
        navigationHandler.navigateWithID(navigationModel);

    }

    @Override
    public void navigateToMcyAlphacommFormBaseFragment(String method, int selection) {
        Bundle bundle = new Bundle();

        // The method and the selection index are stored under the keys the amount screen below
        // also uses. The int selection goes under ALPHACOMM_SELECTED_AMOUNT.
        bundle.putString("ALPHACOMM_SELECTED_METHOD", method);
        bundle.putInt("ALPHACOMM_SELECTED_AMOUNT", selection);

        NavigationModel navigationModel = new NavigationModel.Builder().setParameters(bundle).setScreenId("mcy_alphacomm_form")
                .setTitle(context.getString(R.string.mcy_aufladen))
                .build();

        navigationHandler.navigateWithID(navigationModel);

    }

    @Override
    public void navigateToMcyAlphacommPaymentFormAmountBaseFragment(String method, int selection) {
        Bundle bundle = new Bundle();

        // Same two keys as the form screen, but this opens the from-amount screen id.
        bundle.putString("ALPHACOMM_SELECTED_METHOD", method);
        bundle.putInt("ALPHACOMM_SELECTED_AMOUNT", selection);

        NavigationModel navigationModel = new NavigationModel.Builder().setParameters(bundle).setScreenId("mcy_alphacomm_payment_from_amount")
                .setTitle(context.getString(R.string.mcy_aufladen))
                .build();

        navigationHandler.navigateWithID(navigationModel);

    }

    @Override
    public void navigateToMcyAlphacommRegisterBaseFragment() {
        // The register screen gets an empty, non-null bundle.
        Bundle bundle = new Bundle();

        NavigationModel navigationModel = new NavigationModel.Builder().setParameters(bundle).setScreenId("mcy_alphacomm_register")
                .setTitle(context.getString(R.string.mcy_aufladen))
                .build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    public void navigateToMcyAlphacommWebViewBaseFragment(Boolean addToBackStack, String url, String title, String sessionID) {
        Bundle bundle = new Bundle();
        // addToBackStack is a boxed Boolean passed to putBoolean, which takes a primitive. A null
        // value would be unboxed and throw NullPointerException, so callers must pass true or
        // false.
        bundle.putBoolean("ALPHA_COMM_ADD_TO_STACK", addToBackStack);
        bundle.putString("ALPHA_COMM_WEB_VIEW_URL", url);
        bundle.putString("ALPHA_COMM_TITLE", title);
        bundle.putString("ALPHA_COMM_SESSION", sessionID);

        NavigationModel navigationModel = new NavigationModel.Builder().setParameters(bundle).setScreenId("mcy_alphacomm_webview").setTitle(
                context.getString(R.string.mcy_aufladen)).build();
        navigationHandler.navigateWithID(navigationModel);
    }

// =======================================================================================
    // MCY Transfer ==========================================================================
    // =======================================================================================

    @Override
    @MapToBaseManagerNavigation
    public void navigateToMcyTransferLandingBaseFragment() {
        // The Mcy transfer landing and the Mvf transfer method below build identical models for
        // the screen id "transfer".
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setScreenId("transfer")
                .setTitle(context.getString(R.string.vf_transfer_title)).build();

        navigationHandler.navigateWithID(navigationIntent);

    }

    @Override
    @ExceptionLogger
    public void navigateToMvfTransferBaseFragment() {
        // Same model as the Mcy transfer landing above.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setScreenId("transfer")
                .setTitle(context.getString(R.string.vf_transfer_title)).build();

        navigationHandler.navigateWithID(navigationIntent);

    }

// =======================================================================================
    // MCY Toppings ========================================================================
    // =======================================================================================

    @Override
    @ExceptionLogger
    public void navigateToMcyToppingsRegisterBaseFragment(boolean hasError) {
        // The title is set before the branch, so both paths share it.
        NavigationModel.Builder builder = new NavigationModel.Builder();
        builder.setTitle(context.getString(R.string.mcy_title_page_topping));
        // The error flag is set only on the error path, and the flag is written only as true.
        if (hasError) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("toppingsRegisterHasError", hasError);

            builder
                    .setParameters(bundle).setScreenId("topping_register");
            navigationHandler.navigateWithID(builder.build());
        } else {
            // On this path no parameters are set, so no error key exists at all.
            navigationHandler.navigateWithID(builder.setScreenId("topping_register").build());
        }
    }

    @Override
    @ExceptionLogger
    public void navigateToMcyToppingsIntroBaseFragment() {
        // The toppings intro, main and error methods all open "toppings" with the same title and
        // no parameters, so they reach one destination.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setScreenId("toppings").setTitle(context.getString(R.string.mcy_title_page_topping)).build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    // =======================================================================================
    // MCY Toppings ========================================================================
    // =======================================================================================

    @Override
    @ExceptionLogger
    public void navigateToMcyToppingsMainBaseFragment() {
        // Identical model to the intro method above.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setScreenId("toppings").setTitle(context.getString(R.string.mcy_title_page_topping)).build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    // =======================================================================================
    // MCY Toppings change Data ========================================================================
    // =======================================================================================

    @Override
    @ExceptionLogger
    public void navigateToMcyToppingsChangeDataBaseFragment(String email, String birthday) {
        Bundle bundle = new Bundle();
        // Email and birthday are stored as given, and the parent "toppings" returns the
        // change-data screen to the toppings screen.
        bundle.putString("toppingsEmail", email);
        bundle.putString("toppingsBirthday", birthday);
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setScreenId("topping_change_data").setParameters(bundle).setParentScreenId("toppings").setTitle(context.getString(R.string.mcy_title_page_topping)).build();

        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    @ExceptionLogger
    public void navigateToMcyToppingsErrorBaseFragment() {
        // Error requests also land on the shared "toppings" screen.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setScreenId("toppings").setTitle(context.getString(R.string.mcy_title_page_topping)).build();

        navigationHandler.navigateWithID(navigationIntent);
    }

// =======================================================================================
    // MCY Tariff/Vertrag  ==================================================================
    // =======================================================================================

    @Override
    @ExceptionLogger
    public void navigateToMcyTariffBaseFragment(Bundle args) {

        // The tariff screen for Mcy is addressed as "vertrag" with the caller's args.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setParameters(args).setScreenId("vertrag").setTitle(context.getString(R.string.vf_title_page_tariff)).build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    @ExceptionLogger
    public void navigateToMcyTariffBaseFragment(Bundle args, boolean clearTop) {
        // Builds the same model as the one-argument overload. The clearTop flag does not feed into
        // the model.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setParameters(args).setScreenId("vertrag").setTitle(context.getString(R.string.vf_title_page_tariff)).build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    public void navigateToMcyTariffDetailsBaseFragment(String bookedTariffCode, McyTariffPackageModel mcyPackageServiceModel) {
        Bundle bundle = new Bundle();
        // The package model and the old tariff code are both stored with putSerializable. That
        // works for the String code because String is Serializable. No title is set.
        bundle.putSerializable("tariffDetailsPackage", mcyPackageServiceModel);
        bundle.putSerializable("oldTariffCode", bookedTariffCode);
        NavigationModel navigationModel = new NavigationModel.Builder().setScreenId("mcy_tariff_details").setParameters(bundle).build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToMcyBookedTariffOptionsDetailsBaseFragment(Bundle bundle) {
        // Booked-option details carry only the caller's bundle and the screen id.
        NavigationModel navigationModel = new NavigationModel.Builder().setScreenId("mcy_bookable_tariff").setParameters(bundle)
                .build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToContractFragment() {
    }

    @Override
    @ExceptionLogger
    public void navigateToIxneBexLoginFragment(Bundle bundle) {
        // The ixnebex onboarding fragment opens in the load activity with both flags false.
        navigateToLoadActivity(VfOnBoardingIxnebexFragment.class, "", bundle, false, false);
    }

    @Override
    public void navigateToSIMSwapReasonFragment(Bundle bundle) {
        // The SIM swap screens from here through the success screen share the eSIM overview title.
        NavigationModel model = new NavigationModel.Builder().setParameters(bundle).setScreenId("sim_swap_reasons")
                .setTitle(context.getString(R.string.vf_title_page_esim_overview))
                .build();
        navigationHandler.navigateWithID(model);
    }

    @Override
    public void navigateToSIMInstructionFragment(Bundle bundle) {
        // Instruction screen, with the caller's bundle.
        NavigationModel model = new NavigationModel.Builder().setParameters(bundle).setScreenId("sim_swap_instruction")
                .setTitle(context.getString(R.string.vf_title_page_esim_overview))
                .build();
        navigationHandler.navigateWithID(model);
    }

    @Override
    public void navigateToSIMSwapBaseFragment(Bundle bundle) {
        // Base SIM swap screen, with the caller's bundle.
        NavigationModel model = new NavigationModel.Builder().setParameters(bundle).setScreenId("vf_sim_swap")
                .setTitle(context.getString(R.string.vf_title_page_esim_overview))
                .build();
        navigationHandler.navigateWithID(model);

    }

    @Override
    public void navigateToSIMSwapSuccessFragment() {
        // The success screen carries no parameters.
        NavigationModel model = new NavigationModel.Builder().setScreenId("sim_swap_success")
                .setTitle(context.getString(R.string.vf_title_page_esim_overview))
                .build();
        navigationHandler.navigateWithID(model);
    }

    /**
     * Private wrapper that sends a link to the inherited external-browser navigation.
     */
    @ExceptionLogger
    private void openLinkButton(String buttonLink) {
        navigateToExternalBrowser(buttonLink);
    }

    @ExceptionLogger
    private void openInAPPWebView(String url, String screenId) {

        // Uses the offer page title and the three-argument web view overload. A screenId of
        // vf_loggedout_offers therefore goes to the load activity, and any other id to the main
        // navigation.
        navigateToVfWebViewFragment(url, context.getString(R.string.vf_title_page_offer), screenId);
    }

    @Override
    @MapToBaseManagerNavigation
    public void navigateToDeedMemberForm(Bundle data) {
        // Uses the caller's bundle, parent "redplus_tasks" and the member task title.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setParameters(data)
                .setParentScreenId("redplus_tasks")
                .setTitle(context.getString(R.string.mvf_redplus_task_details_member_title))
                .build();
        navigationHandler.navigateWithID(navigationIntent);

    }

    // =======================================================================================
    // Order List ===========================================================================
    // =======================================================================================

    @Override
    @ExceptionLogger
    public void navigateToSalesOrdersFragment() {
        // The order screens share the orders page title. The list is addressed as "orders".
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setScreenId("orders")
                .setTitle(context.getString(R.string.mvf_orders_page_title))
                .build();
        navigationHandler.navigateWithID(navigationModel);
    }

    @Override
    @ExceptionLogger
    public void navigateToOrderSearchFragment() {
        // The search screen carries no parameters.
        navigationHandler.navigateWithID(new NavigationModel.Builder()
                .setScreenId("orders_search")
                .setTitle(context.getString(R.string.mvf_orders_page_title))
                .build());
    }

    // =======================================================================================
    // Order Result ========================================================================
    // =======================================================================================
    @Override
    @ExceptionLogger
    public void navigateToOrderFragment(Bundle bundle) {
        // The result screen receives the caller's bundle.
        navigationHandler.navigateWithID(new NavigationModel.Builder()
                .setTitle(context.getString(R.string.mvf_orders_page_title))
                .setScreenId("orders_result").setParameters(bundle)
                .build());
    }

    // =======================================================================================
    // No Search Results ===========================================================================
    // =======================================================================================
    @Override
    @ExceptionLogger
    public void navigateToNoOrdersSearchResultsFragment() {
        // Parent "orders" links the empty-result screen back to the order list.
        navigationHandler.navigateWithID(new NavigationModel.Builder()
                .setTitle(context.getString(R.string.mvf_orders_page_title))
                .setParentScreenId("orders")
                .setScreenId("orders_no_results")
                .build());
    }

    @Override
    @ExceptionLogger
    public void navigateToMcyVoucherScan() {
        // Voucher scanning uses its own QR scan title and no parameters.
        navigationHandler.navigateWithID(new NavigationModel.Builder()
                .setTitle(context.getString(R.string.mcy_page_title_voucher_qr_scan))
                .setScreenId("recharge_voucher_scaner")
                .build());

    }

    @Override
    @ExceptionLogger
    public void navigateToVfInfoAnalyticsFragment(Bundle bundle) {
        // Mode 0 opens inside the main navigation, any other mode in the load activity
        if (bundle.getInt("mode") == 0) {
            NavigationModel navigationModel = new NavigationModel.Builder()
                    .setParameters(bundle)
                    .setParentScreenId("info")
                    .setScreenId("nfo_analytics")
                    .setTitle(context.getString(R.string.vf_title_page_info)).build();
            navigationHandler.navigateWithID(navigationModel);
        } else {
            // In the load activity the fragment class is named directly, and the info title is
            // passed as the activity title.
            navigateToLoadActivity(VfInfoAnalyticsBaseFragment.class, context.getString(R.string.vf_title_page_info), bundle, false, false);
        }
    }

    @Override
    @ExceptionLogger
    public void navigateToVfInfoDataProtectionSettingsBaseFragment() {
        // Data protection settings under the info title, with no parameters.
        NavigationModel navigationModel = new NavigationModel.Builder().setScreenId("info_data_protection_settings")
                .setTitle(context.getString(R.string.vf_title_page_info)).build();
        navigationHandler.navigateWithID(navigationModel);

    }

    @Override
    @ExceptionLogger
    public void navigateToVfInfoBlockingSettingsBaseFragment(String Title) {
        // The title is taken from the caller. No parameters are attached to the blocking settings
        // overview.
        NavigationModel navigationModel = new NavigationModel.Builder().setScreenId("mcy_block_settings_overview")
                .setTitle(Title).build();
        navigationHandler.navigateWithID(navigationModel);

    }

    @Override
    @ExceptionLogger
    public void navigateToVfBlockingSettingsNineHundredNumbersBaseFragment(String title) {
        // Caller-supplied title. The 900-numbers screen needs no parameters.
        NavigationModel navigationModel = new NavigationModel.Builder().setScreenId("mcy_block_settings_nine_hundreds_number")
                .setTitle(title).build();
        navigationHandler.navigateWithID(navigationModel);

    }

    @Override
    @ExceptionLogger
    public void navigateToVfBlockingSettingsNoneNineHundredNumbersBaseFragment(String title) {
        // Caller-supplied title, for the counterpart screen.
        NavigationModel navigationModel = new NavigationModel.Builder().setScreenId("mcy_block_settings_none_nine_hundreds_number")
                .setTitle(title).build();
        navigationHandler.navigateWithID(navigationModel);

    }

    @Override
    @ExceptionLogger
    public void navigateToVfDataProtectionLandingFragment(Bundle bundle) {
        // Unlike the other load-activity calls here, both flags are true for the data protection
        // landing.
        navigateToLoadActivity(VfDataProtectionLandingFragment.class, null, bundle, true, true);
    }

    @Override
    @ExceptionLogger
    public void navigateToLoginOSPermissionsIxneBexFragment(Bundle bundle) {
        // Same load-activity pattern as the plain permissions screen, with the ixnebex permissions
        // fragment.
        navigateToLoadActivity(VfOSPermissionsIxneBexFragment.class, null, bundle, false, false);

    }

    @Override
    @ExceptionLogger
    public void navigateToRedPlusDataRequestFragment(Bundle bundle) {
        // Data request screen, with the caller's bundle and its own page title.
        NavigationModel navigationIntent = new NavigationModel.Builder()
                .setParameters(bundle).setScreenId("redplus_data_request")
                .setTitle(context.getString(R.string.mvf_red_plus_member_data_request_page_title)).build();
        navigationHandler.navigateWithID(navigationIntent);
    }

    @Override
    @ExceptionLogger
    public void navigateToMvfChatFragment() {
    }

    @Override
    @ExceptionLogger
    public void navigateToOfflineDataObjectionFragment(Bundle bundle) {
        // The data objection fragment opens in the load activity with both flags false.
        navigateToLoadActivity(VfOfflineDataObjectionFragment.class, null, bundle, false, false);
    }

    @Override
    @ExceptionLogger
    public void navigateToOfflineOffersFragment(Bundle bundle) {
        // Logged-out offers open in the load activity with the flags false and true.
        navigateToLoadActivity(VfLoggedOutOffersFragment.class, null, bundle, false, true);
    }

    @Override
    @ExceptionLogger
    public void navigateToOrderMultiSIMFragment(Bundle bundle) {
        // Multi-SIM ordering shares the eSIM overview title with the SIM swap screens.
        NavigationModel model = new NavigationModel.Builder().setParameters(bundle)
                .setTitle(context.getString(R.string.vf_title_page_esim_overview))
                .setScreenId("order_sim")
                .build();
        navigationHandler.navigateWithID(model);
    }

    @Override
    @ExceptionLogger
    public void navigateToManualLoginFragment(Bundle bundle) {
        // Manual login uses the tab fragment in the load activity with both flags false.
        navigateToLoadActivity(VfLoginTabFragment.class, null, bundle, false, false);
    }

    @Override
    @ExceptionLogger
    public void navigateTo3GLogin(Bundle bundle) {
        // Seamless login opens VfLoginSeemlessFragment, and the retry method below uses its retry
        // variant with the same flags.
        navigateToLoadActivity(VfLoginSeemlessFragment.class, null, bundle, false, false);
    }

    @Override
    @ExceptionLogger
    public void navigateToLoginRetryOnWifi(Bundle bundle) {
        // Retry-on-WiFi login, in the load activity.
        navigateToLoadActivity(VfLoginSeemlessRetryFragment.class, null, bundle, false, false);
    }

    @Override
    @ExceptionLogger
    public void navigateToLoginWelcome(boolean clearTop, Bundle bundle) {
        // Before the welcome screen opens, any stored logged user is marked logged out and saved
        // again, so the logged-in state is cleared before login starts over. With no stored user
        // this step is skipped.
        if (VfLoggedUserModel.getLoggedUserModel() != null) {
            VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
            loggedUserModel.setLoggedIn(false);
            VfLoggedUserModel.saveLoggedUserModel(loggedUserModel);
        }

        // The application mode picks the login fragment: DSL_MODE opens VfLoginDSLFragment,
        // MOBILE_MODE opens VfLoginMobileWelcomeFragment, and any other mode opens
        // VfLoginWelcomeFragment. All three pass the caller's clearTop and true.
        if (BaseApplication.getApplicationMode() == ApplicationMode.DSL_MODE) {
            navigateToLoadActivity(VfLoginDSLFragment.class, null, bundle, clearTop, true);
        } else if (BaseApplication.getApplicationMode() == ApplicationMode.MOBILE_MODE) {
            navigateToLoadActivity(VfLoginMobileWelcomeFragment.class, null, bundle, clearTop, true);
        } else {
            navigateToLoadActivity(VfLoginWelcomeFragment.class, null, bundle, clearTop, true);
        }
    }

}
