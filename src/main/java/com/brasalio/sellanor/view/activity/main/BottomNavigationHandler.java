/*
 * Maps string screen ids to navigation models (fragment class, title, parent screen id and
 * optional parameters) and turns a navigation request into a fragment handed to the main fragment.
 * A single shared instance builds the map from string resources when it is first created, then
 * callers register the main fragment, the bottom and side menu items and the config model.
 * navigateWithID applies per-screen rules based on the logged-in user's type, fills any blank
 * fields from the stored defaults, then reuses or creates a fragment. It sets the fragment's
 * arguments and passes it to the main fragment. getParentScreenId walks the parent links up to
 * "more" or to a bottom item. resetParentIds clears the parent links of the bottom items, so each
 * walk stops at one of them.
 */
package com.brasalio.sellanor.view.activity.main;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.dsl.bill.fragment.DSLBillFragment;
import com.brasalio.sellanor.dsl.home.view.DslHomeFragment;
import com.brasalio.sellanor.dsl.order_status.view.DSLOrderStatusFragment;
import com.brasalio.sellanor.dsl.tariff.fragment.DslTariffFragment;
import com.brasalio.sellanor.mcy.home.view.McyHomeBaseFragment;
import com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommFormBaseFragment;
import com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommPaymentBaseFragment;
import com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommPaymentFormAmountBaseFragment;
import com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommRegisterBaseFragment;
import com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommWebViewBaseFragment;
import com.brasalio.sellanor.mcy.recharge.view.bank.McyRechargeBankBaseFragment;
import com.brasalio.sellanor.mcy.recharge.view.history.McyRechargeTopupHistoryFragment;
import com.brasalio.sellanor.mcy.recharge.view.overview.McyRechargeOverViewBaseFragment;
import com.brasalio.sellanor.mcy.recharge.view.pin.McyPinChangeBaseFragment;
import com.brasalio.sellanor.mcy.recharge.view.qr.McyRechargeVoucherScanBaseFragment;
import com.brasalio.sellanor.mcy.recharge.view.registration.McyRechargeBankRegisterationFirstStepFragment;
import com.brasalio.sellanor.mcy.recharge.view.registration.McyRechargeBankRegistrationBaseFragment;
import com.brasalio.sellanor.mcy.recharge.view.registration.McyRechargeBankRegistrationErrorBaseFragment;
import com.brasalio.sellanor.mcy.recharge.view.registration.McyRechargeBankRegistrationWebViewBaseFragment;
import com.brasalio.sellanor.mcy.tariff.view.McyBookableTariffBaseFragment;
import com.brasalio.sellanor.mcy.tariff.view.McyTariffBaseFragment;
import com.brasalio.sellanor.mcy.tariff.view.McyTariffDetailsBaseFragment;
import com.brasalio.sellanor.mcy.toppings.view.McyToppingsChangeDataBaseFragment;
import com.brasalio.sellanor.mcy.toppings.view.McyToppingsErrorBaseFragment;
import com.brasalio.sellanor.mcy.toppings.view.McyToppingsIntroBaseFragment;
import com.brasalio.sellanor.mcy.toppings.view.McyToppingsMainBaseFragment;
import com.brasalio.sellanor.mcy.toppings.view.McyToppingsRegisterBaseFragment;
import com.brasalio.sellanor.mcy.transfer.view.McyTransferLandingBaseFragment;
import com.brasalio.sellanor.mvf.big_bang.view.MvfBigBangMainFragment;
import com.brasalio.sellanor.mvf.bill.view.archive.MvfBillArchiveDocumentViewFragment;
import com.brasalio.sellanor.mvf.bill.view.archive.MvfBillArchiveFragment;
import com.brasalio.sellanor.mvf.bill.view.shock.MvfBillShockBaseFragment;
import com.brasalio.sellanor.mvf.bill.view.graph.MvfBillGraphBaseFragment;
import com.brasalio.sellanor.mvf.bill.view.landing.fragment.MvfBillLandingPhoneFragment;
import com.brasalio.sellanor.mvf.bill.view.overview.MvfBillOverviewBaseFragment;
import com.brasalio.sellanor.mvf.bill.view.overview.category.MvfBillCategoryBaseFragment;
import com.brasalio.sellanor.mvf.customer_data.view.customer_data.MvfCustomerDataPhoneFragment;
import com.brasalio.sellanor.mvf.customer_data.view.customer_data_bank_convert.MvfCustomerDataBankConvertPhoneFragment;
import com.brasalio.sellanor.mvf.customer_data.view.customer_data_details.MvfCustomerDataDetailsPhoneFragment;
import com.brasalio.sellanor.mvf.enjoy_more.view.MvfEnjoyMorePassDetailsFragment;
import com.brasalio.sellanor.mvf.home.view.MvfHomePhoneFragment;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.view.MvfPaymentSubscriptionConfigurationFragment;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.view.MvfMobilePaymentSubscriptionsFragment;
import com.brasalio.sellanor.mvf.personal_agent.view.MvfPersonalAgentSendEmailFragment;
import com.brasalio.sellanor.mvf.red_plus.view.MvfRedPlusAddMemberFragment;
import com.brasalio.sellanor.mvf.red_plus.view.MvfRedPlusDataRequestFragment;
import com.brasalio.sellanor.mvf.red_plus.view.MvfRedPlusEditMemberPhoneFragment;
import com.brasalio.sellanor.mvf.roaming.view.countries_list.MvfRoamingCountriesListBaseFragment;
import com.brasalio.sellanor.mvf.roaming.view.country_details.MvfRoamingCountryDetailsBaseFragment;
import com.brasalio.sellanor.mvf.roaming.view.home.MvfRoamingHomeBaseFragment;
import com.brasalio.sellanor.mvf.roaming.view.options.MvfRoamingOptionsBaseFragment;
import com.brasalio.sellanor.mvf.sales_orders.view.MvfNoOrdersSearchResultsFragment;
import com.brasalio.sellanor.mvf.sales_orders.view.MvfOrderFragment;
import com.brasalio.sellanor.mvf.sales_orders.view.MvfSalesOrdersFragment;
import com.brasalio.sellanor.mvf.sales_orders.view.MvfSearchOrdersFragment;
import com.brasalio.sellanor.mvf.speed_bucket.view.MvfSpeedBucketHighSpeedBaseFragment;
import com.brasalio.sellanor.mvf.speed_go.view.MvfSpeedGoPhoneFragment;
import com.brasalio.sellanor.mvf.tariff.view.bookable.MvfTariffBookableBaseFragment;
import com.brasalio.sellanor.mvf.tariff.view.booked.MvfTariffTabbedBaseFragment;
import com.brasalio.sellanor.mvf.tariff.view.highspeed_details.MvfTariffHighSpeedDetailsPhoneFragment;
import com.brasalio.sellanor.mvf.tariff.view.others_details.MvfTariffOtherDetailsPhoneFragment;
import com.brasalio.sellanor.mvf.tariff.view.tariff_details.MvfContractBaseFragment;
import com.brasalio.sellanor.mvf.tariff.view.young_people.MvfYoungPeopleOverviewPhoneFragment;
import com.brasalio.sellanor.mvf.tariff.view.young_people.details.MvfYoungPeopleDetailsPhoneFragment;
import com.brasalio.sellanor.mvf.transfer.view.MvfTransferBaseFragment;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.bew.view.VfTermsAndConditionsFragment;
import com.brasalio.sellanor.vf.eSIM.view.ESIMDetailsFragment;
import com.brasalio.sellanor.vf.eSIM.view.MultiCardCancelFragment;
import com.brasalio.sellanor.vf.eSIM.view.OrderMultiSIMFragment;
import com.brasalio.sellanor.vf.eSIM.view.PhysicalSIMPukFragment;
import com.brasalio.sellanor.vf.eSIM.view.SIMSwapBaseFragment;
import com.brasalio.sellanor.vf.eSIM.view.SIMSwapInstructionFragment;
import com.brasalio.sellanor.vf.eSIM.view.SIMSwapReasonFragment;
import com.brasalio.sellanor.vf.eSIM.view.SIMSwapSuccessFragment;
import com.brasalio.sellanor.vf.eSIM.view.SIMsManagementOverviewFragment;
import com.brasalio.sellanor.vf.faq.view.VfFaqBaseFragment;
import com.brasalio.sellanor.vf.forum.view.VfForumBoardBaseFragment;
import com.brasalio.sellanor.vf.forum.view.VfForumCategoryBaseFragment;
import com.brasalio.sellanor.vf.forum.view.VfForumMessageBaseFragment;
import com.brasalio.sellanor.vf.forum.view.VfForumSearchBaseFragment;
import com.brasalio.sellanor.vf.forum.view.VfForumThreadBaseFragment;
import com.brasalio.sellanor.vf.inbox.view.VfInboxBaseFragment;
import com.brasalio.sellanor.vf.inbox.view.VfInboxDetailsBaseFragment;
import com.brasalio.sellanor.vf.info.view.analtyics.VfInfoAnalyticsBaseFragment;
import com.brasalio.sellanor.vf.info.view.block_settings.BlockSettingsNineHundredNumbersFragment;
import com.brasalio.sellanor.vf.info.view.block_settings.BlockSettingsNoneNineHundredNumbersFragment;
import com.brasalio.sellanor.vf.info.view.block_settings.BlockSettingsOverviewFragment;
import com.brasalio.sellanor.vf.info.view.customer_password.VfInfoRemovePasswordBaseFragment;
import com.brasalio.sellanor.vf.info.view.data_protection.VfBewAdviceConsentFragment;
import com.brasalio.sellanor.vf.info.view.data_protection.VfInfoBewSettingsFragment;
import com.brasalio.sellanor.vf.info.view.data_protection.VfInfoDataProtectionSettingsBaseFragment;
import com.brasalio.sellanor.vf.info.view.data_protection.VfInfoNetworkAndServiceSettingsBaseFragment;
import com.brasalio.sellanor.vf.info.view.legal.VfInfoLegalBaseFragment;
import com.brasalio.sellanor.vf.info.view.logout.VfInfoLogoutBaseFragment;
import com.brasalio.sellanor.vf.info.view.overview.VfInfoOverviewPhoneFragment;
import com.brasalio.sellanor.vf.info.view.push.VfInfoPushBaseFragment;
import com.brasalio.sellanor.vf.info.view.security_privacy.VfInfoSecurityAndPrivacyBaseFragment;
import com.brasalio.sellanor.vf.info.view.terms_conditions.VfInfoTermsAndConditionsBaseFragment;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.ixnebex.view.VfIxneBexTermsAndConditionsSecurityBaseFragment;
import com.brasalio.sellanor.vf.ixnebex.view.VfIxneBexTermsInSpeedTestFragment;
import com.brasalio.sellanor.vf.ixnebex.view.VfIxneBexTermsInUsageFragment;
import com.brasalio.sellanor.vf.ixnebex.view.VfIxneBexUsageBaseFragment;
import com.brasalio.sellanor.vf.netzinfo.view.VfNetzInfoBaseFragment;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.view.VfAngeboteAndGigaliveFragment;
import com.brasalio.sellanor.vf.offers.details.view.McyAngeboteDetailsFragment;
import com.brasalio.sellanor.vf.offers.details.view.MvfAngeboteDetailsFragment;
import com.brasalio.sellanor.vf.offers.details.view.MvfAngeboteDetailsProlongationFragment;
import com.brasalio.sellanor.vf.satisfaction.view.Vf4GSatisfactionSurveyBaseFragment;
import com.brasalio.sellanor.vf.satisfaction.view.Vf4GSatisfactionTermsAndConditionsBaseFragment;
import com.brasalio.sellanor.vf.shopfinder.view.VfShopFinderManualSearchBaseFragment;
import com.brasalio.sellanor.vf.shopfinder.view.VfShopFinderPhoneMainFragment;
import com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel;
import com.brasalio.sellanor.vf.side_menu.view.VfSideMenuPhoneFragment;
import com.brasalio.sellanor.vf.speedtest.view.VfSpeedTestBaseFragment;
import com.brasalio.sellanor.vf.speedtest.view.VfSpeedTestHistoryBaseFragment;
import com.brasalio.sellanor.vf.speedtest.view.VfSpeedTestResultBaseFragment;
import com.brasalio.sellanor.vf.webview.view.VfWebViewBaseFragment;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseFragment;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.views.MainReasonsFragment;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.views.MvfCancelContractEmailValidationFragment;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.views.OtherReasonsFragment;
import com.ixvoza.vis.mcare.utils.PhoneUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps all state in one instance reached through getInstance. The stored defaults are mutable
 * NavigationModel objects, so changes made through resetParentIds, or through a model returned by
 * getDefaultNavigationModel, persist for every later navigation to that screen id.
 */
