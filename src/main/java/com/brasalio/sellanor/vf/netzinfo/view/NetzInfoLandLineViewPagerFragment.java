/*
 * Lets the user enter an area code and a phone number, hands them to the presenter for a line
 * check, and shows whether voice and internet work on that line. Much of its UI lives in a parent
 * VfNetzInfoBaseFragment: the loading, content and error states, the hint and result text, and the
 * action layouts, so setNetzInfoBaseFragment must run before onConfigLoaded or any of those calls.
 * onConfigLoaded wires the inputs and buttons and then starts the presenter.
 * showLandLineResultView and showLandLineSearchView swap between the result and search layouts,
 * and each then calls checkVisibility. The survey fields set by updateSurveySection are read
 * later, when the survey button is tapped.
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
import com.brasalio.sellanor.vf.netzinfo.presenter.NetzInfoLandLineScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.netz_info.VfIncidentNetworkExpandableClickCell;
import com.brasalio.sellanor.view.custom.view.common.netz_info.VfIncidentNetworkItem;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class NetzInfoLandLineViewPagerFragment extends BaseScreenFragment<NetzInfoLandLineScreenPresenter> {

    /**
     * Fields, not locals. Reset at the start of each result, so a result without a type-4 or
     * type-5 item counts as not working.
     */
    boolean isVoiceWork;
    boolean isDataWork;
    public static final int INCIDENT_NETWORK_MODE_GPS = 1;
    public static final int INCIDENT_NETWORK_MODE_PLZ = 2;
    public static final int INCIDENT_NETWORK_MODE_LINE = 3;

    /**
     * Starts as GPS. Only LINE mode makes showLandLineResultView clear the type-5 item's network
     * list before it is shown.
     */
    int mode = INCIDENT_NETWORK_MODE_GPS;

    @BindView(R.id.tv_netzinfo_landline_description)
    BaseTextView netzDescTextView;
    @BindView(R.id.btn_netzinfo_landline_mobilenetz_back)
    BaseButton backBtn;
    @BindView(R.id.tv_netzinfo_landline_title)
    BaseTextView netzTitleTextView;
    @BindView(R.id.netzinfo_landline_plz_result_ll)
    RelativeLayout landlineResultLayout;
    @BindView(R.id.et_netzinfo_landline_search_phonenumber)
    BaseEditText landlinePhoneNumberEditField;
    @BindView(R.id.et_netzinfo_landline_search_areaCode)
    BaseEditText landlineAreaCodeEditField;
    @BindView(R.id.btn_netzinfo_landline_search)
    BaseButton landlineSearchBtn;
    @BindView(R.id.netzinfo_landline_search_ll)
    LinearLayout landlineSearchLayout;
    @BindView(R.id.networkItem_netzinfo_landline_incident_mobile)
    VfIncidentNetworkItem voiceNetworkItem;
    @BindView(R.id.expandable_clickcell_net_netzinfo_landline_incident_internet)
    VfIncidentNetworkExpandableClickCell dataNetworkItem;

    @BindView(R.id.ll_netzinfo_survey)
    LinearLayout netzInfoSurveyLinearLayout;
    @BindView(R.id.tv_netzinfo_survey_section_title)
    BaseTextView netzInfoSurveySectionTitleTextView;
    @BindView(R.id.tv_netzinfo_survey_section_description)
    BaseTextView netzInfoSurveySectionDescriptionTextView;
    @BindView(R.id.btn_netzinfo_survey_section)
    BaseButton netzInfoSurveySectionBtn;

    @BindView(R.id.clickcell_netzinfo_read_more_netz_experts)
    BaseClickCell netzInfoReadMoreClickCell;

    /**
     * Set by updateSurveySection and read only by the survey button, which navigates only while
     * networkExpertUrl is non-empty.
     */
    private ArrayList<Object> javaScriptParams;
    private String networkExpertUrl;
    private String javaScriptMethod;

    /**
     * Dereferenced without a null check in most methods, so it must be set before the fragment is
     * used.
     */
    private VfNetzInfoBaseFragment netzInfoBaseFragment;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isRetain = false;
        loadAtInit = false;
        // The two flags are set before the base onCreateView call. The loading background and the
        // screen ids are set after it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        loadingView.setBackgroundResource(R.color.whiteFFFFFF);
        setScreenId("netzinfo");
        setParentScreenId("home");
        return view;
    }

    public void setNetzInfoBaseFragment(VfNetzInfoBaseFragment netzInfoBaseFragment) {
        this.netzInfoBaseFragment = netzInfoBaseFragment;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        // Both fields call checkUserInputs after every edit, so the search button's enabled state
        // always matches the current text.
        landlineAreaCodeEditField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkUserInputs();
            }
        });

        landlinePhoneNumberEditField.setOnEditorActionListener((v, actionId, event) -> {
            // Done on the keyboard searches only while the button is enabled, so it follows the
            // same length rule. Returning false otherwise leaves the default handling of the
            // action in place.
            if (actionId == EditorInfo.IME_ACTION_DONE && landlineSearchBtn.isEnabled()) {
                landlineSearchBtn.performClick();
                return true;
            }
            return false;
        });

        landlinePhoneNumberEditField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkUserInputs();
            }
        });
        backBtn.setOnClickListener(v -> showLandLineSearchView());
        // The raw field texts go to the presenter unchanged, without trimming.
        landlineSearchBtn.setOnClickListener(v -> presenter.startLandLineService(landlineAreaCodeEditField.getText().toString(), landlinePhoneNumberEditField.getText().toString()));
        // The parent's landline action layout opens the module address taken from the loaded
        // config.
        netzInfoBaseFragment.getWebViewLandlineActionLayout().setOnClickListener(v -> navigationManager.navigateToVfWebViewFragment(NetzInfoHelperKt.getModuleUrl(config),getContext().getResources().getString(R.string.vf_title_page_netzabdeckung), getScreenId()));
        netzInfoSurveySectionBtn.setOnClickListener(v ->{
            if (!StringUtils.isEmpty(networkExpertUrl)) {
                BaseNavigationManager.getInstance().navigateToVfWebViewFragment(Uri.parse(networkExpertUrl).toString(), getString(R.string.vf_title_page_netzinfo), javaScriptMethod, javaScriptParams, null, null, getScreenId());
            }
        });
        netzInfoReadMoreClickCell.setOnClickCellListener(v -> BaseNavigationManager.getInstance().navigateToVfWebViewFragment(Uri.parse("https://www.provider.example/hilfe/alles-zum-netz.html").toString(), getString(R.string.vf_title_page_netzinfo), getScreenId()));
        // The presenter starts only after every listener is wired.
        presenter.loadViewData();
    }

    @Override
    protected NetzInfoLandLineScreenPresenter createPresenter() {
        return new NetzInfoLandLineScreenPresenter();
    }

    private void checkUserInputs() {
        // The number needs at least 3 characters and the area code at least 2. For example, "03"
        // with "123" enables the button, while "030" with "12" disables it.
        if (landlinePhoneNumberEditField.getText().length() >= 3 && landlineAreaCodeEditField.getText().length() >= 2) {
            landlineSearchBtn.setEnabled(true);
        } else {
            landlineSearchBtn.setEnabled(false);
        }
    }

    public void showLandLineSearchView() {
        // The result key is removed before tracking, so the search state is not sent with the
        // previous outcome.
        contextData.remove("vf.NetworkInfoResult");
        trackingManager.trackState("network:netinfo:fixed net:enter postal code");
        netzInfoBaseFragment.setFixedResult(false);
        landlineResultLayout.setVisibility(View.GONE);
        landlineSearchLayout.setVisibility(View.VISIBLE);
        // This must run after the layouts switch, because checkVisibility copies the result
        // layout's visibility, now GONE, onto the landline action layout.
        checkVisibility();
    }

    public void showLandLineResultView(String areaCode, final String number, VfNetzInfoIncidentServiceModel model) {
        boolean hasOutage = false;
        isVoiceWork = false;
        isDataWork = false;
        netzInfoBaseFragment.setFixedResult(true);

        // Clears the internet cell first, so a result without a type-5 item does not keep showing
        // the previous list.
        dataNetworkItem.setIncidentExpendItems(null);
        dataNetworkItem.initView();

        voiceNetworkItem.setTitle(getString(R.string.vf_netzinfo_incident_mobile_network_result_title_Telefonieren));
        dataNetworkItem.setTitle(getString(R.string.vf_netzinfo_incident_mobile_network_result_title_Internet));

        ArrayList<VfNetzInfoIncidentServiceItem> items = model.getIncidentItems();
        if (items != null) {
            // Null items are skipped. If several items share a type, the last one wins for the
            // status.
            for (int index = 0; index < items.size(); index++) {
                VfNetzInfoIncidentServiceItem item = items.get(index);
                if (item != null && item.getMobileNetworkType() == 4) { // just for network type = 4
                    voiceNetworkItem.isWork(item.IsWorked());
                    isVoiceWork = item.IsWorked();
                } else if (item != null && item.getMobileNetworkType() == 5) { // just for network type = 5
                    // reset the list of incident when show line number
                    if (mode == INCIDENT_NETWORK_MODE_LINE) {
                        item.clearNetwork();
                    }
                    dataNetworkItem.setIncidentExpendItems(item);
                    isDataWork = item.IsWorked();
                }
            }
        }

        // Joined with two spaces, for example "030" and "1234567" give "030  1234567".
        String receiverNumber = areaCode + "  " + number;
        netzTitleTextView.setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_title_landline) + " " + receiverNumber);
        netzDescTextView.setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_description_landline, receiverNumber));
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_button_title_landline));

        // Only both services working counts as no outage. For example, voice working with no
        // type-5 item leaves isDataWork false, which takes the outage branch.
        if (isDataWork && isVoiceWork) {
                netzInfoBaseFragment.getHintLandlineTextView().setVisibility(View.VISIBLE);
                netzInfoBaseFragment.getUrlLandlineLayout().setVisibility(View.VISIBLE);
                netzInfoBaseFragment.getNetzInfoLandlineTextView().setText(getString(R.string.vf_netzinfo_incident_mobile_network_result_info_success_landline));
        } else {
            hasOutage = true;
            // Whatever the date, the hint and URL layouts are hidden. A non-empty date picks the
            // expectation text filled with the date and time; otherwise the text saying no fix
            // date is shown.
            if (model.getDate() != null && !model.getDate().equals("")) {
                netzInfoBaseFragment.getHintLandlineTextView().setVisibility(View.GONE);
                netzInfoBaseFragment.getUrlLandlineLayout().setVisibility(View.GONE);
                String updateDateExpectaion = getResources().getString(R.string.vf_netzinfo_landline_date_expectation_text,model.getDate(),model.getTime());
                netzInfoBaseFragment.getNetzInfoLandlineTextView().setText(updateDateExpectaion);
            } else {
                netzInfoBaseFragment.getHintLandlineTextView().setVisibility(View.GONE);
                netzInfoBaseFragment.getUrlLandlineLayout().setVisibility(View.GONE);
                String updateDateExpectaion = getResources().getString(R.string.vf_netzinfo_landline_incident_result_no_fixdate);
                netzInfoBaseFragment.getNetzInfoLandlineTextView().setText(updateDateExpectaion);
            }
        }

        landlineSearchLayout.setVisibility(View.GONE);
        landlineResultLayout.setVisibility(View.VISIBLE);

        // Called after the result layout becomes visible, so the landline action layout can show
        // unless the GPS one is visible.
        checkVisibility();

        // The same outage flag goes to the parent and into contextData, which the results tracking
        // call below sends along.
        netzInfoBaseFragment.setFixedHasOutage(hasOutage);
        if (hasOutage) {
            contextData.put("vf.NetworkInfoResult", "outage");
        } else {
            contextData.put("vf.NetworkInfoResult", "no outage");
        }

        trackingManager.trackState("network:netinfo:fixed net:results", contextData);
    }

    /**
     * Only stores the texts and the target. Whether the section appears is decided separately by
     * showSurveySection.
     */
    public void updateSurveySection(String contentSurveyTitle, String contentSurveyDescription, String contentSurveyButtonName, String networkExpertUrl, String javascriptMethod, ArrayList<Object> javascriptParams){
        this.netzInfoSurveySectionTitleTextView.setText(contentSurveyTitle);
        this.netzInfoSurveySectionDescriptionTextView.setText(contentSurveyDescription);
        this.netzInfoSurveySectionBtn.setText(contentSurveyButtonName);
        this.networkExpertUrl = networkExpertUrl;
        this.javaScriptMethod = javascriptMethod;
        this.javaScriptParams = javascriptParams;
    }

    /**
     * The landline action layout mirrors the result layout's visibility, but is forced to GONE
     * whenever the parent's GPS action layout is visible. For example, result VISIBLE and GPS
     * VISIBLE give GONE. The null check skips the work while the views are not yet bound.
     */
    public void checkVisibility() {
        if (landlineResultLayout != null) {
            int webResultLan = landlineResultLayout.getVisibility();
            if (netzInfoBaseFragment.getWebViewGpsActionLayout().getVisibility() == View.VISIBLE) {
                webResultLan = View.GONE;
            }
            netzInfoBaseFragment.getWebViewLandlineActionLayout().setVisibility(webResultLan);
        }
    }

    @Override
    public void showLoading() {
        netzInfoBaseFragment.showLoading();
    }

    @Override
    public void showContent() {
        super.showContent();
        netzInfoBaseFragment.showContent();
    }

    @Override
    public void showErrorView(String error, boolean disableWebView) {
        netzInfoBaseFragment.showErrorView(error, disableWebView);
    }

    public void showSurveySection(boolean show) {
        // The section shows only when show is true and the whole chain from the master config down
        // to the network expert feature exists and is enabled. A null at any step hides it.
        if(show && masterConfig != null && masterConfig.getMiscConfigModel() != null  &&
                masterConfig.getMiscConfigModel().getFeatures() != null && masterConfig.getMiscConfigModel().getFeatures().getNetworkExpert()!= null
                && masterConfig.getMiscConfigModel().getFeatures().getNetworkExpert().isEnable()){
            netzInfoSurveyLinearLayout.setVisibility(View.VISIBLE);
        } else {
            netzInfoSurveyLinearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_netzinfo_landline;
    }


}
