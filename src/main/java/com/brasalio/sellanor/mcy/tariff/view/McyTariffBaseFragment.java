/*
 * Shows the user's booked tariff, the booked options and the bookable option categories, with a
 * presenter doing the loading and calling back into the public update methods. When the master
 * config arrives, onConfigLoaded stores the charging-rate hint and asks the presenter to load.
 * updateUI then fills the tariff header, the booked list and the tabbed pager of bookable
 * categories. Two fields are shared between these steps: chargeRateHint is reused for zero prices
 * and passed to the category adapter, and initialPage lets the first page scroll apply the pager
 * dimensions. An inbox flag found on resume triggers a full reload.
 */
package com.brasalio.sellanor.mcy.tariff.view;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffLandingViewModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffOptionsCategoryServiceModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;
import com.brasalio.sellanor.mcy.tariff.presenter.McyTariffBaseScreenPresenter;
import com.brasalio.sellanor.utils.FormatUtils;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.tab.VfCustomTabLayout;
import com.ixvoza.vis.mcare.transformation.DepthPageTransformer;
import com.ixvoza.vis.mcare.utils.ScreenUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class McyTariffBaseFragment extends BaseScreenFragment<McyTariffBaseScreenPresenter> {

    /**
     * Charging-rate text from the prepaid config, or empty. It is shown in place of a zero price
     * and handed to each new category adapter.
     */
    private String chargeRateHint;
    /**
     * Created from the first non-empty booked list and kept afterwards, so later loads only hand
     * it new data.
     */
    private McyBookedTariffOptionsListAdapter mcyBookedTariffOptionsListAdapter;
    @BindView(R.id.bookable_tariff_tl)
    VfCustomTabLayout bookableTariffTabLayout;
    @BindView(R.id.bookable_tariff_vp)
    ViewPager bookableTariffViewPager;
    @BindView(R.id.booked_tariff_listview)
    ListView bookedTariffListView;
    @BindView(R.id.booked_tariff_layout)
    LinearLayout bookedTariffLayout;
    @BindView(R.id.tariff_title_tv)
    TextView tariffTitleTextView;
    @BindView(R.id.tariff_cost_period_hint_tv)
    TextView costHintTextView;
    @BindView(R.id.tariff_formatted_price_tv)
    TextView tariffFormattedPrice;
    @BindView(R.id.noticed_tariff_tv)
    TextView noticedTariffTextView;
    @BindView(R.id.tariff_details_cc)
    BaseClickCell tariffDetailsClickCell;
    @BindView(R.id.bookable_extras_label)
    TextView bookableExtrasLabel;
    @BindView(R.id.separator)
    View seperator;
    /**
     * True until the first scroll callback after a pager setup or reload has applied the page
     * dimensions. While it is true, onPageSelected does nothing.
     */
    private boolean initialPage = true;

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_tariff;
    }

    @Override
    public void onResume() {
        screenStateTag = "tariff";
        super.onResume();
        Bundle bundle = getMessageFromInbox();
        // Reloads only when the inbox bundle carries shouldReloadFragment set to true. refreshData
        // calls removeInboxMessage before it loads.
        if (bundle != null && bundle.containsKey("shouldReloadFragment") && bundle.getBoolean("shouldReloadFragment", false)) {
            refreshData();
        }

    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {
        // A null config, a missing prepaid config or a blank charging rate each leave the hint as
        // an empty string rather than null.
        if (vfMasterConfigModel != null
                && vfMasterConfigModel.getPrepaidTariffConfigModel() != null
                && vfMasterConfigModel.getPrepaidTariffConfigModel().getChargingRate() != null
                && !vfMasterConfigModel.getPrepaidTariffConfigModel().getChargingRate().trim().isEmpty()) {
            chargeRateHint = vfMasterConfigModel.getPrepaidTariffConfigModel().getChargingRate();
        }else{
            chargeRateHint="";
        }

        // The hint is stored before loadViewData, so the views built from the loaded data can read
        // it. A null config passes a null prepaid config to the presenter.
        presenter.setPrepaidConfig(vfMasterConfigModel != null ? vfMasterConfigModel.getPrepaidTariffConfigModel() : null);
        presenter.loadViewData();
    }

    public void updateUI(McyTariffLandingViewModel mcyTariffRefreshViewModel) {
        setTariffDetails(mcyTariffRefreshViewModel.getBookedTariff());
        setupBookedOptionList(mcyTariffRefreshViewModel.getBookedTariffOptions());
        setupBookableOptionsView(mcyTariffRefreshViewModel.getBookableTariffOptionsCategories());
        tariffDetailsClickCell.setOnClickCellListener(v -> presenter.handleTariffDetailsClick());
        bookedTariffListView.setOnItemClickListener((parent, view, position, id) ->
                presenter.handleOnBookedOptionItemClick(position));
        // Selects the first tab only when the pager has pages. This fires the tab listener, which
        // moves the pager to page 0.
        if (bookableTariffViewPager.getAdapter() != null && bookableTariffViewPager.getAdapter().getCount() > 0) {
            bookableTariffTabLayout.getTabAt(0).select();
        }
    }

    public void setTariffPrice(double price, String priceHint) {
        // A price of -1.0 means no price, so both the price and the period hint are hidden. Any
        // other non-zero price is formatted with the two-decimal pattern, and the hint keeps what
        // setTariffDetails set. Exactly 0.0 shows chargeRateHint in the price field and blanks the
        // hint text.
        if (price == -1.0) {
            tariffFormattedPrice.setVisibility(View.GONE);
            costHintTextView.setVisibility(View.GONE);
        } else if (price != 0.0) {
            tariffFormattedPrice.setVisibility(View.VISIBLE);
            tariffFormattedPrice.setText(FormatUtils.getFormattedCurrency("#0.00", price));
        } else {
            tariffFormattedPrice.setVisibility(View.VISIBLE);
            costHintTextView.setText("");
            tariffFormattedPrice.setText(chargeRateHint);
        }
    }

    public void setTariffDetails(McyTariffPackageModel tariffDetails) {
        // A null package leaves the header as it was.
        if (tariffDetails == null) {
            return;
        }
        tariffTitleTextView.setText(tariffDetails.getTitle());
        // The period hint is parsed as HTML, and an empty hint hides its view. setTariffPrice,
        // called next, may hide or blank the hint again depending on the price.
        if (StringUtils.isEmpty(tariffDetails.getCostPeriodHint())) {
            costHintTextView.setVisibility(View.GONE);
        } else {
            costHintTextView.setVisibility(View.VISIBLE);
            costHintTextView.setText(Html.fromHtml(tariffDetails.getCostPeriodHint()));
        }
        setTariffPrice(tariffDetails.getPrice(), tariffDetails.getCostPeriodHint());
    }

    public void showTariffNotice(String tariffNoticeText) {
        noticedTariffTextView.setText(tariffNoticeText);
    }


    public void setupBookedOptionList(ArrayList<McyTariffPackageModel> bookedTariffOptionModels) {
        if (bookedTariffOptionModels != null && bookedTariffOptionModels.size() != 0) {
            bookedTariffLayout.setVisibility(View.VISIBLE);
            seperator.setVisibility(View.VISIBLE);
            // The adapter, the divider removal and the list height computed from the items are all
            // set up on the first non-empty list only.
            if (mcyBookedTariffOptionsListAdapter == null) {
                mcyBookedTariffOptionsListAdapter = new McyBookedTariffOptionsListAdapter(getActivity(), R.layout.mcy_row_booked_tariff, bookedTariffOptionModels);
                bookedTariffListView.setAdapter(mcyBookedTariffOptionsListAdapter);
                bookedTariffListView.setDivider(null);
                ScreenUtils.setListViewHeightBasedOnItems(bookedTariffListView);
            } else {
                // Later loads only pass the new list to the existing adapter.
                mcyBookedTariffOptionsListAdapter.setMcyPackageServiceModels(bookedTariffOptionModels);
            }
        } else {
            // With null or no booked options, the section and separator are hidden.
            bookedTariffLayout.setVisibility(View.GONE);
            seperator.setVisibility(View.GONE);
        }
    }

    protected void handleDeepLinkSelectTab() {
        Bundle args = getArguments();
        if (args != null) {
            // -1 is the default when no tab id was passed. A given id must also be below the page
            // count. For example, with three categories, id 2 selects the last page and id 3 is
            // ignored.
            int tariffTabId = args.getInt("tariffTabId", -1);
            if (tariffTabId != -1 && bookableTariffViewPager != null
                    && bookableTariffViewPager.getAdapter() != null
                    && tariffTabId < bookableTariffViewPager.getAdapter().getCount()) {
                bookableTariffViewPager.setCurrentItem(tariffTabId, true);
            }
        }
    }

    public void setupBookableOptionsView(ArrayList<McyTariffOptionsCategoryServiceModel> mcyTariffOptionsCategoryServiceModels) {
        // A new adapter is built on every call and gets the current chargeRateHint, so it only
        // carries the configured rate after onConfigLoaded has run.
        final McyBookableTariffOptionsCategoryAdapter mcyBookableTariffOptionsCategoryAdapter = new McyBookableTariffOptionsCategoryAdapter(getActivity(), mcyTariffOptionsCategoryServiceModels, bookableTariffViewPager, chargeRateHint,getScreenId());
        // Old page listeners are cleared and the depth transformer set only above API level 21.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            bookableTariffViewPager.clearOnPageChangeListeners();
            bookableTariffViewPager.setPageTransformer(true, new DepthPageTransformer(null));
        }


        // Errors from setting the tab mode are sent to Crashlytics and printed, and setup carries
        // on.
        try {
            // Fewer than three categories get fixed tabs, while null or three or more get
            // scrollable tabs. For example, two categories fill the width and five scroll.
            if(mcyTariffOptionsCategoryServiceModels != null &&mcyTariffOptionsCategoryServiceModels.size()<3){
                bookableTariffTabLayout.setTabMode(TabLayout.MODE_FIXED);
            }else{
                bookableTariffTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

            }
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }

        // The adapter is set before setupWithViewPager so the tabs are built from its pages.
        // updateTabsUI then styles them.
        bookableTariffViewPager.setAdapter(mcyBookableTariffOptionsCategoryAdapter);
        bookableTariffTabLayout.setupWithViewPager(bookableTariffViewPager);
        bookableTariffTabLayout.updateTabsUI(mcyBookableTariffOptionsCategoryAdapter, false);


        // Extends the pager-syncing listener, so selecting a tab also restyles all tabs and moves
        // the pager to the selected position.
        bookableTariffTabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(bookableTariffViewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                bookableTariffTabLayout.updateTabsUI(mcyBookableTariffOptionsCategoryAdapter, false);
                bookableTariffViewPager.setCurrentItem(bookableTariffTabLayout.getSelectedTabPosition());

                // The last tab, when it comes from the CMS, gets a fixed id for the entertainment options
                if (bookableTariffTabLayout.getSelectedTabPosition() == mcyTariffOptionsCategoryServiceModels.size() - 1
                        && mcyTariffOptionsCategoryServiceModels.get(bookableTariffTabLayout.getSelectedTabPosition()).isCMSTab()) {
                    tab.view.setId(R.id.tariff_bookable_entertainment_options_tab);
                }


            }
        });

        // Both callbacks ask the adapter to fix the page dimensions. The first scroll after setup
        // does it once, and afterwards each newly selected page does.
        bookableTariffViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The first scroll after setup applies the page dimensions once
                if (initialPage) {
                    applyPageChange(position);
                    initialPage = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (!initialPage) {
                    applyPageChange(position);
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Resetting initialPage before moving to page 0 lets the next scroll callback apply that
        // page's dimensions.
        if (bookableTariffViewPager.getAdapter().getCount() > 0) {
            bookableExtrasLabel.setVisibility(View.VISIBLE);
            bookableTariffTabLayout.setVisibility(View.VISIBLE);
            initialPage = true;
            bookableTariffViewPager.setCurrentItem(0);
        } else {
            bookableExtrasLabel.setVisibility(View.GONE);
            bookableTariffTabLayout.setVisibility(View.GONE);
        }
        // Runs after the move to page 0, so a deep-linked tab id takes its place.
        handleDeepLinkSelectTab();

    }

    /**
     * Casts the pager's adapter to the category adapter set in setupBookableOptionsView and asks
     * it to fix the pager dimensions for the given page.
     */
    private void applyPageChange(int position) {
        if (bookableTariffViewPager.getChildAt(bookableTariffViewPager.getCurrentItem()) != null && bookableTariffViewPager.getChildAt(position).getRootView() != null
                && bookableTariffViewPager.getChildAt(position).getRootView().findViewById(R.id.tariff_options_per_category_rv) != null) {
            ((McyBookableTariffOptionsCategoryAdapter) bookableTariffViewPager.getAdapter()).fixViewPagerDimens(position);
        } else {
            ((McyBookableTariffOptionsCategoryAdapter) bookableTariffViewPager.getAdapter()).fixViewPagerDimens(position);
        }

    }


    public void navigateToTariffBookableDetails(McyTariffLandingViewModel bookedTariffDetails) {
        Bundle bundle = new Bundle();
        // The whole landing model is passed serialized under the key tariffbookedDetailsPackage.
        bundle.putSerializable("tariffbookedDetailsPackage", bookedTariffDetails);
        navigationManager.navigateToMcyBookedTariffOptionsDetailsBaseFragment(bundle);
    }

    public void navigateToTariffOptionDetails(McyTariffPackageModel tariffOptionDetails) {
        navigationManager.navigateToMcyTariffDetailsBaseFragment(null, tariffOptionDetails);
    }

    private void refreshData() {
        // initialPage is reset and the inbox message removed before the view is cleared and the
        // presenter reloads, so the rebuilt pager applies its page dimensions again.
        initialPage = true;
        removeInboxMessage();
        showLoading();
        clearTariffData();
        presenter.loadViewData();
    }

    @Override
    protected McyTariffBaseScreenPresenter createPresenter() {
        return new McyTariffBaseScreenPresenter();
    }

    public String getValidityDatePrefix(){
        // Looks up the end-date prefix text in the CMS entries of masterConfig by its key.
        return com.brasalio.sellanor.utils.StringUtils.getStringFromCMS("vf_package_end_date_prefix", masterConfig).toString();
    }
}
