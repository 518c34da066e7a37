/*
 * Turns each screen request of the phone app into a call on one of three hosting paths from the
 * base class: the load activity, the main activity for top-level sections, or the common activity
 * for pushed detail screens. Each call is given a fragment class, a title and an argument bundle.
 * Offer and campaign clicks are routed further to detail screens, tariff option screens, an
 * external browser, an in-app web view, a deep-link service or the dialer, and several of these
 * routes then send a tracking event through the shared tracking manager. The context and
 * current-activity reference used throughout come from the base class.
 */
package com.brasalio.sellanor.view.navigation;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tealium.library.Tealium;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfDeepLinkServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfRedPlusConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingPackageModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff_new.MvfTariffDetailsModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff_new.MvfTariffDiscountsModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfSpeedGoModel;
import com.brasalio.sellanor.business.model.service.common.home.VfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.common.target.VfAngeboteAction;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.red_plus.MvfRedMemberModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.overview.MvfTariffOverviewTabletServiceModel;
import com.brasalio.sellanor.business.service.common.deeplink.VfDeepLinkService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.business.service.mvf.tariff.booked_bookable.MvfTariffPackagesService;
import com.brasalio.sellanor.constant.BundleConstants;
import com.brasalio.sellanor.view.activity.common.VfCommonPhoneActivity;
import com.brasalio.sellanor.view.activity.load.VfLoadPhoneActivity;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainActivity;
import com.brasalio.sellanor.view.activity.splash.VfSplashPhoneActivity;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.fragment.common.angebote.McyAngeboteDetailsFragment;
import com.brasalio.sellanor.view.fragment.common.angebote.MvfAngeboteDetailsFragment;
import com.brasalio.sellanor.view.fragment.common.angebote.MvfAngeboteDetailsProlongationFragment;
import com.brasalio.sellanor.view.fragment.common.angebote.VfAngeboteBaseFragment;
import com.brasalio.sellanor.view.fragment.common.faq.VfFaqBaseFragment;
import com.brasalio.sellanor.view.fragment.common.forum.board.VfForumBoardBaseFragment;
import com.brasalio.sellanor.view.fragment.common.forum.category.VfForumCategoryBaseFragment;
import com.brasalio.sellanor.view.fragment.common.forum.message.VfForumMessageBaseFragment;
import com.brasalio.sellanor.view.fragment.common.forum.search.VfForumSearchBaseFragment;
import com.brasalio.sellanor.view.fragment.common.forum.thread.VfForumThreadBaseFragment;
import com.brasalio.sellanor.vf.inbox.view.VfInboxBaseFragment;
import com.brasalio.sellanor.vf.inbox.view.VfInboxDetailsBaseFragment;
import com.brasalio.sellanor.view.fragment.common.info.analtyics.VfInfoAnalyticsBaseFragment;
import com.brasalio.sellanor.view.fragment.common.info.customer_password.VfInfoRemovePasswordBaseFragment;
import com.brasalio.sellanor.view.fragment.common.info.data_protection.VfInfoDataProtectionSettingsBaseFragment;
import com.brasalio.sellanor.view.fragment.common.info.data_protection.VfInfoNetworkAndServiceSettingsBaseFragment;
import com.brasalio.sellanor.vf.info.view.legal.VfInfoLegalBaseFragment;
import com.brasalio.sellanor.vf.info.view.logout.VfInfoLogoutBaseFragment;
import com.brasalio.sellanor.vf.info.view.overview.VfInfoOverviewPhoneFragment;
import com.brasalio.sellanor.view.fragment.common.info.push.VfInfoPushBaseFragment;
import com.brasalio.sellanor.view.fragment.common.info.security_privacy.VfInfoSecurityAndPrivacyBaseFragment;
import com.brasalio.sellanor.view.fragment.common.info.terms_conditions.VfInfoTermsAndConditionsBaseFragment;
import com.brasalio.sellanor.view.fragment.common.load.VfLoadPhoneFragment;
import com.brasalio.sellanor.view.fragment.common.ixnebex.VfIxneBexTermsAndConditionsBaseFragment;
import com.brasalio.sellanor.view.fragment.common.ixnebex.VfIxneBexTermsAndConditionsSecurityBaseFragment;
import com.brasalio.sellanor.view.fragment.common.ixnebex.VfIxneBexUsageBaseFragment;
import com.brasalio.sellanor.vf.netzinfo.view.MvfNetzabdeckungFragment;
import com.brasalio.sellanor.view.fragment.common.netzinfo.VfNetzInfoBaseFragment;
import com.brasalio.sellanor.view.fragment.common.satisfaction.Vf4GSatisfactionSurveyBaseFragment;
import com.brasalio.sellanor.view.fragment.common.satisfaction.Vf4GSatisfactionTermsAndConditionsBaseFragment;
import com.brasalio.sellanor.view.fragment.common.shopfinder.VfShopFinderManualSearchBaseFragment;
import com.brasalio.sellanor.view.fragment.common.shopfinder.VfShopFinderPhoneMainFragment;
import com.brasalio.sellanor.view.fragment.common.speedtest.VfSpeedTestBaseFragment;
import com.brasalio.sellanor.view.fragment.common.speedtest.VfSpeedTestHistoryBaseFragment;
import com.brasalio.sellanor.view.fragment.common.webview.VfWebViewBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.home.McyHomeBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom.McyAlphacommFormBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom.McyAlphacommPaymentBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom.McyAlphacommPaymentFormAmountBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom.McyAlphacommRegisterBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom.McyAlphacommWebViewBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.recharge.bank.McyRechargeBankBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.recharge.overview.McyRechargeOverViewBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.recharge.pin.McyPinChangeBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.recharge.qr.McyRechargeVoucherScanBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.recharge.registration.McyRechargeBankRegistrationBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.recharge.registration.McyRechargeBankRegistrationErrorBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.recharge.registration.McyRechargeBankRegistrationWebViewBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.tariff.McyBookableTariffBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.tariff.McyTariffBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.tariff.McyTariffDetailsBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.toppings.McyToppingsChangeDataBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.toppings.McyToppingsErrorBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.toppings.McyToppingsIntroBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.toppings.McyToppingsMainBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.toppings.McyToppingsRegisterBaseFragment;
import com.brasalio.sellanor.view.fragment.mcy.transfer.McyTransferLandingBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.bill.archive.MvfBillArchiveDocumentViewFragment;
import com.brasalio.sellanor.view.fragment.mvf.bill.archive.MvfBillArchiveFragment;
import com.brasalio.sellanor.view.fragment.mvf.bill.graph.MvfBillGraphBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.bill.landing.fragment.MvfBillLandingPhoneFragment;
import com.brasalio.sellanor.view.fragment.mvf.bill.overview.MvfBillOverviewBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.bill.overview.category.MvfBillCategoryBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.bill.shock.MvfBillShockPhoneFragment;
import com.brasalio.sellanor.view.fragment.mvf.customer_data.MvfCustomerDataBankConvertPhoneFragment;
import com.brasalio.sellanor.view.fragment.mvf.customer_data.MvfCustomerDataDetailsPhoneFragment;
import com.brasalio.sellanor.view.fragment.mvf.customer_data.MvfCustomerDataPhoneFragment;
import com.brasalio.sellanor.view.fragment.mvf.home.MvfHomePhoneFragment;
import com.brasalio.sellanor.view.fragment.mvf.networksla.MvfNetworkSLAFragment;
import com.brasalio.sellanor.view.fragment.mvf.personal_agent.MvfPersonalAgentSendEmailFragment;
import com.brasalio.sellanor.view.fragment.mvf.red_plus.MvfRedPlusAddMemberFragment;
import com.brasalio.sellanor.view.fragment.mvf.red_plus.MvfRedPlusEditMemberPhoneFragment;
import com.brasalio.sellanor.view.fragment.mvf.red_plus.tasks.MvfRedPlusTasksDeedMemberFormFragment;
import com.brasalio.sellanor.view.fragment.mvf.red_plus.tasks.MvfRedPlusTasksOwnerInitBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.red_plus.tasks.MvfRedPlusTasksOwnerMainBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.red_plus.tasks.MvfRedPlusTasksSettingsBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.roaming.countries_list.MvfRoamingCountriesListBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.roaming.country_details.MvfRoamingCountryDetailsBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.roaming.home.MvfRoamingHomeBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.roaming.options.MvfRoamingOptionsBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.speed_bucket.MvfSpeedbucketBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.speed_go.MvfSpeedGoPhoneFragment;
import com.brasalio.sellanor.view.fragment.mvf.tariff.bookable.MvfTariffBookableBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.tariff.booked.MvfTariffTabbedBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.tariff.highspeed_details.MvfTariffHighSpeedDetailsPhoneFragment;
import com.brasalio.sellanor.view.fragment.mvf.tariff.others_details.MvfTariffOtherDetailsPhoneFragment;
import com.brasalio.sellanor.view.fragment.mvf.tariff.tariff_details.MvfTariffDetailsBaseFragment;
import com.brasalio.sellanor.view.fragment.mvf.tariff.young_people.MvfYoungPeopleOverviewPhoneFragment;
import com.brasalio.sellanor.view.fragment.mvf.tariff.young_people.details.MvfYoungPeopleDetailsPhoneFragment;
import com.brasalio.sellanor.view.fragment.mvf.transfer.MvfTransferBaseFragment;
import com.brasalio.sellanor.view.tracking.TrackingManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.io.File;
import java.util.HashMap;

