/*
 * Routes the app's navigation requests to tablet screens, binding BaseNavigationManager to the
 * four tablet activity classes. Most detail screens open as stacked layers in the tablet main
 * activity: navigateToMainActivityLayer turns a fragment class and bundle into an intent, has the
 * current activity build the fragment, and navigateInLayer pushes it onto the activity's
 * VfLayeringView at a chosen width. Top-level screens such as home, bill landing, customer data
 * and tariff overview use navigateToMainActivity with a tag instead. Campaign and button clicks
 * resolve a link from a VfTargetCampaign, append its query parameters in goToBrowserOffer, and
 * open it externally or in the in-app web view layer.
 */
package com.brasalio.sellanor.view.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;

import com.tealium.library.Tealium;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfDeepLinkServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfRedPlusConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingPackageModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff_new.MvfTariffDetailsModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff_new.MvfTariffDiscountsModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfSpeedGoModel;
import com.brasalio.sellanor.business.model.service.common.target.VfAngeboteAction;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.red_plus.MvfRedMemberModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.overview.MvfTariffOverviewTabletServiceModel;
import com.brasalio.sellanor.business.service.common.deeplink.VfDeepLinkService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.view.activity.common.VfCommonTabletActivity;
import com.brasalio.sellanor.view.activity.load.VfLoadTabletActivity;
import com.brasalio.sellanor.view.activity.main.VfTabletMainActivity;
import com.brasalio.sellanor.view.activity.splash.VfSplashTabletActivity;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.custom.view.common.layering.VfLayeringListener;
import com.brasalio.sellanor.view.custom.view.common.layering.VfLayeringView;
import com.brasalio.sellanor.view.fragment.common.angebote.MvfAngeboteDetailsFragment;
import com.brasalio.sellanor.view.fragment.common.faq.VfFaqBaseFragment;
import com.brasalio.sellanor.view.fragment.common.forum.board.VfForumBoardBaseFragment;
import com.brasalio.sellanor.view.fragment.common.forum.category.VfForumCategoryBaseFragment;
import com.brasalio.sellanor.view.fragment.common.forum.message.VfForumMessageBaseFragment;
import com.brasalio.sellanor.view.fragment.common.forum.search.VfForumSearchBaseFragment;
import com.brasalio.sellanor.view.fragment.common.forum.thread.VfForumThreadBaseFragment;
import com.brasalio.sellanor.view.fragment.common.help_overview.VfHelpOverviewBaseFragment;
import com.brasalio.sellanor.view.fragment.common.info.analtyics.VfInfoAnalyticsBaseFragment;
import com.brasalio.sellanor.view.fragment.common.info.customer_password.VfInfoRemovePasswordBaseFragment;
import com.brasalio.sellanor.vf.info.view.legal.VfInfoLegalBaseFragment;
import com.brasalio.sellanor.view.fragment.common.info.overview.VfInfoOverviewTabletFragment;
import com.brasalio.sellanor.view.fragment.common.info.push.VfInfoPushBaseFragment;
import com.brasalio.sellanor.view.fragment.common.info.security_privacy.VfInfoSecurityAndPrivacyBaseFragment;
import com.brasalio.sellanor.view.fragment.common.info.terms_conditions.VfInfoTermsAndConditionsBaseFragment;
import com.brasalio.sellanor.view.fragment.common.load.VfLoadTabletFragment;
import com.brasalio.sellanor.view.fragment.common.shopfinder.VfShopFinderTabletMainFragment;
import com.brasalio.sellanor.view.fragment.common.webview.VfWebViewBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.recharge.registration.McyRechargeBankRegistrationErrorBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.actual_cost.MvfActualCostBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.bill.details.MvfBilDetailsBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.bill.landing.fragment.MvfBillLandingTabletFragment;
import com.brasalio.sellanor.view.fragment.mvf.bill.overview.MvfBillOverviewTabletFragment;
import com.brasalio.sellanor.view.fragment.mvf.bill.overview.category.MvfBillCategoryBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.customer_data.MvfCustomerDataBankConvertTabletFragment;
import com.brasalio.sellanor.view.fragment.mvf.customer_data.MvfCustomerDataDetailsTabletFragment;
import com.brasalio.sellanor.view.fragment.mvf.customer_data.MvfCustomerDataTabletFragment;
import com.brasalio.sellanor.view.fragment.mvf.genesys_chat.MvfChatTabletFragment;
import com.brasalio.sellanor.view.fragment.mvf.home.MvfHomeTabletFragment;
import com.brasalio.sellanor.view.fragment.mvf.quick_check.MvfQuickCheckBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.red_plus.MvfRedPlusAddMemberFragment;
import com.brasalio.sellanor.view.fragment.mvf.red_plus.MvfRedPlusEditMemberBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.roaming.countries_list.MvfRoamingCountriesListBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.roaming.country_details.MvfRoamingCountryDetailsBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.roaming.home.MvfRoamingHomeBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.roaming.options.MvfRoamingOptionsBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.speed_bucket.MvfSpeedbucketBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.speed_go.MvfSpeedGoTabletFragment;
import com.brasalio.sellanor.view.fragment.mvf.tariff.contract.MvfContractTabletFragment;
import com.brasalio.sellanor.view.fragment.mvf.tariff.entertainment.MvfTariffEntertainmentTabletFragment;
import com.brasalio.sellanor.view.fragment.mvf.tariff.highspeed_details.MvfTariffHighSpeedDetailsTabletFragment;
import com.brasalio.sellanor.view.fragment.mvf.tariff.others_details.MvfTariffOtherDetailsTabletFragment;
import com.brasalio.sellanor.view.fragment.mvf.tariff.overview.MvfTariffOverviewTabletFragment;
import com.brasalio.sellanor.view.fragment.mvf.tariff.young_people.MvfTariffOtherTabletFragment;
import com.brasalio.sellanor.view.fragment.mvf.tariff.young_people.MvfYoungPeopleOverviewTabletFragment;
import com.brasalio.sellanor.view.fragment.mvf.tariff.young_people.details.MvfYoungPeopleDetailsTabletFragment;

