/*
 * Drives the mobile-network tab inside a parent VfNetzInfoBaseFragment: the user can search by
 * postal code, and per-service incident results are shown with tracking states sent for them.
 * onConfigLoaded wires the listeners and asks for the location permission, and either answer runs
 * presenter.loadViewData(). The show and update methods then render results and survey content
 * into the bound views. State is shared with the parent: this fragment writes the phone-result and
 * outage flags there, toggles the parent's hint, URL and GPS action views, and forwards loading
 * and error display to it. setNetzInfoBaseFragment must be called before onConfigLoaded, because
 * the listeners and result methods use the parent without a null check.
 */
package com.brasalio.sellanor.vf.netzinfo.view;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.netzinfo.NetzInfoHelperKt;
import com.brasalio.sellanor.vf.netzinfo.model.VfNetzInfoIncidentServiceItem;
import com.brasalio.sellanor.vf.netzinfo.model.VfNetzInfoIncidentServiceModel;
import com.brasalio.sellanor.vf.netzinfo.presenter.NetzInfoMobileScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.netz_info.VfIncidentNetworkExpandableClickCell;
import com.brasalio.sellanor.view.custom.view.common.netz_info.VfIncidentNetworkItem;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class NetzInfoMobileViewPagerFragment extends BaseScreenFragment<NetzInfoMobileScreenPresenter> {

    public static final int INCIDENT_NETWORK_MODE_GPS = 1;
    public static final int INCIDENT_NETWORK_MODE_PLZ = 2;
    public static final int INCIDENT_NETWORK_MODE_LINE = 3;
    /**
     * These flags are reset for each result. A result with no type-4 or type-5 item leaves the
     * matching flag false.
     */
    boolean isVoiceWork;
    boolean isDataWork;
    /**
     * Starts as GPS. Among the mode values, only LINE changes behaviour in this class: in LINE
     * mode the data item's network is cleared before it is displayed.
     */
    int mode = INCIDENT_NETWORK_MODE_GPS;

    @BindView(R.id.netzinfo_plz_search_ll)
    LinearLayout plzSearchLayout;

    @BindView(R.id.netzinfo_gps_plz_result_ll)
    RelativeLayout gpsPlzResultLayout;

    @BindView(R.id.et_netzinfo_plz_search_edit)
    BaseEditText plzEditField;

    @BindView(R.id.btn_netzinfo_plz_search)
    BaseButton plzSearchBtn;

    @BindView(R.id.btn_mobilenetz_back)
    BaseButton backBtn;

    @BindView(R.id.tv_netzinfo_mobilenetz_title)
    BaseTextView netzTitleTextView;

    @BindView(R.id.tv_netzinfo_mobilenetz_description)
    BaseTextView netzDescTextView;

    @BindView(R.id.expandable_clickcell_net_netzinfo_mobile_incident_internet)
    VfIncidentNetworkExpandableClickCell dataNetworkItem;

    @BindView(R.id.networkItem_netzinfo_incident_mobile)
    VfIncidentNetworkItem voiceNetworkItem;

    @BindView(R.id.clickcell_netzinfo_read_more_netz_experts)
    BaseClickCell netzInfoReadMoreClickCell;

    @BindView(R.id.ll_netzinfo_survey)
    LinearLayout netzInfoSurveyLinearLayout;

    @BindView(R.id.tv_netzinfo_survey_section_title)
    BaseTextView netzInfoSurveySectionTitleTextView;

    @BindView(R.id.tv_netzinfo_survey_section_description)
    BaseTextView netzInfoSurveySectionDescriptionTextView;

    @BindView(R.id.btn_netzinfo_survey_section)
    BaseButton netzInfoSurveySectionBtn;

    /**
     * Parent that owns the shared views and flags; showContent is the only method that checks it
     * for null.
     */
    private VfNetzInfoBaseFragment netzInfoBaseFragment;

    /**
     * The survey button's click target. These three fields are filled by updateSurveySection and
     * read on click, and they stay null until that call.
     */
    private String javaScriptMethod;

    private ArrayList<Object> javaScriptParams;

    private String networkExpertUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place while the base class's
        // creation runs.
        fragmentTheme = 4;
        super.onCreate(savedInstanceState);
        setScreenId("netzinfo");
        setParentScreenId("home");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_netzinfo_mobile;
    }

    public void setNetzInfoBaseFragment(VfNetzInfoBaseFragment netzInfoBaseFragment) {
        this.netzInfoBaseFragment = netzInfoBaseFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both flags are set before super.onCreateView for the same reason: the base view creation
        // runs with them already false.
        isRetain = false;
        loadAtInit = false;
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // loadingView is used only after super.onCreateView has built the root view.
        loadingView.setBackgroundResource(R.color.whiteFFFFFF);
        return rootView;
    }

    @Override
    public void onConfigLoaded(final VfMasterConfigModel masterConfig) {
        setRetainInstance(false);
        // Done from the keyboard triggers the search only while the button is enabled. Returning
        // false otherwise leaves the default Done handling in place.
        plzEditField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (plzSearchBtn.isEnabled()) {
                    plzSearchBtn.performClick();
                    return true;
                }
            }
            return false;
        });
        plzEditField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length counts every character, not only digits: "1234" keeps the button
                // disabled, while "12345" or "1234a" enables it.
                if (s.length() > 4) {
                    plzSearchBtn.setEnabled(true);
                } else {
                    plzSearchBtn.setEnabled(false);
                }
            }
        });
        // Back returns from a postal-code result to the search form; the result views hide this
        // button for GPS results.
        backBtn.setOnClickListener(view -> showPlzSearchView());
        // The raw field text goes to the presenter unchecked, apart from the length rule above.
        plzSearchBtn.setOnClickListener(v -> presenter.startPlzService(plzEditField.getText().toString()));
        // The parent's GPS action opens a web view on the module URL taken from the masterConfig
        // passed to this call.
        netzInfoBaseFragment.getWebViewGpsActionLayout().setOnClickListener(view -> navigationManager.navigateToVfWebViewFragment(NetzInfoHelperKt.getModuleUrl(masterConfig),
                                getContext().getResources().getString(R.string.vf_title_page_netzabdeckung), getScreenId()));
        // Data is loaded whether or not the location permission is granted
        PRunnable permissionRunnable = new PRunnable() {
            @Override
            public void run() {
                presenter.loadViewData();
            }
        };

        // presenter.loadViewData() is started only from this runnable, so the request must be
        // built and asked here for the tab to load at all.
        PermissionRequestBuilder builder = new PermissionRequestBuilder();
        builder.setActivity(getBaseActivity())
                .setOnGrantedPRunnable(permissionRunnable)
                .setOnDeniedPRunnable(permissionRunnable)
                .setPermissionGroupId("PermissionGroupLocation")
                .build().ask();

        netzInfoSurveySectionBtn.setOnClickListener(v -> {
            // The click does nothing while the URL is null or empty, for example before
            // updateSurveySection has run.
            if (!StringUtils.isEmpty(networkExpertUrl)) {
                BaseNavigationManager.getInstance().navigateToVfWebViewFragment(Uri.parse(networkExpertUrl).toString(), getString(R.string.vf_title_page_netzinfo),
                        javaScriptMethod, javaScriptParams, "network:netinfo:mobile net:expert check (webview)", null, getScreenId());
            }
        });

        // The read-more cell opens a fixed help page and, unlike the survey button, passes no
        // JavaScript method or parameters.
        netzInfoReadMoreClickCell.setOnClickCellListener(view ->
                BaseNavigationManager.getInstance().navigateToVfWebViewFragment(Uri.parse("https://www.carrier.example/hilfe/alles-zum-netz.html").toString(), getString(R.string.vf_title_page_netzinfo),
                        "network:netinfo:mobile net:expert check (webview)", null, getScreenId()));
    }

    @Override
    protected NetzInfoMobileScreenPresenter createPresenter() {
        return new NetzInfoMobileScreenPresenter();
    }

    public void showPlzSearchView() {
        // Removing the result key keeps the previous outage value out of later tracking calls that
        // reuse contextData.
        contextData.remove("vf.NetworkInfoResult");
        trackingManager.trackState("network:netinfo:mobile net:enter postal code");
        netzInfoBaseFragment.setPhoneResult(false);
        gpsPlzResultLayout.setVisibility(View.GONE);
        plzSearchLayout.setVisibility(View.VISIBLE);

        // Called after the layouts switch, because checkVisibility copies the result layout's
        // now-GONE visibility onto the parent's GPS action.
        checkVisibility();
    }

    public void showGpsResultView(VfNetzInfoIncidentServiceModel incidentModel) {

        boolean isOutage;
        // Resetting the flags and the data cell stops a previous result from leaking in. If an
        // item type is missing, the cell stays empty and its flag stays false; if a type repeats,
        // the last item wins.
        isVoiceWork = false;
        isDataWork = false;

        netzInfoBaseFragment.setPhoneResult(true);

        dataNetworkItem.setIncidentExpendItems(null);
        dataNetworkItem.initView();
        voiceNetworkItem.setTitle(getString(R.string.vf_netzinfo_incident_mobile_network_result_title_Telefonieren));
        dataNetworkItem.setTitle(getString(R.string.vf_netzinfo_incident_mobile_network_result_title_Internet));

        ArrayList<VfNetzInfoIncidentServiceItem> networkItems = incidentModel.getIncidentItems();

        if (networkItems != null) {
            for (int i = 0; i < networkItems.size(); i++) {
                VfNetzInfoIncidentServiceItem incidentServiceItem = networkItems.get(i);

                // network type 4 is voice, 5 is data
                if (incidentServiceItem != null && incidentServiceItem.getMobileNetworkType() == 4) {
                    voiceNetworkItem.isWork(incidentServiceItem.IsWorked());
                    isVoiceWork = incidentServiceItem.IsWorked();
                } else if (incidentServiceItem != null && incidentServiceItem.getMobileNetworkType() == 5) {
                    // clearNetwork changes the model item itself before it is handed to the cell.
                    if (mode == INCIDENT_NETWORK_MODE_LINE)
                        incidentServiceItem.clearNetwork();
                    dataNetworkItem.setIncidentExpendItems(incidentServiceItem);
                    isDataWork = incidentServiceItem.IsWorked();
                }
            }
        }
        netzTitleTextView.setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_title_gps));
        netzDescTextView.setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_description_gps));
        backBtn.setVisibility(View.GONE);

        // Example: a voice item that works plus a data item that does not gives isVoiceWork true
        // and isDataWork false. The result then counts as an outage, and its text depends on the
        // date: a non-empty date uses the date-and-time expectation text, while a null or "" date
        // uses the no-fixed-date text. The time is not checked.
        if (isDataWork && isVoiceWork) {
            netzInfoBaseFragment.getHintGpsTextView().setVisibility(View.VISIBLE);
            netzInfoBaseFragment.getUrlGpsLayout().setVisibility(View.VISIBLE);
            netzInfoBaseFragment.getNetzInfoGpsTextView().setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_info_success_landline));
            isOutage = false;
        } else if (incidentModel.getDate() != null && (!incidentModel.getDate().equals(""))) {
            netzInfoBaseFragment.getHintGpsTextView().setVisibility(View.GONE);
            netzInfoBaseFragment.getUrlGpsLayout().setVisibility(View.GONE);
            String result_info = getResources().getString(R.string.vf_netzinfo_mobile_date_expectation_text, incidentModel.getDate(), incidentModel.getTime());
            netzInfoBaseFragment.getNetzInfoGpsTextView().setText(result_info);
            isOutage = true;
        } else {
            netzInfoBaseFragment.getHintGpsTextView().setVisibility(View.GONE);
            netzInfoBaseFragment.getUrlGpsLayout().setVisibility(View.GONE);
            String result_info = getResources().getString(R.string.vf_netzinfo_mobile_incident_result_no_fixdate);
            netzInfoBaseFragment.getNetzInfoGpsTextView().setText(result_info);
            isOutage = true;
        }
        plzSearchLayout.setVisibility(View.GONE);
        gpsPlzResultLayout.setVisibility(View.VISIBLE);

        // Runs after the result layout becomes visible, so the GPS action appears unless the
        // landline action is visible.
        checkVisibility();
        netzInfoBaseFragment.setPhoneHasOutage(isOutage);
        // The outage flag goes both to the parent and into contextData, which the tracking call
        // below sends.
        if (isOutage) {
            contextData.put("vf.NetworkInfoResult", "outage");
        } else {
            contextData.put("vf.NetworkInfoResult", "no outage");
        }
        trackingManager.trackState("network:netinfo:mobile net:results", contextData);
    }

    /**
     * Follows the same steps as showGpsResultView, except that the postal code appears in the
     * texts and the back button is shown. For plz "10115", the title is the title string, a space,
     * then "10115".
     */
    public void showPlzResultView(String plz, VfNetzInfoIncidentServiceModel incidentModel) {

        boolean isOutage;
        isVoiceWork = false;
        isDataWork = false;
        netzInfoBaseFragment.setPhoneResult(true);

        dataNetworkItem.setIncidentExpendItems(null);
        dataNetworkItem.initView();
        voiceNetworkItem.setTitle(getString(R.string.vf_netzinfo_incident_mobile_network_result_title_Telefonieren));
        dataNetworkItem.setTitle(getString(R.string.vf_netzinfo_incident_mobile_network_result_title_Internet));

        ArrayList<VfNetzInfoIncidentServiceItem> networkItems = incidentModel.getIncidentItems();

        if (networkItems != null) {
            for (int i = 0; i < networkItems.size(); i++) {
                VfNetzInfoIncidentServiceItem incidentServiceItem = networkItems.get(i);

                if (incidentServiceItem != null && incidentServiceItem.getMobileNetworkType() == 4) {
                    voiceNetworkItem.isWork(incidentServiceItem.IsWorked());
                    isVoiceWork = incidentServiceItem.IsWorked();
                } else if (incidentServiceItem != null && incidentServiceItem.getMobileNetworkType() == 5) {
                    if (mode == INCIDENT_NETWORK_MODE_LINE)
                        incidentServiceItem.clearNetwork();
                    dataNetworkItem.setIncidentExpendItems(incidentServiceItem);
                    isDataWork = incidentServiceItem.IsWorked();
                }
            }
        }
        netzTitleTextView.setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_title_plz) + " " + plz);
        netzDescTextView.setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_description_plz, plz));
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_button_title_plz));

        if (isDataWork && isVoiceWork) {
            netzInfoBaseFragment.getHintGpsTextView().setVisibility(View.VISIBLE);
            netzInfoBaseFragment.getUrlGpsLayout().setVisibility(View.VISIBLE);
            netzInfoBaseFragment.getNetzInfoGpsTextView().setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_info_success_landline));
            isOutage = false;
        } else if (incidentModel.getDate() != null && (!incidentModel.getDate().equals(""))) {
            netzInfoBaseFragment.getHintGpsTextView().setVisibility(View.GONE);
            netzInfoBaseFragment.getUrlGpsLayout().setVisibility(View.GONE);
            String result_info = getResources().getString(R.string.vf_netzinfo_mobile_date_expectation_text, incidentModel.getDate(), incidentModel.getTime());
            netzInfoBaseFragment.getNetzInfoGpsTextView().setText(result_info);
            isOutage = true;
        } else {
            netzInfoBaseFragment.getHintGpsTextView().setVisibility(View.GONE);
            netzInfoBaseFragment.getUrlGpsLayout().setVisibility(View.GONE);
            String result_info = getResources().getString(R.string.vf_netzinfo_mobile_incident_result_no_fixdate);
            netzInfoBaseFragment.getNetzInfoGpsTextView().setText(result_info);
            isOutage = true;
        }
        plzSearchLayout.setVisibility(View.GONE);
        gpsPlzResultLayout.setVisibility(View.VISIBLE);

        checkVisibility();
        netzInfoBaseFragment.setPhoneHasOutage(isOutage);
        if (isOutage) {
            contextData.put("vf.NetworkInfoResult", "outage");
        } else {
            contextData.put("vf.NetworkInfoResult", "no outage");
        }
        trackingManager.trackState("network:netinfo:mobile net:results", contextData);
    }

    /**
     * Only stores the texts and the click target; whether the section is visible is decided
     * separately by showSurveySection.
     */
    public void updateSurveySection(final String title, final String description, final String buttonText, final String networkExpertUrl, final String javaScriptMethod, final ArrayList<Object> javaScriptParams) {

        netzInfoSurveySectionTitleTextView.setText(title);
        netzInfoSurveySectionDescriptionTextView.setText(description);
        netzInfoSurveySectionBtn.setText(buttonText);
        this.networkExpertUrl = networkExpertUrl;
        this.javaScriptMethod = javaScriptMethod;
        this.javaScriptParams = javaScriptParams;
    }

    public void checkVisibility() {
        // The null check skips the update while the views are not bound yet.
        if (gpsPlzResultLayout != null) {
            // Example: with the result layout VISIBLE and the parent's landline action also
            // VISIBLE, the GPS action is set to GONE. With the result layout GONE, the GPS action
            // is GONE too.
            int gpsActionlayoutVisibility = gpsPlzResultLayout.getVisibility();
            if (netzInfoBaseFragment.getWebViewLandlineActionLayout().getVisibility() == View.VISIBLE)
                gpsActionlayoutVisibility = View.GONE;

            netzInfoBaseFragment.getWebViewGpsActionLayout().setVisibility(gpsActionlayoutVisibility);
        }
    }

    public void refreshHolderVisibility() {
        // Refreshes the parent's tabs before the deep-link tab selection runs.
        netzInfoBaseFragment.refreshTabs();
        netzInfoBaseFragment.handleDeepLinkTabSelect();
    }

    @Override
    public void showLoading() {
        // Loading and errors are shown only by the parent; this fragment's own loading view is not
        // used here.
        netzInfoBaseFragment.showLoading();
    }

    @Override
    public void showContent() {
        // The base class handles its own content state first, then the parent is told when it is
        // set.
        super.showContent();
        if (netzInfoBaseFragment != null)
            netzInfoBaseFragment.showContent();
    }

    @Override
    public void showErrorView(String errorText, boolean showToast) {
        netzInfoBaseFragment.showErrorView(errorText, showToast);
    }

    public void showSurveySection(boolean show) {
        // The section is shown only if show is true and every object in the config chain is
        // non-null with the network-expert feature enabled. Any null along the way hides it.
        if (show && masterConfig != null && masterConfig.getMiscConfigModel() != null && masterConfig.getMiscConfigModel().getFeatures() != null
                && masterConfig.getMiscConfigModel().getFeatures().getNetworkExpert() != null && masterConfig.getMiscConfigModel().getFeatures()
                .getNetworkExpert().isEnable()) {
            netzInfoSurveyLinearLayout.setVisibility(View.VISIBLE);
        } else {
            netzInfoSurveyLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Re-sends the results state with the current contextData, which still holds the last result
     * key unless showPlzSearchView has removed it.
     */
    void trackFragment() {
        if (trackingManager != null)
            trackingManager.trackState("network:netinfo:mobile net:results", contextData);
    }
}