public class BottomNavigationHandler {

    /**
     * Created on the first getInstance call and kept in a static field, so the map and menu lists
     * live as long as the class stays loaded.
     */
    private static BottomNavigationHandler instance;
    /**
     * Stays null until setMasterConfigModel is called. While it is null, the "info" screen gets no
     * CMS title and falls back to the stored default, which has no title.
     */
    private VfMasterConfigModel masterConfigModel;
    /**
     * The application context, not an activity context. It resolves every title string and opens
     * the external browser, so titles follow whatever resources were active when the map was
     * built.
     */
    private Context context;
    /**
     * Holds the default model for each screen id, keyed by exact, case-sensitive string.
     * navigateWithID compares screen ids with equalsIgnoreCase, but only an exact key passes its
     * containsKey check.
     */
    private HashMap<String, NavigationModel> navigationModelHashMap;
    private static final String SCREEN_SOURCE = "screen_source";
    /**
     * Set only by resetParentIds and read by isScreenIdExistInBottomItems. While it is null, no
     * screen counts as a bottom item and parent walks stop only at "more" or at a screen with no
     * parent.
     */
    ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> bottomNavigationItems;
    /**
     * Groups of side menu items set by setSideMenuItems. Only isScreenIdExistInMenutems reads
     * them; parent resolution and navigation never do.
     */
    private ArrayList<ArrayList<VfSideMenuServiceModel.VfFlatMenuItem>> sideMenuItems;
    /**
     * Static, so every caller shares one host fragment. navigateWithID uses it for the no-bill
     * dialog, for its FragmentManager when looking for existing fragments, and for
     * applyNavigation. It must be set through setMainFragment before those paths run.
     */
    private static VfPhoneMainFragment mainFragment;

    /**
     * Private, so getInstance is the only way to get an instance. BaseApplication must already
     * hold its context here, because buildNavigationMap calls context.getString for almost every
     * entry.
     */
    private BottomNavigationHandler(){
        context = BaseApplication.getApplicationInstance().getContext();
        buildNavigationMap();
    }

    /**
     * Lazy creation: the first call builds the context and the whole map, and later calls return
     * the same object.
     */
    public static BottomNavigationHandler getInstance(){
        if(instance == null)
            instance = new BottomNavigationHandler();
        return instance;
    }

    /**
     * Stores the config model used for the CMS-based "info" title. Calling it again replaces the
     * earlier model.
     */
    public void setMasterConfigModel(VfMasterConfigModel masterConfigModel) {
        this.masterConfigModel = masterConfigModel;
    }

