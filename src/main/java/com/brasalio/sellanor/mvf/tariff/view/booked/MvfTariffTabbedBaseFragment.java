/*
 * Shows the user's booked tariff as a header with title and price above a tab strip of two or
 * three pages. The third page is a prolongation offer, added only when a target campaign with an
 * id is set and the user holds at least one of three permissions. onConfigLoaded decides whether
 * the price block is hidden, builds the pager and asks the presenter for data. initializeData then
 * takes a tariff model and fills the pages, wires the page and tab listeners, sets the badge and
 * picks the starting tab. The bookedTariffTabId argument is shared state: it marks a pending deep
 * link until index 2 is selected, and tab changes and resumes send tracking states.
 */
package com.brasalio.sellanor.mvf.tariff.view.booked;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.MenuConfigEligibilityKt;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookedServiceModel;
import com.brasalio.sellanor.mvf.tariff.presenter.booked.MvfTariffBookedBaseScreenPresenter;
import com.brasalio.sellanor.mvf.tariff.view.tariff_details.MvfContractBaseFragment;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.offers.details.view.OfferDetailsFragment;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsSettingsModel;
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.adapter.common.tariff.VfTariffViewPagerAdapter;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.tab.VfCustomTabLayout;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * <b>Fragment class</b> to show <b>Tabbed Tariffs View</b>
 */
public class MvfTariffTabbedBaseFragment extends BaseScreenFragment<MvfTariffBookedBaseScreenPresenter> implements MvfTariffContractBaseFragment.OnMvfTariffContractBaseFragmentLoadingListener {

    @BindView(R.id.tariff_booked_title_tv)
    TextView bookedTariffTitleTextView;

    @BindView(R.id.tariff_booked_price_tv)
    TextView tariffPriceTextView;

    /**
     * Holds the offer page built by initializeData when the user is eligible, otherwise null;
     * onResume uses it to report the offer view again.
     */
    private OfferDetailsFragment contractOfferDetailsPageAngebote;
    ViewPager viewPager;
    @BindView(R.id.vf_tarrif_tl)
    VfCustomTabLayout tabLayout;

    private VfTariffViewPagerAdapter mAdapter;
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    /**
     * Last page index reported by the pager listener set up in initializeData.
     */
    private int pagePosition;
    private int minViewPagerHeight = 0;

    /**
     * Set to true on the first page scroll callback and never reset in this class.
     */
    private boolean initiated = false;
    /**
     * Read from the bookedTariffFromSideMenu argument in onConfigLoaded; when true, the offer
     * campaign's source is set to "tariff".
     */
    private boolean fromSideMenu = false;
    /**
     * Recomputed on each initializeData call; it decides whether the offer page exists and whether
     * the badge shows, and it feeds the eligibility tracking value.
     */
    private boolean isEligibleForNewContract = false;

    @BindView(R.id.booked_tariff_price_container)
    LinearLayout bookedTariffPriceContainer;

    private static Runnable runnable;

    /**
     * Campaign for the prolongation offer, set through setNewContractVvlTargetCampaign.
     */
    VfTargetCampaign newContractVvlTargetCampaign;
    /**
     * Becomes true once the offer tab has been tracked, so each later resume of a visible fragment
     * repeats that tracking.
     */
    private boolean isVvlTracked = false;

    /**
     * Index 2 is where the offer page lands, because pages are added as contract, details, offer;
     * the tab exists only for eligible users.
     */
    private int vertragTabIndexID = BOOKED_TARIFF_CONTRACT_TAB;