/**
 * Type arguments fix the splash, load, main and common activities to their phone variants, so
 * every navigate call below lands in one of these four classes.
 */
public class PhoneNavigationManager extends BaseNavigationManager<VfSplashPhoneActivity, VfLoadPhoneActivity, VfPhoneMainActivity, VfCommonPhoneActivity> {

    /**
     * Singleton that receives the offer states and page events built by trackTargetCampaignClicked
     * and handleTargetActionClicked; no other method here uses it.
     */
    TrackingManager trackingManager = TrackingManager.getInstance();

    /**
     * Protected, so only subclasses or code in the same package can create an instance. The four
     * class literals are given in the same order as the type parameters: splash, load, main,
     * common.
     */
    protected PhoneNavigationManager() {
        super(VfSplashPhoneActivity.class, VfLoadPhoneActivity.class, VfPhoneMainActivity.class, VfCommonPhoneActivity.class);
    }

    @Override
    public void navigateToVfLoadFragmentWithNoAnimation() {
        // The only difference from a plain load navigation is the "keyAnimate" entry set to false;
        // everything else goes through navigateToVfLoadFragment.
        Bundle bundle = new Bundle();
        bundle.putBoolean("keyAnimate", false);
        this.navigateToVfLoadFragment(bundle);
    }

    @Override
    public void navigateToVfLoadFragment(Bundle bundle) {
        // Load screens open with a null title and the flags true, false, the reverse of the false,
        // true pair used for every common-activity screen here; the bundle is forwarded untouched.
        navigateToLoadActivity(VfLoadPhoneFragment.class, null, bundle, true, false);
    }

    @Override
    public void navigateToVfHelpOverviewFragment() {
    }


    @Override
    public void navigateToVfWebViewFragment(String webViewURL, String currentPageTitle) {
        Bundle bundle = new Bundle();
        // The URL is stored unconditionally, even when null; the flag entries below are only ever
        // added on top of it.
        bundle.putString("WEB_VIEW_URL", webViewURL);

        // A null title skips all three comparisons, so the web view gets only the URL;
        // navigateToMvfBillHelpFragment takes this path by passing null.
        if(currentPageTitle != null) {
            // Titles are matched by exact equality against localized resource strings, checked in
            // order, so at most one flag is set. For example, the FAQ page title sets only
            // "WEB_VIEW_URL_FAQ_FLAG", and any unmatched title sets none.
            if (currentPageTitle.equals(context.getResources().getString(R.string.vf_title_page_faq))) {
                bundle.putBoolean("WEB_VIEW_URL_FAQ_FLAG", true);
            } else if(currentPageTitle.equals(context.getResources().getString(R.string.mvf_roaming_options_terms_of_use))){
                bundle.putBoolean("WEB_VIEW_URL_ROAMING_TARIFFOPTIONS_TERMS_FLAG", true);
            } else if(currentPageTitle.equals(context.getResources().getString(R.string.vf_home_tabs_redplus))){
                bundle.putBoolean("WEB_VIEW_URL_REDPLUS_HELP_FLAG", true);
            }
        }
        // The caller's title string becomes the page title as given, so a null title is passed on
        // as null.
        navigateToCommonActivity(VfWebViewBaseFragment.class, currentPageTitle, bundle, false, true);
    }

    @Override
    public void navigateToVfFaqFragment() {
        // Top-level sections go through navigateToMainActivity with false, false and a short
        // section key as the last argument, here "faq"; detail screens use
        // navigateToCommonActivity instead.
        navigateToMainActivity(VfFaqBaseFragment.class, context.getString(R.string.vf_title_page_faq), null, false, false, "faq");
    }

    @Override
    public void navigateToVfSpeedTestFragment() {
        // Speed test is a main section keyed "speedtest"; its history screen, opened by
        // navigateToVfSpeedTestHistoryFragment, is pushed under the same title.
        navigateToMainActivity(VfSpeedTestBaseFragment.class, context.getString(R.string.vf_speedtest), null, false, false, "speedtest");
    }

    @Override
    public void navigateToMvfNetworkSLAFragment() {
        // Network SLA is a main section keyed "network_sla" with no arguments.
        navigateToMainActivity(MvfNetworkSLAFragment.class, context.getString(R.string.mvf_title_page_networksla), null, false, false, "network_sla");
    }

    @Override
    public void navigateToMvfChatFragment() {
    }

    @Override
    public void navigateToVfNetzInfoFragment(Bundle bundle) {
        // The caller's bundle is handed to the main activity unchanged, and no entries are added
        // here.
        navigateToMainActivity(VfNetzInfoBaseFragment.class, context.getString(R.string.vf_title_page_netzinfo), bundle, false, false, "netzinfo");
    }

    @Override
    public void navigateToNetzabdeckungFragment() {
        // Network coverage has its own main section key "netzabdeckung", separate from "netzinfo".
        navigateToMainActivity(MvfNetzabdeckungFragment.class, context.getString(R.string.vf_title_page_netzabdeckung), null, false, false, "netzabdeckung");
    }

    @Override
    public void navigateToVfShopFinderMainFragment(boolean navigateToMain) {
        // The same fragment and title serve both routes: true makes it a main section keyed
        // "shopfinder", false pushes it onto the common activity.
        if (navigateToMain) {
            navigateToMainActivity(VfShopFinderPhoneMainFragment.class, context.getString(R.string.vf_help_overview_shopfinder_title), null, false, false, "shopfinder");
        } else {
            navigateToCommonActivity(VfShopFinderPhoneMainFragment.class, context.getString(R.string.vf_help_overview_shopfinder_title), null, false, true);
        }
    }

    @Override
    public void navigateToVfShopFinderManualSearchFragment() {
        // Manual search is always pushed, whichever route showed the shop finder main screen.
        navigateToCommonActivity(VfShopFinderManualSearchBaseFragment.class, context.getString(R.string.vf_help_overview_shopfinder_title), null, false, true);
    }

    @Override
    public void navigateToVfForumCategoryFragment() {
        // The forum entry is the only forum screen opened as a main section; search, board, thread
        // and message screens all reuse the forum title in the common activity with the caller's
        // bundle.
        navigateToMainActivity(VfForumCategoryBaseFragment.class, context.getString(R.string.vf_title_page_forum), null, false, false, "forum");
    }

    @Override
    public void navigateToVfForumSearchFragment(Bundle bundle) {
        // The search screen receives the caller's bundle as is.
        navigateToCommonActivity(VfForumSearchBaseFragment.class, context.getString(R.string.vf_title_page_forum), bundle, false, true);
    }

    @Override
    public void navigateToVfForumBoardFragment(Bundle bundle) {
        navigateToCommonActivity(VfForumBoardBaseFragment.class, context.getString(R.string.vf_title_page_forum), bundle, false, true);
    }

