/*
 * Runs a landline incident lookup for NetzInfoLandLineViewPagerFragment. startLandLineService puts
 * an area code and a number into a Bundle and hands it, with a subscriber, to VfNetzInfoService.
 * The subscriber's onNext then switches the view to either the search form or a result page. The
 * view is set to loading first, and each onNext path returns it to content while attached. A
 * private survey path sorts an incident model into one of three outcomes, picks the matching
 * string resources, and builds a survey URL by appending query parameters to a fixed base with
 * Uri.Builder.
 */
package com.brasalio.sellanor.presenter.common.netzinfo;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfNetzInfoServiceComponent;
import com.brasalio.sellanor.business.model.service.common.netz_info.VfNetzInfoIncidentServiceItem;
import com.brasalio.sellanor.vf.netzinfo.model.VfNetzInfoIncidentServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.service.mvf.netz_info.VfNetzInfoService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.common.netzinfo.NetzInfoLandLineViewPagerFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This class extends BasePresenter class
 */
public class NetzInfoLandLinePresenter extends BasePresenter<NetzInfoLandLineViewPagerFragment> {
    /**
     * Nothing is fetched on load: the view is shown at once in its initial content state.
     */
    @Override
    public void loadViewData() {
        getView().showContent();
    }

    /**
     * Precondition: a view must be attached, because showLoading is called through getView()
     * without a check. code and number are final because the anonymous subscriber captures them
     * and passes them back to showLandLineResultView.
     */
    public void startLandLineService(final String code, final String number){
        getView().showLoading();

        Bundle bundle = new Bundle();
        bundle.putString("onkz", code);
        bundle.putString("number", number);
        // This landline request sends type 6 together with the area code under onkz and the
        // number.
        bundle.putString("type","6");

        // The service comes from a newly created Dagger component on every call.
        VfNetzInfoService vfNetzInfoService = DaggerVfNetzInfoServiceComponent.create().getVfNetzInfoService();
        // getThisPresenter is needed because inside the anonymous class this refers to the
        // subscriber, not the presenter.
        BasePresenterSubscriber<VfNetzInfoIncidentServiceModel> presenterSubscriber = new BasePresenterSubscriber<VfNetzInfoIncidentServiceModel>(getThisPresenter()) {
            @Override
            public void onNext(VfNetzInfoIncidentServiceModel vfNetzInfoServiceModel) {
                // A null model means there is no result, so the search form is shown again instead
                // of a result page.
                if(vfNetzInfoServiceModel==null) {
                    // Every view call is guarded because the fragment may have been detached by
                    // the time the reply is delivered.
                    if(isViewAttached()) {
                        getView().showLandLineSearchView();
                        getView().showContent();
                    }
                }
                else{
                    if(isViewAttached()){
                        // The captured code and number go to the view together with the model.
                        getView().showLandLineResultView(code, number, vfNetzInfoServiceModel);
                        getView().showContent();
                        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
                        if (vfLoggedUserModel.isPostPaidUser() || !vfLoggedUserModel.isPrepaidUser()) {
                        }
                    }
                }
            }
        };

        // Nothing is returned here; all view updates for this search come through onNext above.
        vfNetzInfoService.subscribePresenterSubscriber(presenterSubscriber, bundle, false);
    }

    /**
     * Returns the presenter itself for subscriber constructors written inside anonymous classes.
     */
    private BasePresenter getThisPresenter(){
        return this;
    }