    private int overviewTabIndexID = 0;

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_tariff;
    }

    @Override
    protected MvfTariffBookedBaseScreenPresenter createPresenter() {
        return new MvfTariffBookedBaseScreenPresenter();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isRetain = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public boolean isShouldCallOnResume() {
        return true;
    }

    @Override
    public void onConfigLoaded(final VfMasterConfigModel masterConfigModel) {

        if (null != getArguments() && getArguments().containsKey("bookedTariffFromSideMenu")) {
            fromSideMenu = getArguments().getBoolean("bookedTariffFromSideMenu", false);
        }
        // The price block is hidden only when the hiddenTariffPrice feature exists and is enabled,
        // and it either lists no customer types or lists types that match the logged-in user;
        // every other path, including missing config, shows it. Example: enabled with a null type
        // list gives GONE, and disabled gives VISIBLE.
        if (isValidCMSFeatures() && masterConfigModel.getMiscConfigModel().getFeatures().getHiddenTariffPrice() != null) {

            VfMasterConfigModel.CmsFeatureEligibility hiddenTariffPrice = masterConfigModel.getMiscConfigModel().getFeatures().getHiddenTariffPrice();
            if (hiddenTariffPrice.isEnable()) {
                if (hiddenTariffPrice.getEligibleCustomerTypes() != null) {


                    if (MenuConfigEligibilityKt.isEligiblePlan(hiddenTariffPrice.getEligibleCustomerTypes(), null, null, VfLoggedUserManager.getLoggedUserModel(), (hiddenTariffPrice.isEnable()))) {

                        bookedTariffPriceContainer.setVisibility(View.GONE);

                    } else {
                        bookedTariffPriceContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    bookedTariffPriceContainer.setVisibility(View.GONE);
                }
            } else {
                bookedTariffPriceContainer.setVisibility(View.VISIBLE);
            }
        } else {
            bookedTariffPriceContainer.setVisibility(View.VISIBLE);
        }
        // initializeData uses the pager and adapter created here, so they are set up before data
        // is requested.
        initializeViews();
        presenter.loadViewData();
    }

    private void initializeViews() {

        // The pager is looked up by hand because it is not one of the bound views.
        viewPager = rootView.findViewById(R.id.vf_tariff_vp);
        // A limit of 3 pages on each side keeps all of the at most three pages alive, so switching
        // tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        mAdapter = new VfTariffViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * For index 2 it sets the shared "tariff" badge count to 0 and asks the main fragment to
     * refresh the app badges. For any other tab it only hides the notification badge on tab 2 and
     * leaves the shared count unchanged.
     */
    private void removeBadgeForVertragVVLshow(TabLayout.Tab tab) {
        if (tab.getPosition() == vertragTabIndexID) {
            WeakReference<Activity> currentActivityWeakReference = BaseNavigationManager.getInstance().getCurrentActivity();
            if (currentActivityWeakReference != null && currentActivityWeakReference.get() != null) {
                BaseActivity baseActivity = (BaseActivity) currentActivityWeakReference.get();
                if (baseActivity != null && baseActivity.getFragment() != null) {
                    VfBadgedItemsModel mVfBadgedItemsModel = VfBadgedItemsModel.getInstance();
                    mVfBadgedItemsModel.setBadgedItems("tariff", 0);
                    VfBadgedItemsModel.setVfBadgedItemsModel(mVfBadgedItemsModel);
                    ((VfPhoneMainFragment) baseActivity.getFragment()).updateAppBadges();
                }
            }
        } else {
            tabLayout.addOrRemoveNotificationBadge(vertragTabIndexID, false);
        }
    }


    public void initializeData(MvfTariffBookedServiceModel mvfTariffBookedServiceModel) {

        // Title and price are written only when present, so a null model or field leaves the
        // earlier text in place.
        if (mvfTariffBookedServiceModel != null && mvfTariffBookedServiceModel.getTariff() != null) {
            if (mvfTariffBookedServiceModel.getTariff().getDescription() != null)
                bookedTariffTitleTextView.setText(mvfTariffBookedServiceModel.getTariff().getDescription());
            if (mvfTariffBookedServiceModel.getTariff().getPrice() != null)
                tariffPriceTextView.setText(mvfTariffBookedServiceModel.getTariff().getPrice());
        }
        // One bundle holding the whole model is shared by the contract page and the options page.
        Bundle bundle = new Bundle();
        bundle.putSerializable("keyTariffModel", mvfTariffBookedServiceModel);

        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> fragmentsTitles = new ArrayList<>();

        Fragment tariffOptionFragment = new MvfTariffOptionsFragment();
        tariffOptionFragment.setArguments(bundle);

        boolean isLi_om = false;
        boolean isLi_nba = false;
        boolean isLi_opt = false;


        VfPostpaidUserModel userData = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
        VfPermissionsSettingsModel permissionsSettingsModel = getPermissionsModel();
        if (permissionsSettingsModel != null) {
            isLi_om = permissionsSettingsModel.isLi_om();
            isLi_nba = permissionsSettingsModel.isLi_nba();
            isLi_opt = permissionsSettingsModel.isLi_opt();
        }
        // The user is eligible only with a campaign whose id is non-empty and at least one of the
        // three permission flags set. With no permissions model all flags stay false, so the offer
        // tab is left out.
        if (newContractVvlTargetCampaign != null && !StringUtils.isEmpty(newContractVvlTargetCampaign.getId()) && (isLi_nba || isLi_om || isLi_opt)) {
            isEligibleForNewContract = true;
        } else {
            isEligibleForNewContract = false;
        }
        OfferDetailsFragment contractCreation = null;
        if (isEligibleForNewContract) {
            // These changes are made on the campaign object itself, which contractVvlTracking
            // later reads for its offer values.
            newContractVvlTargetCampaign.setVvl(true);
            if (fromSideMenu) {
                newContractVvlTargetCampaign.setOfferSource("tariff");
            }
            Bundle contrctContractBundle = new Bundle();
            contrctContractBundle.putBoolean("contractInTariff", true);
            contrctContractBundle.putSerializable("angeboteItem", newContractVvlTargetCampaign);
            contractCreation = new OfferDetailsFragment();
            contractCreation.setArguments(contrctContractBundle);
        }

        Fragment contractFragment = new MvfContractBaseFragment();
        contractFragment.setArguments(bundle);

        // This order fixes the indexes used elsewhere: contract page 0, options page 1, and offer
        // page 2 when present; the tab constants and vertragTabIndexID depend on it.
        fragments.add(contractFragment);
        fragmentsTitles.add(getString(R.string.mvf_booked_Tariff_contract_tap_title));
        fragments.add(tariffOptionFragment);
        fragmentsTitles.add(getString(R.string.mvf_booked_Tariff_details_tap_title));
        if (contractCreation != null) {
            fragments.add(contractCreation);
            fragmentsTitles.add(getString(R.string.mvf_booked_Tariff_offer_tap_title));
        }

        // Clearing first lets this method run again on a reload without duplicating pages.
        mAdapter.clearFragments();
        mAdapter.addFragments(fragments, fragmentsTitles);
        tabLayout.updateTabsUI(mAdapter, false);

        contractOfferDetailsPageAngebote = isEligibleForNewContract ? contractCreation : null;

        // Removes earlier listeners so repeated calls do not stack them; setupWithViewPager below
        // adds the tab layout's own listener again.
        viewPager.clearOnPageChangeListeners();
        ViewPager.OnPageChangeListener changeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                pagePosition = position;
                if (!initiated) {
                    initiated = true;
                }
            }

            @Override
            public void onPageSelected(int position) {
                pagePosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(changeListener);
        tabLayout.setupWithViewPager(viewPager);
        showContent();

        // The old tab listener is removed before the new one is added, so each selection is
        // handled once.
        if (tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        // The base listener moves the pager to the chosen tab; the override adds tracking,
        // deep-link handling and badge handling.
        tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                super.onTabSelected(tab);
                trackTabSelected(tab.getPosition(), mvfTariffBookedServiceModel);
                hideKeyboard();

                // while a deep link is pending, only the contract tab clears it
                if (canHandleDeepLink() && tab.getPosition() != vertragTabIndexID) {
                    return;
                }

                // Blanking the argument makes canHandleDeepLink false, which ends the early return
                // above for every later selection.
                if (tab.getPosition() == vertragTabIndexID && getArguments() != null) {
                    getArguments().putString("bookedTariffTabId", "");
                }

                removeBadgeForVertragVVLshow(tab);

                tabLayout.updateTabsUI(mAdapter, false);
            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // The badge on tab 2 shows only when the user is eligible and the shared "tariff" count is
        // exactly 1; a missing entry means no badge.
        boolean ignitionCondition = false;

        HashMap<String, Integer> badgedModel = VfBadgedItemsModel.getInstance().getBadgedItems();
        if (badgedModel != null && badgedModel.containsKey("tariff")) {
            ignitionCondition = badgedModel.get("tariff") == 1;
        }


        tabLayout.addOrRemoveNotificationBadge(vertragTabIndexID, isEligibleForNewContract && ignitionCondition);

        // Starting tab: a pending deep link wins. Otherwise an eligible user with three pages
        // lands on tab 2 and the shared badge count is cleared, and anyone else starts on page 0.
        // Example: eligible, no deep link and 3 pages give tab 2 with a count of 0.
        if (canHandleDeepLink()) {
            handleDeepLinkTabSelect();
        } else if (isEligibleForNewContract && mAdapter.getCount() > BOOKED_TARIFF_CONTRACT_TAB) {
            TabLayout.Tab firstTabLayout = tabLayout.getTabAt(vertragTabIndexID);
            firstTabLayout.select();
            WeakReference<Activity> currentActivityWeakReference = BaseNavigationManager.getInstance().getCurrentActivity();
            if (currentActivityWeakReference != null && currentActivityWeakReference.get() != null) {
                BaseActivity baseActivity = (BaseActivity) currentActivityWeakReference.get();
                if (baseActivity != null && baseActivity.getFragment() != null) {
                    VfBadgedItemsModel mVfBadgedItemsModel = VfBadgedItemsModel.getInstance();
                    mVfBadgedItemsModel.setBadgedItems("tariff", 0);
                    VfBadgedItemsModel.setVfBadgedItemsModel(mVfBadgedItemsModel);
                    ((VfPhoneMainFragment) baseActivity.getFragment()).updateAppBadges();
                }
            }
        } else {
            TabLayout.Tab firstTabLayout = tabLayout.getTabAt(overviewTabIndexID);
            firstTabLayout.select();
        }
    }


    /**
     * Identifies the page by comparing its title with the three tab title strings, so the adapter
     * titles and these resources must stay in step; a title that matches none of them sends
     * nothing. Example: position 1 carries the details title and sends "tariff:tariff details".
     */
    private void trackTabSelected(int pos, MvfTariffBookedServiceModel mvfTariffBookedServiceModel) {

        if (mAdapter != null) {
            if (mAdapter.getPageTitle(pos).equals(getResources().getString(R.string.mvf_booked_Tariff_contract_tap_title))) {
                HashMap<String, String> contextData = new HashMap<>();
                if (mvfTariffBookedServiceModel != null && mvfTariffBookedServiceModel.getTariff() != null)
                    contextData.put("vf.TariffSOC", mvfTariffBookedServiceModel.getTariff().getCode());
                trackingManager.trackState("tariff:tariff overview", contextData);


            } else if (mAdapter.getPageTitle(pos).equals(getResources().getString(R.string.mvf_booked_Tariff_details_tap_title))) {
                trackingManager.trackState("tariff:tariff details");

            } else if (mAdapter.getPageTitle(pos).equals(getResources().getString(R.string.mvf_booked_Tariff_offer_tap_title))) {
                contractVvlTracking();
            }
        }
    }

    /**
     * Returns null when no user or settings model is loaded, which initializeData treats as having
     * no permissions.
     */
    private VfPermissionsSettingsModel getPermissionsModel() {
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (vfLoggedUserModel != null && vfLoggedUserModel.getVfSettingsModel() != null) {
            return vfLoggedUserModel.getVfSettingsModel().getPermissions();
        }
        return null;
    }

    /**
     * Sends the prolongation page state and the offer show event with one shared context map, then
     * sets isVvlTracked so onResume repeats them.
     */
    private void contractVvlTracking() {
        HashMap<String, String> contextData = new HashMap<>();
        contextData.put("vf.ProlongContractEligibility", isEligibleForNewContract ? "yes" : "no");

        if (newContractVvlTargetCampaign != null) {
            if (!StringUtils.isEmpty(newContractVvlTargetCampaign.getOfferSource())) {
                contextData.put("vf.OfferSource", newContractVvlTargetCampaign.getOfferSource());
            }
            if (!StringUtils.isEmpty(newContractVvlTargetCampaign.getType())) {
                contextData.put("vf.OfferType", newContractVvlTargetCampaign.getType());
            }

            // With a non-empty title, vf.OfferName ends as the id if it is set, else the type if
            // it is set, else the title. With an empty title no name is sent.
            if (!StringUtils.isEmpty(newContractVvlTargetCampaign.getObject().getTitle())) {
                contextData.put("vf.OfferName", newContractVvlTargetCampaign.getObject().getTitle());
                if (!StringUtils.isEmpty(newContractVvlTargetCampaign.getId())) {
                    contextData.put("vf.OfferName", newContractVvlTargetCampaign.getId());
                } else if (!StringUtils.isEmpty(newContractVvlTargetCampaign.getType())) {
                    contextData.put("vf.OfferName", newContractVvlTargetCampaign.getType());
                }
            }


            // The offer id falls back to the campaign type when the id is empty, and is left out
            // when both are empty.
            if (!StringUtils.isEmpty(newContractVvlTargetCampaign.getId())) {
                contextData.put("vf.OfferID", newContractVvlTargetCampaign.getId());
            } else if (!StringUtils.isEmpty(newContractVvlTargetCampaign.getType())) {
                contextData.put("vf.OfferID", newContractVvlTargetCampaign.getType());
            }

        }
        contextData.put("vf.VVLSegmentedOffer", "yes");
        // Put after the campaign's own source, so vf.OfferSource always ends as "tariff".
        contextData.put("vf.OfferSource", "tariff");

        trackingManager.trackState("tariff:prolong", contextData);
        trackingManager.trackPageEvent("offer:show", contextData);
        isVvlTracked = true;

    }

    /**
     * A pending deep link is a bookedTariffTabId argument that exists and is non-empty; blanking
     * it to "" ends it.
     */
    private boolean canHandleDeepLink() {
        return getArguments() != null && getArguments().containsKey("bookedTariffTabId") && !StringUtils.isEmpty(getArguments().getString("bookedTariffTabId"));
    }

    private static final int BOOKED_TARIFF_OVERVIEW_TAB = 0;
    private static final int BOOKED_TARIFF_OPTION_TAB = 1;
    private static final int BOOKED_TARIFF_CONTRACT_TAB = 2;


    /**
     * Maps tab ids without regard to case: "0" or "plan" go to page 0, "1" or "optionsBooked" to
     * page 1, and "contract" to page 2. Each applies only when the adapter has that page, and any
     * other id leaves the current page as it is.
     */
    protected void handleDeepLinkTabSelect() {
        if (canHandleDeepLink()) {
            String tabId = getArguments().getString("bookedTariffTabId");
            if (viewPager != null && mAdapter != null) {
                if (tabId.equalsIgnoreCase("0") && mAdapter.getCount() > BOOKED_TARIFF_OVERVIEW_TAB) {
                    viewPager.setCurrentItem(BOOKED_TARIFF_OVERVIEW_TAB, true);
                } else if (tabId.equalsIgnoreCase("1") && mAdapter.getCount() > BOOKED_TARIFF_OPTION_TAB) {
                    viewPager.setCurrentItem(BOOKED_TARIFF_OPTION_TAB, true);
                } else if (tabId.equalsIgnoreCase("plan") && mAdapter.getCount() > BOOKED_TARIFF_OVERVIEW_TAB) {
                    viewPager.setCurrentItem(BOOKED_TARIFF_OVERVIEW_TAB, true);
                } else if (tabId.equalsIgnoreCase("optionsBooked") && mAdapter.getCount() > BOOKED_TARIFF_OPTION_TAB) {
                    viewPager.setCurrentItem(BOOKED_TARIFF_OPTION_TAB, true);
                } else if (tabId.equalsIgnoreCase("contract") && mAdapter.getCount() > BOOKED_TARIFF_CONTRACT_TAB) {
                    viewPager.setCurrentItem(BOOKED_TARIFF_CONTRACT_TAB, true);
                }
            }
        }
    }


    @Override
    public void onResume() {
        // On a return by back press onto page 0 it sends the overview state again, using the
        // contextData field rather than the map built in trackTabSelected.
        if (getArguments() != null
                && viewPager != null
                && mAdapter != null) {
            boolean isFromPush = getArguments().getBoolean("from-back-pressed");
            if (isFromPush && viewPager.getCurrentItem() == 0) {
                trackingManager.trackState("tariff:tariff overview", contextData);
            }
        }
        // Once the offer tab has been tracked, each resume of a visible fragment sends the offer
        // tracking again, first through the offer page when it exists.
        if (isVvlTracked && isVisibleFragment()) {
            if (contractOfferDetailsPageAngebote != null) {
                contractOfferDetailsPageAngebote.trackVvlShow(newContractVvlTargetCampaign);
            }
            contractVvlTracking();
        }

        // An inbox message with shouldReloadFragment set to true shows the loader and refreshes
        // the data; a missing message or key means no reload.
        Bundle bundle = getMessageFromInbox();
        boolean hasResult = false;
        if (bundle != null) {
            if (bundle.containsKey("shouldReloadFragment")) {
                hasResult = bundle.getBoolean("shouldReloadFragment");
            }
        }
        // The tag read here, before the reload clears it, is written back to the field below
        // before super.onResume runs.
        String screenStateTag = getScreenStateTag();
        if (hasResult) {
            showLoading();
            presenter.refreshViewData();
            setScreenStateTag(null);
        }
        this.screenStateTag = screenStateTag;
        super.onResume();

    }

    @Override
    public void onShowLoading() {
        showLoading();
    }


    @Override
    public void onShowContent() {
        // Content appears only when no load is in progress, so a loader that is already showing
        // stays up.
        if (!isLoading) {
            showContent();
        }
    }

    @Override
    public void showErrorView(String errorMessage, boolean isServerError) {
        super.showErrorView(errorMessage, isServerError);
    }

    @Override
    public void onRefreshRequest() {
        // Shows the loader and asks the presenter for the full data again.
        showLoading();
        presenter.loadViewData();
    }

    /**
     * Checks the config held in the masterConfig field, not the method parameter, and returns
     * false if any level is null.
     */
    private boolean isValidCMSFeatures() {
        return null != masterConfig && null != masterConfig.getMiscConfigModel() && null != masterConfig.getMiscConfigModel().getFeatures();
    }

    /**
     * Takes effect on the next initializeData call, which reads the campaign to decide eligibility
     * and the offer page.
     */
    public void setNewContractVvlTargetCampaign(VfTargetCampaign newContractVvlTargetCampaign) {
        this.newContractVvlTargetCampaign = newContractVvlTargetCampaign;
    }

}