/**
 * Tablet binding of the navigation contract; each generic type argument matches the activity class
 * handed to the base constructor, so the base class launches the tablet variants of splash, load,
 * main and common activities.
 */
public class TabletNavigationManager extends BaseNavigationManager<VfSplashTabletActivity, VfLoadTabletActivity, VfTabletMainActivity, VfCommonTabletActivity> {

    protected TabletNavigationManager() {
        // The order of the classes must follow the generic parameters above: splash, load, main,
        // common.
        super(VfSplashTabletActivity.class, VfLoadTabletActivity.class, VfTabletMainActivity.class, VfCommonTabletActivity.class);
    }

    @Override
    public void navigateToVfLoadFragmentWithNoAnimation() {
        // Same as navigateToVfLoadFragment with no extras; the name's no-animation behaviour comes
        // from the shared load path, not from anything set here.
        navigateToVfLoadFragment(null);
    }

    @Override
    public void navigateToVfLoadFragment(Bundle bundle) {
        // Opens the tablet load fragment in the load activity with the app name as title; the two
        // flags are passed unchanged to the base navigateToLoadActivity.
        navigateToLoadActivity(VfLoadTabletFragment.class, context.getString(R.string.app_name), bundle, true, false);
    }

    @Override
    public void navigateToVfNetzInfoFragment(Bundle bundle) {
    }

    @Override
    public void navigateToVfHelpOverviewFragment() {
        // Help is a top-level screen in the main activity rather than a layer, tagged "help" and
        // with no title or extras.
        navigateToMainActivity(VfHelpOverviewBaseFragment.class, null, null, false, false, "help");
    }

    @Override
    public void navigateToVfWebViewFragment(String url, String title) {
        // The URL always goes in under WEB_VIEW_URL; the flags below are extra markers the web
        // view fragment can read.
        Bundle b = new Bundle();
        b.putString("WEB_VIEW_URL", url);
        // A null title skips the checks, so callers such as navigateToMvfBillHelpFragment get a
        // plain web view with no flag set.
        if (title != null) {
            // Titles are compared with localized resource strings, so a caller must pass exactly
            // the same string resource; only the first match sets a flag, and any other title sets
            // none.
            if (title.equals(context.getResources().getString(R.string.vf_title_page_faq)))
                b.putBoolean("WEB_VIEW_URL_FAQ_FLAG", true);
            else if (title.equals(context.getResources().getString(R.string.mvf_roaming_options_terms_of_use)))
                b.putBoolean("WEB_VIEW_URL_ROAMING_TARIFFOPTIONS_TERMS_FLAG", true);
            else if (title.equals(context.getResources().getString(R.string.vf_home_tabs_redplus)))
                b.putBoolean("WEB_VIEW_URL_REDPLUS_HELP_FLAG", true);
        }
        // Web content opens as a three-quarter-width layer with a close button and no layer
        // listener.
        navigateToMainActivityLayer(VfWebViewBaseFragment.class, b, VfLayeringView.LayerWidth.ThreeQuarterScreen, true, false);
    }

    @Override
    public void navigateToMvfAngeboteDetails(Bundle b) {
        // Offer details open in a three-quarter layer; the caller's bundle is handed through as
        // is.
        navigateToMainActivityLayer(MvfAngeboteDetailsFragment.class, b, VfLayeringView.LayerWidth.ThreeQuarterScreen, true, false);
    }

    @Override
    public void navigateToMvfAngeboteDetailsProlongation(Bundle bundle) {

    }

    @Override
    public void navigateToMcyAngeboteDetails(Fragment fragment, Bundle b) {

    }

    @Override
    public void navigateToNetzabdeckungFragment() {
    }

