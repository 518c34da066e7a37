/*
 * Runs a landline network-status lookup and drives the fragment through loading, search and result
 * states. It sends the area code and number to a service, then reacts to the response in onNext. A
 * null response brings the search form back. Any other response shows the results and a survey
 * section whose texts follow from the incident data, with a positional parameter list for the
 * survey web page. Every view call made after the response checks isViewAttached first, because
 * the fragment may be gone by then, while startLandLineService calls showLoading directly and so
 * needs an attached view.
 */
package com.brasalio.sellanor.vf.netzinfo.presenter;

import android.content.Context;
import android.os.Bundle;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfNetzInfoServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.netzinfo.model.VfNetzInfoIncidentServiceItem;
import com.brasalio.sellanor.vf.netzinfo.model.VfNetzInfoIncidentServiceModel;
import com.brasalio.sellanor.vf.netzinfo.view.NetzInfoLandLineViewPagerFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class NetzInfoLandLinePresenter extends BasePresenter<NetzInfoLandLineViewPagerFragment> {

    /**
     * Handed unchanged to the view as the page the survey section loads.
     */
    private static final String SURVEY_URL = "https://www.network-provider.example/templates/network-experts-blanko.html";

    @Override
    public void loadViewData() {
        // Nothing is fetched here; data arrives only once startLandLineService runs.
        getView().showContent();
    }

    public void startLandLineService(final String onkz, final String number) {
        getView().showLoading();
        // The service reads its inputs from string keys; the type is a fixed code sent with every
        // landline search.
        Bundle searchServiceParameters = new Bundle();
        searchServiceParameters.putString("onkz", onkz);
        searchServiceParameters.putString("number", number);
        searchServiceParameters.putString("type", "6");

        // The subscriber is created with this presenter, and its onNext either restores the search
        // form and hides the survey (null model) or shows results plus a survey (non-null model).
        DaggerVfNetzInfoServiceComponent.create().getVfNetzInfoService().subscribePresenterSubscriber(
                new BasePresenterSubscriber<VfNetzInfoIncidentServiceModel>(getThisPresenter()) {
                    @Override
                    public void onNext(VfNetzInfoIncidentServiceModel vfNetzInfoServiceModel) {
                        if (vfNetzInfoServiceModel == null) {

                            if (NetzInfoLandLinePresenter.this.isViewAttached()) {
                                NetzInfoLandLinePresenter.this.getView().showLandLineSearchView();
                                NetzInfoLandLinePresenter.this.getView().showContent();
                                NetzInfoLandLinePresenter.this.getView().showSurveySection(false);
                            }
                        } else {
                            if (NetzInfoLandLinePresenter.this.isViewAttached()) {
                                NetzInfoLandLinePresenter.this.getView().showLandLineResultView(onkz, number, vfNetzInfoServiceModel);
                                NetzInfoLandLinePresenter.this.getView().showContent();
                                VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
                                // Only a VfMobileUserModel yields a type. Postpaid is tested
                                // first, so a user flagged as both postpaid and prepaid gets
                                // "postpaid". A non-mobile user, or one with neither flag, gets
                                // null, which goes into the parameter list unchanged.
                                final String userType = !(loggedUserModel instanceof VfMobileUserModel) ? null : ((VfMobileUserModel) loggedUserModel).isPostPaidUser() ? "postpaid" : ((VfMobileUserModel) loggedUserModel).isPrepaidUser() ? "prepaid" : null;
                                // The postal code is always empty on this path.
                                updateSurveySection(vfNetzInfoServiceModel, onkz, number, userType, "", 3);
                                NetzInfoLandLinePresenter.this.getView().showSurveySection(true);

                            }
                        }
                    }
                }, searchServiceParameters, false);
    }

    private void updateSurveySection(VfNetzInfoIncidentServiceModel vfNetzInfoServiceModel,
                                     String onkz,
                                     String number,
                                     String userType,
                                     String postalCode,
                                     int checkMode) {
        final String surveyUrl = SURVEY_URL;

        String sectionTitle = "";
        String sectionDescription = "";
        String buttonText = "";
        final ArrayList<VfNetzInfoIncidentServiceItem> incidentItems = vfNetzInfoServiceModel.getIncidentItems();
        // Only a non-empty list whose items all worked counts as success
        boolean allWorks = false;
        // A null or empty list leaves allWorks false, so the texts then come from the time check.
        // For example, with items [worked, not worked] the loop clears the flag at the second item
        // and stops.
        if(incidentItems!=null && !incidentItems.isEmpty()){
            allWorks = true;
            for(VfNetzInfoIncidentServiceItem item : incidentItems){
                if(!item.IsWorked()){
                    allWorks = false;
                    break;
                }
            }
        }
        // Reached only from onNext after its isViewAttached check, so getView is not null here.
        final Context context = getView().getContext();
        if(allWorks){
            sectionTitle = context.getString(R.string.vf_netzinfo_landline_survey_test_succeed_title);
            sectionDescription = context.getString(R.string.vf_netzinfo_landline_survey_test_succeed_description);
            buttonText = context.getString(R.string.vf_netzinfo_landline_survey_test_succeed_button);
        }else{
            // When not every item worked, a non-empty time from the model picks the has-date texts
            // over the plain failure texts.
            if(!StringUtils.isEmpty(vfNetzInfoServiceModel.getTime())){
                sectionTitle = context.getString(R.string.vf_netzinfo_landline_survey_has_date_title);
                sectionDescription = context.getString(R.string.vf_netzinfo_landline_survey_has_date_description);
                buttonText = context.getString(R.string.vf_netzinfo_landline_survey_has_date_button);
            }else{
                sectionTitle = context.getString(R.string.vf_netzinfo_landline_survey_test_failure_title);
                sectionDescription = context.getString(R.string.vf_netzinfo_landline_survey_test_failure_description);
                buttonText = context.getString(R.string.vf_netzinfo_landline_survey_test_failure_button);
            }

        }


        // No mobile number exists on the landline path, so position 0 of the list becomes an empty
        // string.
        ArrayList<Object> webViewData = getUrlParameters(null,
                onkz,
                number,
                vfNetzInfoServiceModel,
                userType,
                postalCode,
                checkMode);
        // The view receives the list together with the name "setWebViewData".
        getView().updateSurveySection(
                sectionTitle,
                sectionDescription,
                buttonText,
                surveyUrl,
                "setWebViewData",
                webViewData);
    }

    /**
     * Builds the list in a fixed order. Positions 0 to 2 hold the mobile number, area code and
     * number, with null replaced by "". The model JSON comes next, but only when it is non-null.
     * User type, postal code and check mode follow, and these may be null. Without the JSON, the
     * user type moves from index 4 to index 3.
     */
    private ArrayList<Object> getUrlParameters(String mobileNumber,
                                               String onkz,
                                               String number,
                                               VfNetzInfoIncidentServiceModel vfNetzInfoServiceModel,
                                               String userType,
                                               String postalCode,
                                               int checkMode) {
        ArrayList<Object> params = new ArrayList<>();
        params.add(mobileNumber==null ? "" :mobileNumber);
        params.add(onkz==null ? "" :onkz);
        params.add(number==null ? "" :number);
        if(vfNetzInfoServiceModel.getMvfNetzInfoModelJson()!=null)
        {
            params.add(vfNetzInfoServiceModel.getMvfNetzInfoModelJson());
        }
        params.add(userType);
        params.add(postalCode);
        // The int is autoboxed to an Integer in the Object list.
        params.add(checkMode);
        return params;
    }

    /**
     * Hands the subscriber constructor this presenter, typed as a raw BasePresenter.
     */
    private BasePresenter getThisPresenter() {
        return this;
    }

}
