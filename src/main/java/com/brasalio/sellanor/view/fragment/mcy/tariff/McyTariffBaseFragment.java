/*
 * Shows the booked tariff (title, price or zero-cost hint, notice and booked options list) above a
 * tabbed pager of bookable option categories. onConfigLoaded takes the charging-rate hint from the
 * master config and then asks the presenter to load data. updateUI receives a
 * McyTariffServiceModel, fills the views, rebuilds the pager through setUpViewPager and then
 * applies any tab requested in the arguments. The initialPage flag is shared by updateUI,
 * refreshData and the pager listener: after a reset, the first scroll callback sizes the pager
 * once, and page selections handle every later change. onResume reloads the data when an inbox
 * message asks for it.
 */
package com.brasalio.sellanor.view.fragment.mcy.tariff;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.tariff.McyTariffOptionsCategoryServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.tariff.McyTariffServiceModel;
import com.brasalio.sellanor.presenter.mcy.trariff.McyTariffBasePresenter;
import com.brasalio.sellanor.view.adapter.mcy.tariff.McyBookableTariffOptionsCategoryAdapter;
import com.brasalio.sellanor.view.adapter.mcy.tariff.McyBookedTariffOptionsListAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.tab.VfCustomTabLayout;
import com.ixvoza.vis.mcare.transformation.DepthPageTransformer;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

import java.util.ArrayList;

/**
 * The Mcy tariff base fragment.
 */
public class McyTariffBaseFragment extends BaseScreenFragment<McyTariffBasePresenter> {

    /**
     * The Bookable tariff tab layout.
     */
    @Bind(R.id.bookable_tariff_tl)
    VfCustomTabLayout bookableTariffTabLayout;
    /**
     * The Bookable tariff view pager.
     */
    @Bind(R.id.bookable_tariff_vp)
    ViewPager bookableTariffViewPager;
    /**
     * The Booked tariff list view.
     */
    @Bind(R.id.booked_tariff_listview)
    ListView bookedTariffListView;

    /**
     * The Booked tariff layout.
     */
    @Bind(R.id.booked_tariff_layout)
    LinearLayout bookedTariffLayout;
    /**
     * The Tariff title text view.
     */
    @Bind(R.id.tariff_title_tv)
    TextView tariffTitleTextView;
    /**
     * The Cost hint text view.
     */
    @Bind(R.id.tariff_cost_period_hint_tv)
    TextView costHintTextView;

    /**
     * The Tariff formatted price.
     */
    @Bind(R.id.tariff_formatted_price_tv)
    TextView tariffFormattedPrice;

    /**
     * The Noticed tariff text view.
     */
    @Bind(R.id.noticed_tariff_tv)
    TextView noticedTariffTextView;

    /**
     * Clicking this cell opens the booked tariff options details, passing the whole current model.
     */
    @Bind(R.id.tariff_details_cc)
    BaseClickCell tariffDetailsClickCell;

    /**
     * Set in onConfigLoaded, and left empty when the config, its prepaid tariff model or the
     * charging rate is missing or blank. It is handed to the bookable adapter and shown as the
     * price of a zero-cost tariff.
     */
    private String zeroCostHint;

    /**
     * determine if its the initial page or a selected page
     */
    private boolean initialPage = true;

    /**
     * Null until updateUI runs. The click handlers read this field when the click happens, so they
     * always use the latest model.
     */
    McyTariffServiceModel mcyTariffServiceModel;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreateView, so the value is already in place while the base view
        // is created.
        fragmentTheme = 3;
        return  super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    protected McyTariffBasePresenter createPresenter() {
        return new McyTariffBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_tariff;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // Each fallback clears the hint to "". A whitespace-only rate such as "  " also gives "",
        // while a non-blank rate is stored untrimmed.
        if(masterConfig != null && masterConfig.getPrepaidTariffConfigModel() != null) {
            //Get Charging Rate Hint
            if(masterConfig.getPrepaidTariffConfigModel().getChargingRate() != null){
                if(!masterConfig.getPrepaidTariffConfigModel().getChargingRate().trim().isEmpty()){
                    zeroCostHint = masterConfig.getPrepaidTariffConfigModel().getChargingRate();
                } else {
                    zeroCostHint = "";
                }
            } else {
                zeroCostHint = "";
            }
        } else {
            zeroCostHint = "";
        }
        // The tag is set before the load request starts.
        screenStateTag = "tariff";
        presenter.loadViewData();
    }