    @Override
    public void navigateToVfFaqFragment() {
        // FAQ, forum, info and most bill screens use half-width layers; this one carries no
        // extras.
        navigateToMainActivityLayer(VfFaqBaseFragment.class, null, VfLayeringView.LayerWidth.HalfScreen, true, false);
    }

    @Override
    public void navigateToMvfChatFragment() {
        // Chat uses the narrowest layer, one third of the screen.
        navigateToMainActivityLayer(MvfChatTabletFragment.class, null, VfLayeringView.LayerWidth.OneThirdScreen, true, false);
    }

    @Override
    public void navigateToVfShopFinderMainFragment(boolean navigateToMainMap) {
            // Shop finder is the only layer opened with subscribeListener true, so MvfShopFinder's
            // tablet fragment must implement VfLayeringListener or the cast in navigateInLayer
            // throws ClassCastException.
            navigateToMainActivityLayer(VfShopFinderTabletMainFragment.class, null, VfLayeringView.LayerWidth.ThreeQuarterScreen, true, true);
    }

    @Override
    public void navigateToVfShopFinderManualSearchFragment() {
    }

    @Override
    public void navigateToVfForumCategoryFragment() {
        // The forum screens below share the same half-width, dismissible layer setup and differ
        // only in fragment class and the bundle passed through.
        navigateToMainActivityLayer(VfForumCategoryBaseFragment.class, null, VfLayeringView.LayerWidth.HalfScreen, true, false);
    }

    @Override
    public void navigateToVfForumSearchFragment(Bundle data) {
        navigateToMainActivityLayer(VfForumSearchBaseFragment.class, data, VfLayeringView.LayerWidth.HalfScreen, true, false);
    }

    @Override
    public void navigateToVfForumBoardFragment(Bundle data) {
        navigateToMainActivityLayer(VfForumBoardBaseFragment.class, data, VfLayeringView.LayerWidth.HalfScreen, true, false);
    }

    @Override
    public void navigateToVfForumThreadFragment(Bundle data) {
        navigateToMainActivityLayer(VfForumThreadBaseFragment.class, data, VfLayeringView.LayerWidth.HalfScreen, true, false);
    }

    @Override
    public void navigateToVfForumMessageFragment(Bundle data) {
        navigateToMainActivityLayer(VfForumMessageBaseFragment.class, data, VfLayeringView.LayerWidth.HalfScreen, true, false);
    }

    @Override
    public void navigateToVfIxneBexTermsFragment(boolean isAgb4GEnabled, boolean frmSplash, int openType) {
        // On tablet the terms screen is not shown; both overloads go straight to the load screen
        // and ignore every argument.
        navigateToVfLoadFragment(null);
    }

    @Override
    public void navigateToVfIxneBexTermsFragment(boolean isAgb4GEnabled, boolean frmsplash) {
        // Same behaviour as the three-argument overload above.
        navigateToVfLoadFragment(null);
    }

    @Override
    public void navigateToVfIxneBexTermsSecurityFragment(boolean frmsplash) {
    }

    @Override
    public void navigateToVfIxneBexUsageFragment() {
    }

    @Override
    public void navigateToVfAngeboteFragment() {
    }

    @Override
    public void navigateToVfInboxFragment() {
    }

    @Override
    public void navigateToVfInboxFragmentDetails(Bundle siteBundle) {
    }

    @Override
    public void navigateToVfSpeedTestFragment() {

    }

    @Override
    public void navigateToVfSpeedTestHistoryFragment() {

    }

    @Override
    public void navigateToMvfNetworkSLAFragment() {

    }

    @Override
    public void navigateToVf4gSatisfactionFragment() {
    }

    @Override
    public void navigateToVf4gSatisfactionTermsAndConditionsFragment() {
    }

    @Override
    public void navigateToVfInfoFragment() {
        // The info overview is a one-third layer, while the info sub-pages below open as
        // half-width layers on top of it.
        navigateToMainActivityLayer(VfInfoOverviewTabletFragment.class, null, VfLayeringView.LayerWidth.OneThirdScreen, true, false);
    }

    @Override
    public void navigateToVfInfoDataProtectionSettingsBaseFragment() {
    }

    @Override
    public void navigateToVfInfoRemovePasswordFragment() {
        navigateToMainActivityLayer(VfInfoRemovePasswordBaseFragment.class, null, VfLayeringView.LayerWidth.HalfScreen, true, false);
    }

    @Override
    public void navigateToVfInfoPushFragment() {
        navigateToMainActivityLayer(VfInfoPushBaseFragment.class, null, VfLayeringView.LayerWidth.HalfScreen, true, false);
    }

    @Override
    public void navigateToVfInfoLogoutFragment() {
    }

    @Override
    public void navigateToVfInfoAnalyticsFragment() {
        navigateToMainActivityLayer(VfInfoAnalyticsBaseFragment.class, null, VfLayeringView.LayerWidth.HalfScreen, true, false);
    }

    @Override
    public void navigateToVfInfoNetworkAndServiceSettingsBaseFragment() {
    }

