/*
 * Shows mobile network incident results inside a parent VfNetzInfoBaseFragment page, switching
 * between a PLZ search form and a result panel. onConfigLoaded wires the listeners and asks for
 * the location permission group, and presenter.loadViewData runs whatever the answer. showGpsView
 * and showPlzView fill the same result panel from a VfNetzInfoIncidentServiceModel, and
 * checkVisibility copies that panel's visibility onto the parent's web view action layout. The
 * parent reference is used by nearly every method, so setNetzInfoBaseFragment has to run before
 * onConfigLoaded, any show method or checkVisibility.
 */
package com.brasalio.sellanor.view.fragment.common.netzinfo;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.netz_info.VfNetzInfoIncidentServiceItem;
import com.brasalio.sellanor.business.model.service.common.netz_info.VfNetzInfoIncidentServiceModel;
import com.brasalio.sellanor.presenter.common.netzinfo.NetzInfoMobilePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.netz_info.VfIncidentNetworkExpandableClickCell;
import com.brasalio.sellanor.view.custom.view.common.netz_info.VfIncidentNetworkItem;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class NetzInfoMobileViewPagerFragment extends BaseScreenFragment<NetzInfoMobilePresenter> {

    @Bind(R.id.netzinfo_plz_search_ll)
    LinearLayout plzSearchLayout;
    @Bind(R.id.netzinfo_gps_plz_result_ll)
    RelativeLayout gpsPlzResultLayout;
    @Bind(R.id.netzinfo_plz_search_edit_ef)
    BaseEditText plzEditField;
    @Bind(R.id.netzinfo_plz_search_btn)
    BaseButton plzSearchBtn;
    @Bind(R.id.mobilenetz_back_button)
    BaseButton backBtn;


    @Bind(R.id.netzinfo_mobilenetz_title_tv)
    BaseTextView netzTitleTextView;
    @Bind(R.id.netzinfo_mobilenetz_description_tv)
    BaseTextView netzDescTextView;

    @Bind(R.id.incident_internet_networItem)
    VfIncidentNetworkExpandableClickCell dataNetworkItem;

    @Bind(R.id.netzinfo_incident_mobile_networItem)
    VfIncidentNetworkItem voiceNetworkItem;


    @Bind(R.id.ll_netzinfo_survey)
    LinearLayout netzInfoSurveyLinearLayout;

    @Bind(R.id.netzinfo_survey_section_title_tv)
    BaseTextView netzInfoSurveySectionTitleTextView;
    @Bind(R.id.netzinfo_survey_section_description_tv)
    BaseTextView netzInfoSurveySectionDescriptionTextView;
    @Bind(R.id.netzinfo_survey_section_button)
    BaseButton netzInfoSurveySectionBtn;

    /**
     * In the code here, only the LINE value changes behaviour, and it does so by clearing the type
     * 5 item before display.
     */
    public static final int INCIDENT_NETWORK_MODE_GPS = 1;
    public static final int INCIDENT_NETWORK_MODE_PLZ = 2;
    public static final int INCIDENT_NETWORK_MODE_LINE = 3;

    /**
     * Starts as GPS. The field is package-visible, so code in the same package can change it
     * before a result is shown.
     */
    int mode = INCIDENT_NETWORK_MODE_GPS;

    private VfNetzInfoBaseFragment netzInfoBaseFragment;
    private String networkExpertUrl;


    /**
     * Reset for each result. If an incident list lacks type 4 or 5, the matching flag stays false.
     */
    boolean isDataWork;
    boolean isVoiceWork;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme value is assigned before super.onCreate rather than after, so it is already in
        // place while the base class is being created.
        fragmentTheme = 4;
        super.onCreate(savedInstanceState);
    }

    /**
     * Stores the parent page that owns the shared hint, URL, text and action views. It must be
     * called before the view is configured, because those calls dereference it directly.
     */
    public void setNetzInfoBaseFragment(VfNetzInfoBaseFragment netzInfoBaseFragment) {
        this.netzInfoBaseFragment = netzInfoBaseFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both flags are set before the base class builds the view. Loading is then started from
        // the permission callback in onConfigLoaded rather than at creation.
        isRetain = false;
        loadAtInit = false;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        loadingView.setBackgroundResource(R.color.whiteFFFFFF);
        return view;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // Retaining is turned off again here, which matches isRetain being set to false in
        // onCreateView.
        setRetainInstance(false);


        plzEditField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button is enabled only for five or more characters. For example,
                // "1234" leaves it disabled and "12345" enables it. Its state before the first
                // edit comes from the layout.
                if (s.length() > 4) {
                    plzSearchBtn.setEnabled(true);
                } else {
                    plzSearchBtn.setEnabled(false);
                }
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back from a result to the search form. checkVisibility then hides the
                // parent's action layout as well.
                showPlzSearchView();
            }
        });

        plzSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw text is passed without trimming, so a trailing space is sent and also
                // counts toward the length check.
                presenter.startPlzService(plzEditField.getText().toString());
            }
        });
        // The action layout belongs to the parent page. Clicking it opens a fixed web page titled
        // with the netzinfo page string, and it needs a non-null context at click time.
        netzInfoBaseFragment.getWebViewGpsActionLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationManager.navigateToVfWebViewFragment("http://www.carrier.example/appnetzabdeckung", getContext().getResources().getString(R.string.vf_title_page_netzinfo));
            }
        });
        // The same runnable is used for both granted and denied, so presenter.loadViewData runs
        // whatever the user answers.
        final PRunnable runnable = new PRunnable() {
            @Override
            public void run() {
                presenter.loadViewData();
            }
        };
        PermissionRequest permissionRequest = new PermissionRequestBuilder()
                .setActivity(getBaseActivity())
                .setOnGrantedPRunnable(runnable)
                .setOnDeniedPRunnable(runnable)
                .setPermissionGroupId("PermissionGroupLocation")
                .build();
        // Nothing after this line waits for the answer. Loading starts only through the runnable
        // set above.
        permissionRequest.ask();

        netzInfoSurveySectionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty URL makes the click do nothing. The URL comes only from
                // updateSurveySection, so the button stays inert until that has been called.
                if (!StringUtils.isEmpty(networkExpertUrl)) {
                    BaseNavigationManager.getInstance().navigateToVfWebViewFragment(
                            Uri.parse(networkExpertUrl).toString(), null);
                }

            }
        });

    }


    @Override
    protected NetzInfoMobilePresenter createPresenter() {
        return new NetzInfoMobilePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_netzinfo_mobile;
    }



    /**
     * Hides the result panel and shows the search form. checkVisibility then copies GONE to the
     * parent's action layout.
     */
    public void showPlzSearchView() {
        gpsPlzResultLayout.setVisibility(View.GONE);
        plzSearchLayout.setVisibility(View.VISIBLE);
        checkVisibility();
    }

    /**
     * Rebuilds the result panel from one service result. The flags and the data item are reset
     * first, then each incident is scanned, and the footer text on the parent is picked from the
     * two flags and the date.
     */
    public void showGpsView(VfNetzInfoIncidentServiceModel vfNetzInfoServiceModel) {
        isVoiceWork = false;
        isDataWork = false;

        // Clearing the data item before the scan means a result without a type 5 entry shows no
        // expandable items left over from an earlier result.
        dataNetworkItem.setIncidentExpendItems(null);
        dataNetworkItem.initView();

        voiceNetworkItem.setTitle(getString(R.string.vf_netzinfo_incident_mobile_network_result_title_Telefonieren));
        dataNetworkItem.setTitle(getString(R.string.vf_netzinfo_incident_mobile_network_result_title_Internet));



        ArrayList<VfNetzInfoIncidentServiceItem> incidentMobileItemLists = vfNetzInfoServiceModel.getIncidentItems();
        if (incidentMobileItemLists != null) {
            for (int i = 0; i < incidentMobileItemLists.size(); i++) {
                VfNetzInfoIncidentServiceItem incidentMobileItem = incidentMobileItemLists.get(i);
                // Type 4 entries feed the voice item and type 5 entries feed the data item, while
                // null entries and other types are skipped. If a type appears more than once, the
                // last entry decides both the view and the flag.
                if (incidentMobileItem != null && incidentMobileItem.getMobileNetworkType() == 4) {
                    voiceNetworkItem.isWork(incidentMobileItem.IsWorked());
                    isVoiceWork = incidentMobileItem.IsWorked();
                } else if (incidentMobileItem != null && incidentMobileItem.getMobileNetworkType() == 5) {

                    // In LINE mode, clearNetwork is called on the model item itself before it is
                    // handed to the cell, so that item stays changed afterwards.
                    if (mode == INCIDENT_NETWORK_MODE_LINE) {
                        incidentMobileItem.clearNetwork();
                    }
                    dataNetworkItem.setIncidentExpendItems(incidentMobileItem);
                    isDataWork = incidentMobileItem.IsWorked();
                }
            }
        }

        netzTitleTextView.setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_title_gps));
        netzDescTextView.setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_description_gps));
        backBtn.setVisibility(View.GONE);

        // The order of these checks sets the footer text. Voice worked and data worked gives the
        // success text with the hint and URL shown. Data not worked with date "X" gives the
        // expectation text formatted with "X" and getTime(). A null or "" date gives the
        // no-fixdate text.
        if (isDataWork && isVoiceWork) {
            netzInfoBaseFragment.getHintGpsTextView().setVisibility(View.VISIBLE);
            netzInfoBaseFragment.getUrlGpsLayout().setVisibility(View.VISIBLE);
            netzInfoBaseFragment.getNetzInfoGpsTextView().setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_info_success_landline));
        } else if (vfNetzInfoServiceModel.getDate() != null && !vfNetzInfoServiceModel.getDate().equals("")) {
            netzInfoBaseFragment.getHintGpsTextView().setVisibility(View.GONE);
            netzInfoBaseFragment.getUrlGpsLayout().setVisibility(View.GONE);
            String expectation = getResources().getString(R.string.vf_netzinfo_date_expectation_text, vfNetzInfoServiceModel.getDate(), vfNetzInfoServiceModel.getTime());
            netzInfoBaseFragment.getNetzInfoGpsTextView().setText(expectation);
        } else {
            netzInfoBaseFragment.getHintGpsTextView().setVisibility(View.GONE);
            netzInfoBaseFragment.getUrlGpsLayout().setVisibility(View.GONE);
            String expectation = getResources().getString(R.string.vf_netzinfo_incident_result_no_fixdate);
            netzInfoBaseFragment.getNetzInfoGpsTextView().setText(expectation);
        }

        // The panels are switched before checkVisibility, so the parent's action layout is given
        // VISIBLE.
        plzSearchLayout.setVisibility(View.GONE);
        gpsPlzResultLayout.setVisibility(View.VISIBLE);
        checkVisibility();
    }


    /**
     * Same scan and footer rules as showGpsView. The difference is that the title and description
     * carry the searched PLZ, and the back button is shown so the user can return to the form.
     */
    public void showPlzView(String plz, VfNetzInfoIncidentServiceModel vfNetzInfoServiceModel) {
        isVoiceWork = false;
        isDataWork = false;

        dataNetworkItem.setIncidentExpendItems(null);
        dataNetworkItem.initView();

        voiceNetworkItem.setTitle(getString(R.string.vf_netzinfo_incident_mobile_network_result_title_Telefonieren));
        dataNetworkItem.setTitle(getString(R.string.vf_netzinfo_incident_mobile_network_result_title_Internet));



        ArrayList<VfNetzInfoIncidentServiceItem> incidentMobileItemLists = vfNetzInfoServiceModel.getIncidentItems();
        if (incidentMobileItemLists != null) {
            for (int i = 0; i < incidentMobileItemLists.size(); i++) {
                VfNetzInfoIncidentServiceItem incidentMobileItem = incidentMobileItemLists.get(i);
                if (incidentMobileItem != null && incidentMobileItem.getMobileNetworkType() == 4) {
                    voiceNetworkItem.isWork(incidentMobileItem.IsWorked());
                    isVoiceWork = incidentMobileItem.IsWorked();
                } else if (incidentMobileItem != null && incidentMobileItem.getMobileNetworkType() == 5) {

                    if (mode == INCIDENT_NETWORK_MODE_LINE) {
                        incidentMobileItem.clearNetwork();
                    }
                    dataNetworkItem.setIncidentExpendItems(incidentMobileItem);
                    isDataWork = incidentMobileItem.IsWorked();
                }
            }
        }


        // The title is the PLZ title string, a space and the PLZ. For "12345" it ends in " 12345".
        // The description instead inserts the PLZ into its format string.
        netzTitleTextView.setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_title_plz) + " " + plz);
        netzDescTextView.setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_description_plz, plz));
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_button_title_plz));


        if (isDataWork && isVoiceWork) {
            netzInfoBaseFragment.getHintGpsTextView().setVisibility(View.VISIBLE);
            netzInfoBaseFragment.getUrlGpsLayout().setVisibility(View.VISIBLE);
            netzInfoBaseFragment.getNetzInfoGpsTextView().setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_info_success_landline));
        } else if (vfNetzInfoServiceModel.getDate() != null && !vfNetzInfoServiceModel.getDate().equals("")) {
            netzInfoBaseFragment.getHintGpsTextView().setVisibility(View.GONE);
            netzInfoBaseFragment.getUrlGpsLayout().setVisibility(View.GONE);
            String expectation = getResources().getString(R.string.vf_netzinfo_date_expectation_text, vfNetzInfoServiceModel.getDate(), vfNetzInfoServiceModel.getTime());
            netzInfoBaseFragment.getNetzInfoGpsTextView().setText(expectation);
        } else {
            netzInfoBaseFragment.getHintGpsTextView().setVisibility(View.GONE);
            netzInfoBaseFragment.getUrlGpsLayout().setVisibility(View.GONE);
            String expectation = getResources().getString(R.string.vf_netzinfo_incident_result_no_fixdate);
            netzInfoBaseFragment.getNetzInfoGpsTextView().setText(expectation);
        }

        plzSearchLayout.setVisibility(View.GONE);
        gpsPlzResultLayout.setVisibility(View.VISIBLE);
        checkVisibility();
    }

    /**
     * Sets the survey texts and keeps the URL that the survey button opens. Passing null or empty
     * for the URL disables the navigation on click.
     */
    public void updateSurveySection(String title, String description, String buttonText, String url) {
        netzInfoSurveySectionTitleTextView.setText(title);
        netzInfoSurveySectionDescriptionTextView.setText(description);
        netzInfoSurveySectionBtn.setText(buttonText);
        this.networkExpertUrl = url;
    }


    /**
     * The parent's action layout always mirrors the result panel, so it appears only while a
     * result is shown. The parent then recomputes the mobile page height, and the root view is
     * redrawn.
     */
    public void checkVisibility() {
        netzInfoBaseFragment.getWebViewGpsActionLayout().setVisibility(gpsPlzResultLayout.getVisibility());
        netzInfoBaseFragment.updateMobilePageHeight();
        rootView.invalidate();
    }

    public void refreshHolderVisibility() {
        netzInfoBaseFragment.refreshTabs();
    }

    /**
     * super.showLoading is not called, so only the parent's showLoading runs for this page.
     */
    @Override
    public void showLoading() {
        netzInfoBaseFragment.showLoading();
    }

    /**
     * Unlike showLoading, both this fragment's base class and the parent are told to show content.
     */
    @Override
    public void showContent() {
        super.showContent();
        netzInfoBaseFragment.showContent();
    }

    /**
     * false uses GONE rather than INVISIBLE, so the survey block takes no space in the layout.
     */
    public void showSurveySection(boolean show) {
        netzInfoSurveyLinearLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