    /**
     * Builds a new map with one default model per screen id. Each entry names its parent screen,
     * which getParentScreenId follows upward. For example, mvf_bill_category points to
     * mvf_bill_overview, which points to overview, which points to more. Titles are resolved once,
     * here, from string resources.
     */
    private void buildNavigationMap(){
        // This bundle carries the home-refresh flag set to true. Only the "offer" entry receives
        // it as parameters; every other entry is built without parameters.
        Bundle bundle = new Bundle();
        bundle.putBoolean(BundleConstants.KEY_HOME_REFRESH_DATA, true);

        // Creates a new map, so calling this again drops any parent ids that resetParentIds had
        // cleared on the earlier entries.
        navigationModelHashMap = new HashMap<>();

        // The entry key and setScreenId are written separately. Lookups go by the key, while
        // navigation code reads getScreenID from the model, so the two strings are kept identical
        // in each entry.
        navigationModelHashMap.put("mvf_angebote_details", new NavigationModel.Builder().setScreenId("mvf_angebote_details").setParentScreenId("offer").setFragmentClass(MvfAngeboteDetailsFragment.class).setTitle(context.getString(R.string.vf_angbote_page_title)).build());
        // The only entry with preset parameters, so navigating to "offer" passes the refresh flag
        // into the fragment's arguments through setBaseFragmentParameters.
        navigationModelHashMap.put("offer", new NavigationModel.Builder().setScreenId("offer").setParentScreenId("more").setParameters(bundle).setFragmentClass(VfAngeboteAndGigaliveFragment.class).setTitle(context.getString(R.string.vf_angbote_page_title)).build());
        navigationModelHashMap.put("faq", new NavigationModel.Builder().setScreenId("faq").setParentScreenId("more").setFragmentClass(VfFaqBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_faq)).build());
        navigationModelHashMap.put("forum", new NavigationModel.Builder().setScreenId("forum").setParentScreenId("more").setFragmentClass(VfForumCategoryBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_forum)).build());
        // Built without a title. navigateWithID sets one from the CMS when masterConfigModel is
        // present; otherwise getScreenTitle returns null for "info".
        navigationModelHashMap.put("info", new NavigationModel.Builder().setScreenId("info").setParentScreenId("more").setFragmentClass(VfInfoOverviewPhoneFragment.class).build());
        navigationModelHashMap.put("speedtest", new NavigationModel.Builder().setScreenId("speedtest").setParentScreenId("more").setFragmentClass(VfSpeedTestBaseFragment.class).setTitle(context.getString(R.string.vf_speedtest)).build());
        navigationModelHashMap.put("network_sla", new NavigationModel.Builder().setScreenId("network_sla").setParentScreenId("more").setFragmentClass(VfIxneBexTermsInUsageFragment.class).setTitle(context.getString(R.string.mvf_title_page_networksla)).build());
        navigationModelHashMap.put("archive", new NavigationModel.Builder().setScreenId("archive").setParentScreenId("more").setFragmentClass(MvfBillArchiveFragment.class).setTitle(context.getString(R.string.mvf_title_page_bill_archive)).build());
        navigationModelHashMap.put("youngpeople", new NavigationModel.Builder().setScreenId("youngpeople").setParentScreenId("more").setFragmentClass(MvfYoungPeopleOverviewPhoneFragment.class).setTitle(context.getString(R.string.mvf_booked_tariffoption_details_youngpeopletitle)).build());
        // "bill" and "overview" share the same fragment class and title. navigateWithID applies
        // the same online-bill check to both before either can open.
        navigationModelHashMap.put("bill", new NavigationModel.Builder().setScreenId("bill").setParentScreenId("more").setFragmentClass(MvfBillLandingPhoneFragment.class).setTitle(context.getString(R.string.mvf_title_page_bill_overview)).build());
        navigationModelHashMap.put("overview", new NavigationModel.Builder().setScreenId("overview").setParentScreenId("more").setFragmentClass(MvfBillLandingPhoneFragment.class).setTitle(context.getString(R.string.mvf_title_page_bill_overview)).build());
        navigationModelHashMap.put("recharge", new NavigationModel.Builder().setScreenId("recharge").setParentScreenId("more").setFragmentClass(McyRechargeOverViewBaseFragment.class).setTitle(context.getString(R.string.mcy_aufladen)).build());
        navigationModelHashMap.put("data", new NavigationModel.Builder().setScreenId("data").setParentScreenId("more").setFragmentClass(MvfCustomerDataPhoneFragment.class).setTitle(context.getString(R.string.mvf_title_page_kundendaten)).build());
        navigationModelHashMap.put("roaming", new NavigationModel.Builder().setScreenId("roaming").setParentScreenId("more").setFragmentClass(MvfRoamingHomeBaseFragment.class).setTitle(context.getString(R.string.mvf_title_page_roaming)).build());
        navigationModelHashMap.put("transfer_postpaid", new NavigationModel.Builder().setScreenId("transfer_postpaid").setParentScreenId("more").setFragmentClass(MvfTransferBaseFragment.class).setTitle(context.getString(R.string.vf_transfer_title)).build());
        navigationModelHashMap.put("tariff", new NavigationModel.Builder().setScreenId("tariff").setParentScreenId("more").setFragmentClass(MvfTariffTabbedBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_tariff)).build());
        navigationModelHashMap.put("esim", new NavigationModel.Builder().setScreenId("esim").setParentScreenId("more").setFragmentClass(SIMsManagementOverviewFragment.class).setTitle(context.getString(R.string.vf_title_page_esim_overview)).build());
        navigationModelHashMap.put("tariffoptions", new NavigationModel.Builder().setScreenId("tariffoptions").setParentScreenId("more").setFragmentClass(MvfTariffBookableBaseFragment.class).setTitle(context.getString(R.string.vf_tariffoptions_label)).build());
        navigationModelHashMap.put("netzfeedback", new NavigationModel.Builder().setScreenId("netzfeedback").setParentScreenId("more").setFragmentClass(Vf4GSatisfactionSurveyBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_netz_feedback)).build());
        navigationModelHashMap.put("orders", new NavigationModel.Builder().setScreenId("orders").setParentScreenId("more").setFragmentClass(MvfSalesOrdersFragment.class).setTitle(context.getString(R.string.mvf_orders_page_title)).build());
        // The root of the side menu hierarchy. Its own parent is "home", but getParentScreenId
        // returns "more" as soon as it reaches it, so that link is never followed during the walk.
        navigationModelHashMap.put("more", new NavigationModel.Builder().setScreenId("more").setFragmentClass(VfSideMenuPhoneFragment.class).setTitle(context.getString(R.string.vf_title_page_More)).setParentScreenId("home").build());
        // The generic web view screen. "netzabdeckung" and "data_fixednet" reuse the same fragment
        // class, which is why the reuse check in navigateWithID also compares the fragment's tag
        // with the screen id.
        navigationModelHashMap.put("vf-webview", new NavigationModel.Builder().setScreenId("vf-webview").setParentScreenId("more").setFragmentClass(VfWebViewBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_More)).build());
        navigationModelHashMap.put("netzinfo", new NavigationModel.Builder().setScreenId("netzinfo").setParentScreenId("more").setFragmentClass(VfNetzInfoBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_netzinfo)).build());
        // A child of "esim". A parent walk from here reaches "esim" in one step and "more" in the
        // next, unless "esim" is itself a bottom item.
        navigationModelHashMap.put("order_sim", new NavigationModel.Builder().setScreenId("order_sim").setParentScreenId("esim").setFragmentClass(OrderMultiSIMFragment.class).setTitle(context.getString(R.string.vf_title_page_esim_overview)).build());
        navigationModelHashMap.put("shopfinder", new NavigationModel.Builder().setScreenId("shopfinder").setParentScreenId("more").setFragmentClass(VfShopFinderPhoneMainFragment.class).setTitle(context.getString(R.string.vf_help_overview_shopfinder_title)).build());
        navigationModelHashMap.put("vf-shop-finder-manual-search", new NavigationModel.Builder().setScreenId("vf-shop-finder-manual-search").setParentScreenId("shopfinder").setFragmentClass(VfShopFinderManualSearchBaseFragment.class).setTitle(context.getString(R.string.vf_help_overview_shopfinder_title)).build());
        navigationModelHashMap.put("vf_forum_search_base", new NavigationModel.Builder().setScreenId("vf_forum_search_base").setParentScreenId("more").setFragmentClass(VfForumSearchBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_forum)).build());
        navigationModelHashMap.put("vf_sim_swap", new NavigationModel.Builder().setScreenId("vf_sim_swap").setParentScreenId("esim").setFragmentClass(SIMSwapBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_esim_overview)).build());
        navigationModelHashMap.put("sim_swap_success", new NavigationModel.Builder().setScreenId("sim_swap_success").setParentScreenId("esim").setFragmentClass(SIMSwapSuccessFragment.class).setTitle(context.getString(R.string.vf_title_page_esim_overview)).build());
        navigationModelHashMap.put("sim_swap_reasons", new NavigationModel.Builder().setScreenId("sim_swap_reasons").setParentScreenId("esim").setFragmentClass(SIMSwapReasonFragment.class).setTitle(context.getString(R.string.vf_title_page_esim_overview)).build());
        // Its parent is "home", not "more". A parent walk returns "home" only if home is a bottom
        // item; otherwise it ends at "home", which has no parent link.
        navigationModelHashMap.put("redplus_data_request", new NavigationModel.Builder().setScreenId("redplus_data_request").setParentScreenId("home").setFragmentClass(MvfRedPlusDataRequestFragment.class).setTitle(context.getString(R.string.mvf_red_plus_member_data_request_page_title)).build());
        navigationModelHashMap.put("vf_forum_nessage", new NavigationModel.Builder().setScreenId("vf_forum_nessage").setParentScreenId("forum").setFragmentClass(VfForumMessageBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_forum)).build());
        navigationModelHashMap.put("info_data_protection_settings", new NavigationModel.Builder().setScreenId("info_data_protection_settings").setParentScreenId("info").setFragmentClass(VfInfoDataProtectionSettingsBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("nfo_analytics", new NavigationModel.Builder().setScreenId("nfo_analytics").setParentScreenId("info").setFragmentClass(VfInfoAnalyticsBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("vf_net_terms_usage", new NavigationModel.Builder().setScreenId("vf_net_terms_usage").setParentScreenId("info").setFragmentClass(VfIxneBexTermsInUsageFragment.class).setTitle(context.getString(R.string.vf_title_page_ixnebex)).build());
        navigationModelHashMap.put("recharge_voucher_scaner", new NavigationModel.Builder().setScreenId("recharge_voucher_scaner").setParentScreenId("home").setFragmentClass(McyRechargeVoucherScanBaseFragment.class).setTitle(context.getString(R.string.mcy_page_title_voucher_qr_scan)).build());
        navigationModelHashMap.put("vf_net_terms_security", new NavigationModel.Builder().setScreenId("vf_net_terms_security").setParentScreenId("info").setFragmentClass(VfIxneBexTermsAndConditionsSecurityBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("orders_no_results", new NavigationModel.Builder().setScreenId("orders_no_results").setParentScreenId("orders").setFragmentClass(MvfNoOrdersSearchResultsFragment.class).setTitle(context.getString(R.string.mvf_orders_page_title)).build());
        navigationModelHashMap.put("orders_result", new NavigationModel.Builder().setScreenId("orders_result").setParentScreenId("orders").setFragmentClass(MvfOrderFragment.class).setTitle(context.getString(R.string.mvf_orders_page_title)).build());
        navigationModelHashMap.put("orders_search", new NavigationModel.Builder().setScreenId("orders_search").setParentScreenId("orders").setFragmentClass(MvfSearchOrdersFragment.class).setTitle(context.getString(R.string.mvf_orders_page_title)).build());
        navigationModelHashMap.put("vf_inbox", new NavigationModel.Builder().setScreenId("vf_inbox").setParentScreenId("more").setFragmentClass(VfInboxBaseFragment.class).setTitle(context.getString(R.string.vf_inbox_page_title)).build());
        // Stores an empty title. The title fallback in navigateWithID then copies "" into a
        // request without its own title, and getScreenTitle returns null for this id.
        navigationModelHashMap.put("vf_inbox_details", new NavigationModel.Builder().setScreenId("vf_inbox_details").setParentScreenId("vf_inbox").setFragmentClass(VfInboxDetailsBaseFragment.class).setTitle("").build());
        navigationModelHashMap.put("vf_4g_satisfication_terms", new NavigationModel.Builder().setScreenId("vf_4g_satisfication_terms").setParentScreenId("more").setFragmentClass(Vf4GSatisfactionTermsAndConditionsBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_netz_feedback_terms)).build());
        navigationModelHashMap.put("mvf_enjoy_more_pass_details", new NavigationModel.Builder().setScreenId("mvf_enjoy_more_pass_details").setParentScreenId("tariffoptions").setFragmentClass(MvfEnjoyMorePassDetailsFragment.class).setTitle(context.getString(R.string.vf_tariffoptions_label)).build());
        navigationModelHashMap.put("toppings", new NavigationModel.Builder().setScreenId("toppings").setParentScreenId("more").setFragmentClass(McyToppingsMainBaseFragment.class).setTitle(context.getString(R.string.mcy_title_page_topping)).build());
        navigationModelHashMap.put("topping_change_data", new NavigationModel.Builder().setScreenId("topping_change_data").setParentScreenId("toppings").setFragmentClass(McyToppingsChangeDataBaseFragment.class).setTitle(context.getString(R.string.mcy_title_page_topping)).build());
        navigationModelHashMap.put("mcy_alphacomm_webview", new NavigationModel.Builder().setScreenId("mcy_alphacomm_webview").setParentScreenId("recharge").setFragmentClass(McyAlphacommWebViewBaseFragment.class).setTitle(context.getString(R.string.mcy_aufladen)).build());
        navigationModelHashMap.put("mcy_alphacomm_register", new NavigationModel.Builder().setScreenId("mcy_alphacomm_register").setParentScreenId("recharge").setFragmentClass(McyAlphacommRegisterBaseFragment.class).setTitle(context.getString(R.string.mcy_aufladen)).build());
        navigationModelHashMap.put("mcy_alphacomm_payment_from_amount", new NavigationModel.Builder().setScreenId("mcy_alphacomm_payment_from_amount").setParentScreenId("recharge").setFragmentClass(McyAlphacommPaymentFormAmountBaseFragment.class).setTitle(context.getString(R.string.mcy_aufladen)).build());
        navigationModelHashMap.put("mcy_alphacomm_form", new NavigationModel.Builder().setScreenId("mcy_alphacomm_form").setParentScreenId("recharge").setFragmentClass(McyAlphacommFormBaseFragment.class).setTitle(context.getString(R.string.mcy_aufladen)).build());
        navigationModelHashMap.put("mcy_alphacomm_payment", new NavigationModel.Builder().setScreenId("mcy_alphacomm_payment").setParentScreenId("recharge").setFragmentClass(McyAlphacommPaymentBaseFragment.class).setTitle(context.getString(R.string.mcy_aufladen)).build());
        navigationModelHashMap.put("mcy_recharge_bank_registeration_error", new NavigationModel.Builder().setScreenId("mcy_recharge_bank_registeration_error").setParentScreenId("recharge").setFragmentClass(McyRechargeBankRegistrationErrorBaseFragment.class).setTitle(context.getString(R.string.mcy_aufladen)).build());
        navigationModelHashMap.put("mcy_recharge_bank_registeration_web_view", new NavigationModel.Builder().setScreenId("mcy_recharge_bank_registeration_web_view").setParentScreenId("recharge").setFragmentClass(McyRechargeBankRegistrationWebViewBaseFragment.class).setTitle(context.getString(R.string.mcy_aufladen)).build());
        navigationModelHashMap.put("mcy_pin_change", new NavigationModel.Builder().setScreenId("mcy_pin_change").setParentScreenId("recharge").setFragmentClass(McyPinChangeBaseFragment.class).setTitle(context.getString(R.string.mcy_aufladen)).build());
        navigationModelHashMap.put("vf_info_remove_password", new NavigationModel.Builder().setScreenId("vf_info_remove_password").setParentScreenId("info").setFragmentClass(VfInfoRemovePasswordBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("topping_register", new NavigationModel.Builder().setScreenId("topping_register").setParentScreenId("toppings").setFragmentClass(McyToppingsRegisterBaseFragment.class).setTitle(context.getString(R.string.mcy_title_page_topping)).build());
        navigationModelHashMap.put("vf_info_push_base", new NavigationModel.Builder().setScreenId("vf_info_push_base").setParentScreenId("info").setFragmentClass(VfInfoPushBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("vf_info_logout", new NavigationModel.Builder().setScreenId("vf_info_logout").setParentScreenId("info").setFragmentClass(VfInfoLogoutBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("vf_info_network_and_service_setting", new NavigationModel.Builder().setScreenId("vf_info_network_and_service_setting").setParentScreenId("info").setFragmentClass(VfInfoNetworkAndServiceSettingsBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("vf_info_bew_settings", new NavigationModel.Builder().setScreenId("vf_info_bew_settings").setParentScreenId("info").setFragmentClass(VfInfoBewSettingsFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("vf_bew_advice_consent", new NavigationModel.Builder().setScreenId("vf_bew_advice_consent").setParentScreenId("info").setFragmentClass(VfBewAdviceConsentFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("vf_info_terms_and_conditions", new NavigationModel.Builder().setScreenId("vf_info_terms_and_conditions").setParentScreenId("info").setFragmentClass(VfInfoTermsAndConditionsBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("vf_info_legal", new NavigationModel.Builder().setScreenId("vf_info_legal").setParentScreenId("info").setFragmentClass(VfInfoLegalBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("vf_speed_test_history", new NavigationModel.Builder().setScreenId("vf_speed_test_history").setParentScreenId("speedtest").setFragmentClass(VfSpeedTestHistoryBaseFragment.class).setTitle(context.getString(R.string.vf_speedtest)).build());
        navigationModelHashMap.put("mvf_bill_graph", new NavigationModel.Builder().setScreenId("mvf_bill_graph").setParentScreenId("more").setFragmentClass(MvfBillGraphBaseFragment.class).setTitle(context.getString(R.string.mvf_title_page_bill_overview)).build());
        navigationModelHashMap.put("mvf_bill_shock", new NavigationModel.Builder().setScreenId("mvf_bill_shock").setParentScreenId("more").setFragmentClass(MvfBillShockBaseFragment.class).setTitle(context.getString(R.string.mvf_title_page_bill_overview)).build());
        // The payment subscription screens hang under "overview", so a parent walk from them
        // passes through the bill landing entry before it reaches "more".
        navigationModelHashMap.put("mvf_bill_mobile_payment_subscriptions", new NavigationModel.Builder().setScreenId("mvf_bill_mobile_payment_subscriptions").setParentScreenId("overview").setFragmentClass(MvfMobilePaymentSubscriptionsFragment.class).setTitle(context.getString(R.string.mvf_mobile_payment_subscriptions_title)).build());
        navigationModelHashMap.put("mvf_bill_mobile_payment_subscriptions_configuration", new NavigationModel.Builder().setScreenId("mvf_bill_mobile_payment_subscriptions_configuration").setParentScreenId("overview").setFragmentClass(MvfPaymentSubscriptionConfigurationFragment.class).setTitle(context.getString(R.string.mvf_mobile_payment_subscriptions_title)).build());
        navigationModelHashMap.put("mvf_bill_archive_document", new NavigationModel.Builder().setScreenId("mvf_bill_archive_document").setParentScreenId("archive").setFragmentClass(MvfBillArchiveDocumentViewFragment.class).setTitle(context.getString(R.string.mvf_title_page_bill_pdf)).build());
        navigationModelHashMap.put("mvf_bill_overview", new NavigationModel.Builder().setScreenId("mvf_bill_overview").setParentScreenId("overview").setFragmentClass(MvfBillOverviewBaseFragment.class).setTitle(context.getString(R.string.mvf_title_page_bill_overview)).build());
        // Two levels below "overview". getParentScreenId takes one step before its loop and two
        // steps inside it to reach "more", well within the loop limit of five.
        navigationModelHashMap.put("mvf_bill_category", new NavigationModel.Builder().setScreenId("mvf_bill_category").setParentScreenId("mvf_bill_overview").setFragmentClass(MvfBillCategoryBaseFragment.class).setTitle(context.getString(R.string.mvf_bill_overview_title)).build());
        navigationModelHashMap.put("mvf_customer_data_details", new NavigationModel.Builder().setScreenId("mvf_customer_data_details").setParentScreenId("data").setFragmentClass(MvfCustomerDataDetailsPhoneFragment.class).setTitle(context.getString(R.string.mvf_title_page_kundendaten)).build());
        navigationModelHashMap.put("mvf_roaming_countries_list", new NavigationModel.Builder().setScreenId("mvf_roaming_countries_list").setParentScreenId("roaming").setFragmentClass(MvfRoamingCountriesListBaseFragment.class).setTitle(context.getString(R.string.mvf_title_page_roaming)).build());
        navigationModelHashMap.put("mvf_roaming_country_details", new NavigationModel.Builder().setScreenId("mvf_roaming_country_details").setParentScreenId("roaming").setFragmentClass(MvfRoamingCountryDetailsBaseFragment.class).setTitle(context.getString(R.string.mvf_title_page_roaming)).build());
        navigationModelHashMap.put("mvf_roaming_options", new NavigationModel.Builder().setScreenId("mvf_roaming_options").setParentScreenId("roaming").setFragmentClass(MvfRoamingOptionsBaseFragment.class).setTitle(context.getString(R.string.mvf_title_page_roaming)).build());
        navigationModelHashMap.put("mvf_speed_bucket", new NavigationModel.Builder().setScreenId("mvf_speed_bucket").setParentScreenId("more").setFragmentClass(MvfSpeedBucketHighSpeedBaseFragment.class).setTitle(context.getString(R.string.mvf_quickcheck_speedbuckets_title)).build());
        navigationModelHashMap.put("mvf_red_plus_add_member", new NavigationModel.Builder().setScreenId("mvf_red_plus_add_member").setParentScreenId("more").setFragmentClass(MvfRedPlusAddMemberFragment.class).setTitle(context.getString(R.string.vf_title_page_home)).build());
        navigationModelHashMap.put("mvf_tariff_details", new NavigationModel.Builder().setScreenId("mvf_tariff_details").setParentScreenId("tariff").setFragmentClass(MvfContractBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_home)).build());
        navigationModelHashMap.put("mvf_personal_agent_send_email", new NavigationModel.Builder().setScreenId("mvf_personal_agent_send_email").setParentScreenId("more").setFragmentClass(MvfPersonalAgentSendEmailFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("mcy_recharge_bank", new NavigationModel.Builder().setScreenId("mcy_recharge_bank").setParentScreenId("recharge").setFragmentClass(McyRechargeBankBaseFragment.class).setTitle(context.getString(R.string.mcy_aufladen)).build());
        navigationModelHashMap.put("mvf_red_plus_edit_member", new NavigationModel.Builder().setScreenId("mvf_red_plus_edit_member").setParentScreenId("home").setFragmentClass(MvfRedPlusEditMemberPhoneFragment.class).setTitle(context.getString(R.string.vf_title_page_home)).build());
        navigationModelHashMap.put("mvf_customer_data_bank", new NavigationModel.Builder().setScreenId("mvf_customer_data_bank").setParentScreenId("data").setFragmentClass(MvfCustomerDataBankConvertPhoneFragment.class).setTitle(context.getString(R.string.mvf_title_page_kundendaten)).build());
        navigationModelHashMap.put("mvf_speed_go", new NavigationModel.Builder().setScreenId("mvf_speed_go").setParentScreenId("home").setFragmentClass(MvfSpeedGoPhoneFragment.class).setTitle(context.getString(R.string.mvf_title_page_speed_go)).build());
        navigationModelHashMap.put("youngpeopledetails", new NavigationModel.Builder().setScreenId("youngpeopledetails").setParentScreenId("more").setFragmentClass(MvfYoungPeopleDetailsPhoneFragment.class).setTitle(context.getString(R.string.mvf_booked_tariffoption_details_youngpeopletitle)).build());
        navigationModelHashMap.put("sim_swap_instruction", new NavigationModel.Builder().setScreenId("sim_swap_instruction").setParentScreenId("esim").setFragmentClass(SIMSwapInstructionFragment.class).setTitle(context.getString(R.string.vf_title_page_esim_overview)).build());
        navigationModelHashMap.put("mcy_recharge_bank_registeration", new NavigationModel.Builder().setScreenId("mcy_recharge_bank_registeration").setParentScreenId("recharge").setFragmentClass(McyRechargeBankRegistrationBaseFragment.class).setTitle(context.getString(R.string.mcy_aufladen)).build());
        // Map keys are matched exactly, so this screen is only found under the key with its
        // uppercase part as written here.
        navigationModelHashMap.put("vf_forum_THREAD", new NavigationModel.Builder().setScreenId("vf_forum_THREAD").setParentScreenId("forum").setFragmentClass(VfForumThreadBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_forum)).build());
        navigationModelHashMap.put("vf_ixnebex_terms_speed_test", new NavigationModel.Builder().setScreenId("vf_ixnebex_terms_speed_test").setParentScreenId("more").setFragmentClass(VfIxneBexTermsInSpeedTestFragment.class).setTitle(context.getString(R.string.vf_title_page_ixnebex)).build());
        navigationModelHashMap.put("vf_ixnebex_usage", new NavigationModel.Builder().setScreenId("vf_ixnebex_usage").setParentScreenId("home").setFragmentClass(VfIxneBexUsageBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_ixnebex_app_usage)).build());
        navigationModelHashMap.put("mvf_bigbang", new NavigationModel.Builder().setScreenId("mvf_bigbang").setParentScreenId("more").setFragmentClass(MvfBigBangMainFragment.class).setTitle(context.getString(R.string.vf_title_page_offer)).build());
        navigationModelHashMap.put("mvf_angebote_details_prolongation", new NavigationModel.Builder().setScreenId("mvf_angebote_details_prolongation").setParentScreenId("offer").setFragmentClass(MvfAngeboteDetailsProlongationFragment.class).setTitle(context.getString(R.string.vf_angbote_page_title)).build());
        navigationModelHashMap.put("mcy_angebote_details", new NavigationModel.Builder().setScreenId("mcy_angebote_details").setParentScreenId("offer").setFragmentClass(McyAngeboteDetailsFragment.class).setTitle(context.getString(R.string.vf_angbote_page_title)).build());
        navigationModelHashMap.put("vf_info_security_and_privacy_base", new NavigationModel.Builder().setScreenId("vf_info_security_and_privacy_base").setParentScreenId("info").setFragmentClass(VfInfoSecurityAndPrivacyBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("mvf_tariff_details_other", new NavigationModel.Builder().setScreenId("mvf_tariff_details_other").setParentScreenId("more").setFragmentClass(MvfTariffOtherDetailsPhoneFragment.class).setTitle(context.getString(R.string.vf_title_page_tariff)).build());
        navigationModelHashMap.put("mvf_tariff_highspeed_details", new NavigationModel.Builder().setScreenId("mvf_tariff_highspeed_details").setParentScreenId("more").setFragmentClass(MvfTariffHighSpeedDetailsPhoneFragment.class).setTitle(context.getString(R.string.vf_tariffoptions_label)).build());
        // Its parent is "vertrag", whose fragment class navigateWithID chooses by user type. The
        // parent link itself is the fixed string.
        navigationModelHashMap.put("mcy_bookable_tariff", new NavigationModel.Builder().setScreenId("mcy_bookable_tariff").setParentScreenId("vertrag").setFragmentClass(McyBookableTariffBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_tariff)).build());
        navigationModelHashMap.put("mcy_tariff_details", new NavigationModel.Builder().setScreenId("mcy_tariff_details").setParentScreenId("vertrag").setFragmentClass(McyTariffDetailsBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_tariff)).build());
        // Has no parent. The fragment class stored here is only a default: navigateWithID picks
        // the home fragment from the logged-in user's type on every request.
        navigationModelHashMap.put("home", new NavigationModel.Builder().setScreenId("home").setFragmentClass(MvfHomePhoneFragment.class).setTitle("").build());
        // navigateWithID returns before it reaches the map for this id, so the fragment class here
        // is never opened. Only the parent link and the empty title are read, through
        // getParentScreenId and getScreenTitle.
        navigationModelHashMap.put("netzabdeckung", new NavigationModel.Builder().setScreenId("netzabdeckung").setParentScreenId("more").setFragmentClass(VfWebViewBaseFragment.class).setTitle("").build());
        // The stored fragment class is a fallback only. The "transfer" branch in navigateWithID
        // always sets the class before the defaults are applied.
        navigationModelHashMap.put("transfer", new NavigationModel.Builder().setScreenId("transfer").setParentScreenId("more").setFragmentClass(MvfTransferBaseFragment.class).setTitle("").build());
        // The branch for "vertrag" in navigateWithID always replaces this fragment class and
        // title.
        navigationModelHashMap.put("vertrag", new NavigationModel.Builder().setScreenId("vertrag").setParentScreenId("more").setFragmentClass(MvfTariffTabbedBaseFragment.class).setTitle("").build());
        navigationModelHashMap.put("mcy_block_settings_overview", new NavigationModel.Builder().setScreenId("mcy_block_settings_overview").setParentScreenId("info").setFragmentClass(BlockSettingsOverviewFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        // A child of the block-settings overview, which is itself under "info". A parent walk goes
        // three steps: to the overview, to info, then to more.
        navigationModelHashMap.put("mcy_block_settings_nine_hundreds_number", new NavigationModel.Builder().setScreenId("mcy_block_settings_nine_hundreds_number").setParentScreenId("mcy_block_settings_overview").setFragmentClass(BlockSettingsNineHundredNumbersFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("mcy_block_settings_none_nine_hundreds_number", new NavigationModel.Builder().setScreenId("mcy_block_settings_none_nine_hundreds_number").setParentScreenId("mcy_block_settings_overview").setFragmentClass(BlockSettingsNoneNineHundredNumbersFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("vf_physical_sim_puk", new NavigationModel.Builder().setScreenId("vf_physical_sim_puk").setParentScreenId("esim").setFragmentClass(PhysicalSIMPukFragment.class).setTitle(context.getString(R.string.vf_title_page_esim_overview)).build());
        navigationModelHashMap.put("vf_esim_details", new NavigationModel.Builder().setScreenId("vf_esim_details").setParentScreenId("esim").setFragmentClass(ESIMDetailsFragment.class).setTitle(context.getString(R.string.vf_title_page_esim_overview)).build());
        navigationModelHashMap.put("vf_sim_multicard_cancel", new NavigationModel.Builder().setScreenId("vf_sim_multicard_cancel").setParentScreenId("esim").setFragmentClass(MultiCardCancelFragment.class).setTitle(context.getString(R.string.vf_title_page_esim_overview)).build());
        navigationModelHashMap.put("McyRechargeTopupHistoryFragment", new NavigationModel.Builder().setScreenId("McyRechargeTopupHistoryFragment").setParentScreenId("recharge").setFragmentClass(McyRechargeTopupHistoryFragment.class).setTitle(context.getString(R.string.mcy_aufladen)).build());
        navigationModelHashMap.put("vf_terms-and-condition_fragment", new NavigationModel.Builder().setParentScreenId("more").setFragmentClass(VfTermsAndConditionsFragment.class).setTitle(context.getString(R.string.vf_angbote_page_title)).build());
        // Has neither a parent nor a title. A parent walk returns this id unchanged unless it is a
        // bottom item, and getScreenTitle returns null for it.
        navigationModelHashMap.put("vf_speed_test_result", new NavigationModel.Builder().setScreenId("vf_speed_test_result").setFragmentClass(VfSpeedTestResultBaseFragment.class).build());
        navigationModelHashMap.put("vf_forum_board", new NavigationModel.Builder().setScreenId("vf_forum_board").setParentScreenId("forum").setFragmentClass(VfForumBoardBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_forum)).build());
        // The three contract-cancellation screens sit under "tariff". If "tariff" is a bottom
        // item, a parent walk from any of them ends there in one step.
        navigationModelHashMap.put("vf_cancel_contract_fragment", new NavigationModel.Builder().setScreenId("vf_cancel_contract_fragment").setTitle(context.getString(R.string.vf_title_page_cancel_contract)).setFragmentClass(MainReasonsFragment.class).setParentScreenId("tariff").build());
        navigationModelHashMap.put("vf_cancel_contract_other_reasons", new NavigationModel.Builder().setScreenId("vf_cancel_contract_other_reasons").setTitle(context.getString(R.string.vf_title_page_cancel_contract)).setFragmentClass(OtherReasonsFragment.class).setParentScreenId("tariff").build());
        navigationModelHashMap.put("mvf_cancel_contract_email_validation", new NavigationModel.Builder().setScreenId("mvf_cancel_contract_email_validation").setTitle(context.getString(R.string.vf_title_page_cancel_contract)).setFragmentClass(MvfCancelContractEmailValidationFragment.class).setParentScreenId("tariff").build());
        navigationModelHashMap.put("mcy_regiter_first_step", new NavigationModel.Builder().setScreenId("mcy_regiter_first_step").setTitle(context.getString(R.string.mcy_aufladen)).setParentScreenId("recharge").setFragmentClass(McyRechargeBankRegisterationFirstStepFragment.class).build());

        //Fixednet screens
        navigationModelHashMap.put("tariff_fixednet", new NavigationModel.Builder().setScreenId("tariff_fixednet").setParentScreenId("more").setTitle(context.getString(R.string.vf_title_page_tariff)).setFragmentClass(DslTariffFragment.class).build());
        // The stored model has no parameters. navigateWithID writes the web view address and
        // tracking state into the request's parameters each time this id is opened.
        navigationModelHashMap.put("data_fixednet", new NavigationModel.Builder().setScreenId("data_fixednet").setParentScreenId("more").setTitle(context.getString(R.string.mvf_title_page_kundendaten)).setFragmentClass(VfWebViewBaseFragment.class).build());
        navigationModelHashMap.put("bill_fixednet", new NavigationModel.Builder().setScreenId("bill_fixednet").setParentScreenId("more").setTitle(context.getString(R.string.vf_dsl_bill_header_title)).setFragmentClass(DSLBillFragment.class).build());
        navigationModelHashMap.put("orders_fixednet", new NavigationModel.Builder().setScreenId("orders_fixednet").setParentScreenId("more").setTitle(context.getString(R.string.dsl_order_status_title)).setFragmentClass(DSLOrderStatusFragment.class).build());

    }

    /**
     * Writes the static host reference. Any instance, there being only one, uses the most recently
     * set fragment.
     */
    public void setMainFragment(VfPhoneMainFragment fragment) {
        mainFragment = fragment;
    }

    /**
     * Returns the stored model itself, not a copy. Changing the result changes the defaults used
     * by later navigateWithID calls and by getScreenTitle. Returns null for an unknown id or an
     * empty map.
     */
    public NavigationModel getDefaultNavigationModel(String screenId){
        if(navigationModelHashMap != null && navigationModelHashMap.size() > 0){
            if(navigationModelHashMap.containsKey(screenId))
                return navigationModelHashMap.get(screenId);
        }
        return null;
    }

    /**
     * Returns true when the request was handled: navigated, redirected to the browser, or answered
     * with the no-bill dialog. Returns false for a blank screen id, an id missing from the map, or
     * a fragment that could not be created. Screen-specific branches first adjust the request;
     * then blank title, fragment and parent are filled from the stored default. An existing
     * fragment is reused or a new one is made, its arguments are set, and the main fragment
     * performs the transition.
     */
    public boolean navigateWithID(@NotNull NavigationModel navigationModel){
        // Stays null unless a fragment of the target class is found in the main fragment's
        // FragmentManager.
        BaseFragment baseFragment = null;
        if(navigationModelHashMap == null)
            buildNavigationMap();
        // A null or empty screen id skips every branch and ends at the final return false.
        if(!StringUtils.isNullEmpty(navigationModel.getScreenID())){
            // Read once per call. When no user is logged in, every instanceof test is false, so
            // each branch takes its non-prepaid, non-DSL path; "home", for example, gets
            // MvfHomePhoneFragment.
            VfLoggedUserModel loggedUser = VfLoggedUserModel.getLoggedUserModel();
            // Handled completely here: it tracks the state, opens the external browser and never
            // builds a fragment. A request that came from a deeplink is rewritten to "home" and
            // sent through this method again, so the app still shows a screen. The result of that
            // second call is ignored and true is returned.
            if(navigationModel.getScreenID().equalsIgnoreCase("netzabdeckung")){
                TrackingManager.getInstance().trackState("network:coverage");
                PhoneUtils.openExternalWebBrowser(context, "http://www.carrier.example/appnetzabdeckung");
                if(navigationModel.isFromDeeplink()){
                    navigationModel.setScreenID("home");
                    navigateWithID(navigationModel);
                }
                return true;
            }else if(navigationModel.getScreenID().equalsIgnoreCase("bill") || navigationModel.getScreenID().equalsIgnoreCase("overview")){
                // only users eligible for the online bill may open the bill screens
                if(!(loggedUser instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) loggedUser).isEligibleOnlineBill())){
                    mainFragment.showDialog("", context.getString(R.string.mvf_sidemenu_nobill_popup_description), false, null);
                    return true;
                }
            }else if(navigationModel.getScreenID().equalsIgnoreCase("tariffoptions")){
                // Always replaces any title the caller set: the default label, or the alternative
                // menu label for postpaid users flagged by isYoloUser.
                String title = context.getString(R.string.vf_tariffoptions_label);
                if(loggedUser instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) loggedUser).isYoloUser()){
                    title = context.getString(R.string.mvf_menu_item_label_yolo);
                }
                navigationModel.setTitle(title);
            }else if(navigationModel.getScreenID().equalsIgnoreCase("toppings")){
                // The title is always set. The fragment is chosen only for prepaid users: the
                // error screen when isNullOptIn is true, checked first; otherwise the main screen
                // if opted in, else the intro. Other users keep the caller's fragment or the
                // stored default.
                navigationModel.setTitle(context.getString(R.string.mcy_title_page_topping));
                if(loggedUser instanceof VfPrepaidUserModel){
                    if(((VfPrepaidUserModel) loggedUser).isNullOptIn()){
                        navigationModel.setFragmentClass(McyToppingsErrorBaseFragment.class);
                    }else{
                        if(((VfPrepaidUserModel) loggedUser).isToppingsOptedIn()){
                            navigationModel.setFragmentClass(McyToppingsMainBaseFragment.class);
                        }else{
                            navigationModel.setFragmentClass(McyToppingsIntroBaseFragment.class);
                        }
                    }
                }
            }else if(navigationModel.getScreenID().equalsIgnoreCase("transfer")){
                // Prepaid mobile users get the prepaid transfer landing; everyone else, including
                // a null user, gets the postpaid transfer fragment. Because the class is set here,
                // the default-fill step below never replaces it.
                navigationModel.setTitle(context.getString(R.string.vf_transfer_title));

                if(loggedUser instanceof VfMobileUserModel && ((VfMobileUserModel) loggedUser).isPrepaidUser()) {
                    navigationModel.setFragmentClass(McyTransferLandingBaseFragment.class);
                } else {
                    navigationModel.setFragmentClass(MvfTransferBaseFragment.class);
                }

            }else if(navigationModel.getScreenID().equalsIgnoreCase("vertrag")){
                // Same user split as "transfer". Since the fragment class is set here, the stored
                // MvfTariffTabbedBaseFragment is only reached through this else branch.
                navigationModel.setTitle(context.getString(R.string.vf_title_page_tariff));

                if(loggedUser instanceof VfMobileUserModel && ((VfMobileUserModel) loggedUser).isPrepaidUser()) {
                    navigationModel.setFragmentClass(McyTariffBaseFragment.class);
                } else {
                    navigationModel.setFragmentClass(MvfTariffTabbedBaseFragment.class);
                }

            }else if(navigationModel.getScreenID().equalsIgnoreCase("home")){
                // Prepaid mobile is checked before DSL, so a user model matching both tests gets
                // the prepaid home. Any other or absent user gets the postpaid home.
                if (loggedUser instanceof VfMobileUserModel && ((VfMobileUserModel) loggedUser).isPrepaidUser()) {
                    navigationModel.setFragmentClass(McyHomeBaseFragment.class);
                } else if (loggedUser instanceof DSLUserModel) {
                    navigationModel.setFragmentClass(DslHomeFragment.class);
                } else {
                    navigationModel.setFragmentClass(MvfHomePhoneFragment.class);
                }
            } else if (navigationModel.getScreenID().equalsIgnoreCase("info")) {
                // Without a config model the title stays as the caller set it, and the stored
                // default for "info" has no title to fall back to.
                if (masterConfigModel != null) {
                    navigationModel.setTitle(com.brasalio.sellanor.utils.StringUtils.getStringFromCMS("vf_title_page_info", masterConfigModel).toString());
                }
            } else if (navigationModel.getScreenID().equalsIgnoreCase("data_fixednet")) {
                // Writes into the request's parameters bundle, which setBaseFragmentParameters
                // later copies into the fragment's arguments, where the web view fragment finds
                // its address and tracking state.
                navigationModel.getParameters().putString("WEB_VIEW_URL", "https://www.carrier.example/portal/services/quicklink/vertragsdaten-dsl?forApp=true");
                navigationModel.getParameters().putString("WEB_VIEW_TRACKING_STATE", "personal data:dsl (webview)");
            }
            // Only exact map keys get past this point. An id such as "HOME" matches the home
            // branch above through equalsIgnoreCase but fails here, and the call returns false.
            if(navigationModelHashMap.containsKey(navigationModel.getScreenID())){
                NavigationModel defaultNavigationModel = navigationModelHashMap.get(navigationModel.getScreenID());
                // Values already on the request win, and defaults fill only the blanks. A caller's
                // own title or fragment class therefore overrides the map, and so do the ones set
                // by the branches above.
                if(StringUtils.isNullEmpty(navigationModel.getTitle()))
                    navigationModel.setTitle(defaultNavigationModel.getTitle());
                if(navigationModel.getFragment() == null)
                    navigationModel.setFragmentClass(defaultNavigationModel.getFragment());
                // For a bottom item whose parent was cleared by resetParentIds, the default parent
                // is null, so the request's parent also stays blank.
                if(StringUtils.isNullEmpty(navigationModel.getParentScreenID()))
                    navigationModel.setParentScreenID(defaultNavigationModel.getParentScreenID());
                // The listener is put into the parameters before they become fragment arguments,
                // so the opened fragment can read it back under that key.
                if (navigationModel.getOnResultListener() != null){
                    Bundle bundle = navigationModel.getParameters();
                    bundle.putSerializable("KEY_BUNDLE_RESULT_LISTENER", navigationModel.getOnResultListener());
                }
                // exist in cache
                for(Fragment fragment : mainFragment.getFragmentManager().getFragments()){
                    if(fragment.getClass().getSimpleName().equals(navigationModel.getFragment().getSimpleName())){
                        baseFragment = (BaseFragment) fragment;
                    }
                }
                // An existing fragment is reused only when its tag is null or equals the screen
                // id, ignoring case. For example, a web view fragment tagged "vf-webview" is not
                // reused for "data_fixednet", and a new instance is made instead.
                if (baseFragment == null || (baseFragment.getTag() != null && !baseFragment.getTag().equalsIgnoreCase(navigationModel.getScreenID()))) {
                    // When creation fails, initBaseFragment returns the fragment it was given.
                    // That may be the found fragment whose tag did not match, so it would be
                    // reused after all.
                    baseFragment = initBaseFragment(baseFragment, navigationModel);
                }
                // Null here means no fragment matched and reflection could not create one; the
                // request is then rejected.
                if (baseFragment == null){
                    return false;
                } else {
                    // Requests that did not come from a deeplink are recorded for tracking as
                    // button clicks before the transition.
                    if (!navigationModel.isFromDeeplink()) {
                        TrackingManager.setNavigationSource("button click");
                    }
                    // A deeplink opened from a push notification has its deeplink flag cleared
                    // before the model reaches the fragment and applyNavigation.
                    if (navigationModel.isFromDeeplink() && TrackingManager.getNavigationSource().equals("push notification")) {
                        navigationModel.setFromDeeplink(false);
                    }
                    // Arguments and screen id must be set before applyNavigation, so the fragment
                    // has them when the main fragment shows it.
                    baseFragment = setBaseFragmentParameters(baseFragment, navigationModel);
                    mainFragment.applyNavigation(baseFragment, navigationModel); //navigate to page
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the nearest ancestor that is "more" or a bottom item, starting from screenId itself.
     * When defaultNavigation is not null, its parent replaces the map entry's parent for the first
     * step only. Example: mvf_bill_category steps first to mvf_bill_overview; the loop then moves
     * to overview and to more, and returns more on its third pass. If the chain ends at a screen
     * with no parent, such as home, that screen is returned.
     */
    public String getParentScreenId(@NotNull String screenId, NavigationModel defaultNavigation){

        // "more" and bottom items are their own answer, so their stored parents, such as "more"
        // pointing to "home", are never followed.
        if (screenId.equals("more") || isScreenIdExistInBottomItems(screenId))
            return screenId;

        NavigationModel navigationModel = navigationModelHashMap == null ? null : navigationModelHashMap.get(screenId);
        // A caller's model takes precedence over the map entry, so a parent id set on a request,
        // or an id missing from the map, can still be resolved.
        if(defaultNavigation != null) navigationModel = defaultNavigation;

        if (navigationModel != null && !StringUtils.isNullEmpty(navigationModel.getParentScreenID())) {
            screenId = navigationModel.getParentScreenID();
        }

        // Takes at most five more steps after the first. A deeper chain returns whatever screen
        // the walk has reached by then. Once a screen without a parent is reached, screenId stops
        // changing and the remaining passes do nothing.
        for(int i = 0; i < 5; i++){
            if (screenId.equals("more") || isScreenIdExistInBottomItems(screenId)) {
                return screenId;
            }else {
                // Unknown ids return null from the map and leave screenId unchanged, so an id
                // outside the map comes back as it was passed in.
                navigationModel = navigationModelHashMap == null ? null : navigationModelHashMap.get(screenId);
                if (navigationModel != null && !StringUtils.isNullEmpty(navigationModel.getParentScreenID())) {
                    screenId = navigationModel.getParentScreenID();
                }
            }
        }
       return screenId;
    }


    /**
     * Checks the bottom items first, then every side menu group. Null or empty groups and items
     * with null or empty ids are skipped. Matching is exact and case-sensitive.
     */
    public boolean isScreenIdExistInMenutems(@NotNull String screenId){

        if (isScreenIdExistInBottomItems(screenId))
            return true;

        if(sideMenuItems != null && !sideMenuItems.isEmpty()){
            for(ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> items : sideMenuItems){
                if(items != null && !items.isEmpty()){
                    for(VfSideMenuServiceModel.VfFlatMenuItem item : items){
                        if(!StringUtils.isNullEmpty(item.getId()) && item.getId().equals(screenId))
                            return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Exact, case-sensitive match against each bottom item's id. With no bottom items registered,
     * the result is always false.
     */
    public boolean isScreenIdExistInBottomItems(@NotNull String screenId){
        if(bottomNavigationItems != null) {
            for (VfSideMenuServiceModel.VfFlatMenuItem item : bottomNavigationItems) {
                if (item.getId().equals(screenId))
                    return true;
            }
        }
        return false;
    }

    /**
     * Stores the list as the bottom items and clears the stored parent of each matching map entry,
     * making those screens roots. A null or empty list changes nothing and keeps the earlier
     * bottom items. Ids without a map entry are skipped.
     */
    public void resetParentIds(ArrayList<VfSideMenuServiceModel.VfFlatMenuItem> items){
        if(items != null && !items.isEmpty()){
            bottomNavigationItems = items;
            for(VfSideMenuServiceModel.VfFlatMenuItem item : items){
                if(navigationModelHashMap.get(item.getId()) != null){
                    // Clearing the parent means getParentScreenId stops at this screen, and
                    // navigateWithID's fallback gives requests for it no parent. The map is only
                    // rebuilt when it is null, so the change lasts for later calls.
                    navigationModelHashMap.get(item.getId()).setParentScreenID(null);
                }
            }
        }
    }

    /**
     * Replaces the side menu groups searched by isScreenIdExistInMenutems.
     */
    public void setSideMenuItems(ArrayList<ArrayList<VfSideMenuServiceModel.VfFlatMenuItem>> items){
        this.sideMenuItems = items;
    }



    /**
     * Creates the target fragment through its no-argument constructor by reflection. If
     * instantiation or access fails, the stack trace is printed and the fragment passed in is
     * returned unchanged, which is null or the existing fragment whose tag did not match.
     */
    public BaseFragment initBaseFragment(BaseFragment baseFragment,  NavigationModel navigationModel){
        try {
            baseFragment = (BaseFragment) navigationModel.getFragment().newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return baseFragment;
    }

    /**
     * When the fragment already has arguments, the request's parameters are merged in and override
     * keys of the same name; otherwise they become its arguments. Null parameters are treated as
     * an empty bundle.
     */
    public BaseFragment setBaseFragmentParameters(BaseFragment baseFragment,  NavigationModel navigationModel){
        if (baseFragment.getArguments() != null) {
            baseFragment.getArguments().putAll(navigationModel.getParameters() == null ? new Bundle() : navigationModel.getParameters());
        } else {
            baseFragment.setArguments(navigationModel.getParameters() == null ? new Bundle() : navigationModel.getParameters());
        }

        // The navigation model is stored only when none is present yet. A reused fragment
        // therefore keeps the model from its first navigation under this key, even though its
        // other arguments are updated.
        if(baseFragment.getArguments().getSerializable(BundleConstants.KEY_APP_NAVIGATION_MODEL) == null){
            Bundle args = baseFragment.getBundle();
            args.putSerializable(BundleConstants.KEY_APP_NAVIGATION_MODEL, navigationModel);
            baseFragment.setArguments(args);
        }

        ((BaseScreenFragment) baseFragment).setScreenId(navigationModel.getScreenID());

        return baseFragment;
    }

    /**
     * Reads only the stored default, so a title set on a request in navigateWithID is not seen
     * here, unless that request is the stored model itself. A missing entry or an empty title
     * returns null; vf_inbox_details, for example, gives null.
     */
    public String getScreenTitle(@NotNull String screenId){
        NavigationModel defaultNavigation = navigationModelHashMap == null ? null : navigationModelHashMap.get(screenId);
        if(defaultNavigation != null && !StringUtils.isNullEmpty(defaultNavigation.getTitle()))
            return defaultNavigation.getTitle();
        return null;
    }

}
