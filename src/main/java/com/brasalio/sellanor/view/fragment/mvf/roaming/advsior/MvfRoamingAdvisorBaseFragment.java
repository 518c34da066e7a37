/*
 * Shows the roaming options for one region: a spinner of regions, a list of booked options and a
 * list of bookable options, each with its own header and separator. onConfigLoaded wires the click
 * handlers, adds the two headers and asks the presenter to load. setRegionsData fills the spinner
 * and selects its first entry. A spinner selection shows the loading state, clears the lists
 * through resetLists, stores the region in contextData and passes it to the presenter.
 * setBookedBookableData fills the lists that have entries, scrolls to the top and shows the
 * content, relying on resetLists having hidden everything first.
 */
package com.brasalio.sellanor.view.fragment.mvf.roaming.advsior;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingPackageModel;
import com.brasalio.sellanor.business.model.service.mvf.roaming.MvfRoamingAdviserServiceModel;
import com.brasalio.sellanor.presenter.mvf.roaming.MvfRoamingAdvisorBasePresenter;
import com.brasalio.sellanor.view.adapter.mvf.roaming.MvfRoamingOptionsListAdapter;
import com.brasalio.sellanor.view.adapter.mvf.roaming.MvfRoamingTypeSpinnerAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

import java.util.ArrayList;

public class MvfRoamingAdvisorBaseFragment extends BaseScreenFragment<MvfRoamingAdvisorBasePresenter> {

    @Bind(R.id.roaming_advisor_countries_cc)
    protected BaseClickCell countriesListClickCell;

    @Bind(R.id.roaming_advisor_booked_lw)
    ListView lstBooked;

    @Bind(R.id.roaming_advisor_bookable_listview)
    ListView lstBookable;

    @Bind(R.id.roaming_advisor_no_options_layout)
    LinearLayout noPackagesLayout;

    @Bind(R.id.roaming_advisor_booked_header_layout)
    LinearLayout bookedHeader;

    @Bind(R.id.roaming_advisor_bookable_header_layout)
    LinearLayout bookableHeader;

    @Bind(R.id.roaming_advisor_advisor_type_spinner)
    Spinner typeSpinner;

    @Bind(R.id.roaming_advisor_footer_tv)
    TextView footerTextView;

    @Bind(R.id.roaming_advisor_bookable_separator)
    View bookableSeparator;

    @Bind(R.id.roaming_advisor_booked_separator)
    View bookedSeparator;

    @Bind(R.id.roaming_advisor_large_divider)
    View largeDivider;

    @Bind(R.id.roaming_advisor_advisor_scrollview)
    ScrollView scrollView;


    @Override
    protected MvfRoamingAdvisorBasePresenter createPresenter() {
        return new MvfRoamingAdvisorBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_roaming_advisor;
    }