    @Override
    public void navigateToVfInfoTermsAndConditionsFragment() {
        navigateToMainActivityLayer(VfInfoTermsAndConditionsBaseFragment.class, null, VfLayeringView.LayerWidth.HalfScreen, true, false);
    }

    @Override
    public void navigateToVfInfoLegal() {
        navigateToMainActivityLayer(VfInfoLegalBaseFragment.class, null, VfLayeringView.LayerWidth.HalfScreen, true, false);
    }

    @Override
    public void navigateToVfInfoSecurityAndPrivacy() {
        navigateToMainActivityLayer(VfInfoSecurityAndPrivacyBaseFragment.class, null, VfLayeringView.LayerWidth.HalfScreen, true, false);
    }

    @Override
    public void navigateToMvfHomeFragment(Bundle data, boolean forceRefresh) {
        // Clears the fragment back stack first, so home becomes the base screen and earlier
        // screens cannot be returned to by back navigation.
        clearAllFragmentManagerStack();
        // forceRefresh is passed straight through to the base call; the title is the app name and
        // the tag is "home".
        navigateToMainActivity(MvfHomeTabletFragment.class, context.getString(R.string.app_name), data, forceRefresh, true, "home");
    }

    @Override
    public void navigateToMvfQuickCheckFragment() {
        navigateToMainActivityLayer(MvfQuickCheckBaseFragment.class, null, VfLayeringView.LayerWidth.ThreeQuarterScreen, true, false);
    }

    @Override
    public void navigateToMvfBillLandingFragment(Bundle data) {
        // Bill landing is a top-level screen tagged "bill"; the bundle from the caller is
        // forwarded without changes.
        navigateToMainActivity(MvfBillLandingTabletFragment.class, null, data, false, false, "bill");
    }

    @Override
    public void navigateToMvfBillGraphFragment(String billDate) {
    }

    @Override
    public void navigateToMvfBillShockFragment(String currentMonth, String previousMonth) {
    }

    @Override
    public void navigateToMvfBillDetails(Bundle data) {
        navigateToMainActivityLayer(MvfBilDetailsBaseFragment.class, data, VfLayeringView.LayerWidth.HalfScreen, true, false);
    }

    @Override
    public void navigateToMvfBillOverviewFragment(String billDate) {
        // The bill date reaches the overview fragment only through the KEY_BILL_OVERVIEW_BILL_DATE
        // extra; a null date is stored as null.
        Bundle b = new Bundle();
        b.putString("KEY_BILL_OVERVIEW_BILL_DATE", billDate);
        navigateToMainActivityLayer(MvfBillOverviewTabletFragment.class, b, VfLayeringView.LayerWidth.HalfScreen, true, false);
    }

    @Override
    public void navigateToMvfBillArchiveFragment() {
    }

    @Override
    public void navigateToMvfBillOverviewCategoryFragment(Bundle data) {
        navigateToMainActivityLayer(MvfBillCategoryBaseFragment.class, data, VfLayeringView.LayerWidth.HalfScreen, true, false);
    }

    @Override
    public void navigateToMvfBillHelpFragment(String url) {
        // Bill help reuses the generic web view with a null title, so none of the web view flags
        // are set.
        navigateToVfWebViewFragment(url, null);
    }

    @Override
    public void navigateToMvfCustomerDataFragment() {
        // Customer data is a top-level screen tagged "data" with neither title nor extras.
        navigateToMainActivity(MvfCustomerDataTabletFragment.class, null, null, false, false, "data");
    }

    @Override
    public void navigateToMvfCustomerDataDetailsFragment(Bundle data) {
        // The only layer opened with dismissible false, so the details layer is added without a
        // close button.
        navigateToMainActivityLayer(MvfCustomerDataDetailsTabletFragment.class, data, VfLayeringView.LayerWidth.HalfScreen, false, false);
    }

    @Override
    public void navigateToMvfCustomerDataBankConvertFragment() {
        // Bank conversion uses the smallest width, a quarter of the screen.
        navigateToMainActivityLayer(MvfCustomerDataBankConvertTabletFragment.class, null, VfLayeringView.LayerWidth.QuarterScreen, true, false);
    }

    @Override
    public void navigateToMvfRoamingHomeFragment() {
        // Roaming screens open as three-quarter layers; country details and options below add
        // their own extras.
        navigateToMainActivityLayer(MvfRoamingHomeBaseFragment.class, null, VfLayeringView.LayerWidth.ThreeQuarterScreen, true, false);
    }

    @Override
    public void navigateToMvfRoamingCountriesListFragment() {
        navigateToMainActivityLayer(MvfRoamingCountriesListBaseFragment.class, null, VfLayeringView.LayerWidth.ThreeQuarterScreen, true, false);
    }

    @Override
    public void navigateToMvfRoamingCountryDetailsFragment(String key) {
        // The country key is passed as the "roamingCountry" string extra for the details fragment.
        Bundle b = new Bundle();
        b.putString("roamingCountry", key);
        navigateToMainActivityLayer(MvfRoamingCountryDetailsBaseFragment.class, b, VfLayeringView.LayerWidth.ThreeQuarterScreen, true, false);
    }

