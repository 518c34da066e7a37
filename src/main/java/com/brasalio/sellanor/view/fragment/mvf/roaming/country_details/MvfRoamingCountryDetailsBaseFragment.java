/*
 * Shows roaming details for one country: a flag image, the name, an optional status message, lists
 * of booked and bookable roaming options and network info text. The name comes from the fragment
 * arguments in onCreateView. onConfigLoaded wires click listeners, adds header rows, hides each
 * optional section and asks the presenter to load data, which onResume also does. updateDetails
 * resets the sections and shows only those the given model has data for, and tapping an option in
 * either list opens the options screen for that package.
 */
package com.brasalio.sellanor.view.fragment.mvf.roaming.country_details;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingPackageModel;
import com.brasalio.sellanor.business.model.service.mvf.roaming.MvfRoamingDetailsServiceModel;
import com.brasalio.sellanor.presenter.mvf.roaming.country_details.MvfRoamingCountryDetailsBasePresenter;
import com.brasalio.sellanor.view.adapter.mvf.roaming.MvfRoamingOptionsListAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.ScreenUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class MvfRoamingCountryDetailsBaseFragment extends BaseScreenFragment<MvfRoamingCountryDetailsBasePresenter> {

    @Bind(R.id.roaming_country_details_scrollview)
    ScrollView scrollView;
    @Bind(R.id.roaming_country_flag_image_view)
    SimpleDraweeView countryImageView;

    @Bind(R.id.roaming_country_name_textview)
    BaseTextView countryNameTextView;

    @Bind(R.id.roaming_country_details_suggestion_status_layout)
    LinearLayout suggestionStatusLayout;
    @Bind(R.id.roaming_country_details_suggestion_status_title_textview)
    BaseTextView suggestionHeaderTextView;
    @Bind(R.id.roaming_country_details_suggestion_status_subtitle_textview)
    BaseTextView suggestionSubtitleTextView;


    @Bind(R.id.roaming_booked_header)
    LinearLayout bookedHeaderLayout;
    @Bind(R.id.roaming_bookable_header)
    LinearLayout bookableHeaderLayout;
    @Bind(R.id.roaming_bookable_divider_layout)
    LinearLayout bookableSeparatorLayout;
    @Bind(R.id.roaming_booked_divider_layout)
    LinearLayout bookedSeparatorLayout;

    @Bind(R.id.roaming_booked_list_view)
    ListView lstBookedListView;
    @Bind(R.id.roaming_bookable_list_view)
    ListView lstBookableListView;

    @Bind(R.id.roaming_country_details_network_details_layout)
    LinearLayout networkDetailsLayout;
    @Bind(R.id.roaming_country_details_voice_layout)
    LinearLayout voiceDetailsLayout;
    @Bind(R.id.roaming_country_details_data_layout)
    LinearLayout dataDetailsLayout;
    @Bind(R.id.roaming_country_details_combined_layout)
    LinearLayout combinedDetailsLayout;

    @Bind(R.id.roaming_country_details_voice_details_textview)
    BaseTextView voiceDetailsTextView;
    @Bind(R.id.roaming_country_details_data_details_textview)
    BaseTextView dataDetailsTextView;
    @Bind(R.id.roaming_country_details_combined_details_textview)
    BaseTextView combinedDetailsTextView;

    /**
     * Taken from the "roamingCountry" argument; it stays null when there are no arguments or that
     * key is absent.
     */
    private String countryName;

    /**
     * This fragment clears loadAtInit; its own code calls loadViewData from onConfigLoaded and
     * onResume.
     */
    public MvfRoamingCountryDetailsBaseFragment() {
        this.loadAtInit = false;
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)    {
        // Read before super.onCreateView, so the name is set before the base class goes on to
        // create the view.
        if (getArguments() != null && getArguments().containsKey("roamingCountry")) {
            this.countryName = getArguments().getString("roamingCountry");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(final VfMasterConfigModel masterConfig) {

        // A default world image is set first; updateDetails replaces it only when the model has a
        // non-blank image URL.
        countryImageView.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_roaming_world));


       if (!StringUtils.isEmpty(countryName)) {
           // The text already in the view is used as the format string, so the layout text needs a
           // placeholder; with "%s" and a name of France the view shows a line break and then
           // France.
           countryNameTextView.setText(String.format(countryNameTextView.getText().toString(), "\n" + countryName));
       } else {
           // Without a name the view is removed from layout instead of showing its unformatted
           // text.
           countryNameTextView.setVisibility(View.GONE);
       }

        lstBookedListView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                        // Headers live in separate layouts, not in the ListView, so position maps
                        // straight to the adapter's item, which is cast to a package model and so
                        // must be an MvfRoamingPackageModel.
                        MvfRoamingPackageModel roamingPackage = (MvfRoamingPackageModel) lstBookedListView.getAdapter().getItem(position);
                        handleListSelection(roamingPackage);
                    }
                });

        lstBookableListView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                        MvfRoamingPackageModel roamingPackage = (MvfRoamingPackageModel) lstBookableListView.getAdapter().getItem(position);
                        handleListSelection(roamingPackage);
                    }
                });
        //set table headers
        addHeaderView(true, getString(R.string.vf_tariff_booked_title), getString(R.string.mvf_tariff_options_booked_subtitle));

        // The bookable header goes into bookableHeaderLayout; both headers stay hidden until a
        // list with items is shown.
        addHeaderView(false, getString(R.string.mvf_roaming_bookable_options_header), getString(R.string.mvf_roaming_bookable_options_subtitle));

        // Every optional section starts hidden. updateDetails hides them again before each update, so
        // a section stays hidden when its data is missing.
        hideAll();
        if (this.countryName != null) {
            // Html.fromHtml turns the name into plain text, so markup or entities such as "&amp;"
            // are stored as "&".
            contextData.put("vf.RoamingCountry", Html.fromHtml(this.countryName).toString());
        }

        this.setScreenStateTag("roaming:countries:country");
        this.presenter.loadViewData();
    }

    private void handleListSelection(MvfRoamingPackageModel roamingPackage) {
        // The second argument is a fixed label, the same for booked and bookable options.
        navigationManager.navigateToMvfRoamingOptionsFragment(roamingPackage, "roaming countries");
    }

    /**
     * Shows the booked header, list and divider together; it is only called when the list has at
     * least one item.
     */
    private void populateBookedList(ArrayList<MvfRoamingPackageModel> bookedOptions) {
        MvfRoamingOptionsListAdapter bookedOptionsAdapter = new MvfRoamingOptionsListAdapter(getActivity(), R.layout.mvf_row_roaming_option, bookedOptions);

        bookedHeaderLayout.setVisibility(View.VISIBLE);
        lstBookedListView.setVisibility(View.VISIBLE);
        lstBookedListView.setAdapter(bookedOptionsAdapter);
        bookedSeparatorLayout.setVisibility(View.VISIBLE);

        // Runs after setAdapter, so the list view passed in already holds the new options.
        ScreenUtils.setListViewHeightBasedOnItems(lstBookedListView);
    }

    /**
     * Clearing both adapters as well as hiding the lists stops rows from the last update from
     * showing if a new update leaves a list empty.
     */
    private void hideAll() {
        suggestionStatusLayout.setVisibility(View.GONE);
        suggestionHeaderTextView.setVisibility(View.GONE);

        lstBookableListView.setAdapter(null);
        lstBookedListView.setAdapter(null);

        lstBookableListView.setVisibility(View.GONE);
        lstBookedListView.setVisibility(View.GONE);

        bookedHeaderLayout.setVisibility(View.GONE);
        bookableHeaderLayout.setVisibility(View.GONE);

        bookableSeparatorLayout.setVisibility(View.GONE);
        bookedSeparatorLayout.setVisibility(View.GONE);

        networkDetailsLayout.setVisibility(View.GONE);
        dataDetailsLayout.setVisibility(View.GONE);
        voiceDetailsLayout.setVisibility(View.GONE);
        combinedDetailsLayout.setVisibility(View.GONE);
    }

    /**
     * Same steps as populateBookedList, for the bookable header, list and divider.
     */
    private void populateBookableList(ArrayList<MvfRoamingPackageModel> bookableOptions) {
        MvfRoamingOptionsListAdapter bookableOptionsAdapter = new MvfRoamingOptionsListAdapter(getActivity(), R.layout.mvf_row_roaming_option, bookableOptions);
        bookableHeaderLayout.setVisibility(View.VISIBLE);
        lstBookableListView.setVisibility(View.VISIBLE);
        bookableSeparatorLayout.setVisibility(View.VISIBLE);
        lstBookableListView.setAdapter(bookableOptionsAdapter);

        ScreenUtils.setListViewHeightBasedOnItems(lstBookableListView);

    }
    private void addHeaderView(boolean booked, String headerTitle, String headerSubtitle) {
        // Inflated with a null parent and false, so the row is only attached when addView puts it
        // into the chosen header layout.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.mvf_layout_roaming_list_header, null, false);

        TextView headerTitleTextView = (TextView) headerView.findViewById(R.id.roaming_header_title_textview);
        TextView headerSubTitleTextView = (TextView) headerView.findViewById(R.id.roaming_header_subttitle_textview);

        headerTitleTextView.setText(headerTitle);
        headerSubTitleTextView.setText(headerSubtitle);

        // booked is true for the booked-options header and false for the bookable one.
        if (booked) {

            bookedHeaderLayout.addView(headerView);
        } else {
            bookableHeaderLayout.addView(headerView);
        }
    }

    /**
     * A null model is ignored and leaves the screen as it was, including the scroll position.
     */
    public void updateDetails(MvfRoamingDetailsServiceModel detailsServiceModel) {

        if (detailsServiceModel != null) {

            // Every section is reset first, so a field missing from this model hides what an
            // earlier update showed.
            hideAll();

            // A null or blank URL keeps the current image, such as the default world image set in
            // onConfigLoaded.
            if (detailsServiceModel.getImageUrl() != null && detailsServiceModel.getImageUrl().trim().length()>0) {

                countryImageView.setImageURI(Uri.parse(detailsServiceModel.getImageUrl()));
            }

            if (detailsServiceModel.isShowStatusMessage()) {
                suggestionStatusLayout.setVisibility(View.VISIBLE);
                // The header text view is shown only with a non-empty header; the subtitle is set
                // from the status message either way.
                if (!StringUtils.isEmpty(detailsServiceModel.getStatusMessageHeader())) {
                    suggestionHeaderTextView.setText(detailsServiceModel.getStatusMessageHeader());
                    suggestionHeaderTextView.setVisibility(View.VISIBLE);
                }
                suggestionSubtitleTextView.setText(detailsServiceModel.getStatusMessage());
            }

            //bookable options
            if (detailsServiceModel.getBookableOptions() != null && detailsServiceModel.getBookableOptions().size() > 0) {
                // Reached only with at least one option; a null or empty list keeps the header,
                // list and divider hidden.
                populateBookableList(detailsServiceModel.getBookableOptions());
            }
            //booked options
            if (detailsServiceModel.getBookedOptions() != null && detailsServiceModel.getBookedOptions().size() > 0) {
                populateBookedList(detailsServiceModel.getBookedOptions());
            }

            // Combined info takes the place of both the data and voice sections; for example, with
            // isCombined false, data info set and voice info empty, the network layout and data
            // section show while voice stays hidden from hideAll.
            if (detailsServiceModel.isCombined()) {
                networkDetailsLayout.setVisibility(View.VISIBLE);
                combinedDetailsLayout.setVisibility(View.VISIBLE);
                combinedDetailsTextView.setText(detailsServiceModel.getCombinedInfo());
            } else {
                //data details
                if (!StringUtils.isEmpty(detailsServiceModel.getDataInfo())) {
                    networkDetailsLayout.setVisibility(View.VISIBLE);
                    dataDetailsLayout.setVisibility(View.VISIBLE);
                    dataDetailsTextView.setText(detailsServiceModel.getDataInfo());
                }

                //voice details
                if (!StringUtils.isEmpty(detailsServiceModel.getVoiceInfo())) {
                    networkDetailsLayout.setVisibility(View.VISIBLE);
                    voiceDetailsLayout.setVisibility(View.VISIBLE);
                    voiceDetailsTextView.setText(detailsServiceModel.getVoiceInfo());
                }

            }

            // Brings the screen back to the top after each update.
            scrollView.smoothScrollTo(0, 0);
        }
    }

    @Override
    protected MvfRoamingCountryDetailsBasePresenter createPresenter() {
        return new MvfRoamingCountryDetailsBasePresenter();
    }

    @Override
    public void onResume() {

        super.onResume();
        // Asks for fresh details each time the screen comes back into view, on top of the request
        // in onConfigLoaded.
        this.presenter.loadViewData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_roaming_country_details;
    }

    /**
     * Returns null when no country argument was given.
     */
    public String getCountryName() {
        return countryName;
    }
}