    @Override
    public void navigateToVfForumThreadFragment(Bundle bundle) {
        navigateToCommonActivity(VfForumThreadBaseFragment.class, context.getString(R.string.vf_title_page_forum), bundle, false, true);
    }

    @Override
    public void navigateToVfForumMessageFragment(Bundle bundle) {
        navigateToCommonActivity(VfForumMessageBaseFragment.class, context.getString(R.string.vf_title_page_forum), bundle, false, true);
    }

    @Override
    public void navigateToVfIxneBexTermsFragment(boolean isReadonly, boolean isInitial) {
        // Defaults segmentType to 0 and passes the two flags through as given.
        this.navigateToVfIxneBexTermsFragment(isReadonly, isInitial, 0);
    }

    @Override
    public void navigateToVfIxneBexTermsFragment(boolean isReadonly, boolean isInitial, int segmentType) {
        Bundle bundle = new Bundle();
        // All three values are always written, so the fragment sees segmentType 0 when the shorter
        // overload was used.
        bundle.putBoolean("net_perform_Readonly", isReadonly);
        bundle.putBoolean("net_perform_INITIAL", isInitial);
        bundle.putInt("segmentType", segmentType);

        // The first-run terms screen goes through the load activity without a title. Later visits
        // open it in the common activity under the ixnebex title.
        if (!isInitial) {
            navigateToCommonActivity(VfIxneBexTermsAndConditionsBaseFragment.class, context.getString(R.string.vf_title_page_ixnebex), bundle, false, true);
        } else {
            navigateToLoadActivity(VfIxneBexTermsAndConditionsBaseFragment.class, null, bundle, true, false);
        }
    }

    @Override
    public void navigateToVfIxneBexTermsSecurityFragment(boolean initialLoad) {
        Bundle bundle = new Bundle();
        String title;
        // The first display uses the dedicated terms-security title, and later visits reuse the
        // info page title. Unlike navigateToVfIxneBexTermsFragment, both cases open in the common
        // activity rather than the load activity.
        if (initialLoad) {
            title = context.getString(R.string.vf_ixnebex_terms_security_page_title);
        } else {
            title = context.getString(R.string.vf_title_page_info);
        }

        // Only the initial flag is stored for this screen; there is no read-only or segment entry.
        bundle.putBoolean("net_perform_INITIAL", initialLoad);
        navigateToCommonActivity(VfIxneBexTermsAndConditionsSecurityBaseFragment.class, title, bundle, false, true);
    }

    @Override
    public void navigateToVfIxneBexUsageFragment() {
        // App-usage screen is pushed with its own title resource and no arguments.
        navigateToCommonActivity(VfIxneBexUsageBaseFragment.class, context.getString(R.string.vf_title_page_ixnebex_app_usage), null, false, true);
    }

    @Override
    public void navigateToVfAngeboteFragment() {
        // Offers overview is a main section keyed "offer"; the offer detail screens below reuse
        // its title.
        navigateToMainActivity(VfAngeboteBaseFragment.class, context.getString(R.string.vf_title_page_offer), null, false, false, "offer");
    }

    @Override
    public void navigateToVfInboxFragment() {
        navigateToMainActivity(VfInboxBaseFragment.class, context.getString(R.string.vf_inbox_page_title), null, false, false, "nothing");
    }

    @Override
    public void navigateToVfInboxFragmentDetails(Bundle bundle) {
        // Inbox details open with an empty-string title rather than the null used by other
        // untitled screens.
        navigateToCommonActivity(VfInboxDetailsBaseFragment.class, "", bundle, false, true);
    }

    @Override
    public void navigateToVf4gSatisfactionFragment() {
        // The survey is a main section keyed "netzfeedback"; its terms screen is pushed under a
        // separate title resource.
        navigateToMainActivity(Vf4GSatisfactionSurveyBaseFragment.class, context.getString(R.string.vf_title_page_netz_feedback), null, false, false, "netzfeedback");
    }

    @Override
    public void navigateToVf4gSatisfactionTermsAndConditionsFragment() {
        navigateToCommonActivity(Vf4GSatisfactionTermsAndConditionsBaseFragment.class, context.getString(R.string.vf_title_page_netz_feedback_terms), null, false, true);
    }

    @Override
    public void navigateToMvfAngeboteDetails(Bundle bundle) {
        // Postpaid offer details receive the caller's bundle as is; handleTargetCampaignClicked
        // fills it with the whole campaign under "angeboteItem".
        navigateToCommonActivity(MvfAngeboteDetailsFragment.class, context.getString(R.string.vf_title_page_offer), bundle, false, true);
    }

    @Override
    public void navigateToMvfAngeboteDetailsProlongation(Bundle bundle) {
        // The prolongation details screen uses the same offer title and takes the "angeboteItem"
        // bundle built for next-best-action campaigns.
        navigateToCommonActivity(MvfAngeboteDetailsProlongationFragment.class, context.getString(R.string.vf_title_page_offer), bundle, false, true);
    }

    @Override
    public void navigateToMcyAngeboteDetails(Fragment fragment, Bundle bundle) {
        // Uses the result-returning variant bound to the given fragment with request code 7;
        // handleTargetCampaignClicked picks this overload for prepaid campaigns that were not
        // reached from a deep link.
        navigateToCommonActivityForResult(fragment, McyAngeboteDetailsFragment.class, context.getString(R.string.vf_title_page_offer), bundle, false, true, 7);
    }

    @Override
    public void navigateToMcyAngeboteDetails(Bundle bundle) {
        // Plain navigation with no result binding; handleTargetCampaignClicked picks it for
        // prepaid campaigns when fromDeeLink is true.
        navigateToCommonActivity(McyAngeboteDetailsFragment.class, context.getString(R.string.vf_title_page_offer), bundle, false, true);
    }

    @Override
    public void navigateToVfInfoFragment() {
        // The info overview is the main section keyed "info"; every info sub-screen below reuses
        // its title and is pushed without arguments.
        navigateToMainActivity(VfInfoOverviewPhoneFragment.class, context.getString(R.string.vf_title_page_info), null, false, false, "info");
    }

    @Override
    public void navigateToVfInfoDataProtectionSettingsBaseFragment() {
        // Data protection settings, like the other info sub-screens, are pushed onto the common
        // activity.
        navigateToCommonActivity(VfInfoDataProtectionSettingsBaseFragment.class, context.getString(R.string.vf_title_page_info), null, false, true);
    }

    @Override
    public void navigateToVfInfoRemovePasswordFragment() {
        navigateToCommonActivity(VfInfoRemovePasswordBaseFragment.class, context.getString(R.string.vf_title_page_info), null, false, true);
    }

    @Override
    public void navigateToVfInfoPushFragment() {
        navigateToCommonActivity(VfInfoPushBaseFragment.class, context.getString(R.string.vf_title_page_info), null, false, true);
    }

    @Override
    public void navigateToVfInfoLogoutFragment() {
        navigateToCommonActivity(VfInfoLogoutBaseFragment.class, context.getString(R.string.vf_title_page_info), null, false, true);
    }

    @Override
    public void navigateToVfInfoAnalyticsFragment() {
        navigateToCommonActivity(VfInfoAnalyticsBaseFragment.class, context.getString(R.string.vf_title_page_info), null, false, true);
    }

    @Override
    public void navigateToVfInfoNetworkAndServiceSettingsBaseFragment() {
        navigateToCommonActivity(VfInfoNetworkAndServiceSettingsBaseFragment.class, context.getString(R.string.vf_title_page_info), null, false, true);
    }

    @Override
    public void navigateToVfInfoTermsAndConditionsFragment() {
        navigateToCommonActivity(VfInfoTermsAndConditionsBaseFragment.class, context.getString(R.string.vf_title_page_info), null, false, true);
    }

    @Override
    public void navigateToVfInfoLegal() {
        navigateToCommonActivity(VfInfoLegalBaseFragment.class, context.getString(R.string.vf_title_page_info), null, false, true);
    }

