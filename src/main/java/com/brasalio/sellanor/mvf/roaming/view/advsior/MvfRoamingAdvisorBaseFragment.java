/*
 * Shows the roaming packages for a region picked in a spinner, split into a booked list and a
 * bookable list, and lets the user open a package or the countries list. onConfigLoaded wires
 * every listener, adds both section headers and only then asks the presenter to load data.
 * setRegionsData fills the spinner. A spinner selection clears the previous lists, shows loading
 * and passes the region to the presenter. setBookedBookableData then turns on only the sections
 * that have data and shows the content. The fragment and the presenter share the selected region
 * only through contextData and the handleRegionSelection call.
 */
package com.brasalio.sellanor.mvf.roaming.view.advsior;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingPackageModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingAdviserServiceModel;
import com.brasalio.sellanor.mvf.roaming.presenter.MvfRoamingAdvisorBaseScreenPresenter;
import com.brasalio.sellanor.mvf.roaming.view.MvfRoamingOptionsListAdapter;
import com.brasalio.sellanor.mvf.roaming.view.MvfRoamingTypeSpinnerAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class MvfRoamingAdvisorBaseFragment extends BaseScreenFragment<MvfRoamingAdvisorBaseScreenPresenter> {

    @BindView(R.id.roaming_advisor_countries_cc)
    protected BaseClickCell countriesListClickCell;
    @BindView(R.id.roaming_advisor_booked_lw)
    ListView lstBooked;
    @BindView(R.id.roaming_advisor_bookable_listview)
    ListView lstBookable;

    @BindView(R.id.roaming_advisor_footer_tv)
    TextView footerTextView;
    @BindView(R.id.roaming_advisor_no_options_layout)
    LinearLayout noPackagesLayout;
    @BindView(R.id.roaming_advisor_booked_header_layout)
    LinearLayout bookedHeader;
    @BindView(R.id.roaming_advisor_bookable_header_layout)
    LinearLayout bookableHeader;
    @BindView(R.id.roaming_advisor_advisor_type_spinner)
    Spinner typeSpinner;

    @BindView(R.id.roaming_advisor_bookable_separator)
    View bookableSeparator;
    @BindView(R.id.roaming_advisor_booked_separator)
    View bookedSeparator;
    @BindView(R.id.roaming_advisor_large_divider)
    View largeDivider;
    @BindView(R.id.roaming_advisor_advisor_scrollview)
    ScrollView scrollView;


    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_roaming_advisor;
    }

    @Override
    protected MvfRoamingAdvisorBaseScreenPresenter createPresenter() {
        return new MvfRoamingAdvisorBaseScreenPresenter();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The tag is assigned before super.onCreateView, so it is already set while the base class
        // builds the view.
        screenStateTag = "roaming:advisor";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configModel) {
        countriesListClickCell.setOnClickCellListener(cell -> navigationManager.navigateToMvfRoamingCountriesListFragment());

        // The cast holds because the only adapters ever set on this list are
        // MvfRoamingOptionsListAdapter instances built from MvfRoamingPackageModel lists in
        // populateBookedList.
        lstBooked.setOnItemClickListener((parent, view, pos, id) -> {
            MvfRoamingPackageModel model = (MvfRoamingPackageModel) lstBooked.getAdapter().getItem(pos);
            handleListSelection(model);

        });

        // Same as the booked list; both lists lead to the same options screen for the tapped
        // package.
        lstBookable.setOnItemClickListener((parent, view, pos, id) -> {
            MvfRoamingPackageModel model = (MvfRoamingPackageModel) lstBookable.getAdapter().getItem(pos);
            handleListSelection(model);
        });

        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Loading is shown and the old lists are cleared before the request, so rows from
                // the previous region never stay visible next to the new selection.
                showLoading();
                resetLists(position);
                // The region string comes from the item's toString, and the same value is stored
                // in contextData and sent to the presenter.
                String selectedRegion = parent.getItemAtPosition(position).toString();
                contextData.put("vf.RoamingRegion", selectedRegion);
                setScreenStateTag("roaming:advisor");
                presenter.handleRegionSelection(selectedRegion);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Headers are inflated into the header layouts once here; resetLists and the populate
        // methods then only toggle the visibility of those layouts.
        addHeaderView(true, getString(R.string.vf_tariff_booked_title),
                getString(R.string.mvf_tariff_options_booked_subtitle));

        addHeaderView(false, getString(R.string.mvf_roaming_bookable_options_header),
                getString(R.string.mvf_roaming_bookable_options_subtitle));

        // Runs last, so the listeners and headers exist before any data arrives.
        presenter.loadViewData();
    }

    /**
     * Handling ListView item click
     *
     * @param model selected model
     */
    private void handleListSelection(MvfRoamingPackageModel model) {
        navigationManager.navigateToMvfRoamingOptionsFragment(model, "roaming advisor");
    }

    /**
     * Reset the data lists and their header layouts and section dividers
     *
     * @param position position of the selected spinner item
     */

    void resetLists(int position) {
        // The spinner adapter is told the new index, and this step is skipped while the spinner
        // has no adapter.
        if (typeSpinner.getAdapter() != null)
            ((MvfRoamingTypeSpinnerAdapter) typeSpinner.getAdapter()).setSelectedIndex(position);
        // Every section is detached and hidden here. setBookedBookableData then turns on only the
        // sections with data, so a region with no booked options keeps the booked header, list and
        // separator hidden.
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

    /**
     * Populates Booked Roaming Services List
     *
     * @param bookedList Booked Services List
     */
    void populateBookedList(ArrayList<MvfRoamingPackageModel> bookedList) {
        // A new adapter is built on every call, so the list holds exactly the rows passed in.
        MvfRoamingOptionsListAdapter bookedMvfRoamingOptionsListAdapter = new MvfRoamingOptionsListAdapter(getActivity(),
                R.layout.mvf_row_roaming_option, bookedList);
        bookedHeader.setVisibility(View.VISIBLE);
        lstBooked.setVisibility(View.VISIBLE);

        lstBooked.setAdapter(bookedMvfRoamingOptionsListAdapter);
        bookedSeparator.setVisibility(View.VISIBLE);
        // Called after setAdapter, because the helper receives only the ListView and so can only
        // read the rows through its current adapter.
        ScreenUtils.setListViewHeightBasedOnItems(lstBooked);
    }

    /**
     * Populates Bookable Roaming Services List
     *
     * @param bookableList Bookable Services List
     */
    void populateBookableList(ArrayList<MvfRoamingPackageModel> bookableList) {
        // Mirrors populateBookedList for the bookable section; the height helper again runs after
        // the adapter is set.
        MvfRoamingOptionsListAdapter bookableMvfRoamingOptionsListAdapter =
                new MvfRoamingOptionsListAdapter(getActivity(), R.layout.mvf_row_roaming_option, bookableList);

        bookableHeader.setVisibility(View.VISIBLE);
        lstBookable.setVisibility(View.VISIBLE);
        bookableSeparator.setVisibility(View.VISIBLE);
        lstBookable.setAdapter(bookableMvfRoamingOptionsListAdapter);
        ScreenUtils.setListViewHeightBasedOnItems(lstBookable);
    }

    /**
     * Adds custom header view
     *
     * @param isBooked   is booked view
     * @param title      header title
     * @param subtitle   header subtitle
     */
    void addHeaderView(boolean isBooked, String title, String subtitle) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // The view is inflated with no parent and without attaching, then added by hand to the
        // chosen header layout; the lint warning about the null root is suppressed for that
        // reason.
        @SuppressLint("InflateParams") View headerView = inflater.inflate(R.layout.mvf_layout_roaming_list_header, null, false);

        TextView tvHeaderTitle = headerView.findViewById(R.id.roaming_header_title_textview);
        TextView tvHeaderSubtitle = headerView.findViewById(R.id.roaming_header_subttitle_textview);

        tvHeaderTitle.setText(title);
        tvHeaderSubtitle.setText(subtitle);
        // True puts the header in the booked section, and false puts it in the bookable section.
        if (isBooked) {
            bookedHeader.addView(headerView);
        } else
            bookableHeader.addView(headerView);
    }

    /**
     * @param regions regions shown in the type spinner
     */
    public void setRegionsData(ArrayList<String> regions) {
        updateSpinner(regions);
    }

    /**
     * Shows the bookable and booked services of the selected region, or the "no packages available" layout
     * if the model reports that no packages are available.
     *
     * @param mvfRoamingAdviserServiceModel Services model with bookable and booked lists
     */
    public void setBookedBookableData(MvfRoamingAdviserServiceModel mvfRoamingAdviserServiceModel) {
        // When packages are unavailable, only the no-packages layout is shown and the footer is
        // hidden; the lists stay as resetLists left them. A null model falls into the else branch,
        // which shows the footer and no lists.
        if (mvfRoamingAdviserServiceModel != null && mvfRoamingAdviserServiceModel.isNoPackagesAvailable()) {
            noPackagesLayout.setVisibility(View.VISIBLE);
            footerTextView.setVisibility(View.GONE);
        } else {
            noPackagesLayout.setVisibility(View.GONE);
            footerTextView.setVisibility(View.VISIBLE);

            // Each list is filled only when it is non-null and has at least one item, so an empty
            // list leaves its section hidden.
            if (mvfRoamingAdviserServiceModel != null&& mvfRoamingAdviserServiceModel.getBookableOptions() != null
                    &&mvfRoamingAdviserServiceModel.getBookableOptions().size() > 0) {
                populateBookableList(mvfRoamingAdviserServiceModel.getBookableOptions());
            }

            if (mvfRoamingAdviserServiceModel != null && mvfRoamingAdviserServiceModel.getBookedOptions() != null
                    && mvfRoamingAdviserServiceModel.getBookedOptions().size() > 0) {
                populateBookedList(mvfRoamingAdviserServiceModel.getBookedOptions());
            }
            // The large divider appears only when both lists have items. For example, 2 bookable
            // and 0 booked gives false, so the divider stays hidden.
            boolean showDivider = mvfRoamingAdviserServiceModel != null && mvfRoamingAdviserServiceModel.getBookableOptions() != null &&
                    mvfRoamingAdviserServiceModel != null && mvfRoamingAdviserServiceModel.getBookedOptions() != null &&
                    mvfRoamingAdviserServiceModel.getBookedOptions().size() > 0 && mvfRoamingAdviserServiceModel.getBookableOptions().size() > 0;

            if (showDivider) {
                largeDivider.setVisibility(View.VISIBLE);
            }
        }
        // The screen scrolls back to the top for the new region, and showContent ends the loading
        // state started in onItemSelected.
        scrollView.smoothScrollTo(0, 0);
        showContent();
    }


    /**
     * @param regions regions that will be shown in the spinner adapter
     */

    void updateSpinner(ArrayList<String> regions) {

        // A new adapter replaces the old one each time regions arrive.
        MvfRoamingTypeSpinnerAdapter typeSpinnerAdapter = new MvfRoamingTypeSpinnerAdapter(getActivity(), R.id.row_user_type, regions);
        typeSpinner.setAdapter(typeSpinnerAdapter);
        // Index 0 is selected so the spinner's selection listener can start the lookup for the
        // first region.
        typeSpinner.setSelection(0);
    }


}
