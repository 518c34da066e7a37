/*
 * Shows roaming details for one country whose name arrives as the "roamingCountry" argument. Once
 * configuration is loaded it sets a default image and the name label, wires item clicks on both
 * option lists to the options screen, adds a header view to each list's header layout, hides every
 * optional section and asks the presenter for data. updateDetails then turns on only the sections
 * the returned model supplies: a status message, the bookable and booked option lists, and either
 * one combined network text or separate data and voice texts. presenter.loadViewData is called
 * both from onConfigLoaded and from onViewCreated.
 */
package com.brasalio.sellanor.mvf.roaming.view.country_details;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingPackageModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingDetailsServiceModel;
import com.brasalio.sellanor.mvf.roaming.presenter.country_details.MvfRoamingCountryDetailsBaseScreenPresenter;
import com.brasalio.sellanor.mvf.roaming.view.MvfRoamingOptionsListAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.ScreenUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class MvfRoamingCountryDetailsBaseFragment extends BaseScreenFragment<MvfRoamingCountryDetailsBaseScreenPresenter> {
    
    @BindView(R.id.roaming_country_flag_image_view)
    ImageView countryImageView;
    @BindView(R.id.roaming_country_name_textview)
    BaseTextView countryNameTextView;
    @BindView(R.id.roaming_country_details_suggestion_status_layout)
    LinearLayout suggestionStatusLayout;
    @BindView(R.id.roaming_country_details_suggestion_status_title_textview)
    BaseTextView suggestionHeaderTextView;
    @BindView(R.id.roaming_country_details_suggestion_status_subtitle_textview)
    BaseTextView suggestionSubtitleTextView;
    @BindView(R.id.roaming_booked_header)
    LinearLayout bookedHeaderLayout;
    @BindView(R.id.roaming_bookable_header)
    LinearLayout bookableHeaderLayout;
    @BindView(R.id.roaming_bookable_divider_layout)
    LinearLayout bookableSeparatorLayout;
    @BindView(R.id.roaming_booked_divider_layout)
    LinearLayout bookedSeparatorLayout;
    @BindView(R.id.roaming_booked_list_view)
    ListView lstBookedListView;
    @BindView(R.id.roaming_bookable_list_view)
    ListView lstBookableListView;
    @BindView(R.id.roaming_country_details_network_details_layout)
    LinearLayout networkDetailsLayout;
    @BindView(R.id.roaming_country_details_voice_layout)
    LinearLayout voiceDetailsLayout;
    @BindView(R.id.roaming_country_details_data_layout)
    LinearLayout dataDetailsLayout;
    @BindView(R.id.roaming_country_details_combined_layout)
    LinearLayout combinedDetailsLayout;
    @BindView(R.id.roaming_country_details_voice_details_textview)
    BaseTextView voiceDetailsTextView;
    @BindView(R.id.roaming_country_details_data_details_textview)
    BaseTextView dataDetailsTextView;
    @BindView(R.id.roaming_country_details_combined_details_textview)
    BaseTextView combinedDetailsTextView;
    @BindView(R.id.roaming_country_details_scrollview)
    ScrollView scrollView;
    /**
     * Null when the "roamingCountry" argument is absent; getCountryName returns it as is.
     */
    private String countryName;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read before the base view is created, and only when the key exists, so a missing
        // argument leaves countryName null.
        if (getArguments() != null && getArguments().containsKey("roamingCountry")) {
            countryName = getArguments().getString("roamingCountry");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public MvfRoamingCountryDetailsBaseFragment() {
        loadAtInit = false;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {
        // A generic world image is shown first; updateDetails swaps in a loaded image only when
        // the model has a non-blank URL.
        countryImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_roaming_world));
        if (!StringUtils.isEmpty(countryName)) {
            // The label's current text serves as the format string and the name, prefixed with a
            // line break, fills its placeholder; with a layout text of "In %s" and the name
            // "Spain", the label reads "In", then "Spain" on the next line.
            countryNameTextView.setText(String.format(countryNameTextView.getText().toString(), "\n" + countryName));
        } else {
            // With a null or empty name the label is hidden and takes no space.
            countryNameTextView.setVisibility(View.GONE);
        }
        // Each list resolves the tapped row through its own current adapter, so its items must be
        // MvfRoamingPackageModel, which the populate methods supply.
        lstBookedListView.setOnItemClickListener((adapterView, view, i, l) ->
                handleListSelection((MvfRoamingPackageModel) lstBookedListView.getAdapter().getItem(i))
        );

        lstBookableListView.setOnItemClickListener((adapterView, view, i, l) ->
                handleListSelection((MvfRoamingPackageModel) lstBookableListView.getAdapter().getItem(i))
        );

        // Appends a header view into the booked and into the bookable header layouts; hideAll then
        // hides both until matching options arrive.
        addHeaderView(true, getString(R.string.vf_tariff_booked_title), getString(R.string.mvf_tariff_options_booked_subtitle) );
        addHeaderView(false, getString(R.string.mvf_roaming_bookable_options_header), getString(R.string.mvf_roaming_bookable_options_subtitle));
        // Runs after the headers are added and before loading, so every optional section starts
        // hidden and neither list has an adapter.
        hideAll();
        if (countryName != null) {
            // Html.fromHtml turns markup and entities into plain text, so a name like "C&ocirc;te"
            // is stored as "Côte".
            contextData.put("vf.RoamingCountry", Html.fromHtml(countryName).toString());
        }
        setScreenStateTag("roaming:countries:country");
        presenter.loadViewData();
    }

    private void handleListSelection(MvfRoamingPackageModel itemAtPosition) {
        // The fixed label "roaming countries" is passed along with the tapped package.
        navigationManager.navigateToMvfRoamingOptionsFragment(itemAtPosition, "roaming countries");

    }

    /**
     * Shows the booked section: header, list and separator become visible, with a new adapter over
     * the given options.
     */
    private void populateBookedList(ArrayList<MvfRoamingPackageModel> bookedOptions) {
        MvfRoamingOptionsListAdapter mvfRoamingOptionsListAdapter = new MvfRoamingOptionsListAdapter(getActivity(), R.layout.mvf_row_roaming_option, bookedOptions);
        bookedHeaderLayout.setVisibility(View.VISIBLE);
        lstBookedListView.setVisibility(View.VISIBLE);
        lstBookedListView.setAdapter(mvfRoamingOptionsListAdapter);
        bookedSeparatorLayout.setVisibility(View.VISIBLE);
        // Runs after the adapter is attached, so the helper measures the new rows.
        ScreenUtils.setListViewHeightBasedOnItems(lstBookedListView);
    }

    /**
     * Resets to the empty state: both adapters are dropped and every optional section is hidden,
     * while the image and name label are left as they are.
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
     * Mirrors populateBookedList for the bookable section and its own header, list and separator.
     */
    private void populateBookableList(ArrayList<MvfRoamingPackageModel> bookableOptions) {
        MvfRoamingOptionsListAdapter mvfRoamingOptionsListAdapter = new MvfRoamingOptionsListAdapter(getActivity(), R.layout.mvf_row_roaming_option, bookableOptions);
        bookableHeaderLayout.setVisibility(View.VISIBLE);
        lstBookableListView.setVisibility(View.VISIBLE);
        bookableSeparatorLayout.setVisibility(View.VISIBLE);
        lstBookableListView.setAdapter(mvfRoamingOptionsListAdapter);
        ScreenUtils.setListViewHeightBasedOnItems(lstBookableListView);
    }

    private void addHeaderView(boolean isBooked, String headerText, String subtitle) {
        LayoutInflater flater = LayoutInflater.from(getActivity());
        // With a null root and no attach, the header's own root layout attributes are not applied;
        // addView below gives it the container's default parameters.
        View roamingHeaderView = flater.inflate(R.layout.mvf_layout_roaming_list_header,null, false);
        TextView headerTextView = roamingHeaderView.findViewById(R.id.roaming_header_title_textview);
        TextView subtitleTextView = roamingHeaderView.findViewById(R.id.roaming_header_subttitle_textview);
        headerTextView.setText(headerText);
        subtitleTextView.setText(subtitle);
        // isBooked picks the container: true for the booked header layout, false for the bookable
        // one.
        if (isBooked) {
            bookedHeaderLayout.addView(roamingHeaderView);
        } else {
            bookableHeaderLayout.addView(roamingHeaderView);
        }
    }

    /**
     * A null model is ignored. Sections are only turned on here; nothing hides what an earlier
     * call showed, since hiding happens only in hideAll.
     */
    public void updateDetails(MvfRoamingDetailsServiceModel roamingDetailsServiceModel) {
        if (roamingDetailsServiceModel != null) {
            // Null or blank URLs keep the default world image; otherwise Glide loads the URL into
            // the same view.
            if (roamingDetailsServiceModel.getImageUrl() != null && roamingDetailsServiceModel.getImageUrl().trim().length() > 0) {
                Glide.with(getContext()).load(roamingDetailsServiceModel.getImageUrl()).into(countryImageView);
            }
            if (roamingDetailsServiceModel.isShowStatusMessage()) {
                suggestionStatusLayout.setVisibility(View.VISIBLE);
                // An empty header leaves the header line hidden from hideAll, but the subtitle
                // text is set whenever the status flag is on.
                if (!StringUtils.isEmpty(roamingDetailsServiceModel.getStatusMessageHeader())) {

                    suggestionHeaderTextView.setText(roamingDetailsServiceModel.getStatusMessageHeader());
                    suggestionHeaderTextView.setVisibility(View.VISIBLE);
                }
                suggestionSubtitleTextView.setText(roamingDetailsServiceModel.getStatusMessage());
            }

            // A null or empty list leaves its section hidden.
            if ((roamingDetailsServiceModel.getBookableOptions() != null) && (roamingDetailsServiceModel.getBookableOptions().size() > 0)) {
                populateBookableList(roamingDetailsServiceModel.getBookableOptions());
            }
            if ((roamingDetailsServiceModel.getBookedOptions() != null) && (roamingDetailsServiceModel.getBookedOptions().size() > 0)) {
                populateBookedList(roamingDetailsServiceModel.getBookedOptions());
            }

            // Combined info takes precedence: when the flag is set, data and voice texts are not
            // shown even if present.
            if (roamingDetailsServiceModel.isCombined()) {
                networkDetailsLayout.setVisibility(View.VISIBLE);
                combinedDetailsLayout.setVisibility(View.VISIBLE);
                combinedDetailsTextView.setText(roamingDetailsServiceModel.getCombinedInfo());
            } else {
                // Otherwise data and voice are checked independently and the shared network
                // container is shown if either exists; for example, data text with empty voice
                // text shows the container and the data row only.
                if (!StringUtils.isEmpty(roamingDetailsServiceModel.getDataInfo())) {
                    networkDetailsLayout.setVisibility(View.VISIBLE);
                    dataDetailsLayout.setVisibility(View.VISIBLE);
                    dataDetailsTextView.setText(roamingDetailsServiceModel.getDataInfo());
                }
                if (!StringUtils.isEmpty(roamingDetailsServiceModel.getVoiceInfo())) {
                    networkDetailsLayout.setVisibility(View.VISIBLE);
                    voiceDetailsLayout.setVisibility(View.VISIBLE);
                    voiceDetailsTextView.setText(roamingDetailsServiceModel.getVoiceInfo());
                }
            }
            // Returns to the top after the content changes.
            scrollView.smoothScrollTo(0, 0);
        }
    }

    @Override
    protected MvfRoamingCountryDetailsBaseScreenPresenter createPresenter() {
        return new MvfRoamingCountryDetailsBaseScreenPresenter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs the same load that onConfigLoaded also starts.
        presenter.loadViewData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_roaming_country_details;
    }

    public String getCountryName() {
        return countryName;
    }
}