    @Override
    public void navigateToMvfRoamingOptionsFragment(MvfRoamingPackageModel selectedPackage, String type) {
        Bundle b = new Bundle();
        // putSerializable requires MvfRoamingPackageModel to be Serializable; the selected package
        // and the module type travel together in one bundle.
        b.putSerializable("roamingDetailsPackage", selectedPackage);
        b.putString("roamingModule", type);
        navigateToMainActivityLayer(MvfRoamingOptionsBaseFragment.class, b, VfLayeringView.LayerWidth.ThreeQuarterScreen, true, false);
    }

    @Override
    public void navigateToMvfTariffOverviewFragment(String data) {
        // Without a tab id the bundle stays null, so the overview opens with no extras instead of
        // an empty bundle.
        Bundle b = null;
        if (data!=null) {
            b = new Bundle();
            b.putString("netzInfoTabId", data);
        }
        // Tariff overview is a top-level screen tagged "vertrag".
        navigateToMainActivity(MvfTariffOverviewTabletFragment.class, null, b, false, false, "vertrag");
    }

    @Override
    public void navigateToMvfTariffOverviewFragment() {
        // Delegates with a null tab id, which yields the no-extras case above.
        navigateToMvfTariffOverviewFragment(null);
    }

    @Override
    public void navigateToMvfYoungPeopleOverviewFragment() {
        navigateToMainActivityLayer(MvfYoungPeopleOverviewTabletFragment.class, null, VfLayeringView.LayerWidth.ThreeQuarterScreen, true, false);
    }

    @Override
    public void navigateToMvfSpeedBucketBaseFragment(boolean isOnFDA) {
        // The FDA case gets a three-quarter layer, every other case a half-width one; the fragment
        // class and other flags are identical.
        if (isOnFDA) {
            navigateToMainActivityLayer(MvfSpeedbucketBaseFragment.class, null, VfLayeringView.LayerWidth.ThreeQuarterScreen, true, false);
        } else navigateToMainActivityLayer(MvfSpeedbucketBaseFragment.class, null, VfLayeringView.LayerWidth.HalfScreen, true, false);
    }

    @Override
    public void navigateToMvfSpeedGoBaseFragment(MvfSpeedGoModel data) {
        // The speed-go model is stored under "speedgo"; putSerializable means MvfSpeedGoModel must
        // be Serializable.
        Bundle b = new Bundle();
        b.putSerializable("speedgo", data);
        navigateToMainActivityLayer(MvfSpeedGoTabletFragment.class, b, VfLayeringView.LayerWidth.HalfScreen, true, false);

    }

    @Override
    public void navigateToMvfYoungPeopleDetailsFragment() {
        navigateToMainActivityLayer(MvfYoungPeopleDetailsTabletFragment.class, null, VfLayeringView.LayerWidth.HalfScreen, true, false);
    }

    @Override
    public void navigateToMvfActualCostFragment() {
        navigateToMainActivityLayer(MvfActualCostBaseFragment.class, null, VfLayeringView.LayerWidth.ThreeQuarterScreen, true, false);
    }

    @Override
    public void navigateToMvfTariffBookableFragment(Bundle data, boolean directOpen) {
    }

    @Override
    public void navigateToMvfTariffHighSpeedDetailsFragment(Bundle b) {
        navigateToMainActivityLayer(MvfTariffHighSpeedDetailsTabletFragment.class, b, VfLayeringView.LayerWidth.ThreeQuarterScreen, true, false);
    }

    @Override
    public void navigateToMvfTariffOthersDetailsFragment(Bundle b) {
        navigateToMainActivityLayer(MvfTariffOtherDetailsTabletFragment.class, b, VfLayeringView.LayerWidth.ThreeQuarterScreen, true, false);
    }

    @Override
    public void navigateToMvfTariffEntertainmentFragment() {
        navigateToMainActivityLayer(MvfTariffEntertainmentTabletFragment.class, null, VfLayeringView.LayerWidth.ThreeQuarterScreen, true, false);
    }

    @Override
    public void navigateToMvfTariffOtherFragment(MvfTariffOverviewTabletServiceModel data) {
        // The whole tariff overview service model is passed under "tariffOther" for the
        // young-people tariff fragment.
        Bundle b = new Bundle();
        b.putSerializable("tariffOther", data);
        navigateToMainActivityLayer(MvfTariffOtherTabletFragment.class, b, VfLayeringView.LayerWidth.ThreeQuarterScreen, true, false);
    }

    @Override
    public void navigateToMvfTariffDetailsFragment(MvfTariffDetailsModel data) {
    }

    @Override
    public void navigateToMvfTariffDiscountsFragment(MvfTariffDiscountsModel data) {
    }

    @Override
    public void navigateToMvfRedPlusAddMemberFragment() {
        navigateToMainActivityLayer(MvfRedPlusAddMemberFragment.class, null, VfLayeringView.LayerWidth.ThreeQuarterScreen, true, false);
    }