    /**
     * Returns the screen to a blank state before a region's results arrive by removing the
     * adapters and hiding the lists, headers, separators and divider. Only the populate methods
     * and setBookedBookableData show these views again. The spinner adapter gets the new index
     * only when an adapter is set, and noPackagesLayout and the footer are left to
     * setBookedBookableData.
     */
    void resetLists(int position) {
        if (typeSpinner.getAdapter() != null) {
            MvfRoamingTypeSpinnerAdapter mvfRoamingTypeSpinnerAdapter = (MvfRoamingTypeSpinnerAdapter) typeSpinner.getAdapter();
            mvfRoamingTypeSpinnerAdapter.setSelectedIndex(position);
        }

        lstBookable.setAdapter(null);
        lstBooked.setAdapter(null);

        lstBookable.setVisibility(View.GONE);
        lstBooked.setVisibility(View.GONE);

        bookedHeader.setVisibility(View.GONE);
        bookableHeader.setVisibility(View.GONE);

        bookableSeparator.setVisibility(View.GONE);
        bookedSeparator.setVisibility(View.GONE);
        largeDivider.setVisibility(View.GONE);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        countriesListClickCell.setOnClickCellListener(new ClickCellClickListener() {

            @Override
            public void onClickCellClicked() {
                navigationManager.navigateToMvfRoamingCountriesListFragment();
            }
        });

        lstBooked.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                // The cast holds because populateBookedList builds this list's adapter from
                // MvfRoamingPackageModel items, and both lists reach the same options screen
                // through handleListSelection.
                MvfRoamingPackageModel mvfRoamingPackageModel = (MvfRoamingPackageModel) lstBooked.getAdapter().getItem(position);
                handleListSelection(mvfRoamingPackageModel);

            }
        });

        lstBookable.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MvfRoamingPackageModel roamingPackage = (MvfRoamingPackageModel) lstBookable.getAdapter().getItem(position);

                handleListSelection(roamingPackage);
            }
        });

        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Loading is shown and the lists are cleared before the presenter is asked, so the
                // old results do not stay visible while the new region loads.
                showLoading();
                resetLists(position);
                // The region is the item's toString, for example the first entry passed to
                // setRegionsData when the spinner selects position 0.
                String selectedItem = parent.getItemAtPosition(position).toString();
                contextData.put("vf.RoamingRegion", selectedItem);
                setScreenStateTag("roaming:advisor");
                presenter.handleRegionSelection(selectedItem);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Each call inflates one header and appends it to its container, booked first and then
        // bookable, and both containers stay hidden until a list is populated.
        addHeaderView(true, getString(R.string.vf_tariff_booked_title), getString(R.string.mvf_tariff_options_booked_subtitle));
        addHeaderView(false, getString(R.string.mvf_roaming_bookable_options_header), getString(R.string.mvf_roaming_bookable_options_subtitle));

        // Loading starts only after every listener is in place.
        presenter.loadViewData();

    }

    /**
     * Shows the booked header, list and separator and gives the list a new adapter over
     * bookedOptions. The ScreenUtils call comes after setAdapter, once the list holds the new
     * rows.
     */
    void populateBookedList(ArrayList<MvfRoamingPackageModel> bookedOptions) {

        MvfRoamingOptionsListAdapter mvfBookedOptionsAdapter = new MvfRoamingOptionsListAdapter(getActivity(), R.layout.mvf_row_roaming_option, bookedOptions);


        bookedHeader.setVisibility(View.VISIBLE);
        lstBooked.setVisibility(View.VISIBLE);
        lstBooked.setAdapter(mvfBookedOptionsAdapter);

        bookedSeparator.setVisibility(View.VISIBLE);

        ScreenUtils.setListViewHeightBasedOnItems(lstBooked);
    }

    /**
     * Follows the same steps as populateBookedList, applied to the bookable header, list and
     * separator.
     */
    void populateBookableList(ArrayList<MvfRoamingPackageModel> bookableOptions) {

        MvfRoamingOptionsListAdapter bookableOptionsAdapter = new MvfRoamingOptionsListAdapter(getActivity(), R.layout.mvf_row_roaming_option, bookableOptions);

        bookableHeader.setVisibility(View.VISIBLE);
        lstBookable.setVisibility(View.VISIBLE);

        bookableSeparator.setVisibility(View.VISIBLE);
        lstBookable.setAdapter(bookableOptionsAdapter);

        ScreenUtils.setListViewHeightBasedOnItems(lstBookable);
    }

    void addHeaderView(boolean booked, String headerTitle, String headerSubtitle) {
        // The header is inflated without a parent and is not attached, so it is added only once,
        // explicitly, to the container that booked selects (true for bookedHeader, false for
        // bookableHeader).
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.mvf_layout_roaming_list_header, null, false);
        TextView headerTitleTextView = (TextView) headerView.findViewById(R.id.roaming_header_title_textview);
        TextView headerSubTitleTextView = (TextView) headerView.findViewById(R.id.roaming_header_subttitle_textview);
        headerTitleTextView.setText(headerTitle);
        headerSubTitleTextView.setText(headerSubtitle);

        if (booked) {
            bookedHeader.addView(headerView);
        } else {
            bookableHeader.addView(headerView);
        }
    }

    /**
     * Fills the spinner, and the initial selection then reaches onItemSelected, which starts the
     * lookup for the first region.
     */
    public void setRegionsData(ArrayList<String> regions) {
        updateSpinner(regions);
    }

    public void setBookedBookableData(MvfRoamingAdviserServiceModel roamingAdvisor) {
        // A null model takes the else branch, which hides the no-packages layout, shows the footer
        // and fills no list.
        if (roamingAdvisor != null && roamingAdvisor.isNoPackagesAvailable()) {
            noPackagesLayout.setVisibility(View.VISIBLE);
            footerTextView.setVisibility(View.GONE);
        } else {

            noPackagesLayout.setVisibility(View.GONE);
            footerTextView.setVisibility(View.VISIBLE);
            // Each list is filled only when its options are non-null and non-empty. For example, 2
            // bookable and 0 booked options show only the bookable list and leave the divider
            // hidden.
            if (roamingAdvisor != null && roamingAdvisor.getBookableOptions() != null && roamingAdvisor.getBookableOptions().size() > 0) {
                populateBookableList(roamingAdvisor.getBookableOptions());
            }
            if (roamingAdvisor != null && roamingAdvisor.getBookedOptions() != null && roamingAdvisor.getBookedOptions().size() > 0) {
                populateBookedList(roamingAdvisor.getBookedOptions());
            }

            // the large divider separates the two lists when both are shown
            boolean combined = roamingAdvisor != null && roamingAdvisor.getBookableOptions() != null && roamingAdvisor != null && roamingAdvisor.getBookedOptions() != null &&
                    roamingAdvisor.getBookedOptions().size() > 0 && roamingAdvisor.getBookableOptions().size() > 0;
            // The divider is only ever made visible here and never hidden, so hiding it is left to
            // resetLists.
            if (combined) {
                largeDivider.setVisibility(View.VISIBLE);
            }
        }

        // Scrolls back to the top before the content replaces the loading state.
        scrollView.smoothScrollTo(0, 0);
        showContent();
    }

    void updateSpinner(ArrayList<String> regions) {
        // Each call creates a new adapter, replacing any earlier region list, and selects position
        // 0.
        MvfRoamingTypeSpinnerAdapter typeSpinnerAdapter = new MvfRoamingTypeSpinnerAdapter(getActivity(), R.id.row_user_type, regions);

        typeSpinner.setAdapter(typeSpinnerAdapter);
        typeSpinner.setSelection(0);
    }

    private void handleListSelection(MvfRoamingPackageModel roamingPackage) {
        // Both lists open the options screen for the tapped package, passing the fixed label
        // roaming advisor.
        navigationManager.navigateToMvfRoamingOptionsFragment(roamingPackage, "roaming advisor");
    }


}
