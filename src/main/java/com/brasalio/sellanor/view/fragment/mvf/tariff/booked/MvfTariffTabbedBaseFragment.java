/*
 * Shows a booked tariff as a header with title and price above a pager of tabs. When the config
 * arrives it shows loading and asks the presenter for data; setTariffModel stores the model and
 * rebuilds the whole UI through initUi. initUi makes a tariff tab, an optional details tab and a
 * contract tab, which is a campaign offer page or a plain contract page depending on
 * newContractVvlTargetCampaign. A page-change listener sends tracking states chosen by tab title,
 * and the netzInfoTabId argument picks the first tab.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.booked;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.bookable_booked.MvfTariffBookedServiceModel;
import com.brasalio.sellanor.presenter.mvf.tariff.booked.MvfTariffBookedBasePresenter;
import com.brasalio.sellanor.vf.netzinfo.view.VfNetzInfoViewPagerAdapter;
import com.brasalio.sellanor.view.core.BaseFragment;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.tab.VfCustomTabLayout;
import com.brasalio.sellanor.view.fragment.common.angebote.MvfAngeboteDetailsFragment;
import com.brasalio.sellanor.view.fragment.common.netzinfo.NetzInfoCustomViewPager;
import com.brasalio.sellanor.view.fragment.mvf.tariff.tariff_details.MvfTariffDetailsBaseFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class MvfTariffTabbedBaseFragment extends BaseScreenFragment<MvfTariffBookedBasePresenter>{

    /**
     * Rebuilt on each initUi; the page listener and the deep-link code read the current instance.
     */
    private VfNetzInfoViewPagerAdapter mAdapter;
    /**
     * Kept so the previous listener can be removed when initUi runs again; otherwise old listeners
     * would stay attached and send duplicate tracking states.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int minViewPagerHeight = 0;

    @Bind(R.id.vf_tarrif_tl)
    VfCustomTabLayout tabLayout;

    /**
     * Never reset in this class, so only the first onPageScrolled callback in the fragment's life
     * tracks a state; after that only onPageSelected tracks, even when initUi rebuilds the pager.
     */
    private boolean initiated = false;

    @Bind(R.id.tariff_booked_title_tv)
    TextView bookedTariffTitleTextView;

    @Bind(R.id.tariff_booked_price_tv)
    TextView tariffPriceTextView;

    @Bind(R.id.tarrif_hero_item_layout)
    View tarrifHeroItemLayout;

    /**
     * Not bound by annotation; it is looked up from rootView in initUi and stays null until then,
     * which handleDeepLinkTabSelect checks.
     */
    NetzInfoCustomViewPager viewPager;

    @Override
    protected MvfTariffBookedBasePresenter createPresenter() {
        return new MvfTariffBookedBasePresenter();
    }
    private MvfTariffBookedServiceModel mvfTariffBookedServiceModel;

    /**
     * When this campaign has a non-empty id, the contract tab becomes an offer details page and
     * gets a notification badge.
     */
    VfTargetCampaign newContractVvlTargetCampaign;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The theme value is set before super.onCreateView, so the base class already sees it when
        // it builds the view; tablets keep the default.
        if(!getContext().getResources().getBoolean(R.bool.isTablet)){
            fragmentTheme = 3;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // Loading is shown first so it is visible while the presenter loads the view data.
        showLoading();
        presenter.loadViewData();
    }

    public MvfTariffBookedServiceModel getTariffModel() {
        return mvfTariffBookedServiceModel;
    }

    public void setTariffModel(MvfTariffBookedServiceModel mvfTariffBookedServiceModel) {
        this.mvfTariffBookedServiceModel = mvfTariffBookedServiceModel;
        // Each call rebuilds all tabs, so this must run after the views are bound and rootView
        // exists.
        initUi();
    }

    private void initUi() {
        // With a null tariff the header texts are left unchanged; each text is set only when its
        // value is non-null.
        if (mvfTariffBookedServiceModel != null && mvfTariffBookedServiceModel.getTariff()!=null) {
            if (mvfTariffBookedServiceModel.getTariff().getDescription()!=null)
                bookedTariffTitleTextView.setText(mvfTariffBookedServiceModel.getTariff().getDescription());
            if (mvfTariffBookedServiceModel.getTariff().getPrice()!=null)
                tariffPriceTextView.setText(mvfTariffBookedServiceModel.getTariff().getPrice());
        }

        Bundle tariffModelBundle = new Bundle();
        // This one bundle is given to both the options page and the details page.
        tariffModelBundle.putSerializable("keyTariffModel", mvfTariffBookedServiceModel);

        Fragment tariffViewPagerFragment = new MvfTariffBookedBaseFragment();
        tariffViewPagerFragment.setArguments(tariffModelBundle);

        // A campaign whose id is null or empty counts as not eligible, so the plain contract page
        // is used.
        boolean isEligibleForNewContract = newContractVvlTargetCampaign != null && !StringUtils.isEmpty(newContractVvlTargetCampaign.getId());
        BaseFragment contractViewPagerFragment;
        if (isEligibleForNewContract) {
            // The flag is set before the campaign is put into the offer page's arguments.
            newContractVvlTargetCampaign.setVvl(true);
            Bundle newContractOfferBundle = new Bundle();
            newContractOfferBundle.putBoolean("contractInTariff", true);
            newContractOfferBundle.putSerializable("angeboteItem", newContractVvlTargetCampaign);
            contractViewPagerFragment = new MvfAngeboteDetailsFragment();
            ((MvfAngeboteDetailsFragment) contractViewPagerFragment).setShouldNotRetainFragment(true);
            contractViewPagerFragment.setArguments(newContractOfferBundle);
        } else {
            contractViewPagerFragment = new MvfTariffContractBaseFragment();
        }

        Fragment[] fragments;
        String[] tabsTitles;

        // Because && binds tighter than ||, the details tab appears when packages are non-empty,
        // or discounts are non-empty, or the logged user is a postpaid yolo user with non-empty
        // yolo packages. Example: no packages, no discounts, a yolo user with an empty yolo list
        // gives two tabs.
        if (mvfTariffBookedServiceModel.getPackages() != null && mvfTariffBookedServiceModel.getPackages().size() > 0
                || mvfTariffBookedServiceModel.getDiscounts() != null && mvfTariffBookedServiceModel.getDiscounts().size() > 0
                || VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isYoloUser()
                && mvfTariffBookedServiceModel.getYoloPackages() != null && mvfTariffBookedServiceModel.getYoloPackages().size() > 0){
            Fragment tariffDetailsViewPagerFragment = new MvfTariffDetailsBaseFragment();
            tariffDetailsViewPagerFragment.setArguments(tariffModelBundle);
            fragments = new Fragment[]{tariffViewPagerFragment, tariffDetailsViewPagerFragment, contractViewPagerFragment};
            // Titles must stay in the same order as the fragments, since the adapter pairs them by
            // index and the tracking listener compares these titles.
            tabsTitles = new String[]{getResources().getString(R.string.mvf_booked_Tariff_options_tap_title),
                    getResources().getString(R.string.mvf_booked_Tariff_details_tap_title),
                    getResources().getString(R.string.mvf_booked_Tariff_contract_tap_title)
            };
        } else {
            fragments = new Fragment[]{tariffViewPagerFragment, contractViewPagerFragment};
            tabsTitles = new String[]{getResources().getString(R.string.mvf_booked_Tariff_options_tap_title),
                    getResources().getString(R.string.mvf_booked_Tariff_contract_tap_title)
            };
        }

        mAdapter = new VfNetzInfoViewPagerAdapter(getChildFragmentManager(), tabsTitles, fragments);

        viewPager = (NetzInfoCustomViewPager) rootView.findViewById(R.id.vf_tariff_vp);
        // A limit of 3 covers every page, so no page is destroyed when the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.updateTabsUI(mAdapter,false);

        // A final local lets the anonymous listener capture it; it is null when the contract tab
        // is the plain contract page.
        final MvfAngeboteDetailsFragment contractOfferDetailsPageAngebote = isEligibleForNewContract ? (MvfAngeboteDetailsFragment) contractViewPagerFragment : null;

        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The first scroll callback tracks the page at its position once and then lets
                // onPageSelected take over.
                if (!initiated) {
                    initiated = true;

                    if (mAdapter != null) {
                        if (mAdapter.getPageTitle(position).equals(getResources().getString(R.string.mvf_booked_Tariff_options_tap_title))) {
                            trackingManager.trackState("tariff:tariff overview");
                        } else if (mAdapter.getPageTitle(position).equals(getResources().getString(R.string.mvf_booked_Tariff_details_tap_title))) {
                            trackingManager.trackState("tariff:tariff details");
                        } else if (mAdapter.getPageTitle(position).equals(getResources().getString(R.string.mvf_booked_Tariff_contract_tap_title))) {
                            trackingManager.trackState("tariff:tariff contract");
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (initiated) {
                    if (mAdapter.getPageTitle(position).equals(getResources().getString(R.string.mvf_booked_Tariff_options_tap_title))) {
                        trackingManager.trackState("tariff:tariff overview");
                    } else if (mAdapter.getPageTitle(position).equals(getResources().getString(R.string.mvf_booked_Tariff_details_tap_title))) {
                        trackingManager.trackState("tariff:tariff details");
                    } else if (mAdapter.getPageTitle(position).equals(getResources().getString(R.string.mvf_booked_Tariff_contract_tap_title))){
                        // The VVL show event is sent only for the offer page, each time the
                        // contract tab is selected.
                        if (contractOfferDetailsPageAngebote != null)
                            contractOfferDetailsPageAngebote.trackVvlShow(newContractVvlTargetCampaign);
                        trackingManager.trackState("tariff:tariff contract");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Extending the pager listener keeps the page switch in super.onTabSelected; the override
        // then redraws the tabs and hides the keyboard.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                tabLayout.updateTabsUI(mAdapter,false);
                hideKeyboard();
            }
        });
        viewPager.invalidate();
        // The badge on the contract tab (the last index) is shown or removed according to eligibility.
        tabLayout.addOrRemoveNotificationBadge(mAdapter.getCount() - 1, isEligibleForNewContract);

        // A deep link wins over auto-selecting the contract tab. Example: eligible with three tabs
        // selects index 2; eligible with two tabs stays on index 0, because the count check fails
        // even though the contract tab is index 1.
        if (canHandleDeepLink()) {
            handleDeepLinkTabSelect();
        } else if (isEligibleForNewContract && mAdapter.getCount() > 2) {
            viewPager.setCurrentItem(2, true);
        }

    }

    private boolean canHandleDeepLink(){
        // True only when netzInfoTabId is present and non-empty.
        return getArguments() != null &&
                getArguments().containsKey("netzInfoTabId") &&
                !StringUtils.isEmpty(getArguments().getString("netzInfoTabId"));
    }

    /**
     * used to check if selected tab from saved extra is valid and select it
     */
    protected void handleDeepLinkTabSelect() {
        // Ids are matched ignoring case: "0" or "optionsBooked" select index 0, "1" or "plan"
        // index 1, "contract" index 2, each only when that index exists. Any other id leaves the
        // current page, and "contract" with two tabs does nothing.
        if(canHandleDeepLink()){
            String tabId = getArguments().getString("netzInfoTabId");

            if(viewPager != null && mAdapter != null){
                if(tabId.equalsIgnoreCase("0") && mAdapter.getCount() > 0){
                    viewPager.setCurrentItem(0, true);
                } else if(tabId.equalsIgnoreCase("1") && mAdapter.getCount() > 1){
                    viewPager.setCurrentItem(1, true);
                } else if(tabId.equalsIgnoreCase("optionsBooked") && mAdapter.getCount() > 0){
                    viewPager.setCurrentItem(0, true);
                } else if(tabId.equalsIgnoreCase("plan") && mAdapter.getCount() > 1){
                    viewPager.setCurrentItem(1, true);
                } else if(tabId.equalsIgnoreCase("contract") && mAdapter.getCount() > 2){
                    viewPager.setCurrentItem(2, true);
                }
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        // This layout must hold vf_tariff_vp and the four ids bound by the binder.
        return R.layout.vf_fragment_tariff;
    }

    public void setNewContractVvlTargetCampaign(VfTargetCampaign newContractVvlTargetCampaign) {
        // Read only in initUi, so it takes effect only if set before setTariffModel or before the
        // next rebuild.
        this.newContractVvlTargetCampaign = newContractVvlTargetCampaign;
    }
}