    @Override
    public void navigateToMvfRedPlusEditMemberFragment(Bundle data) {
        // Editing a Red+ member reuses the caller's bundle, opened like the add-member screen
        // above.
        navigateToMainActivityLayer(MvfRedPlusEditMemberBaseFragment.class, data, VfLayeringView.LayerWidth.ThreeQuarterScreen, true, false);
    }

    @Override
    public void navigateToMvfRedPlusTasksOwnerMainFragment(MvfRedMemberModel redMemberModel) {
    }

    @Override
    public void navigateToMvfRedPlusTasksOwnerInitFragment(MvfRedMemberModel redMemberModel, VfRedPlusConfigModel.RedPlusPushTask pushTask) {
    }

    @Override
    public void navigateToMvfRedPlusTasksSettingsFragment() {
    }

    @Override
    public void navigateToMvfSendMailFragment(String agentId) {
    }

    @Override
    public void navigateToMcyHomeFragment(Bundle data, boolean isFromInitialLoadToHome) {
    }

    @Override
    public void navigateToMcyQuickCheckFragment() {
    }

    @Override
    public void navigateToMcyRechargeOverviewFragment() {
    }

    @Override
    public void navigateToMcyRechargeBankFragment() {
    }

    @Override
    public void navigateToMcyRechargePinChangeFragment() {
    }

    @Override
    public void navigateToMcyRechargeRegistrationFragment() {
    }

    @Override
    public void navigateToMcyRechargeRegistrationWebViewFragment(String url) {
    }

    @Override
    public void navigateToMcyRechargeRegistrationErrorViewFragment(McyRechargeBankRegistrationErrorBaseFragment.RechargeErrorType error) {
    }

    @Override
    public void navigateToMcyAlphacommFormBaseFragment(String isReturnToTopPup, int salePointId) {
    }

    @Override
    public void navigateToMcyAlphacommPaymentBaseFragment() {
    }

    @Override
    public void navigateToMcyAlphacommPaymentFormAmountBaseFragment(String amount, int count) {
    }

    @Override
    public void navigateToMcyAlphacommRegisterBaseFragment() {
    }

    @Override
    public void navigateToMcyAlphacommWebViewBaseFragment(Boolean isReturnToTopPup, String success, String error, String cancel) {
    }

    @Override
    public void navigateToMcyTransferLandingBaseFragment() {
    }

    @Override
    public void navigateToMvfTransferBaseFragment() {
    }

    @Override
    public void navigateToMcyToppingsRegisterBaseFragment(boolean isAlreadyRegistered) {
    }

    @Override
    public void navigateToMcyToppingsIntroBaseFragment() {
    }

    @Override
    public void navigateToMcyToppingsMainBaseFragment() {
    }

    @Override
    public void navigateToMcyToppingsChangeDataBaseFragment(String email, String dateOfBirth) {
    }

    @Override
    public void navigateToMcyToppingsErrorBaseFragment() {
    }

    @Override
    public void navigateToMcyTariffBaseFragment(Bundle bundle) {
    }

    @Override
    public void navigateToMcyTariffDetailsBaseFragment(McyPackageServiceModel model) {
    }

    @Override
    public void navigateToMcyBookedTariffOptionsDetailsBaseFragment(Bundle bundle) {
    }

    @Override
    public void navigateToMcyAngeboteDetails(Bundle b) {
    }

    @Override
    protected void navigateToCommonActivity(Class<?> fragmentClass, String title, Bundle data, boolean logout, boolean newFragment) {
    }

    @Override
    public void handleTargetCampaignClicked(Fragment fragment, VfTargetCampaign item, boolean morePPBtnEnabled) {
        // Delegates with isSubVertigoCampaign false.
        handleTargetCampaignClicked(fragment, item, morePPBtnEnabled, false);
    }

    @Override
    public void handleTargetCampaignClicked(Fragment fragment, VfTargetCampaign item, boolean morePPBtnEnabled, boolean isSubVertigoCampaign) {

        // A campaign without a type is ignored, so nothing opens.
        if (item.getCampaignType() != null) {
            // Only two campaign types are handled; any other type falls through the switch without
            // navigating.
            switch (item.getCampaignType()) {

                // A tariff-option campaign returns to home with forceRefresh true, which also
                // clears the back stack.
                case TarifOption:
                    navigateToMvfHomeFragment(null, true);
                    break;
                // Button type 0 makes goToBrowserOffer take the main link and the item's own
                // external flag, so the false passed here is overridden.
                case Browser:
                    goToBrowserOffer(item, 0, false);
                    break;
            }
        }
    }

    @Override
    public void handleTargetActionClicked(VfTargetCampaign item, int buttonNo) {
        // Delegates with isFromSVHComponent false.
        handleTargetActionClicked(item, buttonNo, false);
    }

