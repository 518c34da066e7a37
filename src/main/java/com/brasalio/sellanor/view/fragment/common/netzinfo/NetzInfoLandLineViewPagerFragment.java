/*
 * Runs one landline page of a network-info screen that is hosted by a parent fragment. The user
 * types an area code and a phone number; text watchers enable the search button once both are long
 * enough, and a tap hands both strings to the presenter. showLandLineResultView fills a voice item
 * and a data item from the incident list of a service model, picks a status message and switches
 * from the search layout to the result layout. Both layout switches end in checkVisibility, which
 * syncs the parent's link layout and page height. The parent must be set through
 * setNetzInfoBaseFragment before onConfigLoaded or any loading, content or result call, because
 * those calls use it without a null check.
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
import com.brasalio.sellanor.presenter.common.netzinfo.NetzInfoLandLinePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.netz_info.VfIncidentNetworkExpandableClickCell;
import com.brasalio.sellanor.view.custom.view.common.netz_info.VfIncidentNetworkItem;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class NetzInfoLandLineViewPagerFragment extends BaseScreenFragment<NetzInfoLandLinePresenter> {
    /**
     * All bound fields stay package-private because the generated ViewBinder assigns and clears
     * them directly.
     */
    @Bind(R.id.netzinfo_landline_search_ll)
    LinearLayout landlineSearchLayout;
    @Bind(R.id.netzinfo_landline_plz_result_ll)
    RelativeLayout landlineResultLayout;
    @Bind(R.id.netzinfo_landline_search_areaCode_ef)
    BaseEditText landlineAreaCodeEditField;
    @Bind(R.id.netzinfo_landline_search_phonenumber_ef)
    BaseEditText landlinePhoneNumberEditField;
    @Bind(R.id.netzinfo_landline_search_btn)
    BaseButton landlineSearchBtn;
    @Bind(R.id.netzinfo_landline_mobilenetz_back_button)
    BaseButton backBtn;
    @Bind(R.id.netzinfo_landline_title_tv)
    BaseTextView netzTitleTextView;
    @Bind(R.id.netzinfo_landline_description_tv)
    BaseTextView netzDescTextView;
    @Bind(R.id.netzinfo_landline_incident_internet_networItem)
    VfIncidentNetworkExpandableClickCell dataNetworkItem;
    @Bind(R.id.netzinfo_landline_incident_mobile_networItem)
    VfIncidentNetworkItem voiceNetworkItem;
    /**
     * Nothing in this class changes mode. With its default of GPS, the LINE-only network clearing
     * in showLandLineResultView does not happen.
     */
    int mode = INCIDENT_NETWORK_MODE_GPS;
    /**
     * Both flags are reset at the start of each result. They are set from the type-5 (data) and
     * type-4 (voice) incident items, and only when both are true is the success text shown.
     */
    boolean isDataWork;
    boolean isVoiceWork;
    @Bind(R.id.ll_netzinfo_survey)
    LinearLayout netzInfoSurveyLinearLayout;
    @Bind(R.id.netzinfo_survey_section_title_tv)
    BaseTextView netzInfoSurveySectionTitleTextView;
    @Bind(R.id.netzinfo_survey_section_description_tv)
    BaseTextView netzInfoSurveySectionDescriptionTextView;
    @Bind(R.id.netzinfo_survey_section_button)
    BaseButton netzInfoSurveySectionBtn;
    private VfNetzInfoBaseFragment netzInfoBaseFragment;
    /**
     * Stays null until updateSurveySection stores a URL; until then a tap on the survey button
     * does nothing.
     */
    private String networkExpertUrl;

    public static final int INCIDENT_NETWORK_MODE_GPS = 1;
    public static final int INCIDENT_NETWORK_MODE_PLZ = 2;
    public static final int INCIDENT_NETWORK_MODE_LINE = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These base-class settings are assigned before super.onCreateView runs rather than after
        // it.
        isRetain = false;
        loadAtInit = false;
        fragmentTheme = 4;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // loadingView is used only after super.onCreateView has returned.
        loadingView.setBackgroundResource(R.color.whiteFFFFFF);
        return view;
    }

    public void setNetzInfoBaseFragment(VfNetzInfoBaseFragment netzInfoBaseFragment) {
        this.netzInfoBaseFragment = netzInfoBaseFragment;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // Both watchers react only in afterTextChanged, so the button state is rechecked once each
        // edit has been applied to the text.
        landlineAreaCodeEditField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkUserInputs();
            }
        });
        landlinePhoneNumberEditField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkUserInputs();
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back only swaps the layouts; the typed area code and number stay in their
                // fields.
                showLandLineSearchView();
            }
        });
        landlineSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw text is passed without trimming, so spaces count toward the length rule
                // in checkUserInputs.
                presenter.startLandLineService(landlineAreaCodeEditField.getText().toString(), landlinePhoneNumberEditField.getText().toString());
            }
        });
        // The clickable link layout belongs to the parent fragment; checkVisibility makes it
        // visible only while results are shown.
        netzInfoBaseFragment.getWebViewLandlineActionLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigationManager.navigateToVfWebViewFragment("http://www.carrier.example/appnetzabdeckung", getContext().getResources().getString(com.brasalio.sellanor.R.string.vf_title_page_netzinfo));
            }
        });
        netzInfoSurveySectionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty URL makes the tap a no-op. Otherwise the URL is parsed into a
                // Uri and passed on as a string.
                if (!StringUtils.isEmpty(networkExpertUrl)) {
                    Uri uri = Uri.parse(networkExpertUrl);
                    BaseNavigationManager.getInstance().navigateToVfWebViewFragment(uri.toString(), null);
                }
            }
        });
        // The data load starts only after every listener is registered.
        presenter.loadViewData();
    }

    @Override
    protected NetzInfoLandLinePresenter createPresenter() {
        return new NetzInfoLandLinePresenter();
    }

    private void checkUserInputs() {
        // Lengths are character counts: area code "30" with number "12" keeps the button disabled,
        // and changing the number to "123" enables it.
        if (landlinePhoneNumberEditField.getText().length() >= 3 && landlineAreaCodeEditField.getText().length() >= 2) {
            landlineSearchBtn.setEnabled(true);
        } else {
            landlineSearchBtn.setEnabled(false);
        }
    }

    /**
     * Hides the results and shows the search form, then syncs the parent through checkVisibility.
     */
    public void showLandLineSearchView() {
        landlineResultLayout.setVisibility(View.GONE);
        landlineSearchLayout.setVisibility(View.VISIBLE);
        checkVisibility();
    }

    public void showLandLineResultView(String code, String number, VfNetzInfoIncidentServiceModel vfNetzInfoServiceModel) {
        // The flags and the data item are reset before the list is read, so the result of an
        // earlier search cannot leak into this one.
        isVoiceWork = false;
        isDataWork = false;
        dataNetworkItem.setIncidentExpendItems(null);
        dataNetworkItem.initView();
        voiceNetworkItem.setTitle(getString(R.string.vf_netzinfo_incident_mobile_network_result_title_Telefonieren));
        dataNetworkItem.setTitle(getString(R.string.vf_netzinfo_incident_mobile_network_result_title_Internet));
        ArrayList<VfNetzInfoIncidentServiceItem> incidentMobileItemLists = vfNetzInfoServiceModel.getIncidentItems();
        if (incidentMobileItemLists != null) {
            // Null items and items of other network types are skipped. If several items share a
            // type, the last one wins.
            for (int i = 0; i < incidentMobileItemLists.size(); i++) {
                VfNetzInfoIncidentServiceItem incidentMobileItem = incidentMobileItemLists.get(i);
                // network type 4 feeds the voice item, type 5 the data item
                if (incidentMobileItem != null && incidentMobileItem.getMobileNetworkType() == 4) {
                    voiceNetworkItem.isWork(incidentMobileItem.IsWorked());
                    isVoiceWork = incidentMobileItem.IsWorked();
                } else if (incidentMobileItem != null && incidentMobileItem.getMobileNetworkType() == 5) {
                    if (mode == INCIDENT_NETWORK_MODE_LINE) {
                        // Only in LINE mode is the item's network cleared before it is handed to
                        // the data cell.
                        incidentMobileItem.clearNetwork();
                    }
                    dataNetworkItem.setIncidentExpendItems(incidentMobileItem);
                    isDataWork = incidentMobileItem.IsWorked();
                }
            }
        }

        // Two spaces separate the parts, so code "030" and number "12345" give "030  12345" in
        // both the title and the description.
        String data = code + "  " + number;

        netzTitleTextView.setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_title_landline) + " " + data);
        netzDescTextView.setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_description_landline, data));
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_button_title_landline));

        // Branch order: if both voice and data work, the success text is shown together with the
        // hint and URL layouts. Otherwise a non-empty date gives the expectation text built from
        // date and time. Otherwise the no-fix-date text is shown.
        if (isDataWork && isVoiceWork) {
            netzInfoBaseFragment.getHintLandlineTextView().setVisibility(View.VISIBLE);
            netzInfoBaseFragment.getUrlLandlineLayout().setVisibility(View.VISIBLE);
            netzInfoBaseFragment.getNetzInfoLandlineTextView().setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_info_success_landline));
        } else if (vfNetzInfoServiceModel.getDate() != null && !vfNetzInfoServiceModel.getDate().equals("")) {
            netzInfoBaseFragment.getHintLandlineTextView().setVisibility(View.GONE);
            netzInfoBaseFragment.getUrlLandlineLayout().setVisibility(View.GONE);
            String expectation = getResources().getString(com.brasalio.sellanor.R.string.vf_netzinfo_date_expectation_text, vfNetzInfoServiceModel.getDate(), vfNetzInfoServiceModel.getTime());
            netzInfoBaseFragment.getNetzInfoLandlineTextView().setText(expectation);
        } else {
            netzInfoBaseFragment.getHintLandlineTextView().setVisibility(View.GONE);
            netzInfoBaseFragment.getUrlLandlineLayout().setVisibility(View.GONE);
            String expectation = getResources().getString(com.brasalio.sellanor.R.string.vf_netzinfo_incident_result_no_fixdate);
            netzInfoBaseFragment.getNetzInfoLandlineTextView().setText(expectation);
        }
        // The visibility is switched last, after every view has been filled, and checkVisibility
        // then passes the new state on to the parent.
        landlineSearchLayout.setVisibility(View.GONE);
        landlineResultLayout.setVisibility(View.VISIBLE);
        checkVisibility();
    }

    public void updateSurveySection(String title, String description, String buttonText, String url) {
        netzInfoSurveySectionTitleTextView.setText(title);
        netzInfoSurveySectionDescriptionTextView.setText(description);
        netzInfoSurveySectionBtn.setText(buttonText);
        // Only stores the URL; the survey button's click listener reads it at tap time.
        networkExpertUrl = url;
    }

    public void checkVisibility() {
        // The parent's link layout copies the result layout's visibility, VISIBLE or GONE. The
        // parent then recomputes the page height, and the root view is redrawn.
        netzInfoBaseFragment.getWebViewLandlineActionLayout().setVisibility(landlineResultLayout.getVisibility());
        netzInfoBaseFragment.updateLandLinePageHeight();
        rootView.invalidate();
    }

    @Override
    public void showLoading() {
        // Loading is delegated to the parent alone, without calling super.
        netzInfoBaseFragment.showLoading();
    }

    @Override
    public void showContent() {
        // Unlike showLoading, this calls super as well as the parent.
        super.showContent();
        netzInfoBaseFragment.showContent();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_netzinfo_landline;
    }

    public void showSurveySection(boolean show) {
        // GONE, not INVISIBLE, so a hidden survey section takes up no space in the page.
        netzInfoSurveyLinearLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
