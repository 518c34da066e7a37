/*
 * Keeps one registry that maps screen id strings to NavigationModel entries, each holding a
 * fragment class, a title, a parent screen id and optional default parameters, and uses it to
 * route navigation requests into the phone main fragment. A request enters navigateWithID, which
 * forwards it to the main activity when that activity is not current. Otherwise it normalizes the
 * action, applies per-screen and per-user rules that can pick the fragment class, title or
 * parameters, and fills any remaining blanks from the registry. It then passes a reused or new
 * fragment to the main fragment. Parent ids in the registry form a tree that getParentScreenId
 * climbs to find the bottom-bar item owning a screen. setMainFragment must be called before any
 * native or in-app web view navigation runs.
 */
package com.brasalio.sellanor.view.activity.main;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.dsl.bill.fragment.DSLBillFragment;
import com.brasalio.sellanor.dsl.order_status.view.DSLOrderStatusFragment;
import com.brasalio.sellanor.dsl.tariff.fragment.DslTariffFragment;
import com.brasalio.sellanor.mcy.data.view.McyEditMyAddressDataScreenFragment;
import com.brasalio.sellanor.mcy.data.view.McyEditMyContactDataScreenFragment;
import com.brasalio.sellanor.mcy.data.view.McyMyDataScreenFragment;
import com.brasalio.sellanor.mcy.quick_check.view.McyQuickCheckFragment;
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
import com.brasalio.sellanor.mcy.sim.view.McySimOverviewScreenFragment;
import com.brasalio.sellanor.mcy.sim.view.McySimSwapOrderFragment;
import com.brasalio.sellanor.mcy.tariff.view.McyBookableTariffBaseFragment;
import com.brasalio.sellanor.mcy.tariff.view.McyTariffBaseFragment;
import com.brasalio.sellanor.mcy.tariff.view.McyTariffDetailsBaseFragment;
import com.brasalio.sellanor.mcy.toppings.view.McyToppingsChangeDataBaseFragment;
import com.brasalio.sellanor.mcy.toppings.view.McyToppingsErrorBaseFragment;
import com.brasalio.sellanor.mcy.toppings.view.McyToppingsIntroBaseFragment;
import com.brasalio.sellanor.mcy.toppings.view.McyToppingsMainBaseFragment;
import com.brasalio.sellanor.mcy.toppings.view.McyToppingsRegisterBaseFragment;
import com.brasalio.sellanor.mcy.transfer.view.McyTransferLandingBaseFragment;
import com.brasalio.sellanor.mvf.bill.view.archive.MvfBillArchiveDocumentViewFragment;
import com.brasalio.sellanor.mvf.bill.view.archive.MvfBillArchiveFragment;
import com.brasalio.sellanor.mvf.bill.view.graph.MvfBillGraphBaseFragment;
import com.brasalio.sellanor.mvf.bill.view.landing.fragment.MvfBillLandingPhoneFragment;
import com.brasalio.sellanor.mvf.bill.view.overview.MvfBillOverviewBaseFragment;
import com.brasalio.sellanor.mvf.bill.view.overview.category.MvfBillCategoryBaseFragment;
import com.brasalio.sellanor.mvf.bill.view.shock.MvfBillShockBaseFragment;
import com.brasalio.sellanor.mvf.customer_data.view.customer_data.MvfCustomerDataPhoneFragment;
import com.brasalio.sellanor.mvf.customer_data.view.customer_data_bank_convert.MvfCustomerDataBankConvertPhoneFragment;
import com.brasalio.sellanor.mvf.customer_data.view.customer_data_details.MvfCustomerDataDetailsPhoneFragment;
import com.brasalio.sellanor.mvf.enjoy_more.view.MvfEnjoyMorePassDetailsFragment;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.view.MvfPaymentSubscriptionConfigurationFragment;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.view.MvfMobilePaymentSubscriptionsFragment;
import com.brasalio.sellanor.mvf.personal_agent.view.MvfPersonalAgentSendEmailFragment;
import com.brasalio.sellanor.mvf.red_plus.view.MvfRedPlusAddMemberFragment;
import com.brasalio.sellanor.mvf.red_plus.view.MvfRedPlusDataRequestFragment;
import com.brasalio.sellanor.mvf.red_plus.view.MvfRedPlusEditMemberPhoneFragment;
import com.brasalio.sellanor.mvf.red_plus.view.MvfRedPlusFragment;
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
import com.brasalio.sellanor.utils.kotlin.ext.StringExtKt;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.bew.view.VfTermsAndConditionsFragment;
import com.brasalio.sellanor.vf.discovery.BottomBarItemUiModel;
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
import com.brasalio.sellanor.vf.home.view.VfHomeTilesFragment;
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
import com.brasalio.sellanor.vf.login.model.VfCableUserModel;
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
import com.brasalio.sellanor.vf.offers.details.view.MvfAngeboteDetailsProlongationFragment;
import com.brasalio.sellanor.vf.offers.details.view.OfferDetailsFragment;
import com.brasalio.sellanor.vf.offers.details.view.PontisOfferDetailsFragment;
import com.brasalio.sellanor.vf.quick_check.ui.QuickCheckFragment;
import com.brasalio.sellanor.vf.satisfaction.view.Vf4GSatisfactionSurveyBaseFragment;
import com.brasalio.sellanor.vf.satisfaction.view.Vf4GSatisfactionTermsAndConditionsBaseFragment;
import com.brasalio.sellanor.vf.shopfinder.view.VfShopFinderManualSearchBaseFragment;
import com.brasalio.sellanor.vf.shopfinder.view.VfShopFinderPhoneMainFragment;
import com.brasalio.sellanor.vf.speedtest.view.VfSpeedTestBaseFragment;
import com.brasalio.sellanor.vf.speedtest.view.VfSpeedTestHistoryBaseFragment;
import com.brasalio.sellanor.vf.speedtest.view.VfSpeedTestHistoryMapBaseFragment;
import com.brasalio.sellanor.vf.speedtest.view.VfSpeedTestResultBaseFragment;
import com.brasalio.sellanor.vf.webview.view.VfWebViewBaseFragment;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.mvf.actual_cost.ActualCostOverviewFragment;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.views.MainReasonsFragment;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.views.MvfCancelContractEmailValidationFragment;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.views.OtherReasonsFragment;
import com.ixvoza.vis.mcare.utils.PhoneUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Lazily created singleton. The registry is built once in the constructor. Entries are then
 * changed in place by setMasterConfigModel, getDefaultNavigationModel and resetParentIds, so later
 * lookups see those changes until destroy drops the instance.
 */
public class AppNavigationManager {

    /**
     * Query suffix appended to the office number web view URL in navigateWithID, whether that URL
     * comes from the CMS or from the built-in fallback.
     */
    public static final String C_ID_APP_CAD_OFFICE_NUMBER = "?c_id=app_cad_office_number";
    /**
     * Created on the first getInstance call and set back to null by destroy, so the next
     * getInstance builds a fresh registry.
     */
    private static AppNavigationManager instance;
    /**
     * Application context taken once in the constructor. It resolves every string resource used
     * for titles and dialogs, and is passed to PhoneUtils when opening an external browser.
     */
    private Context context;
    /**
     * Screen id to NavigationModel registry. Its entries are shared, mutable objects: callers that
     * receive one through getDefaultNavigationModel or getNavigationModelHashMap change the
     * registry itself, not a private copy.
     */
    private HashMap<String, NavigationModel> navigationModelHashMap;
    /**
     * CMS configuration. It stays null until setMasterConfigModel runs; navigateWithID checks for
     * null before using it for the info title and the office number URL.
     */
    private VfMasterConfigModel masterConfigModel;
    /**
     * Ids of the bottom-bar items, set only by resetParentIds. While it is null,
     * isScreenIdExistInBottomItems returns false for every id.
     */
    ArrayList<BottomBarItemUiModel> bottomNavigationItems;

    /**
     * Static, so it survives destroy and is shared by every instance. navigateWithID,
     * navigateToWebView and getPreviousScreen read it; native and web view navigation dereference
     * it without a null check.
     */
    private static VfPhoneMainFragment mainFragment;


    /**
     * Returns the live registry rather than a copy, so a caller's changes to it alter how later
     * navigations are resolved.
     */
    public HashMap<String, NavigationModel> getNavigationModelHashMap() {
        return navigationModelHashMap;
    }

    /**
     * Private so instances come only from getInstance. The map is built here, eagerly, which is
     * why updateScreenTitlesFromCms can rely on its entries already existing.
     */
    private AppNavigationManager() {
        context = BaseApplication.getApplicationInstance().getContext();
        buildNavigationMap();
    }


    /**
     * Returns the single instance, creating it on first use; the first call also builds the
     * registry from the current logged-in user.
     */
    public static AppNavigationManager getInstance() {
        if (instance == null)
            instance = new AppNavigationManager();
        return instance;
    }

    /**
     * Stores the configuration and immediately replaces six registry titles with CMS texts. The
     * model must carry content config texts, or the title update fails on the first lookup.
     */
    public void setMasterConfigModel(VfMasterConfigModel masterConfigModel) {
        this.masterConfigModel = masterConfigModel;
        updateScreenTitlesFromCms();
    }