    @Override
    public void handleTargetActionClicked(VfTargetCampaign item, int buttonNo, boolean isFromSVHComponent) {
        // Stays null unless a valid action type is found, and a null value means the click does
        // nothing.
        VfAngeboteAction buttonEnum = null;
        try {
            // Button 1 and 2 read their own type fields; any other button number leaves the type
            // null.
            String strType = null;
            if (buttonNo == 1)
                strType = item.getObject().getBtn1_type();
            else if (buttonNo == 2)
                strType = item.getObject().getBtn2_type();

            if (strType != null) {
                // valueOf needs an exact constant name; an unknown string throws
                // IllegalArgumentException, which is caught below and leaves buttonEnum null. For
                // example a btn2_type of "browser_url_external" with buttonNo 2 yields
                // browser_url_external.
                buttonEnum = VfAngeboteAction.valueOf(strType);
            }
        } catch (Exception ex) {

        }

        // Exceptions inside the try, including a null item or object, also end here with
        // buttonEnum null.
        if (buttonEnum != null) {
            switch (buttonEnum) {
                // Plain browser_url lets the campaign object decide: isExternal true opens the
                // system browser, otherwise the in-app web view.
                case browser_url:
                    if (item != null && item.getObject() != null && item.getObject().isExternal()) {
                        goToBrowserOffer(item, buttonNo, true);
                    } else {
                        goToBrowserOffer(item, buttonNo, false);
                    }

                    break;
                // The explicit variants ignore the object's external flag and force the target.
                case browser_url_external:
                    goToBrowserOffer(item, buttonNo, true);
                    break;
                case browser_url_internal:
                    goToBrowserOffer(item, buttonNo, false);
                    break;
            }
        }
    }

    private void goToDeepLinkButtonAction(VfTargetCampaign item, int buttonNo) {
        String schema = "";
        if (buttonNo == 1)
            schema = item.getObject().getBtn1_link();
        else if (buttonNo == 2)
            schema = item.getObject().getBtn2_link();

        VfDeepLinkService deepLinkService = DaggerVfDeepLinkServiceComponent.create().getVfDeepLinkService();
        deepLinkService.subscribePresenterSubscriber(new BaseServiceSubscriber<String>(deepLinkService) {
            @Override
            public void onNext(String result) {
            }
        }, Uri.parse(schema), false, true);
    }

    /**
     * Dials the number behind button 1 or 2 only on devices that report a phone radio.
     */
    public void openCallButton(VfTargetCampaign item, int buttonNo) {
        // Without telephony nothing happens, so callers get no feedback on tablets that cannot
        // call.
        if (isTabletHasCallingFunctionality()) {
            String link = "";
            if (buttonNo == 1)
                link = item.getObject().getBtn1_link();
            else if (buttonNo == 2)
                link = item.getObject().getBtn2_link();

            try {
                // replace strips every "call:" occurrence; for example "call:12345" becomes
                // "12345". A null link, from a button number other than 1 or 2, throws here and
                // the catch skips dialing.
                String number = link.replace("call:", "");
                navigateToDialerApp(number);

            } catch (Exception ex) {
            }
        }
    }

    /**
     * Reports whether the device can place calls, based on TelephonyManager's phone type.
     */
    private boolean isTabletHasCallingFunctionality() {
        boolean isCallingFunctionsAvailable = false;

        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // PHONE_TYPE_NONE means no voice radio; any other type such as GSM or CDMA counts as
            // able to call. A missing service makes the call throw, which is caught and leaves the
            // result false.
            if (manager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
                isCallingFunctionsAvailable = true;
            }
        } catch (Exception e) {

        }