    public void updateUI(final McyTariffServiceModel mcyTarifServiceModel) {
        this.mcyTariffServiceModel = mcyTarifServiceModel;
        tariffTitleTextView.setText(mcyTarifServiceModel.getBookedTariff().getTitle());

        // A non-blank hint is rendered as HTML and shown; a null or blank hint hides the view.
        if(mcyTariffServiceModel.getBookedTariff().getCostPeriodHint() != null && !mcyTariffServiceModel.getBookedTariff().getCostPeriodHint().trim().isEmpty()) {
            costHintTextView.setVisibility(android.view.View.VISIBLE);
            costHintTextView.setText(Html.fromHtml(mcyTariffServiceModel.getBookedTariff().getCostPeriodHint()));
        } else {
            costHintTextView.setVisibility(android.view.View.GONE);
        }

        // This is an exact string match, so a zero price formatted any other way, such as "0.00
        // €", is shown as it is. A price of "0,00 €" shows zeroCostHint when the item is a tariff,
        // and the free-description string otherwise.
        if (!mcyTarifServiceModel.getBookedTariff().getFormattedPrice().equals("0,00 €")) {
            tariffFormattedPrice.setText(mcyTarifServiceModel.getBookedTariff().getFormattedPrice());

        } else if (mcyTariffServiceModel.getBookedTariff().isTariff()) {
            // A blank but non-null hint is still set here, but the view stays hidden from the
            // check above.
            if(mcyTarifServiceModel.getBookedTariff().getCostPeriodHint() == null){
                costHintTextView.setText("");
            } else {
                costHintTextView.setText(Html.fromHtml(mcyTarifServiceModel.getBookedTariff().getCostPeriodHint()));
            }
            tariffFormattedPrice.setText(zeroCostHint);
        } else {
            tariffFormattedPrice.setText(getActivity().getResources().getString(R.string.mvf_tariff_bookable_price_free_description));
        }

        noticedTariffTextView.setText(mcyTarifServiceModel.getBookedTariff().getTariffNotice());

        // The list is shown only when there is at least one option; a null or empty list hides the
        // whole section.
        if (mcyTarifServiceModel.getBookedTariffOptions() != null && mcyTarifServiceModel.getBookedTariffOptions().size() != 0) {
            McyBookedTariffOptionsListAdapter mcyBookedTariffOptionsListAdapter = new McyBookedTariffOptionsListAdapter(getActivity(), R.layout.mcy_row_booked_tariff, mcyTarifServiceModel);
            bookedTariffLayout.setVisibility(View.VISIBLE);
            bookedTariffListView.setAdapter(mcyBookedTariffOptionsListAdapter);
            bookedTariffListView.setDivider(null);
            // Sizes the list from its rows, so it must run after setAdapter.
            ScreenUtils.setListViewHeightBasedOnItems(bookedTariffListView);
        } else {
            bookedTariffLayout.setVisibility(View.GONE);
        }


        // The pager and its adapter are rebuilt on every call.
        setUpViewPager(mcyTarifServiceModel.getBookableTariffOptionsCategories());

        // The listener is replaced on each call. It reads the field rather than the parameter.
        tariffDetailsClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                Bundle bundle = new Bundle();
                bundle.putSerializable("tariffbookedDetailsPackage",
                        mcyTariffServiceModel);
                navigationManager.navigateToMcyBookedTariffOptionsDetailsBaseFragment(bundle);
            }
        });

        // The adapter is non-null here because setUpViewPager has just set it. initialPage is
        // reset so that the next scroll callback sizes page 0.
        if (bookableTariffViewPager.getAdapter().getCount() > 0) {
            initialPage = true;
            bookableTariffViewPager.setCurrentItem(0);
        }

        // Runs after the default selection of page 0, so a requested tab overrides it.
        handleDeepLinkSelectTab();
    }







    /**
     * Reads "tariffTabId", which defaults to -1 and is then ignored. With three tabs, a value of 2
     * smooth-scrolls to the third tab, while a value of 3 is ignored.
     */
    protected void handleDeepLinkSelectTab() {
        Bundle bundle = getArguments();
        if (bundle != null) {

            int requestedTab = bundle.getInt("tariffTabId", -1);
            if (requestedTab != -1) {
                if (bookableTariffViewPager != null && bookableTariffViewPager.getAdapter() != null && requestedTab < bookableTariffViewPager.getAdapter().getCount()) {
                    bookableTariffViewPager.setCurrentItem(requestedTab, true);
                }
            }
        }
    }

    /**
     * Sets up view pager.
     *
     * @param mcyTariffOptionsCategoryServiceModels the mcy tariff options category service models
     */
    protected void setUpViewPager(ArrayList<McyTariffOptionsCategoryServiceModel> mcyTariffOptionsCategoryServiceModels) {

        // The adapter receives the pager itself and zeroCostHint.
        final McyBookableTariffOptionsCategoryAdapter mcyBookableTariffOptionsCategoryAdapter = new McyBookableTariffOptionsCategoryAdapter(getActivity(), mcyTariffOptionsCategoryServiceModels, bookableTariffViewPager,zeroCostHint);
        // Only above Lollipop are old page listeners cleared and the depth transformer set. On API
        // 21 and lower, listeners added by earlier calls stay attached.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            bookableTariffViewPager.clearOnPageChangeListeners();
            bookableTariffViewPager.setPageTransformer(true, new DepthPageTransformer(null));
        }
        bookableTariffViewPager.setAdapter(mcyBookableTariffOptionsCategoryAdapter);
        bookableTariffTabLayout.setupWithViewPager(bookableTariffViewPager);
        // The tabs are refreshed from the adapter right after linking them to the pager.
        bookableTariffTabLayout.updateTabsUI(mcyBookableTariffOptionsCategoryAdapter, false);

        // Overrides the standard tab listener: on each selection it refreshes the tab UI and moves
        // the pager to the selected tab position.
        bookableTariffTabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(bookableTariffViewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                bookableTariffTabLayout.updateTabsUI(mcyBookableTariffOptionsCategoryAdapter, false);
                bookableTariffViewPager.setCurrentItem(bookableTariffTabLayout.getSelectedTabPosition());
            }
        });

        // Trace: updateUI sets initialPage to true and selects page 0, and the first
        // onPageScrolled(0) sizes page 0 and clears the flag. A later swipe to page 2 reaches
        // onPageSelected(2), which sizes page 2. While the flag is still true, onPageSelected does
        // nothing.
        bookableTariffViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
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
    }

    /**
     * Both branches call fixViewPagerDimens(position) on the current adapter, so the result does
     * not depend on the child-view checks.
     */
    private void applyPageChange(int position) {

        if (bookableTariffViewPager.getChildAt(bookableTariffViewPager.getCurrentItem()) != null &&
                bookableTariffViewPager.getChildAt(position).getRootView() != null &&
                bookableTariffViewPager.getChildAt(position).getRootView().findViewById(R.id.tariff_options_per_category_rv) != null ) {
            ((McyBookableTariffOptionsCategoryAdapter) bookableTariffViewPager.getAdapter()).fixViewPagerDimens(position);
        } else {
            ((McyBookableTariffOptionsCategoryAdapter) bookableTariffViewPager.getAdapter()).fixViewPagerDimens(position);
        }
    }


    /**
     * The list position indexes directly into getBookedTariffOptions, and that element is cast to
     * McyPackageServiceModel before navigating.
     */
    @OnItemClick(R.id.booked_tariff_listview)
    public void onItemClick(int postion) {
        navigationManager.navigateToMcyTariffDetailsBaseFragment((McyPackageServiceModel) mcyTariffServiceModel.getBookedTariffOptions().get(postion));
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle messageBundle = getMessageFromInbox();
        // Reloads only when the inbox message holds shouldReloadFragment set to true; any other
        // message is left alone.
        if (messageBundle != null && messageBundle.containsKey("shouldReloadFragment") && messageBundle.getBoolean("shouldReloadFragment",false)){
            refreshData();
        }
    }
    /**
     * Reloads the fragment data.
     */
    private void refreshData() {
        // Resetting the flag makes the rebuilt pager size its first page again. Removing the
        // message stops the next onResume from reloading again.
        initialPage = true;
        removeInboxMessage();
        showLoading();
        presenter.loadViewData();
    }

}