    /**
     * Each of the six ids looked up here is put into the map by buildNavigationMap, so get returns
     * an entry. The new titles overwrite the resource-based ones, and later merges in
     * navigateWithID and getScreenTitle return the CMS text.
     */
    private void updateScreenTitlesFromCms() {
        HashMap<String, NavigationModel> cmsAndroidMap = getNavigationModelHashMap();

        // Reads the raw CMS text map directly, unlike the five entries below, which go through
        // StringExtKt.fromCms; a key missing from the text map therefore leaves a null title for
        // passes_business.
        cmsAndroidMap.get("passes_business").setTitle(masterConfigModel.getContentConfigModel().getTexts().get("mvf_business_user_vodafone_passes_title"));
        cmsAndroidMap.get("archive").setTitle(StringExtKt.fromCms("mvf_bills_archiv_clickcell",masterConfigModel));
        cmsAndroidMap.get("mvf_bill_overview").setTitle(StringExtKt.fromCms("mvf_bills_current_bill_clickcell",masterConfigModel));
        cmsAndroidMap.get("overview").setTitle(StringExtKt.fromCms("mvf_title_page_bill_overview",masterConfigModel));
        cmsAndroidMap.get("mvf_bill_graph").setTitle(StringExtKt.fromCms("mvf_bills_graph_clickcell",masterConfigModel));
        cmsAndroidMap.get("mvf_bill_mobile_payment_subscriptions").setTitle(StringExtKt.fromCms("mvf_bills_payment_clickcell",masterConfigModel));
    }