        return isCallingFunctionsAvailable;
    }

    @Override
    public void navigateToDeedMemberForm(Bundle deepLinkData) {

    }

    @Override
    public void navigateToContractFragment() {
        // Contract details open as a three-quarter dismissible layer with no extras.
        navigateToMainActivityLayer(MvfContractTabletFragment.class, null, VfLayeringView.LayerWidth.ThreeQuarterScreen, true, false);
    }

    @Override
    public void navigateToMcyVoucherScan() {

    }

    /**
     * Opens the given Fragment in a new layer of the tablet main Activity.
     *
     * @param fragmentClass     Fragment class to be shown in the new layer.
     * @param bundle            Extra data for the Fragment.
     * @param layerWidth        Screen width of the Layer to be opened.
     * @param dismissible       Check If CloseBtn needed.
     * @param subscribeListener How would like to subscribe Listener for Layer Navigation across multiple layer, check VfLayeringListener for mode details on Listener.
     */
    protected void navigateToMainActivityLayer(Class<?> fragmentClass, Bundle bundle, VfLayeringView.LayerWidth layerWidth, boolean dismissible, boolean subscribeListener) {
        // Nothing opens when there is no current activity.
        BaseActivity baseActivity = currentActivity.get();
        if (baseActivity != null) {
            // Assumes the current activity is the tablet main activity; any other activity makes
            // this cast throw ClassCastException.
            VfTabletMainActivity vfTabletMainActivity = ((VfTabletMainActivity) baseActivity);
            Intent intent = new Intent();
            // Packs the fragment class and bundle into the intent in the form
            // createFragmentInstanceFromIntent reads back.
            addExtrasToIntent(intent, fragmentClass, "", bundle, false, false, true, null);
            // Refreshes the shared context field from the application instance, the context used
            // for later string lookups such as the web view titles.
            context = BaseApplication.getApplicationInstance().getContext();
            // Must run before navigateInLayer, which picks up the fragment through the activity's
            // getFragment().
            baseActivity.createFragmentInstanceFromIntent(intent);
            // The layering view comes from the same activity that just built the fragment.
            navigateInLayer(vfTabletMainActivity.getVfLayeringView(), layerWidth, dismissible, subscribeListener);
        }
    }

    /**
     * Add layer to a LayeringView.Open new Layer and add existing Fragment to the new Layer.
     *
     * @param layeringView      LayeringView
     * @param layerWidth        Screen width of the Layer to be opened.
     * @param closeBtn          Check If CloseBtn needed.
     * @param subscribeListener How would like to subscribe Listener for Layer Navigation across multiple layer, check VfLayeringListener for more details on Listener.
     */
    private void navigateInLayer(VfLayeringView layeringView, VfLayeringView.LayerWidth layerWidth, boolean closeBtn, boolean subscribeListener) {
        // A main activity without a layering view makes this a no-op, though the fragment was
        // already created.
        if (layeringView != null) {
            // The activity is read again here because the caller's reference may no longer be
            // current.
            if (currentActivity.get() == null) {
                return;
            }
            // Adds the activity's current fragment as a new layer, with closeBtn controlling the
            // close button.
            layeringView.addLayer(currentActivity.get().getFragment(), layerWidth, closeBtn);
            if (subscribeListener) {
                // The fragment is cast to VfLayeringListener, so only fragments implementing that
                // interface may be opened with subscribeListener true.
                layeringView.subscribeListener((VfLayeringListener) currentActivity.get().getFragment());
            }
        }
    }

    /**
     * Opens the campaign link based on the buttonType - 0=Default, 1= Button1, 2=Button2
     *
     * @param item       VfTargetCampaign - Campaign Object.
     * @param buttonType buttonType - 0=Default, 1= Button1, 2=Button2
     * @param isExternal open in the external browser instead of the in-app web view
     */
    public void goToBrowserOffer(VfTargetCampaign item, int buttonType, boolean isExternal) {
        // Stays null for a button type other than 0, 1 or 2.
        String link = null;
        if (buttonType == 0) {
            // For the default link the object's own external flag wins over the isExternal
            // argument.
            isExternal = item.getObject().isExternal();
            link = item.getObject().getLink();
        } else if (buttonType == 1)
            link = item.getObject().getBtn1_link();
        else if (buttonType == 2)
            link = item.getObject().getBtn2_link();

        // Query parameters are appended only when the campaign object has a non-empty parameter
        // list.
        if ((item.getObject() != null) && (item.getObject().getParameters() != null) && (item.getObject().getParameters().size() > 0)) {
            // Device data comes from the Tealium "main" instance's persistent data sources.
            SharedPreferences sharedPreferences = Tealium.getInstance("main").getDataSources().getPersistentDataSources();
            sharedPreferences.getString("app_version", "");
            // Built but not added to the link; only the device name is placed into the query
            // below.
            String os_version = "Android " + Build.VERSION.RELEASE;
            // Defaults to an empty string when the device entry is missing, so the parameter is
            // sent with an empty value.
            String device_name = sharedPreferences.getString("device", "");

            link += (link != null && link.contains("?")) ? "&" : "?";
            // Parameters are appended in list order; duplicate keys are each added, not merged.
            for (int i = 0; i < item.getObject().getParameters().size(); i++) {
                VfTargetCampaign.Parameter param = item.getObject().getParameters().get(i);

                // The first parameter follows the separator added above, so "&" goes only between
                // parameters.
                if (i > 0)
                    link += "&";

                // The key is written without encoding; only values pass through Uri.encode.
                link += param.getParam_key() + "=";

                if (param.getParam_key().equals("deviceName")) // set the device name dynamically
                    link += Uri.encode(device_name);
                else
                    link += Uri.encode(param.getParam_value());
            }
        }

        // External links leave the app through the system browser; internal ones open the web view
        // layer.
        if (isExternal) {
            openLinkButton(link);
        } else {
            openInAPPWebView(link);
        }
    }

    /**
     * Public entry point that hands the finished link to navigateToExternalBrowser.
     */
    public void openLinkButton(String link) {
        navigateToExternalBrowser(link);
    }

    /**
     * Opens the link with the offer page title, so navigateToVfWebViewFragment sets a flag only if
     * that title equals one of the three titles it checks.
     */
    private void openInAPPWebView(String link) {
        navigateToVfWebViewFragment(link, context.getString(R.string.vf_title_page_offer));
    }


}