    @Override
    public void navigateToVfInfoSecurityAndPrivacy() {
        navigateToCommonActivity(VfInfoSecurityAndPrivacyBaseFragment.class, context.getString(R.string.vf_title_page_info), null, false, true);
    }

    @Override
    public void navigateToMvfHomeFragment(Bundle bundle, boolean navigateHomeTab) {
        // The fragment manager stacks are cleared before the home fragment is shown. The title is
        // a single space, navigateHomeTab fills the first flag and the second is true; only the
        // two home methods depart from the false, false pair used by the other main sections.
        clearAllFragmentManagerStack();
        navigateToMainActivity(MvfHomePhoneFragment.class, " ", bundle, navigateHomeTab, true, "home");
    }

    @Override
    public void navigateToMvfQuickCheckFragment() {
    }

    @Override
    public void navigateToMvfBillLandingFragment(Bundle bundle) {
        // Bill landing is the bill main section keyed "overview"; the graph, shock and overview
        // screens below are pushed under the same bill overview title with date strings in their
        // bundles.
        navigateToMainActivity(MvfBillLandingPhoneFragment.class, context.getString(R.string.mvf_title_page_bill_overview), bundle, false, false, "overview");
    }

    @Override
    public void navigateToMvfBillGraphFragment(String billDate) {
        Bundle bundle = new Bundle();
        // The bill date is passed only through this key; the graph screen gets no other arguments.
        bundle.putString("KEY_BILL_GRAPH_BILL_DATE", billDate);
        navigateToCommonActivity(MvfBillGraphBaseFragment.class, context.getString(R.string.mvf_title_page_bill_overview), bundle, false, true);
    }

    @Override
    public void navigateToMvfBillArchiveFragment() {
        // The bill archive is its own main section keyed "archive"; the document viewer below is
        // pushed under the archive title.
        navigateToMainActivity(MvfBillArchiveFragment.class, context.getString(R.string.mvf_title_page_bill_archive), null, false, false, "archive");
    }

    /**
     * Not an override, so callers reach it directly; navigateToExternalPDFReader also falls back
     * to it with its own bundle.
     */
    public void navigateToBillDocumentViewerFragment(Bundle bundle) {
        navigateToCommonActivity(MvfBillArchiveDocumentViewFragment.class, context.getString(R.string.mvf_title_page_bill_archive), bundle, false, true);
    }