    /**
     * Fills the registry with one entry per screen id. Parents are stored only as id strings and
     * resolved by key at lookup time, so an entry may name a parent that is put later, as toppings
     * and vertrag are.
     */
    private void buildNavigationMap() {
        // Default parameters given only to the offer entry below; getDefaultNavigationModel later
        // merges request parameters into this same bundle.
        Bundle bundle = new Bundle();
        bundle.putBoolean(BundleConstants.KEY_HOME_REFRESH_DATA, true);
        // A fresh map replaces any previous one. navigateWithID calls this method again when the
        // map is null, so it must be able to run more than once.
        navigationModelHashMap = new HashMap<>();
        // Offer details hang under offer, which hangs under home, so getParentScreenId climbs two
        // steps from here to reach home.
        navigationModelHashMap.put("mvf_offerDetails", new NavigationModel.Builder().setScreenId("mvf_offerDetails").setParentScreenId("offer").setFragmentClass(OfferDetailsFragment.class).setTitle(context.getString(R.string.vf_angbote_page_title)).build());

        // The only entry built with default parameters, the home refresh flag from the bundle
        // above.
        navigationModelHashMap.put("offer", new NavigationModel.Builder().setScreenId("offer").setParentScreenId("home").setParameters(bundle).setFragmentClass(VfAngeboteAndGigaliveFragment.class).setTitle(context.getString(R.string.vf_angbote_page_title)).build());
        navigationModelHashMap.put("faq", new NavigationModel.Builder().setScreenId("faq").setParentScreenId("home").setFragmentClass(VfFaqBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_faq)).build());
        // No title is set here; navigateWithID takes the info title from the CMS when a master
        // config model is present, otherwise the request keeps whatever title it brought.
        navigationModelHashMap.put("info", new NavigationModel.Builder().setScreenId("info").setParentScreenId("home").setFragmentClass(VfInfoOverviewPhoneFragment.class).build());
        navigationModelHashMap.put("speedtest", new NavigationModel.Builder().setScreenId("speedtest").setParentScreenId("home").setFragmentClass(VfSpeedTestBaseFragment.class).setTitle((context.getString(R.string.vf_speedtest))).build());
        navigationModelHashMap.put("network_sla", new NavigationModel.Builder().setScreenId("network_sla").setParentScreenId("home").setFragmentClass(VfIxneBexTermsInUsageFragment.class).setTitle(context.getString(R.string.mvf_title_page_networksla)).build());
        navigationModelHashMap.put("archive", new NavigationModel.Builder().setScreenId("archive").setParentScreenId("home").setFragmentClass(MvfBillArchiveFragment.class).setTitle(context.getString(R.string.mvf_title_page_bill_archive)).build());
        navigationModelHashMap.put("youngpeople", new NavigationModel.Builder().setScreenId("youngpeople").setParentScreenId("home").setFragmentClass(MvfYoungPeopleOverviewPhoneFragment.class).setTitle(context.getString(R.string.mvf_booked_tariffoption_details_youngpeopletitle)).build());
        // bill and overview share one landing fragment, and navigateWithID checks online bill
        // eligibility for both ids before either can open.
        navigationModelHashMap.put("bill", new NavigationModel.Builder().setScreenId("bill").setParentScreenId("home").setFragmentClass(MvfBillLandingPhoneFragment.class).setTitle(context.getString(R.string.mvf_title_page_bill_overview)).build());
        // The overview title set here is replaced by a CMS text once setMasterConfigModel runs.
        navigationModelHashMap.put("overview", new NavigationModel.Builder().setScreenId("overview").setParentScreenId("home").setFragmentClass(MvfBillLandingPhoneFragment.class).setTitle(context.getString(R.string.mvf_title_page_bill_overview)).build());
        navigationModelHashMap.put("recharge", new NavigationModel.Builder().setScreenId("recharge").setParentScreenId("home").setFragmentClass(McyRechargeOverViewBaseFragment.class).setTitle(context.getString(R.string.mcy_aufladen)).build());
        navigationModelHashMap.put("data", new NavigationModel.Builder().setScreenId("data").setParentScreenId("home").setFragmentClass(MvfCustomerDataPhoneFragment.class).setTitle(context.getString(R.string.vf_title_page_kundendaten)).build());
        navigationModelHashMap.put("roaming", new NavigationModel.Builder().setScreenId("roaming").setParentScreenId("home").setFragmentClass(MvfRoamingHomeBaseFragment.class).setTitle(context.getString(R.string.mvf_title_page_roaming)).build());
        navigationModelHashMap.put("transfer_postpaid", new NavigationModel.Builder().setScreenId("transfer_postpaid").setParentScreenId("home").setFragmentClass(MvfTransferBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_tariff)).build());
        // Registered without a parent; navigateWithID may give a tariff request a parent of home
        // or offer depending on the previous fragment.
        navigationModelHashMap.put("tariff", new NavigationModel.Builder().setScreenId("tariff").setFragmentClass(MvfTariffTabbedBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_tariff)).build());
        navigationModelHashMap.put("esim", new NavigationModel.Builder().setScreenId("esim").setParentScreenId("home").setFragmentClass(SIMsManagementOverviewFragment.class).setTitle(context.getString(R.string.vf_title_page_esim_overview)).build());
        navigationModelHashMap.put("sim", new NavigationModel.Builder().setScreenId("sim").setParentScreenId("home").setFragmentClass(McySimOverviewScreenFragment.class).setTitle(context.getString(R.string.mcy_sim_overview_screen_title)).build());
        navigationModelHashMap.put("mcy_my_data", new NavigationModel.Builder().setScreenId("mcy_my_data").setParentScreenId("home").setFragmentClass(McyMyDataScreenFragment.class).setTitle(context.getString(R.string.vf_title_page_kundendaten)).build());
        // Both edit screens below point to mcy_my_data, which points to home, giving two parent
        // steps from either.
        navigationModelHashMap.put("mcy_edit_my_contact_data", new NavigationModel.Builder().setScreenId("mcy_edit_my_contact_data").setParentScreenId("mcy_my_data").setFragmentClass(McyEditMyContactDataScreenFragment.class).setTitle(context.getString(R.string.vf_title_page_kundendaten)).build());
        navigationModelHashMap.put("mcy_edit_my_address_data", new NavigationModel.Builder().setScreenId("mcy_edit_my_address_data").setParentScreenId("mcy_my_data").setFragmentClass(McyEditMyAddressDataScreenFragment.class).setTitle(context.getString(R.string.vf_title_page_kundendaten)).build());
        navigationModelHashMap.put("mcy_sim_swap", new NavigationModel.Builder().setScreenId("mcy_sim_swap").setParentScreenId("sim").setFragmentClass(McySimSwapOrderFragment.class).setTitle(context.getString(R.string.mcy_sim_overview_screen_title)).build());

        navigationModelHashMap.put("tariffoptions", new NavigationModel.Builder().setScreenId("tariffoptions").setParentScreenId("home").setFragmentClass(MvfTariffBookableBaseFragment.class).setTitle(context.getString(R.string.vf_tariffoptions_label)).build());
        navigationModelHashMap.put("netzfeedback", new NavigationModel.Builder().setScreenId("netzfeedback").setParentScreenId("home").setFragmentClass(Vf4GSatisfactionSurveyBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_netz_feedback)).build());
        navigationModelHashMap.put("orders", new NavigationModel.Builder().setScreenId("orders").setParentScreenId("home").setFragmentClass(MvfSalesOrdersFragment.class).setTitle(context.getString(R.string.mvf_orders_page_title)).build());
        // One of several ids, along with netzabdeckung, data_fixednet and office_number, that
        // share VfWebViewBaseFragment. Fragment reuse in navigateWithID is by class name, so the
        // tag check there keeps these screens apart.
        navigationModelHashMap.put("vf-webview", new NavigationModel.Builder().setScreenId("vf-webview").setParentScreenId("home").setFragmentClass(VfWebViewBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_More)).build());
        navigationModelHashMap.put("netzinfo", new NavigationModel.Builder().setScreenId("netzinfo").setParentScreenId("home").setFragmentClass(VfNetzInfoBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_netzinfo)).build());
        // The SIM management child screens from here on point to esim as their parent, which in
        // turn points to home.
        navigationModelHashMap.put("order_sim", new NavigationModel.Builder().setScreenId("order_sim").setParentScreenId("esim").setFragmentClass(OrderMultiSIMFragment.class).setTitle(context.getString(R.string.vf_title_page_esim_overview)).build());
        navigationModelHashMap.put("shopfinder", new NavigationModel.Builder().setScreenId("shopfinder").setParentScreenId("home").setFragmentClass(VfShopFinderPhoneMainFragment.class).setTitle(context.getString(R.string.vf_help_overview_shopfinder_title)).build());
        navigationModelHashMap.put("vf-shop-finder-manual-search", new NavigationModel.Builder().setScreenId("vf-shop-finder-manual-search").setParentScreenId("shopfinder").setFragmentClass(VfShopFinderManualSearchBaseFragment.class).setTitle(context.getString(R.string.vf_help_overview_shopfinder_title)).build());
        navigationModelHashMap.put("vf_sim_swap", new NavigationModel.Builder().setScreenId("vf_sim_swap").setParentScreenId("esim").setFragmentClass(SIMSwapBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_esim_overview)).build());
        navigationModelHashMap.put("sim_swap_success", new NavigationModel.Builder().setScreenId("sim_swap_success").setParentScreenId("esim").setFragmentClass(SIMSwapSuccessFragment.class).setTitle(context.getString(R.string.vf_title_page_esim_overview)).build());
        navigationModelHashMap.put("sim_swap_reasons", new NavigationModel.Builder().setScreenId("sim_swap_reasons").setParentScreenId("esim").setFragmentClass(SIMSwapReasonFragment.class).setTitle(context.getString(R.string.vf_title_page_esim_overview)).build());
        navigationModelHashMap.put("redplus_data_request", new NavigationModel.Builder().setScreenId("redplus_data_request").setParentScreenId("home").setFragmentClass(MvfRedPlusDataRequestFragment.class).setTitle(context.getString(R.string.mvf_red_plus_member_data_request_page_title)).build());
        navigationModelHashMap.put("info_data_protection_settings", new NavigationModel.Builder().setScreenId("info_data_protection_settings").setParentScreenId("info").setFragmentClass(VfInfoDataProtectionSettingsBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        // The id stored here is both the map key and the screen id, so requests must use exactly
        // this string.
        navigationModelHashMap.put("nfo_analytics", new NavigationModel.Builder().setScreenId("nfo_analytics").setParentScreenId("info").setFragmentClass(VfInfoAnalyticsBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("vf_net_terms_usage", new NavigationModel.Builder().setScreenId("vf_net_terms_usage").setParentScreenId("info").setFragmentClass(VfIxneBexTermsInUsageFragment.class).setTitle(context.getString(R.string.vf_title_page_ixnebex)).build());
        navigationModelHashMap.put("recharge_voucher_scaner", new NavigationModel.Builder().setScreenId("recharge_voucher_scaner").setParentScreenId("home").setFragmentClass(McyRechargeVoucherScanBaseFragment.class).setTitle(context.getString(R.string.mcy_page_title_voucher_qr_scan)).build());
        navigationModelHashMap.put("vf_net_terms_security", new NavigationModel.Builder().setScreenId("vf_net_terms_security").setParentScreenId("info").setFragmentClass(VfIxneBexTermsAndConditionsSecurityBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());

        // The three order result and search screens share orders as parent and the orders page
        // title.
        navigationModelHashMap.put("orders_no_results", new NavigationModel.Builder().setScreenId("orders_no_results").setParentScreenId("orders").setFragmentClass(MvfNoOrdersSearchResultsFragment.class).setTitle(context.getString(R.string.mvf_orders_page_title)).build());
        navigationModelHashMap.put("orders_result", new NavigationModel.Builder().setScreenId("orders_result").setParentScreenId("orders").setFragmentClass(MvfOrderFragment.class).setTitle(context.getString(R.string.mvf_orders_page_title)).build());
        navigationModelHashMap.put("orders_search", new NavigationModel.Builder().setScreenId("orders_search").setParentScreenId("orders").setFragmentClass(MvfSearchOrdersFragment.class).setTitle(context.getString(R.string.mvf_orders_page_title)).build());
        navigationModelHashMap.put("inbox", new NavigationModel.Builder().setScreenId("inbox").setParentScreenId("home").setFragmentClass(VfInboxBaseFragment.class).setTitle(context.getString(R.string.vf_inbox_page_title)).build());
        // Empty title, so the merge in navigateWithID copies back an empty string and any visible
        // title has to come from the request.
        navigationModelHashMap.put("vf_inbox_details", new NavigationModel.Builder().setScreenId("vf_inbox_details").setParentScreenId("inbox").setFragmentClass(VfInboxDetailsBaseFragment.class).setTitle("").build());
        navigationModelHashMap.put("vf_4g_satisfication_terms", new NavigationModel.Builder().setScreenId("vf_4g_satisfication_terms").setParentScreenId("home").setFragmentClass(Vf4GSatisfactionTermsAndConditionsBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_netz_feedback_terms)).build());
        navigationModelHashMap.put("mvf_enjoy_more_pass_details", new NavigationModel.Builder().setScreenId("mvf_enjoy_more_pass_details").setParentScreenId("tariffoptions").setFragmentClass(MvfEnjoyMorePassDetailsFragment.class).setTitle(context.getString(R.string.vf_tariffoptions_label)).build());
        // Points to toppings, which is put further down; the order of puts does not matter because
        // parents are looked up only at navigation time.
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
        // The intro fragment registered here is only a default; navigateWithID replaces it for
        // prepaid users according to their opt-in state.
        navigationModelHashMap.put("toppings", new NavigationModel.Builder().setScreenId("toppings").setParentScreenId("home").setFragmentClass(McyToppingsIntroBaseFragment.class).setTitle(context.getString(R.string.mcy_title_page_topping)).build());
        navigationModelHashMap.put("topping_register", new NavigationModel.Builder().setScreenId("topping_register").setParentScreenId("toppings").setFragmentClass(McyToppingsRegisterBaseFragment.class).setTitle(context.getString(R.string.mcy_title_page_topping)).build());
        navigationModelHashMap.put("vf_info_push_base", new NavigationModel.Builder().setScreenId("vf_info_push_base").setParentScreenId("info").setFragmentClass(VfInfoPushBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("vf_info_logout", new NavigationModel.Builder().setScreenId("vf_info_logout").setParentScreenId("info").setFragmentClass(VfInfoLogoutBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("vf_info_network_and_service_setting", new NavigationModel.Builder().setScreenId("vf_info_network_and_service_setting").setParentScreenId("info").setFragmentClass(VfInfoNetworkAndServiceSettingsBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("vf_info_bew_settings", new NavigationModel.Builder().setScreenId("vf_info_bew_settings").setParentScreenId("info").setFragmentClass(VfInfoBewSettingsFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("vf_bew_advice_consent", new NavigationModel.Builder().setScreenId("vf_bew_advice_consent").setParentScreenId("info").setFragmentClass(VfBewAdviceConsentFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("vf_info_terms_and_conditions", new NavigationModel.Builder().setScreenId("vf_info_terms_and_conditions").setParentScreenId("info").setFragmentClass(VfInfoTermsAndConditionsBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("vf_info_legal", new NavigationModel.Builder().setScreenId("vf_info_legal").setParentScreenId("info").setFragmentClass(VfInfoLegalBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("vf_speed_test_history", new NavigationModel.Builder().setScreenId("vf_speed_test_history").setParentScreenId("speedtest").setFragmentClass(VfSpeedTestHistoryBaseFragment.class).setTitle(context.getString(R.string.vf_speedtest)).build());
        // Title replaced from the CMS by updateScreenTitlesFromCms once a master config model is
        // set.
        navigationModelHashMap.put("mvf_bill_graph", new NavigationModel.Builder().setScreenId("mvf_bill_graph").setParentScreenId("home").setFragmentClass(MvfBillGraphBaseFragment.class).setTitle(context.getString(R.string.mvf_title_page_bill_overview)).build());
        navigationModelHashMap.put("mvf_bill_mobile_payment_subscriptions", new NavigationModel.Builder().setScreenId("mvf_bill_mobile_payment_subscriptions").setParentScreenId("overview").setFragmentClass(MvfMobilePaymentSubscriptionsFragment.class).setTitle(context.getString(R.string.mvf_mobile_payment_subscriptions_title)).build());
        navigationModelHashMap.put("mvf_bill_mobile_payment_subscriptions_configuration", new NavigationModel.Builder().setScreenId("mvf_bill_mobile_payment_subscriptions_configuration").setParentScreenId("overview").setFragmentClass(MvfPaymentSubscriptionConfigurationFragment.class).setTitle(context.getString(R.string.mvf_mobile_payment_subscriptions_title)).build());
        navigationModelHashMap.put("mvf_bill_archive_document", new NavigationModel.Builder().setScreenId("mvf_bill_archive_document").setParentScreenId("archive").setFragmentClass(MvfBillArchiveDocumentViewFragment.class).setTitle(context.getString(R.string.mvf_title_page_bill_pdf)).build());
        // No resource title; this entry's title comes only from the CMS via
        // updateScreenTitlesFromCms, so before that it has none.
        navigationModelHashMap.put("mvf_bill_overview", new NavigationModel.Builder().setScreenId("mvf_bill_overview").setParentScreenId("overview").setFragmentClass(MvfBillOverviewBaseFragment.class).build());
        navigationModelHashMap.put("mvf_bill_category", new NavigationModel.Builder().setScreenId("mvf_bill_category").setParentScreenId("mvf_bill_overview").setFragmentClass(MvfBillCategoryBaseFragment.class).setTitle(context.getString(R.string.mvf_bill_overview_title)).build());
        navigationModelHashMap.put("mvf_customer_data_details", new NavigationModel.Builder().setScreenId("mvf_customer_data_details").setParentScreenId("data").setFragmentClass(MvfCustomerDataDetailsPhoneFragment.class).setTitle(context.getString(R.string.vf_title_page_kundendaten)).build());
        navigationModelHashMap.put("mvf_roaming_countries_list", new NavigationModel.Builder().setScreenId("mvf_roaming_countries_list").setParentScreenId("roaming").setFragmentClass(MvfRoamingCountriesListBaseFragment.class).setTitle(context.getString(R.string.mvf_title_page_roaming)).build());
        navigationModelHashMap.put("mvf_roaming_country_details", new NavigationModel.Builder().setScreenId("mvf_roaming_country_details").setParentScreenId("roaming").setFragmentClass(MvfRoamingCountryDetailsBaseFragment.class).setTitle(context.getString(R.string.mvf_title_page_roaming)).build());
        navigationModelHashMap.put("mvf_roaming_options", new NavigationModel.Builder().setScreenId("mvf_roaming_options").setParentScreenId("roaming").setFragmentClass(MvfRoamingOptionsBaseFragment.class).setTitle(context.getString(R.string.mvf_title_page_roaming)).build());
        navigationModelHashMap.put("mvf_speed_bucket", new NavigationModel.Builder().setScreenId("mvf_speed_bucket").setParentScreenId("home").setFragmentClass(MvfSpeedBucketHighSpeedBaseFragment.class).setTitle(context.getString(R.string.mvf_quickcheck_speedbuckets_title)).build());
        navigationModelHashMap.put("mvf_red_plus_add_member", new NavigationModel.Builder().setScreenId("mvf_red_plus_add_member").setParentScreenId("home").setFragmentClass(MvfRedPlusAddMemberFragment.class).setTitle(context.getString(R.string.vf_title_page_home)).build());
        // Child of tariff, whose own parent is set at request time, so getParentScreenId may stop
        // at tariff when it has no registered parent.
        navigationModelHashMap.put("mvf_tariff_details", new NavigationModel.Builder().setScreenId("mvf_tariff_details").setParentScreenId("tariff").setFragmentClass(MvfContractBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_home)).build());
        navigationModelHashMap.put("mcy_recharge_bank", new NavigationModel.Builder().setScreenId("mcy_recharge_bank").setParentScreenId("recharge").setFragmentClass(McyRechargeBankBaseFragment.class).setTitle(context.getString(R.string.mcy_aufladen)).build());
        navigationModelHashMap.put("mvf_red_plus_edit_member", new NavigationModel.Builder().setScreenId("mvf_red_plus_edit_member").setParentScreenId("home").setFragmentClass(MvfRedPlusEditMemberPhoneFragment.class).setTitle(context.getString(R.string.vf_title_page_home)).build());
        navigationModelHashMap.put("mvf_customer_data_bank", new NavigationModel.Builder().setScreenId("mvf_customer_data_bank").setParentScreenId("data").setFragmentClass(MvfCustomerDataBankConvertPhoneFragment.class).setTitle(context.getString(R.string.vf_title_page_kundendaten)).build());
        navigationModelHashMap.put("mvf_speed_go", new NavigationModel.Builder().setScreenId("mvf_speed_go").setParentScreenId("home").setFragmentClass(MvfSpeedGoPhoneFragment.class).setTitle(context.getString(R.string.mvf_title_page_speed_go)).build());
        // No title, so getScreenTitle returns null for redplus.
        navigationModelHashMap.put("redplus", new NavigationModel.Builder().setScreenId("redplus").setParentScreenId("home").setFragmentClass(MvfRedPlusFragment.class).build());
        navigationModelHashMap.put("youngpeopledetails", new NavigationModel.Builder().setScreenId("youngpeopledetails").setParentScreenId("home").setFragmentClass(MvfYoungPeopleDetailsPhoneFragment.class).setTitle(context.getString(R.string.mvf_booked_tariffoption_details_youngpeopletitle)).build());
        navigationModelHashMap.put("sim_swap_instruction", new NavigationModel.Builder().setScreenId("sim_swap_instruction").setParentScreenId("esim").setFragmentClass(SIMSwapInstructionFragment.class).setTitle(context.getString(R.string.vf_title_page_esim_overview)).build());
        navigationModelHashMap.put("mcy_recharge_bank_registeration", new NavigationModel.Builder().setScreenId("mcy_recharge_bank_registeration").setParentScreenId("recharge").setFragmentClass(McyRechargeBankRegistrationBaseFragment.class).setTitle(context.getString(R.string.mcy_aufladen)).build());
        navigationModelHashMap.put("vf_ixnebex_terms_speed_test", new NavigationModel.Builder().setScreenId("vf_ixnebex_terms_speed_test").setParentScreenId("home").setFragmentClass(VfIxneBexTermsInSpeedTestFragment.class).setTitle(context.getString(R.string.vf_title_page_ixnebex)).build());
        navigationModelHashMap.put("vf_ixnebex_usage", new NavigationModel.Builder().setScreenId("vf_ixnebex_usage").setParentScreenId("home").setFragmentClass(VfIxneBexUsageBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_ixnebex_app_usage)).build());
        navigationModelHashMap.put("mvf_angebote_details_prolongation", new NavigationModel.Builder().setScreenId("mvf_angebote_details_prolongation").setParentScreenId("offer").setFragmentClass(MvfAngeboteDetailsProlongationFragment.class).setTitle(context.getString(R.string.vf_angbote_page_title)).build());
        navigationModelHashMap.put("mcy_offerDetails", new NavigationModel.Builder().setScreenId("mcy_offerDetails").setParentScreenId("offer").setFragmentClass(PontisOfferDetailsFragment.class).setTitle(context.getString(R.string.vf_angbote_page_title)).build());
        navigationModelHashMap.put("vf_info_security_and_privacy_base", new NavigationModel.Builder().setScreenId("vf_info_security_and_privacy_base").setParentScreenId("info").setFragmentClass(VfInfoSecurityAndPrivacyBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("tariffoptionsDetails", new NavigationModel.Builder().setScreenId("tariffoptionsDetails").setParentScreenId("home").setFragmentClass(MvfTariffOtherDetailsPhoneFragment.class).setTitle(context.getString(R.string.vf_title_page_tariff)).build());
        navigationModelHashMap.put("mvf_tariff_highspeed_details", new NavigationModel.Builder().setScreenId("mvf_tariff_highspeed_details").setParentScreenId("home").setFragmentClass(MvfTariffHighSpeedDetailsPhoneFragment.class).setTitle(context.getString(R.string.vf_tariffoptions_label)).build());
        // Both mcy tariff screens point to vertrag, which is put further down and whose fragment
        // class is chosen per user in navigateWithID.
        navigationModelHashMap.put("mcy_bookable_tariff", new NavigationModel.Builder().setScreenId("mcy_bookable_tariff").setParentScreenId("vertrag").setFragmentClass(McyBookableTariffBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_tariff)).build());
        navigationModelHashMap.put("mcy_tariff_details", new NavigationModel.Builder().setScreenId("mcy_tariff_details").setParentScreenId("vertrag").setFragmentClass(McyTariffDetailsBaseFragment.class).setTitle(context.getString(R.string.vf_title_page_tariff)).build());

        // Root of the tree: no parent. getParentScreenId stops moving once it reaches home, and
        // navigateWithID sends deep-link fallbacks here.
        navigationModelHashMap.put("home", new NavigationModel.Builder().setScreenId("home").setFragmentClass(VfHomeTilesFragment.class).setTitle("").build());
        // Reuses the bookable tariff fragment under its own id; its empty title is replaced from
        // the CMS in updateScreenTitlesFromCms.
        navigationModelHashMap.put("passes_business", new NavigationModel.Builder().setScreenId("passes_business").setParentScreenId("home").setFragmentClass(MvfTariffBookableBaseFragment.class).setTitle("").build());
        // navigateWithID handles this id before the registry is consulted, opening the coverage
        // page in an external browser, so this fragment class is not instantiated on the native
        // path.
        navigationModelHashMap.put("netzabdeckung", new NavigationModel.Builder().setScreenId("netzabdeckung").setParentScreenId("home").setFragmentClass(VfWebViewBaseFragment.class).setTitle("").build());
        navigationModelHashMap.put("transfer", new NavigationModel.Builder().setScreenId("transfer").setParentScreenId("home").setFragmentClass(MvfTransferBaseFragment.class).setTitle("").build());
        // The fragment class here is only a default; navigateWithID sets McyTariffBaseFragment or
        // MvfTariffTabbedBaseFragment before the merge, so the request's choice wins.
        navigationModelHashMap.put("vertrag", new NavigationModel.Builder().setScreenId("vertrag").setParentScreenId("home").setFragmentClass(MvfTariffTabbedBaseFragment.class).setTitle("").build());
        // Block settings chain: each of the two number screens points to
        // mcy_block_settings_overview, which points to info, which points to home.
        navigationModelHashMap.put("mcy_block_settings_overview", new NavigationModel.Builder().setScreenId("mcy_block_settings_overview").setParentScreenId("info").setFragmentClass(BlockSettingsOverviewFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("mcy_block_settings_nine_hundreds_number", new NavigationModel.Builder().setScreenId("mcy_block_settings_nine_hundreds_number").setParentScreenId("mcy_block_settings_overview").setFragmentClass(BlockSettingsNineHundredNumbersFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());
        navigationModelHashMap.put("mcy_block_settings_none_nine_hundreds_number", new NavigationModel.Builder().setScreenId("mcy_block_settings_none_nine_hundreds_number").setParentScreenId("mcy_block_settings_overview").setFragmentClass(BlockSettingsNoneNineHundredNumbersFragment.class).setTitle(context.getString(R.string.vf_title_page_info)).build());

        navigationModelHashMap.put("vf_physical_sim_puk", new NavigationModel.Builder().setScreenId("vf_physical_sim_puk").setParentScreenId("esim").setFragmentClass(PhysicalSIMPukFragment.class).setTitle(context.getString(R.string.vf_title_page_esim_overview)).build());
        navigationModelHashMap.put("vf_esim_details", new NavigationModel.Builder().setScreenId("vf_esim_details").setParentScreenId("esim").setFragmentClass(ESIMDetailsFragment.class).setTitle(context.getString(R.string.vf_title_page_esim_overview)).build());
        navigationModelHashMap.put("vf_sim_multicard_cancel", new NavigationModel.Builder().setScreenId("vf_sim_multicard_cancel").setParentScreenId("esim").setFragmentClass(MultiCardCancelFragment.class).setTitle(context.getString(R.string.vf_title_page_esim_overview)).build());
        // The map key and screen id are the fragment's simple class name rather than a snake_case
        // id, so requests must use this exact string.
        navigationModelHashMap.put("McyRechargeTopupHistoryFragment", new NavigationModel.Builder().setScreenId("McyRechargeTopupHistoryFragment").setParentScreenId("recharge").setFragmentClass(McyRechargeTopupHistoryFragment.class).setTitle(context.getString(R.string.mcy_aufladen)).build());
        navigationModelHashMap.put("vf_terms-and-condition_fragment", new NavigationModel.Builder().setParentScreenId("home").setFragmentClass(VfTermsAndConditionsFragment.class).setTitle(context.getString(R.string.vf_angbote_page_title)).build());
        // No parent is set, so getParentScreenId returns this id itself unless it is a bottom-bar
        // item.
        navigationModelHashMap.put("vf_speed_test_result", new NavigationModel.Builder().setScreenId("vf_speed_test_result").setFragmentClass(VfSpeedTestResultBaseFragment.class).setTitle(context.getString(R.string.vf_speedtest)).build());
        // The three contract cancellation screens use tariff as their parent, whose own parent
        // depends on the previous fragment at request time.
        navigationModelHashMap.put("vf_cancel_contract_fragment", new NavigationModel.Builder().setScreenId("vf_cancel_contract_fragment").setTitle(context.getString(R.string.vf_title_page_cancel_contract)).setFragmentClass(MainReasonsFragment.class).setParentScreenId("tariff").build());
        navigationModelHashMap.put("vf_cancel_contract_other_reasons", new NavigationModel.Builder().setScreenId("vf_cancel_contract_other_reasons").setTitle(context.getString(R.string.vf_title_page_cancel_contract)).setFragmentClass(OtherReasonsFragment.class).setParentScreenId("tariff").build());
        navigationModelHashMap.put("mvf_cancel_contract_email_validation", new NavigationModel.Builder().setScreenId("mvf_cancel_contract_email_validation").setTitle(context.getString(R.string.vf_title_page_cancel_contract)).setFragmentClass(MvfCancelContractEmailValidationFragment.class).setParentScreenId("tariff").build());
        navigationModelHashMap.put("mcy_regiter_first_step", new NavigationModel.Builder().setScreenId("mcy_regiter_first_step").setTitle(context.getString(R.string.mcy_aufladen)).setParentScreenId("recharge").setFragmentClass(McyRechargeBankRegisterationFirstStepFragment.class).build());
        // The fixednet entries below are all children of home; data_fixednet gets its web view URL
        // and tracking state from navigateWithID.
        navigationModelHashMap.put("tariff_fixednet", new NavigationModel.Builder().setScreenId("tariff_fixednet").setParentScreenId("home").setTitle(context.getString(R.string.vf_title_page_tariff)).setFragmentClass(DslTariffFragment.class).build());
        navigationModelHashMap.put("data_fixednet", new NavigationModel.Builder().setScreenId("data_fixednet").setParentScreenId("home").setTitle(context.getString(R.string.vf_title_page_kundendaten)).setFragmentClass(VfWebViewBaseFragment.class).build());
        navigationModelHashMap.put("bill_fixednet", new NavigationModel.Builder().setScreenId("bill_fixednet").setParentScreenId("home").setTitle(context.getString(R.string.vf_dsl_bill_header_title)).setFragmentClass(DSLBillFragment.class).build());
        navigationModelHashMap.put("orders_fixednet", new NavigationModel.Builder().setScreenId("orders_fixednet").setParentScreenId("home").setTitle(context.getString(R.string.dsl_order_status_title)).setFragmentClass(DSLOrderStatusFragment.class).build());
        navigationModelHashMap.put("currentcost", new NavigationModel.Builder().setScreenId("currentcost").setParentScreenId("home").setTitle(context.getString(R.string.actual_cost_overview_screen_title)).setFragmentClass(ActualCostOverviewFragment.class).build());
        // The fragment class is chosen when the map is built: postpaid logged-in users get
        // QuickCheckFragment, everyone else, including no user, gets McyQuickCheckFragment. The
        // choice stays in the registry until the map is rebuilt.
        navigationModelHashMap.put("quickcheck", new NavigationModel.Builder().setScreenId("quickcheck").setParentScreenId("home").setTitle(context.getString(R.string.vf_title_page_quick_check)).setFragmentClass((VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) ? QuickCheckFragment.class : McyQuickCheckFragment.class).build());
        // Uses the shared web view fragment; navigateWithID puts the CMS or fallback URL and the
        // tracking state into the request parameters.
        navigationModelHashMap.put("office_number", new NavigationModel.Builder().setScreenId("office_number").setParentScreenId("home").setTitle(context.getString(R.string.mvf_title_page_office_number)).setFragmentClass(VfWebViewBaseFragment.class).build());
        navigationModelHashMap.put("mvf_personal_agent_send_email", new NavigationModel.Builder().setScreenId("mvf_personal_agent_send_email").setParentScreenId("home").setFragmentClass(MvfPersonalAgentSendEmailFragment.class).setTitle(context.getString(R.string.mvf_personal_agent_send_mail)).build());
        navigationModelHashMap.put("mvf_bill_shock", new NavigationModel.Builder().setScreenId("mvf_bill_shock").setParentScreenId("home").setTitle(context.getString(R.string.mvf_title_page_bill_overview)).setFragmentClass(MvfBillShockBaseFragment.class).build());
        // Three steps from home: history map to history to speedtest, which points to home.
        navigationModelHashMap.put("vf_history_speed_test_history_map", new NavigationModel.Builder().setScreenId("vf_history_speed_test_history_map").setParentScreenId("vf_speed_test_history").setFragmentClass(VfSpeedTestHistoryMapBaseFragment.class).setTitle(context.getString(R.string.vf_speedtest)).build());
    }

    /**
     * Writes the static field, so the last fragment registered is the one every instance navigates
     * into.
     */
    public void setMainFragment(VfPhoneMainFragment fragment) {
        mainFragment = fragment;
    }

    /**
     * Looks up the id stored under keySelectedScreenId and returns the registry entry itself, not
     * a copy, or null when the id is missing or unknown. parameters must not be null. Example: for
     * offer, the entry's bundle already holds the refresh flag; putAll adds the caller's keys to
     * it, including keySelectedScreenId. Because the registry bundle is changed, later calls for
     * offer start from the merged result.
     */
    public NavigationModel getDefaultNavigationModel(Bundle parameters) {
        NavigationModel navigationModel = null;
        String parameterValue = parameters.getString("keySelectedScreenId");
        // A null parameterValue fails containsKey here, because no entry is stored under a null
        // key.
        if (navigationModelHashMap != null && navigationModelHashMap.size() > 0 && navigationModelHashMap.containsKey(parameterValue)) {
            navigationModel = navigationModelHashMap.get(parameterValue);
            // Entries without default parameters take the caller's bundle as their own, so later
            // merges into this entry write into that caller's bundle.
            if (navigationModel.getParameters() == null) {
                navigationModel.setParameters(parameters);
            } else {
                Bundle bundle = navigationModel.getParameters();
                bundle.putAll(parameters);
                navigationModel.setParameters(bundle);
            }
        }
        return navigationModel;
    }

    /**
     * Returns true once a screen is shown, a dialog replaces the bill screen, or a browser is
     * opened. It returns false when the request is forwarded to the main activity, the id is
     * unknown, the fragment manager is missing, the fragment cannot be created, or a browser
     * action has no link. The request object is changed in place throughout: parameters, title,
     * fragment class, parent and source.
     */
    public boolean navigateWithID(@NotNull NavigationModel navigationModelRequest) {
        boolean isNavigated = false;
        // Outside the main activity, the id is written into the request's parameters under the key
        // that getDefaultNavigationModel reads, and the main fragment resolves it later. This
        // branch returns false because nothing has been shown yet.
        if (!(BaseNavigationManager.getInstance().getCurrentActivity().get() instanceof VfPhoneMainActivity)) {
            Bundle bundle = navigationModelRequest.getParameters() != null ? navigationModelRequest.getParameters() : new Bundle();
            bundle.putString("keySelectedScreenId", navigationModelRequest.getScreenID());
            BaseNavigationManager.getInstance().navigateToVfPhoneMainFragment(bundle);
        } else {
            // Rebuilds the registry if it was ever cleared; after construction the map is normally
            // present.
            if (navigationModelHashMap == null)
                buildNavigationMap();
            // An empty or unknown action is treated as native, so a request without an action
            // takes the native path below.
            if (!isValidNavigationAction(navigationModelRequest)) {
                navigationModelRequest.setNavigationAction("native");
            }
            // From here on parameters are non-null, which the office number, result listener and
            // setBaseFragmentParameters steps rely on.
            if (navigationModelRequest.getParameters() == null) {
                navigationModelRequest.setParameters(new Bundle());
            }
            // The native path needs a screen id. A native request with an empty id matches none of
            // the else-if branches below, which test for the browser actions, so it returns false.
            if (!StringUtils.isNullEmpty(navigationModelRequest.getScreenID()) && navigationModelRequest.getNavigationAction().equalsIgnoreCase("native")) {
                // May be null when nobody is logged in; every user-type test below either checks
                // for null or uses instanceof, which is false for null.
                VfLoggedUserModel userModel = VfLoggedUserManager.getLoggedUserModel();
                // The coverage screen is never shown as a fragment: the state is tracked and an
                // external browser opened, and the method returns true. For a deep link, the same
                // request is first re-sent as home so the app has a screen behind the browser.
                if (navigationModelRequest.getScreenID().equalsIgnoreCase("netzabdeckung")) {
                    TrackingManager.getInstance().trackState("network:coverage");
                    PhoneUtils.openExternalWebBrowser(context, "https://netmap.provider.example/cokart-client/index.html?lang=de&app=cokart_4x");
                    if (navigationModelRequest.getNavigationSource() == NavigationModel.navigationSource.DeepLink) {
                        navigationModelRequest.setScreenID("home");
                        // The recursive call goes through the native path with the home id, where
                        // the home branch forces VfHomeTilesFragment; its own result is ignored.
                        navigateWithID(navigationModelRequest);
                    }
                    return true;
                } else {
                    // bill and overview open only for postpaid users eligible for online bills;
                    // every other user, including none, gets the no-bill dialog and a true return
                    // without navigating.
                    if (navigationModelRequest.getScreenID().equalsIgnoreCase("bill") || navigationModelRequest.getScreenID().equalsIgnoreCase("overview")) {
                        if (userModel != null && userModel instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) userModel).isEligibleOnlineBill()) {
                            // Do Nothing
                        } else {
                            // Needs mainFragment to be set; the dialog counts as handled, so
                            // callers see true.
                            mainFragment.showDialog("", context.getString(R.string.mvf_sidemenu_nobill_popup_description), false, null);
                            return true;
                        }
                    } else {
                        // Postpaid yolo users get the yolo menu label as title; everyone else,
                        // including no user, gets the plain tariff options label.
                        if (navigationModelRequest.getScreenID().equalsIgnoreCase("tariffoptions")) {
                            String defaultTitle = context.getString(R.string.vf_tariffoptions_label);
                            navigationModelRequest.setTitle(userModel != null && userModel instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) userModel).isYoloUser() ? context.getString(R.string.mvf_menu_item_label_yolo) : defaultTitle);
                        } else if (navigationModelRequest.getScreenID().equalsIgnoreCase("toppings")) {
                            navigationModelRequest.setTitle(context.getString(R.string.mcy_title_page_topping));
                            if (userModel != null && userModel instanceof VfPrepaidUserModel) {
                                VfPrepaidUserModel prepaidModel = (VfPrepaidUserModel) userModel;
                                if (!prepaidModel.isNullOptIn()) {
                                    if (prepaidModel.isToppingsOptedIn())
                                        navigationModelRequest.setFragmentClass(McyToppingsMainBaseFragment.class);
                                    else
                                        navigationModelRequest.setFragmentClass(McyToppingsIntroBaseFragment.class);
                                } else
                                    navigationModelRequest.setFragmentClass(McyToppingsErrorBaseFragment.class);
                            }
                        } else if (navigationModelRequest.getScreenID().equalsIgnoreCase("transfer") || navigationModelRequest.getScreenID().equalsIgnoreCase("transfer_postpaid")) {
                            // Both transfer ids get the same title; prepaid mobile users get the
                            // mcy landing fragment and all others, including no user, the mvf
                            // transfer fragment.
                            navigationModelRequest.setTitle(context.getString(R.string.vf_transfer_title));
                            if (userModel != null && userModel instanceof VfMobileUserModel && ((VfMobileUserModel) userModel).isPrepaidUser())
                                navigationModelRequest.setFragmentClass(McyTransferLandingBaseFragment.class);
                            else
                                navigationModelRequest.setFragmentClass(MvfTransferBaseFragment.class);
                        } else if (navigationModelRequest.getScreenID().equalsIgnoreCase("vertrag")) {
                            // Same prepaid split as transfer; the instanceof test alone covers a
                            // null user.
                            navigationModelRequest.setTitle(context.getString(R.string.vf_title_page_tariff));
                            if (userModel instanceof VfMobileUserModel && ((VfMobileUserModel) userModel).isPrepaidUser())
                                navigationModelRequest.setFragmentClass(McyTariffBaseFragment.class);
                            else
                                navigationModelRequest.setFragmentClass(MvfTariffTabbedBaseFragment.class);
                        } else if (navigationModelRequest.getScreenID().equalsIgnoreCase("home")) {
                            // Home always opens the tiles fragment whatever class the request
                            // carried.
                            navigationModelRequest.setFragmentClass(VfHomeTilesFragment.class);
                        } else if (navigationModelRequest.getScreenID().equalsIgnoreCase("info")) {
                            // Without a master config model the request keeps its own title, and
                            // the registry's info entry has none to merge.
                            if (masterConfigModel != null)
                                navigationModelRequest.setTitle(com.brasalio.sellanor.utils.StringUtils.getStringFromCMS("vf_title_page_info", masterConfigModel).toString());
                        } else if (navigationModelRequest.getScreenID().equalsIgnoreCase("data_fixednet")) {
                            // data_fixednet gets its URL and tracking state written straight into
                            // the request parameters under the same keys that navigateToWebView
                            // and handleWebViewTracking use.
                            if (navigationModelRequest.getParameters() == null) {
                                navigationModelRequest.setParameters(new Bundle());
                            }
                            //noinspection ConstantConditions
                            navigationModelRequest.getParameters().putString("WEB_VIEW_URL", "https://www.provider.example/account/services/quicklink/vertragsdaten-dsl?forApp=true");
                            navigationModelRequest.getParameters().putString("WEB_VIEW_TRACKING_STATE", "personal data:dsl (webview)");
                        } else if (navigationModelRequest.getScreenID().equalsIgnoreCase("office_number")) {
                            // Uses the CMS URL when getOfficeNumberURL finds a non-empty one, else
                            // the built-in fallback, then appends the tracking suffix. Example: a
                            // CMS value U becomes U followed by C_ID_APP_CAD_OFFICE_NUMBER.
                            String officeNumberUrl = getOfficeNumberURL(masterConfigModel);
                            String url = (officeNumberUrl != null) ? officeNumberUrl : "http://www.provider.example/fnnbasic";
                            if (url != null)
                                url = url + AppNavigationManager.C_ID_APP_CAD_OFFICE_NUMBER;
                            // Parameters are non-null here because of the earlier guard, so these
                            // puts go straight into the request's bundle.
                            Bundle parameters = navigationModelRequest.getParameters();
                            parameters.putString("WEB_VIEW_TRACKING_STATE", "office number (webview)");
                            parameters.putString("WEB_VIEW_URL", url);
                        } else if (navigationModelRequest.getScreenID() != null && navigationModelRequest.getScreenID().equalsIgnoreCase("tariff") && getPreviousScreen(mainFragment) != null) {
                            if (getPreviousScreen(mainFragment).toString().contains("home"))
                                navigationModelRequest.setParentScreenID("home");
                            else if (getPreviousScreen(mainFragment).toString().contains("angebote"))
                                navigationModelRequest.setParentScreenID("offer");
                        }
                    }
                    // The lookup is case-sensitive, unlike the equalsIgnoreCase checks above, so
                    // an id must match the registry key exactly to be shown. Ids not in the map
                    // end here and return false.
                    NavigationModel navigationModelResult = navigationModelHashMap.get(navigationModelRequest.getScreenID());
                    if (navigationModelHashMap.containsKey(navigationModelRequest.getScreenID()) && navigationModelResult != null) {
                        // Values already on the request win; the registry fills in only an empty
                        // title, a missing fragment class and an empty parent.
                        if (StringUtils.isNullEmpty(navigationModelRequest.getTitle()))
                            navigationModelRequest.setTitle(navigationModelResult.getTitle());
                        if (navigationModelRequest.getFragment() == null)
                            navigationModelRequest.setFragmentClass(navigationModelResult.getFragment());
                        if (StringUtils.isNullEmpty(navigationModelRequest.getParentScreenID()))
                            navigationModelRequest.setParentScreenID(navigationModelResult.getParentScreenID());
                        // A result listener travels to the fragment as a Serializable in its
                        // parameters under KEY_BUNDLE_RESULT_LISTENER.
                        if (navigationModelRequest.getOnResultListener() != null)
                            navigationModelRequest.getParameters().putSerializable("KEY_BUNDLE_RESULT_LISTENER", navigationModelRequest.getOnResultListener());
                        // Reuse an existing fragment of the same class unless its tag names a different screen

                        if (mainFragment.getFragmentManager() == null) {
                            // Without a fragment manager there is nothing to reuse or attach to,
                            // so the request ends unhandled.
                            return  false;
                        }

                        // Scans every attached fragment and keeps the last one whose simple class
                        // name matches the request's fragment class; the cast assumes such
                        // fragments are BaseScreenFragment subclasses.
                        BaseScreenFragment baseFragmentInstance = null;
                        for (Fragment fragment : mainFragment.getFragmentManager().getFragments()) {
                            if (fragment.getClass().getSimpleName().equals(navigationModelRequest.getFragment().getSimpleName())) {
                                baseFragmentInstance = (BaseScreenFragment) fragment;
                            }
                        }
                        // A matching fragment is reused only if its tag is null or equals the
                        // screen id, ignoring case. Example: a web view fragment tagged
                        // office_number is not reused for data_fixednet, and a new one is created
                        // instead.
                        if (baseFragmentInstance == null || (baseFragmentInstance.getTag() != null && !baseFragmentInstance.getTag().equalsIgnoreCase(navigationModelRequest.getScreenID()))) {
                            // initBaseFragment ignores the instance passed in and returns a new
                            // one, or null when creation fails, in which case nothing is shown.
                            baseFragmentInstance = initBaseFragment(baseFragmentInstance, navigationModelRequest);
                        }
                        if (baseFragmentInstance != null) {
                            // Tracking runs before the model goes into the fragment arguments, so
                            // a fromDeeplink flag set here is already on the model when it is
                            // stored.
                            applyTracking(navigationModelRequest);
                            // The source is reset only after tracking has used it, so home screens
                            // reached by tile, menu or deep link still report their real source.
                            if (navigationModelRequest.getScreenID().equalsIgnoreCase("home")) {
                                navigationModelRequest.setNavigationSource(NavigationModel.navigationSource.NONE);
                           }
                            // Parameters are merged into the fragment's arguments before the main
                            // fragment receives it.
                            setBaseFragmentParameters(baseFragmentInstance, navigationModelRequest);
                            mainFragment.applyNavigation(baseFragmentInstance, navigationModelRequest);
                            isNavigated = true;
                        }
                    }
                }
            } else if (navigationModelRequest.getNavigationAction().equalsIgnoreCase("internalBrowser")) {
                // The internal browser needs a deep link; without one the request returns false.
                if (!StringUtils.isEmpty(navigationModelRequest.getDeepLink())) {
                    navigationModelRequest.setFragmentClass(VfWebViewBaseFragment.class);
                    navigateToWebView(navigationModelRequest);
                    isNavigated = true;
                }
            } else if (navigationModelRequest.getNavigationAction().equalsIgnoreCase("externalBrowser")) {
                // Any external link is opened in the system browser. A deep-link request is then
                // re-sent as a plain native home navigation with its link cleared, so the app
                // lands on home rather than opening the browser again.
                if (!StringUtils.isEmpty(navigationModelRequest.getDeepLink())) {
                    //noinspection ConstantConditions
                    PhoneUtils.openExternalWebBrowser(context, navigationModelRequest.getDeepLink());
                    if (navigationModelRequest.getNavigationSource() == NavigationModel.navigationSource.DeepLink) {
                        navigationModelRequest.setScreenID("home");
                        navigationModelRequest.setNavigationAction("native");
                        navigationModelRequest.setDeepLink(null);
                        navigateWithID(navigationModelRequest);
                    }
                    isNavigated = true;
                }
            }
        }
        return isNavigated;
    }

    /**
     * Maps the request's source to a tracking label: tile, side menu and discovery section each
     * get their own label, and any other source except deep link, including NONE, counts as a
     * button click. A deep link leaves the current label as it was.
     */
    private void applyTracking(NavigationModel navigationModel) {
        if (navigationModel.getNavigationSource() == NavigationModel.navigationSource.Tile) {
            TrackingManager.setNavigationSource("tile click");
        } else if (navigationModel.getNavigationSource() == NavigationModel.navigationSource.SIDE_MENU) {
            TrackingManager.setNavigationSource("menu click");
        } else if (navigationModel.getNavigationSource() == NavigationModel.navigationSource.DISCOVERY_SECTION) {
            TrackingManager.setNavigationSource("discovery section");
        } else if (navigationModel.getNavigationSource() == NavigationModel.navigationSource.DeepLink) {
            // Only rewrites the label when it is already browsing link, so a deep-link request
            // never changes the stored label.
            if (TrackingManager.getNavigationSource().equals("browsing link"))
                TrackingManager.setNavigationSource("browsing link");
        } else {
            TrackingManager.setNavigationSource("button click");
        }

        // A deep link while the tracker's label is push notification marks the model as coming
        // from a deep link. Example: a push opens a deep link, the label stays push notification,
        // and fromDeeplink becomes true.
        if (navigationModel.getNavigationSource() == NavigationModel.navigationSource.DeepLink && TrackingManager.getNavigationSource().equals("push notification")) {
            navigationModel.setFromDeeplink(true);
        }
    }

    /**
     * Puts the deep link into the parameters as the web view URL, sets the tracking state, and
     * then either starts the load activity for the logged-out offers parent or shows a new web
     * view fragment in the main fragment. Unlike the native path, no existing fragment is reused.
     */
    private void navigateToWebView(NavigationModel navigationModel) {
        String parentScreenId = navigationModel.getParentScreenID();
        String screenTitle = navigationModel.getTitle();
        Bundle parameters = navigationModel.getParameters();
        if (parameters == null) {
            parameters = new Bundle();
            navigationModel.setParameters(parameters);
        }
        //noinspection ConstantConditions
        parameters.putString("WEB_VIEW_URL", navigationModel.getDeepLink());
        handleWebViewTracking(navigationModel);
        // Only the exact, case-sensitive parent id vf_loggedout_offers sends the page to a
        // separate activity; the main fragment is not involved there.
        boolean isTargetActivityLogin = parentScreenId != null && parentScreenId.equals("vf_loggedout_offers");
        if (isTargetActivityLogin) {
            BaseNavigationManager.getInstance().navigateToLoadActivity(VfWebViewBaseFragment.class, screenTitle, parameters, false, false);
        } else {
            // The only fallback title is for roaming children; any other missing title stays null.
            if (screenTitle == null && parentScreenId != null) {
                if (parentScreenId.equalsIgnoreCase("roaming")) {
                    screenTitle = context.getString(R.string.mvf_title_page_roaming);
                }
            }
            navigationModel.setParameters( parameters);
            navigationModel.setTitle(screenTitle);
            // Tracking is applied here as well, because this path does not pass through the native
            // branch that applies it.
            applyTracking(navigationModel);
            navigationModel.setFragmentClass(VfWebViewBaseFragment.class);
            // A fresh VfWebViewBaseFragment is created each time and given the model's parameters
            // before being handed over.
            mainFragment.applyNavigation(setBaseFragmentParameters(new VfWebViewBaseFragment(), navigationModel), navigationModel);
        }
    }

    /**
     * Writes a tracking state into the parameters for a few known web view ids and does nothing
     * when the bundle, the id or the logged user is missing. Cable users get bill and tariff
     * states for their two ids; forum, covid and netzabdeckung get states for any user. A match
     * replaces any state already in the bundle.
     */
    private void handleWebViewTracking(NavigationModel navigationModel) {
        VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getInstance();
        Bundle bundle = navigationModel.getParameters();
        String screenId = navigationModel.getScreenID();
        if (bundle != null && screenId != null && loggedUserModel != null) {
            if (loggedUserModel instanceof VfCableUserModel) {
                if (screenId.equalsIgnoreCase("bill_cable"))
                    bundle.putString("WEB_VIEW_TRACKING_STATE", "bill:overview (webview)");

                else if (screenId.equalsIgnoreCase("contract_data_cable"))
                    bundle.putString("WEB_VIEW_TRACKING_STATE", "tariff:tariff overview (webview)");
            }
            if (screenId.equalsIgnoreCase("forum")) {
                bundle.putString("WEB_VIEW_TRACKING_STATE", "help and support:forum (webview)");
            } else if (screenId.equalsIgnoreCase("covid")) {
                bundle.putString("WEB_VIEW_TRACKING_STATE", "help and support:info covid-19 (webview)");
            } else if (screenId.equalsIgnoreCase("netzabdeckung")) {
                bundle.putString("WEB_VIEW_TRACKING_STATE", "network:coverage");
            }
        }
    }

    /**
     * Accepts native, internalBrowser and externalBrowser, ignoring case; null, empty or any other
     * text returns false, which makes navigateWithID treat the request as native.
     */
    private boolean isValidNavigationAction(NavigationModel navigationModelRequest) {
        String action = navigationModelRequest.getNavigationAction();
        if (StringUtils.isEmpty(action)) {
            return false;
        } else {
            //noinspection SimplifiableIfStatement
            if (action.equalsIgnoreCase("native")
                    || action.equalsIgnoreCase("internalBrowser")
                    || action.equalsIgnoreCase("externalBrowser")) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Returns null unless the config, its misc config, its URL set and a non-empty office number
     * URL are all present, which is what triggers the fallback URL in navigateWithID.
     */
    private String getOfficeNumberURL(VfMasterConfigModel masterConfigModel) {
        String url = null;
        if (masterConfigModel != null && masterConfigModel.getMiscConfigModel() != null && masterConfigModel.getMiscConfigModel().getUrls() != null && !StringUtils.isNullEmpty(masterConfigModel.getMiscConfigModel().getUrls().getOfficeNumberUrl())) {
            url = masterConfigModel.getMiscConfigModel().getUrls().getOfficeNumberUrl();
        }
        return url;
    }

    /**
     * Finds the bottom-bar item a screen belongs to. A bottom item returns itself. Otherwise the
     * start is the given current model, or the registry entry when none is given; take its parent,
     * then climb through registry parents up to five more times. Example: with speedtest in the
     * bottom bar, the history map screen goes to history, then speedtest, and returns speedtest.
     */
    public String getParentScreenId(@NotNull String screenId, NavigationModel currentScreenModel) {

        if (isScreenIdExistInBottomItems(screenId)) {
            return screenId;
        }

        // A non-null current model replaces the registry entry for the first step, so a parent set
        // on the request at navigation time is respected.
        NavigationModel navigationModel = navigationModelHashMap == null ? null : navigationModelHashMap.get(screenId);
        if (currentScreenModel != null) {
            navigationModel = currentScreenModel;
        }

        if (navigationModel != null && !StringUtils.isNullEmpty(navigationModel.getParentScreenID())) {
            screenId = navigationModel.getParentScreenID();
        }

        // Caps the climb so a parent cycle in the registry cannot loop forever. If no bottom item
        // is reached, the last id visited is returned, for example home, which has no parent.
        int maxRecursion = 5;
        for (int i = 0; i < maxRecursion; i++) {
            if (isScreenIdExistInBottomItems(screenId)) {
                return screenId;
            } else {
                NavigationModel lastNavigationModel = navigationModelHashMap == null ? null : navigationModelHashMap.get(screenId);
                if (lastNavigationModel != null && !StringUtils.isNullEmpty(lastNavigationModel.getParentScreenID())) {
                    screenId = lastNavigationModel.getParentScreenID();
                }
            }
        }

        return screenId;
    }

    /**
     * Case-sensitive linear scan of the bottom items by id; returns false when no items have been
     * set.
     */
    public boolean isScreenIdExistInBottomItems(@NotNull String screenId) {
        if (bottomNavigationItems != null) {
            for (BottomBarItemUiModel bottomItem : bottomNavigationItems) {
                if (bottomItem.getId().equals(screenId))
                    return true;
            }
        }
        return false;
    }

    /**
     * Records the bottom items and removes each one's registry parent, making them roots. A null
     * or empty list is ignored and the previous items stay. The cleared parents remain until the
     * map is rebuilt.
     */
    public void resetParentIds(ArrayList<BottomBarItemUiModel> homeBottomBarItems) {
        if (homeBottomBarItems != null && !homeBottomBarItems.isEmpty()) {
            this.bottomNavigationItems = homeBottomBarItems;
            for (BottomBarItemUiModel bottomItem : homeBottomBarItems) {
                // Items without a registry entry are skipped; only known screens lose their
                // parent.
                if (navigationModelHashMap.get(bottomItem.getId()) != null)
                    navigationModelHashMap.get(bottomItem.getId()).setParentScreenID(null);
            }
        }
    }

    /**
     * Creates the fragment by reflection through its no-argument constructor. Any exception,
     * including a class that is not a BaseScreenFragment, returns null, as does a missing model or
     * class. The incoming instance is only overwritten, never read.
     */
    public BaseScreenFragment initBaseFragment(BaseScreenFragment baseFragmentInstance, NavigationModel navigationModel) {
        try {
            if (navigationModel != null && navigationModel.getFragment() != null) {
                baseFragmentInstance = (BaseScreenFragment) navigationModel.getFragment().newInstance();
                return baseFragmentInstance;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Merges the request parameters into existing arguments, or sets them when there are none.
     * Then it stores the model under KEY_APP_NAVIGATION_MODEL unless one is already there and sets
     * the screen id. On a reused fragment the first stored model stays in place, while the screen
     * id is updated.
     */
    public BaseScreenFragment setBaseFragmentParameters(BaseScreenFragment baseFragmentInstance, NavigationModel navigationModel) {
        if (baseFragmentInstance.getArguments() != null) {
            boolean isOfferDetails = baseFragmentInstance instanceof OfferDetailsFragment;
            // An OfferDetailsFragment that already has arguments keeps them unchanged; new
            // parameters are not merged into it.
            if (!isOfferDetails)
                baseFragmentInstance.getArguments().putAll(navigationModel.getParameters() == null ? new Bundle() : navigationModel.getParameters());
        } else {
            // With no arguments yet, the request's own bundle, or an empty one, becomes the
            // arguments.
            baseFragmentInstance.setArguments(navigationModel.getParameters() == null ? new Bundle() : navigationModel.getParameters());
        }

        // The model is added through the fragment's getBundle and set back as arguments only when
        // no model is stored yet.
        if (baseFragmentInstance.getArguments().getSerializable(BundleConstants.KEY_APP_NAVIGATION_MODEL) == null) {
            Bundle bundle = baseFragmentInstance.getBundle();
            bundle.putSerializable(BundleConstants.KEY_APP_NAVIGATION_MODEL, navigationModel);
            baseFragmentInstance.setArguments(bundle);
        }
        baseFragmentInstance.setScreenId(navigationModel.getScreenID());
        return baseFragmentInstance;
    }

    /**
     * Returns the registry title for the id, or null when the id is unknown or its title is null
     * or empty, for example for redplus.
     */
    public String getScreenTitle(@NotNull String screenId) {
        NavigationModel navigationModel = navigationModelHashMap == null ? null : navigationModelHashMap.get(screenId);
        if (navigationModel != null && !StringUtils.isNullEmpty(navigationModel.getTitle())) {
            return navigationModel.getTitle();
        }
        return null;
    }

    public VfMasterConfigModel getMasterConfigModel() {
        return masterConfigModel;
    }


    /**
     * Returns the last fragment in the main fragment's manager list, or null when no main fragment
     * is set or the list is empty. With a main fragment set, its fragment manager must be non-null
     * here.
     */
    private Fragment getPreviousScreen(VfPhoneMainFragment mainFragment) {
        if (mainFragment == null) {
            return null;
        }
        FragmentManager fragmentManager = mainFragment.getFragmentManager();
        if (fragmentManager.getFragments().size() > 0)
            return fragmentManager.getFragments().get(fragmentManager.getFragments().size() - 1);
        else
            return null;
    }

    /**
     * Drops the singleton so the next getInstance rebuilds the registry. The static main fragment
     * is kept, but the master config model and bottom items must be set again on the new instance.
     */
    public static void destroy(){
        instance = null;
    }

}