    /**
     * Chooses one of three survey variants. Example: items [working, working] give success, result
     * type 2. Items [working, not working] with a non-empty time give 1a. An empty list with an
     * empty time gives 1b. The model must be non-null and a view attached, since both are
     * dereferenced without checks.
     */
    @SuppressWarnings("Convert2streamapi")
    private void updateSurveySection(VfNetzInfoIncidentServiceModel vfNetzInfoServiceModel, String areaCode, String phoneNumber, String userType) {
        boolean testSucceeded;
        ArrayList<VfNetzInfoIncidentServiceItem> items = vfNetzInfoServiceModel.getIncidentItems();
        // A null or empty item list counts as not succeeded, so an empty reply never produces the
        // success variant.
        if (items != null && !items.isEmpty()) {
            testSucceeded = true;
            for (VfNetzInfoIncidentServiceItem item : items) {
                if (!item.IsWorked()) {
                    testSucceeded = false;
                    // The first item that is not working decides the result, so the remaining
                    // items are not checked.
                    break;
                }
            }
        }
        else {
            testSucceeded = false;
        }

        String surveySectionTitle; // the survey section header
        String surveySectionDescription; // the survey section description
        String surveySectionButton; // the survey button text
        String surveyUrl; // the survey url

        // The view's Context resolves the string resources, which ties this method to an attached
        // view.
        Context context = getView().getContext();
        if (testSucceeded) { // every incident item reports working
            surveySectionTitle = context.getString(R.string.vf_netzinfo_landline_survey_test_succeed_title);
            surveySectionDescription = context.getString(R.string.vf_netzinfo_landline_survey_test_succeed_description);
            surveySectionButton = context.getString(R.string.vf_netzinfo_landline_survey_test_succeed_button);

            Map<String, String> surveyUrlParameters = getUrlParameters(areaCode, phoneNumber, "dsl", "2", userType);
            surveyUrl = getFullUrl("http://survey.example/index2.html", surveyUrlParameters);

        }
        else if (!StringUtils.isEmpty(vfNetzInfoServiceModel.getTime())) { // the mass disruption case
            // Reached only when the test did not succeed and the model carries a non-empty time;
            // the result type sent is 1a.
            surveySectionTitle = context.getString(R.string.vf_netzinfo_landline_survey_has_date_title);
            surveySectionDescription = context.getString(R.string.vf_netzinfo_landline_survey_has_date_description);
            surveySectionButton = context.getString(R.string.vf_netzinfo_landline_survey_has_date_button);

            Map<String, String> surveyUrlParameters = getUrlParameters(areaCode, phoneNumber, "dsl", "1a", userType);
            surveyUrl = getFullUrl("http://survey.example/index2.html", surveyUrlParameters);

        }
        else { // the test failure case
            // Remaining case: the test did not succeed and there is no time, so the result type is
            // 1b.
            surveySectionTitle = context.getString(R.string.vf_netzinfo_landline_survey_test_failure_title);
            surveySectionDescription = context.getString(R.string.vf_netzinfo_landline_survey_test_failure_description);
            surveySectionButton = context.getString(R.string.vf_netzinfo_landline_survey_test_failure_button);

            Map<String, String> surveyUrlParameters = getUrlParameters(areaCode, phoneNumber, "dsl", "1b", userType);
            surveyUrl = getFullUrl("http://survey.example/index2.html", surveyUrlParameters);
        }
        getView().updateSurveySection(surveySectionTitle, surveySectionDescription, surveySectionButton, surveyUrl);
    }

    /**
     * areaCode is left out when null, while the other values are put even if null, which HashMap
     * allows. Example: a non-null area code with "dsl", "2" and a user type gives five entries; a
     * null area code gives four.
     */
    private Map<String, String> getUrlParameters(String areaCode, String phoneNumber, String testType, String resultType, String userType) {
        Map<String, String> urlParameters = new HashMap<>();
        urlParameters.put("phoneNumber", phoneNumber);
        if (areaCode != null) {
            urlParameters.put("areaCode", areaCode);
        }
        urlParameters.put("zweig", testType);
        urlParameters.put("massDisruption", resultType);
        urlParameters.put("kundenTyp", userType);
        return urlParameters;
    }

    /**
     * Each entry is appended to the parsed base through Uri.Builder, which percent-encodes keys
     * and values. HashMap iteration order sets the parameter order, so it is not fixed.
     */
    private String getFullUrl(String initialUrl, Map<String, String> urlParameters) {
        final Uri.Builder uriBuilder = Uri.parse(initialUrl).buildUpon();
        for (Map.Entry<String, String> entry : urlParameters.entrySet()) {
            uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return uriBuilder.build().toString();
    }
}