    public void navigateToExternalPDFReader(Bundle bundle) {
        // currentActivity is dereferenced with get(); a null result makes startActivity throw
        // inside the try below, which then leads to the in-app fallback as well.
        BaseActivity activity = currentActivity.get();
        // The "BILL_URI" value is treated as a file path and turned into a file URI typed as PDF.
        String path = bundle.getString("BILL_URI");
        File file = new File(path);
        Intent target = new Intent(Intent.ACTION_VIEW);
        target.setDataAndType(Uri.fromFile(file),"application/pdf");
        // NO_HISTORY keeps the viewer activity out of the history stack once the user leaves it.
        target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        // Wrapping the intent in a chooser shows the user a list of apps able to handle it, under
        // the title "Open File".
        Intent intent = Intent.createChooser(target, "Open File");
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // no PDF viewer available, show the document inside the app
            this.navigateToBillDocumentViewerFragment(bundle);
            return;
        }
        try {
            bundle.getInt("billArchiveDocumentIndex");
        }catch (Exception e){}
    }

    @Override
    public void navigateToMvfBillShockFragment(String currentDate, String prevDate) {
        Bundle bundle = new Bundle();
        // Both dates get their own keys; the shock screen is pushed under the bill overview title.
        bundle.putString("KEY_BILL_SHOCK_CURRENT_DATE", currentDate);
        bundle.putString("KEY_BILL_SHOCK_PREV_DATE", prevDate);

        navigateToCommonActivity(MvfBillShockPhoneFragment.class, context.getString(R.string.mvf_title_page_bill_overview), bundle, false, true);
    }

    @Override
    public void navigateToMvfBillDetails(Bundle bundle) {
    }

    @Override
    public void navigateToMvfBillOverviewFragment(String billDate) {
        Bundle bundle = new Bundle();
        // The overview screen receives only the bill date under this key.
        bundle.putString("KEY_BILL_OVERVIEW_BILL_DATE", billDate);
        navigateToCommonActivity(MvfBillOverviewBaseFragment.class, context.getString(R.string.mvf_title_page_bill_overview), bundle, false, true);

    }
    @Override
    public void navigateToMvfBillOverviewCategoryFragment(Bundle bundle) {
        // Uses the mvf_bill_overview_title resource, not the mvf_title_page_bill_overview used by
        // the sibling bill screens.
        navigateToCommonActivity(MvfBillCategoryBaseFragment.class, context.getString(R.string.mvf_bill_overview_title), bundle, false, true);
    }

    @Override
    public void navigateToMvfBillHelpFragment(String uriString) {
        // Reuses the generic web view with a null title, so no flag entry is added and the page
        // title is null.
        navigateToVfWebViewFragment(uriString, null);
    }

    @Override
    public void navigateToMvfCustomerDataFragment() {
        // Customer data is a main section keyed "data"; its details and bank-convert screens are
        // pushed under the same title.
        navigateToMainActivity(MvfCustomerDataPhoneFragment.class, context.getString(R.string.mvf_title_page_kundendaten), null, false, false, "data");
    }

    @Override
    public void navigateToMvfCustomerDataDetailsFragment(Bundle bundle) {
        navigateToCommonActivity(MvfCustomerDataDetailsPhoneFragment.class, context.getString(R.string.mvf_title_page_kundendaten), bundle, false, true);
    }

    @Override
    public void navigateToMvfCustomerDataBankConvertFragment() {
        // Bank conversion is pushed without arguments.
        navigateToCommonActivity(MvfCustomerDataBankConvertPhoneFragment.class, context.getString(R.string.mvf_title_page_kundendaten), null, false, true);
    }

    @Override
    public void navigateToMvfRoamingHomeFragment() {
        // Roaming is a main section keyed "roaming"; the country list, country details and options
        // screens are pushed under the same title.
        navigateToMainActivity(MvfRoamingHomeBaseFragment.class, context.getString(R.string.mvf_title_page_roaming), null, false, false, "roaming");
    }

    @Override
    public void navigateToMvfRoamingCountriesListFragment() {
        navigateToCommonActivity(MvfRoamingCountriesListBaseFragment.class, context.getString(R.string.mvf_title_page_roaming), null, false, true);
    }

    @Override
    public void navigateToMvfRoamingCountryDetailsFragment(String roamingCountry) {
        Bundle args = new Bundle();
        // The country is passed only as a string under "roamingCountry".
        args.putString("roamingCountry", roamingCountry);
        navigateToCommonActivity(MvfRoamingCountryDetailsBaseFragment.class, context.getString(R.string.mvf_title_page_roaming), args, false, true);
    }

    @Override
    public void navigateToMvfRoamingOptionsFragment(MvfRoamingPackageModel roamingPackage, String roamingModule) {
        Bundle args = new Bundle();
        // The package model goes in as a Serializable entry under "roamingDetailsPackage", next to
        // the module string.
        args.putSerializable("roamingDetailsPackage", roamingPackage);
        args.putString("roamingModule", roamingModule);
        navigateToCommonActivity(MvfRoamingOptionsBaseFragment.class, context.getString(R.string.mvf_title_page_roaming), args, false, true);
    }

    @Override
    public void navigateToMvfTariffOverviewFragment() {
        // Delegates with a null module, which leaves the bundle itself null.
        this.navigateToMvfTariffOverviewFragment(null);
    }

    @Override
    public void navigateToMvfTariffOverviewFragment(String module) {
        // A bundle is created only when a module is given, so with no module the main activity
        // receives null rather than an empty bundle. For example, module "x" yields a bundle
        // holding netzInfoTabId = "x".
        Bundle bundle = null;
        if (module != null) {
            bundle = new Bundle();
            bundle.putString("netzInfoTabId", module);
        }

        // The postpaid tariff overview uses the section key "tariff"; the prepaid tariff screen
        // uses "vertrag".
        navigateToMainActivity(MvfTariffTabbedBaseFragment.class, context.getString(R.string.vf_title_page_tariff), bundle, false, false, "tariff");
    }

    @Override
    public void navigateToMvfYoungPeopleOverviewFragment() {
        // The young-people overview is a main section keyed "youngpeople"; its details screen is
        // pushed under the same title.
        navigateToMainActivity(MvfYoungPeopleOverviewPhoneFragment.class, context.getString(R.string.mvf_booked_tariffoption_details_youngpeopletitle), null, false, false, "youngpeople");
    }

    @Override
    public void navigateToMvfSpeedBucketBaseFragment(boolean fromHome) {
        // Always pushed onto the common activity under the quick-check speed bucket title, with no
        // arguments.
        navigateToCommonActivity(MvfSpeedbucketBaseFragment.class, context.getString(R.string.mvf_quickcheck_speedbuckets_title), null, false, true);
    }

    @Override
    public void navigateToMvfSpeedGoBaseFragment(MvfSpeedGoModel speedGoModel) {
        Bundle args = new Bundle();
        // The speed-go model is stored under "speedgo" as a Serializable entry.
        args.putSerializable("speedgo", speedGoModel);
        navigateToCommonActivity(MvfSpeedGoPhoneFragment.class, context.getString(R.string.mvf_title_page_speed_go), args, false, true);
    }

    @Override
    public void navigateToMvfYoungPeopleDetailsFragment() {
        navigateToCommonActivity(MvfYoungPeopleDetailsPhoneFragment.class, context.getString(R.string.mvf_booked_tariffoption_details_youngpeopletitle), null, false, true);
    }

    @Override
    public void navigateToMvfActualCostFragment() {
    }

    @Override
    public void navigateToMvfTariffBookableFragment(Bundle bundle, boolean navigateFromTariffTab) {
        // Starts from the tariff options label. Only a logged-in postpaid user whose isYoloUser()
        // is true switches to the yolo title; prepaid users and no logged-in user keep the
        // default.
        String title = context.getString(R.string.vf_tariffoptions_label);
        if (VfLoggedUserModel.getLoggedUserModel() != null) {
            if(VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel && ((VfPostpaidUserModel)VfLoggedUserModel.getLoggedUserModel()).isYoloUser()) {
                title = context.getString(R.string.mvf_yolo_title);
            }
        }

        // When opened from the tariff tab the screen becomes a main section keyed "tariffoptions";
        // from anywhere else it is pushed with the same title and bundle.
        if(navigateFromTariffTab) {
            navigateToMainActivity(MvfTariffBookableBaseFragment.class, title, bundle, false, false, "tariffoptions");
        }else {
            navigateToCommonActivity(MvfTariffBookableBaseFragment.class, title, bundle, false, true);
        }
    }

    @Override
    public void navigateToMvfTariffHighSpeedDetailsFragment(Bundle bundle) {
        // High-speed details are pushed under the tariff options label with the caller's bundle.
        navigateToCommonActivity(MvfTariffHighSpeedDetailsPhoneFragment.class, context.getString(R.string.vf_tariffoptions_label), bundle, false, true);
    }

    @Override
    public void navigateToMvfTariffEntertainmentFragment() {
    }

    @Override
    public void navigateToMvfTariffOtherFragment(MvfTariffOverviewTabletServiceModel mvfTariffOverviewTabletServiceModel) {
    }

    @Override
    public void navigateToMvfTariffDetailsFragment(MvfTariffDetailsModel mvfTariffDetailsModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("tariffdetails", mvfTariffDetailsModel);
        // A null title is passed, so no page title comes from here.
        navigateToCommonActivity(MvfTariffDetailsBaseFragment.class, null, bundle, false, true);
    }

    @Override
    public void navigateToMvfTariffDiscountsFragment(MvfTariffDiscountsModel mvfTariffDiscountsModel) {
        Bundle bundle = new Bundle();
        // Discount models use the same "tariffdetails" key and the same fragment as full tariff
        // details, so that fragment receives either model type under one key.
        bundle.putSerializable("tariffdetails", mvfTariffDiscountsModel);
        navigateToCommonActivity(MvfTariffDetailsBaseFragment.class, null, bundle, false, true);
    }

    @Override
    public void navigateToMvfRedPlusAddMemberFragment() {
        // Adding a member is pushed under the home page title with no arguments.
        navigateToCommonActivity(MvfRedPlusAddMemberFragment.class, context.getString(R.string.vf_title_page_home), null, false, true);
    }

    @Override
    public void navigateToMvfRedPlusEditMemberFragment(Bundle bundle) {
        // Editing a member passes the caller's bundle with a null title.
        navigateToCommonActivity(MvfRedPlusEditMemberPhoneFragment.class, null, bundle, false, true);
    }

    @Override
    public void navigateToMvfRedPlusTasksOwnerMainFragment(MvfRedMemberModel mvfRedMemberModel) {
        Bundle bundle = new Bundle();
        // The member is stored under "redPlusTasksRedMember", the same key the init screen uses.
        bundle.putSerializable("redPlusTasksRedMember", mvfRedMemberModel);
        navigateToCommonActivity(MvfRedPlusTasksOwnerMainBaseFragment.class, context.getString(R.string.vf_home_tabs_redplus), bundle, false, true);
    }

    @Override
    public void navigateToMvfRedPlusTasksOwnerInitFragment(MvfRedMemberModel mvfRedMemberModel, VfRedPlusConfigModel.RedPlusPushTask redPlusPushTask) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("redPlusTasksRedMember", mvfRedMemberModel);

        // The push-task entry is added only when present, so otherwise the key is absent rather
        // than null.
        if (redPlusPushTask != null) {
            bundle.putSerializable("redPlusTasksPushTask", redPlusPushTask);
        }

        navigateToCommonActivity(MvfRedPlusTasksOwnerInitBaseFragment.class, context.getString(R.string.mvf_redplus_task_details_owner_title), bundle, false, true);
    }

    @Override
    public void navigateToMvfRedPlusTasksSettingsFragment() {
        // Task settings are pushed under the info page title.
        navigateToCommonActivity(MvfRedPlusTasksSettingsBaseFragment.class, context.getString(R.string.vf_title_page_info), null, false, true);
    }

    @Override
    public void navigateToMvfTariffOthersDetailsFragment(Bundle bundle) {
        // Null title; goToTarifOffer opens this screen with a "tariffPackage" bundle built from a
        // campaign.
        navigateToCommonActivity(MvfTariffOtherDetailsPhoneFragment.class, null, bundle, false, true);
    }

    @Override
    public void navigateToMvfSendMailFragment(String agentId) {
        Bundle bundle = new Bundle();
        // Unlike the literal keys elsewhere here, this key comes from BundleConstants.
        bundle.putString(BundleConstants.KEY_PERSONAL_AGENT_ID, agentId);
        navigateToCommonActivity(MvfPersonalAgentSendEmailFragment.class, context.getString(R.string.mvf_personal_agent_send_mail), bundle, false, true);
    }

    //----------------------------------------------------------------------------------------------
    // PRE PAID
    //----------------------------------------------------------------------------------------------

    @Override
    public void navigateToMcyHomeFragment(Bundle bundle, boolean navigateHomeTab) {
        // Same pattern as postpaid home: the stacks are cleared first, the title is a single
        // space, and navigateHomeTab and true are used as the flags.
        clearAllFragmentManagerStack();
        navigateToMainActivity(McyHomeBaseFragment.class, " ", bundle, navigateHomeTab, true, "home");
    }

    @Override
    public void navigateToMcyQuickCheckFragment() {
    }

    @Override
    public void navigateToMcyRechargeOverviewFragment() {
        // Recharge is a main section keyed "recharge"; every recharge, registration and payment
        // screen below is pushed under the same mcy_aufladen title.
        navigateToMainActivity(McyRechargeOverViewBaseFragment.class, context.getString(R.string.mcy_aufladen), null, false, false, "recharge");
    }

    @Override
    public void navigateToMcyRechargeBankFragment() {
        // Bank recharge, PIN change and bank registration are pushed without arguments.
        navigateToCommonActivity(McyRechargeBankBaseFragment.class, context.getString(R.string.mcy_aufladen), null, false, true);
    }

    @Override
    public void navigateToMcyRechargePinChangeFragment() {
        navigateToCommonActivity(McyPinChangeBaseFragment.class, context.getString(R.string.mcy_aufladen), null, false, true);
    }

    @Override
    public void navigateToMcyRechargeRegistrationFragment() {
        navigateToCommonActivity(McyRechargeBankRegistrationBaseFragment.class, context.getString(R.string.mcy_aufladen), null, false, true);
    }

    @Override
    public void navigateToMcyRechargeRegistrationWebViewFragment(String webViewURL) {
        Bundle bundle = new Bundle();
        // Uses the same "WEB_VIEW_URL" key as the generic web view, but targets the
        // bank-registration web view fragment.
        bundle.putString("WEB_VIEW_URL", webViewURL);
        navigateToCommonActivity(McyRechargeBankRegistrationWebViewBaseFragment.class, context.getString(R.string.mcy_aufladen), bundle, false, true);
    }

    @Override
    public void navigateToMcyRechargeRegistrationErrorViewFragment(McyRechargeBankRegistrationErrorBaseFragment.RechargeErrorType rechargeErrorType) {
        Bundle bundle = new Bundle();
        // The error type is stored as a Serializable entry under "rechargeErrorType".
        bundle.putSerializable("rechargeErrorType", rechargeErrorType);
        navigateToCommonActivity(McyRechargeBankRegistrationErrorBaseFragment.class, context.getString(R.string.mcy_aufladen), bundle, false, true);
    }

    @Override
    public void navigateToMcyAlphacommFormBaseFragment(String method, int amount) {
        Bundle bundle = new Bundle();
        // The method and amount sit under fixed keys that the amount screen below also writes.
        bundle.putString("ALPHACOMM_SELECTED_METHOD", method);
        bundle.putInt("ALPHACOMM_SELECTED_AMOUNT", amount);
        navigateToCommonActivity(McyAlphacommFormBaseFragment.class, context.getString(R.string.mcy_aufladen), bundle, false, true);
    }

    @Override
    public void navigateToMcyAlphacommPaymentBaseFragment() {
        navigateToCommonActivity(McyAlphacommPaymentBaseFragment.class, context.getString(R.string.mcy_aufladen), null, false, true);
    }

    @Override
    public void navigateToMcyAlphacommPaymentFormAmountBaseFragment(String method, int selection) {
        Bundle bundle = new Bundle();
        // The selection argument is stored under "ALPHACOMM_SELECTED_AMOUNT", the same key the
        // form screen uses for its amount.
        bundle.putString("ALPHACOMM_SELECTED_METHOD", method);
        bundle.putInt("ALPHACOMM_SELECTED_AMOUNT", selection);
        navigateToCommonActivity(McyAlphacommPaymentFormAmountBaseFragment.class, context.getString(R.string.mcy_aufladen), bundle, false, true);
    }

    @Override
    public void navigateToMcyAlphacommRegisterBaseFragment() {
        navigateToCommonActivity(McyAlphacommRegisterBaseFragment.class, context.getString(R.string.mcy_aufladen), null, false, true);
    }

    @Override
    public void navigateToMcyAlphacommWebViewBaseFragment(Boolean addToStack, String url, String title, String session) {
        Bundle bundle = new Bundle();
        // addToStack is a Boolean object unboxed for putBoolean, so a null argument throws
        // NullPointerException here.
        bundle.putBoolean("ALPHA_COMM_ADD_TO_STACK", addToStack);
        bundle.putString("ALPHA_COMM_WEB_VIEW_URL", url);
        bundle.putString("ALPHA_COMM_TITLE", title);
        bundle.putString("ALPHA_COMM_SESSION", session);
        navigateToCommonActivity(McyAlphacommWebViewBaseFragment.class, context.getString(R.string.mcy_aufladen), bundle, false, true);
    }

    @Override
    public void navigateToMcyTransferLandingBaseFragment() {
        // Prepaid and postpaid transfer screens share the title and the "transfer" key but use
        // different fragments.
        navigateToMainActivity(McyTransferLandingBaseFragment.class, context.getString(R.string.vf_transfer_title), null, false, false, "transfer");
    }

    @Override
    public void navigateToMvfTransferBaseFragment() {
        navigateToMainActivity(MvfTransferBaseFragment.class, context.getString(R.string.vf_transfer_title), null, false, false, "transfer");
    }

    @Override
    public void navigateToMcyToppingsRegisterBaseFragment(boolean hasError) {
        // With an error, the register screen becomes a main section carrying
        // "toppingsRegisterHasError" set to true. Without one, it is pushed with no bundle, so
        // that key is absent.
        if (hasError) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("toppingsRegisterHasError", hasError);
            navigateToMainActivity(McyToppingsRegisterBaseFragment.class, context.getString(R.string.mcy_title_page_topping), bundle, false, false, "toppings");
        } else {
            navigateToCommonActivity(McyToppingsRegisterBaseFragment.class, context.getString(R.string.mcy_title_page_topping), null, false, true);
        }
    }

    @Override
    public void navigateToMcyToppingsIntroBaseFragment() {
        // The intro, main and error toppings screens are all main sections under the same
        // "toppings" key and title.
        navigateToMainActivity(McyToppingsIntroBaseFragment.class, context.getString(R.string.mcy_title_page_topping), null, false, false, "toppings");
    }

    @Override
    public void navigateToMcyToppingsMainBaseFragment() {
        navigateToMainActivity(McyToppingsMainBaseFragment.class, context.getString(R.string.mcy_title_page_topping), null, false, false, "toppings");
    }

    @Override
    public void navigateToMcyToppingsChangeDataBaseFragment(String email, String birthday) {
        Bundle bundle = new Bundle();
        // Email and birthday are stored as given under their own keys.
        bundle.putString("toppingsEmail", email);
        bundle.putString("toppingsBirthday", birthday);
        navigateToCommonActivity(McyToppingsChangeDataBaseFragment.class, context.getString(R.string.mcy_title_page_topping), bundle, false, true);
    }

    @Override
    public void navigateToMcyToppingsErrorBaseFragment() {
        navigateToMainActivity(McyToppingsErrorBaseFragment.class, context.getString(R.string.mcy_title_page_topping), null, false, false, "toppings");
    }

    @Override
    public void navigateToMcyTariffBaseFragment(Bundle bundle) {
        // The prepaid tariff uses the section key "vertrag", unlike the "tariff" key of the
        // postpaid overview.
        navigateToMainActivity(McyTariffBaseFragment.class, context.getString(R.string.vf_title_page_tariff), bundle, false, false, "vertrag");
    }

    @Override
    public void navigateToMcyTariffDetailsBaseFragment(McyPackageServiceModel mcyPackageServiceModel) {
        Bundle bundle = new Bundle();
        // The package is stored under "tariffDetailsPackage" as a Serializable entry.
        bundle.putSerializable("tariffDetailsPackage", mcyPackageServiceModel);
        navigateToCommonActivity(McyTariffDetailsBaseFragment.class, context.getString(R.string.vf_title_page_tariff), bundle, false, true);
    }

    @Override
    public void navigateToMcyBookedTariffOptionsDetailsBaseFragment(Bundle bundle) {
        // Booked tariff options are shown by McyBookableTariffBaseFragment with the caller's
        // bundle.
        navigateToCommonActivity(McyBookableTariffBaseFragment.class, context.getString(R.string.vf_title_page_tariff), bundle, false, true);
    }

    @Override
    public void handleTargetCampaignClicked(Fragment fragment, VfTargetCampaign model, boolean belongsToPrePaid) {
        // Defaults fromDeeLink to false, so prepaid offers take the result-returning route.
        this.handleTargetCampaignClicked(fragment, model, belongsToPrePaid, false);
    }

    @Override
    public void handleTargetCampaignClicked(Fragment fragment, VfTargetCampaign model, boolean belongsToPrePaid, boolean fromDeeLink) {

        // Campaigns without a type are ignored: nothing is opened or tracked.
        if (model.getCampaignType() != null) {
            switch (model.getCampaignType()) {
                // Offer campaigns are wrapped whole under "angeboteItem" and are not tracked here.
                case Angebote: {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("angeboteItem", model);
                    // Prepaid campaigns from a deep link use plain navigation, and those from any
                    // other origin use the fragment-bound result route with request code 7;
                    // postpaid campaigns always open the postpaid details screen.
                    if (belongsToPrePaid) {
                        if (fromDeeLink) {
                            this.navigateToMcyAngeboteDetails(bundle);
                        } else {
                            this.navigateToMcyAngeboteDetails(fragment, bundle);
                        }
                    } else {
                        this.navigateToMvfAngeboteDetails(bundle);
                    }
                }
                break;
                case TarifOption: {
                    // Tariff-option, browser and deep-link campaigns navigate first and track
                    // afterwards, and trackTargetCampaignClicked swallows its own exceptions, so
                    // tracking does not undo or block the navigation.
                    this.goToTarifOffer(model);
                    trackTargetCampaignClicked(model);
                }
                break;
                case Browser: {
                    // Button number 0 makes goToBrowserOffer use the campaign's main link and its
                    // own isExternal value, so the false passed here is overridden.
                    this.goToBrowserOffer(model, 0, false);
                    trackTargetCampaignClicked(model);
                }
                break;
                case Deeplink: {
                    this.goToDeepLinkOffer(model);
                    trackTargetCampaignClicked(model);
                }
                break;
                // Next-best-action campaigns open the prolongation details screen with the same
                // "angeboteItem" entry and send no tracking.
                case Nba:
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("angeboteItem", model);
                    this.navigateToMvfAngeboteDetailsProlongation(bundle);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Every exception is caught and dropped, so a tracking problem never reaches the caller.
     */
    private void trackTargetCampaignClicked(VfTargetCampaign model){
        try {
            if (model.getCampaignType() != null) {
                HashMap<String, Object> dataMap = new HashMap<>();
                // The offer type string comes from the offer fragment's static converter and is
                // computed for every type before the switch.
                String campaignBtnNumber = VfAngeboteBaseFragment.convertCampaignTypeToTrackingTypeStr(model);

                dataMap.put("vf.OfferID", model.getId());
                // The offer name falls back to the campaign id when there is no object or
                // StringUtils.isEmpty holds for the title. For example, a campaign with id "a1"
                // and no object is tracked with OfferName "a1".
                String title = "";
                if (model.getObject() != null) {
                    title = model.getObject().getTitle();
                }
                if (StringUtils.isEmpty(title)) {
                    title = model.getId();
                }
                dataMap.put("vf.OfferName",title);

                dataMap.put("vf.OfferType", campaignBtnNumber);

                // Only tariff-option, browser and deep-link types send a state; for any other type
                // the map is built and then dropped.
                switch (model.getCampaignType()) {
                    case TarifOption:
                        dataMap.put("vf.event.OfferView","yes");
                        trackingManager.trackState("offers:offer details",dataMap);
                        break;
                    case Browser:
                        // A missing object counts as not external, which leads to the webview
                        // state.
                        boolean isExternal = false;
                        if(model.getObject() != null) {
                            isExternal = model.getObject().isExternal();
                        }
                        if (isExternal) {
                            dataMap.put("vf.event.OfferAction","yes");
                            dataMap.put("vf.OfferActionType","external");
                            trackingManager.trackState("offers:offer details (external)",dataMap);
                        } else {
                            dataMap.put("vf.event.OfferAction","yes");
                            dataMap.put("vf.OfferActionType","webview");
                            trackingManager.trackState("offers:offer details (webview)",dataMap);
                        }
                        break;
                    case Deeplink:
                        dataMap.put("vf.event.OfferView","yes");
                        // VVL deep-link campaigns send nothing; the OfferView entry is added
                        // before the check but only sent when the campaign is not VVL.
                        if(!model.isVvl()) {
                            trackingManager.trackState("offers:offer details", dataMap);
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Builds a bookable package model from the campaign object field by field: description becomes
     * the title, linkMod the description and link the long description, and the price is formatted
     * from costs. The object must be non-null, since it is read without a check.
     */
    private void goToTarifOffer(VfTargetCampaign model) {
        MvfPackageServiceModel mvfPackageServiceModel = new MvfPackageServiceModel();
        mvfPackageServiceModel.setCode(model.getObject().getCode());
        mvfPackageServiceModel.setTitle(model.getObject().getDescription());
        mvfPackageServiceModel.setDescription(model.getObject().getLinkMod());
        mvfPackageServiceModel.setLongDescription(model.getObject().getLink());
        mvfPackageServiceModel.setPackageState(VfPackageServiceModel.PackageState.Bookable);
        MvfTariffPackagesService.handleFormattedPrice(mvfPackageServiceModel, model.getObject().getCosts());

        Bundle bundle = new Bundle();
        // The model is stored under "tariffPackage" and shown by the tariff other-details screen.
        bundle.putSerializable("tariffPackage", mvfPackageServiceModel);

        navigateToMvfTariffOthersDetailsFragment(bundle);
    }

    private void goToDeepLinkOffer(VfTargetCampaign model) {
        // The campaign's main link is parsed as the deep-link URI.
        String schema = model.getObject().getLink();
        // A new deep-link service is created from its Dagger component on every call; the
        // subscriber's onNext is empty, so emitted strings are not used here.
        VfDeepLinkService vfDeepLinkService = DaggerVfDeepLinkServiceComponent.create().getVfDeepLinkService();
        vfDeepLinkService.subscribePresenterSubscriber(new BaseServiceSubscriber<String>(vfDeepLinkService) {
            @Override
            public void onNext(String s) {

            }
        }, Uri.parse(schema), false, true);
    }

    /**
     * Same deep-link call as goToDeepLinkOffer, but the URI comes from the chosen button's link;
     * only button numbers 1 and 2 select a link.
     */
    private void goToDeepLinkButtonAction(VfTargetCampaign model, int buttonNumber) {
        String schema = "";
        if(buttonNumber == 1) {
            schema = model.getObject().getBtn1_link();
        }else if(buttonNumber== 2) {
            schema = model.getObject().getBtn2_link();
        }

        VfDeepLinkService vfDeepLinkService = DaggerVfDeepLinkServiceComponent.create().getVfDeepLinkService();
        vfDeepLinkService.subscribePresenterSubscriber(new BaseServiceSubscriber<String>(vfDeepLinkService) {
            @Override
            public void onNext(String s) {

            }
        }, Uri.parse(schema), false, true);
    }

    @Override
    public void handleTargetActionClicked(VfTargetCampaign model, int buttonNumber) {
        // Defaults isSuperHero to false.
        this.handleTargetActionClicked(model, buttonNumber, false);
    }

    @Override
    public void handleTargetActionClicked(VfTargetCampaign model, int buttonNumber, boolean isSuperHero) {
        VfAngeboteAction type = null;
        String typeString = null;
        // Button type names map to VfAngeboteAction through valueOf. An unknown name throws
        // IllegalArgumentException and a missing object throws NullPointerException; both are
        // swallowed, leaving type null.
        try {
            if(buttonNumber == 1) {
                typeString = model.getObject().getBtn1_type();
            }else if(buttonNumber == 2) {
                typeString = model.getObject().getBtn2_type();
            }
            if (typeString != null) {
                type = VfAngeboteAction.valueOf(typeString);
            }
        } catch (Exception e) {

        }

        // Stays empty for browser_url and for a fallback with no link, and is then reported empty
        // in the tracking map.
        String trackAction = "";

        if (type != null) {
            // Example: button 2 with btn2_type "deeplink" opens btn2_link through the deep-link
            // service and records "deeplink" as the action type.
            switch (type) {
                case browser_url_external:
                    this.goToBrowserOffer(model, buttonNumber, true);
                    trackAction = "external";
                    break;
                case browser_url_internal:
                    this.goToBrowserOffer(model, buttonNumber, false);
                    trackAction = "webview";
                    break;
                case browser_url:
                    // browser_url takes external or in-app from the campaign object's isExternal
                    // flag but records no action type.
                    if (model != null && model.getObject() != null && model.getObject().isExternal()) {
                        this.goToBrowserOffer(model, buttonNumber, true);
                    } else {
                        this.goToBrowserOffer(model, buttonNumber, false);
                    }
                    break;
                case deeplink:
                    this.goToDeepLinkButtonAction(model, buttonNumber);
                    trackAction = "deeplink";
                    break;
                case call:
                    this.openCallButton(model, buttonNumber);
                    trackAction = "call";
                    break;
            }
        } else {
            // Without a usable button type, the campaign's main link decides. A link containing
            // "call" dials the chosen button's link; anything else opens the chosen button's link
            // in the in-app web view, or for button 0 the main link with its own external flag.
            String action = model.getObject().getLink();
            if (action != null) {
                if (action.contains("call")) {
                    trackAction = "call";
                    this.openCallButton(model, buttonNumber);
                } else {
                    trackAction = "webview";
                    this.goToBrowserOffer(model, buttonNumber, false);
                }
            }
        }
        try {
            HashMap<String, Object> dataMap = new HashMap<>();
            // VVL campaigns send a prolongcontractcta:click page event with the action type
            // instead of an offer:action event.
            if(model.isVvl()) {
                dataMap.put("prolongcontractcta:click","VVL");
                dataMap.put("vf.ProlongContractCTAType",trackAction);
                trackingManager.trackPageEvent("prolongcontractcta:click", dataMap);
                // An in-app web view click on a VVL campaign is also tracked as a browser
                // campaign. The type is changed on a clone so the caller's model keeps its own
                // campaign type.
                if(trackAction.equals("webview")) {
                    VfTargetCampaign clonedModel = model.clone();
                    clonedModel.setCampaignType(VfTargetCampaign.PostpaidCampaignType.Browser);
                    this.trackTargetCampaignClicked(clonedModel);
                }
            } else {
                // Superhero offers send a fixed "superhero" offer type and the raw title, with no
                // id fallback.
                if(isSuperHero) {
                    dataMap.put("vf.OfferType","superhero");
                    dataMap.put("vf.OfferName",model.getObject().getTitle());
                    dataMap.put("vf.OfferID", model.getId());
                    dataMap.put("vf.OfferActionType", trackAction);
                    trackingManager.trackPageEvent("offer:action",dataMap);
                } else {
                    // Standard offers build the same id, name-with-id-fallback and converted type
                    // entries as trackTargetCampaignClicked, plus the action type.
                    String campaignBtnNumber = VfAngeboteBaseFragment.convertCampaignTypeToTrackingTypeStr(model);

                    dataMap.put("vf.OfferID", model.getId());
                    String title = "";
                    if (model.getObject() != null) {
                        title = model.getObject().getTitle();
                    }
                    if (StringUtils.isEmpty(title)) {
                        title = model.getId();
                    }
                    dataMap.put("vf.OfferName",title);
                    dataMap.put("vf.OfferActionType", trackAction);
                    dataMap.put("vf.OfferType", campaignBtnNumber);
                    trackingManager.trackPageEvent("offer:action",dataMap);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void navigateToContractFragment() {

    }

    /**
     * Reads the chosen button's link and removes "call:" before dialing; replace removes every
     * occurrence, so "call:12345" becomes "12345". An exception such as a null button link is
     * swallowed and nothing is dialed.
     */
    public void openCallButton(VfTargetCampaign model, int buttonNumber) {
        String number = "";

        if(buttonNumber == 1) {
            number = model.getObject().getBtn1_link();
        }else if(buttonNumber == 2) {
            number = model.getObject().getBtn2_link();
        }

        try {
            String phoneNumber = number.replace("call:", "");
            this.navigateToDialerApp(phoneNumber);
        } catch (Exception e) {

        }
    }

    /**
     * Button 0 takes the campaign's main link and replaces external with the campaign's own flag;
     * buttons 1 and 2 take their button link and keep external as passed.
     */
    public void goToBrowserOffer(VfTargetCampaign model, int buttonNumber, boolean external) {
        String webURL = null;
        if(buttonNumber == 0) {
            external = model.getObject().isExternal();
            webURL = model.getObject().getLink();
        }else if (buttonNumber == 1) {
            webURL = model.getObject().getBtn1_link();
        }else if(buttonNumber == 2) {
            webURL = model.getObject().getBtn2_link();
        }

        // The app version and OS version strings are read here but only the device value ends up
        // in the URL. Values are URL-encoded as they are appended.
        if (model.getObject() != null && model.getObject().getParameters() != null && model.getObject().getParameters().size() > 0) {
            // The device value comes from the persistent data of the tracking library's "main"
            // instance, with a missing entry read as an empty string.
            SharedPreferences preferences = Tealium.getInstance("main").getDataSources().getPersistentDataSources();
            String versionName = preferences.getString("app_version", "");
            String osVersion = Build.VERSION.RELEASE;
            String osVersionStr = "Android " + osVersion;
            String deviceType = preferences.getString("device", "");

            // The first parameter is joined with '?' or '&' depending on whether the link already
            // has a query, and later ones with '&'. Example: link L with no query and parameters
            // deviceName and ref with value "a b" gives L?deviceName=<encoded device>&ref=a%20b.
            if (webURL.contains("?")) {
                webURL = webURL + "&";
            } else {
                webURL = webURL + "?";
            }
            for (int i = 0; i < model.getObject().getParameters().size(); i++) {
                VfTargetCampaign.Parameter parameter = (VfTargetCampaign.Parameter) model.getObject().getParameters().get(i);
                if (i > 0) {
                    webURL = webURL.concat("&");
                }

                webURL = webURL.concat(parameter.getParam_key() + "=");
                // the device name comes from the tracking data, all other values from the campaign
                if (parameter.getParam_key().equals("deviceName")) {
                    webURL = webURL.concat(Uri.encode(deviceType));
                } else {

                    webURL = webURL.concat(Uri.encode(parameter.getParam_value()));
                }
            }
        }

        // The campaign id is appended only when the link, target location and id all exist, with
        // underscores in the id turned into hyphens. For location "home" and id "spring_sale" the
        // suffix is c_id=app_sod_home_spring-sale, joined with '?' or '&' as above.
        if (webURL != null && model.getTargetLocation() != null && model.getId() != null) {

            if (webURL.contains("?")) {
                webURL = webURL + "&c_id=app_sod_" + model.getTargetLocation() + "_" + model.getId().replace("_", "-");
            } else {
                webURL = webURL + "?c_id=app_sod_" + model.getTargetLocation() + "_" + model.getId().replace("_", "-");
            }
        }

        // External links go to the external browser, others to the in-app web view under the offer
        // title.
        if (external) {
            this.openLinkButton(webURL);
        } else {
            this.openInAPPWebView(webURL);
        }
    }

    public void openLinkButton(String link) {
        // Public wrapper that hands the link straight to navigateToExternalBrowser.
        this.navigateToExternalBrowser(link);
    }

    private void openInAPPWebView(String webViewUrl) {
        // The offer title is passed to navigateToVfWebViewFragment, which compares it against its
        // three flag titles.
        this.navigateToVfWebViewFragment(webViewUrl, context.getString(R.string.vf_title_page_offer));
    }

    @Override
    public void navigateToDeedMemberForm(Bundle bundle) {
        // The deed-member form is pushed under the member task title with the caller's bundle.
        navigateToCommonActivity(MvfRedPlusTasksDeedMemberFormFragment.class, context.getString(R.string.mvf_redplus_task_details_member_title), bundle, false, true);
    }

    @Override
    public void navigateToMcyVoucherScan() {
        // Voucher scanning is pushed under its own QR-scan title with no arguments.
        navigateToCommonActivity(McyRechargeVoucherScanBaseFragment.class, context.getString(R.string.mcy_page_title_voucher_qr_scan), null, false, true);
    }

    @Override
    public void navigateToVfSpeedTestHistoryFragment() {
        // History shares the speed test title but is pushed onto the common activity rather than
        // shown as a main section.
        navigateToCommonActivity(VfSpeedTestHistoryBaseFragment.class, context.getString(R.string.vf_speedtest), null, false, true);

    }
}
