/*
 * Runs a landline incident lookup for an area code and number and turns the answer into view
 * updates and a survey section. startLandLineService shows loading and calls the netz info service
 * with type "6". Its subscriber either returns to the search view on a null model, or shows the
 * result, derives a customer type from the logged-in user and passes it to updateSurveySection.
 * That method picks survey texts from the incident items and the model time, and getUrlParameters
 * builds the ordered argument list handed to the view together with the name "setWebViewData".
 */
package com.brasalio.sellanor.vf.netzinfo.presenter;

import android.content.Context;
import android.os.Bundle;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfNetzInfoServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.netzinfo.model.VfNetzInfoIncidentServiceItem;
import com.brasalio.sellanor.vf.netzinfo.model.VfNetzInfoIncidentServiceModel;
import com.brasalio.sellanor.vf.netzinfo.view.NetzInfoLandLineViewPagerFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class NetzInfoLandLineScreenPresenter extends BaseScreenPresenter<NetzInfoLandLineViewPagerFragment> {

    @Override
    public void loadViewData() {
        // Unlike the request callbacks, this calls getView() without checking isViewAttached, so
        // it relies on a view being attached when invoked.
        getView().showContent();
    }


    /**
     * Both arguments are final so the callback can pass them to showLandLineResultView and to the
     * survey parameters once the response arrives.
     */
    public void startLandLineService(final String thisCode, final String thisNumber) {
        getView().showLoading();

        Bundle params = new Bundle();
        params.putString("onkz", thisCode);
        params.putString("number", thisNumber);
        params.putString("type", "6");

        DaggerVfNetzInfoServiceComponent
                .create()
                .getVfNetzInfoService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<VfNetzInfoIncidentServiceModel>(getThisPresenter()) {

                    @Override
                    public void onNext(VfNetzInfoIncidentServiceModel model) {
                        // A null model means no result: the search form is shown again and the
                        // survey is hidden, with showContent replacing the loading state shown at
                        // the start.
                        if(model == null){
                            if(isViewAttached()) {
                                getView().showLandLineSearchView();
                                getView().showContent();
                                getView().showSurveySection(false);
                            }
                        } else {
                            if(isViewAttached()) {
                                getView().showLandLineResultView(thisCode, thisNumber, model);
                                getView().showContent();

                                // The customer type is "postpaid" or "prepaid" for mobile users
                                // and "fixednet" for DSL users; it stays null for any other user
                                // model, or for a mobile user that is neither postpaid nor
                                // prepaid.
                                VfLoggedUserModel userModel = VfLoggedUserManager.getLoggedUserModel();
                                String customerType = null;
                                if (userModel instanceof VfMobileUserModel) {
                                    VfMobileUserModel mobileUserModel = (VfMobileUserModel) userModel;
                                    if (mobileUserModel.isPostPaidUser())
                                        customerType = "postpaid";
                                    else if (mobileUserModel.isPrepaidUser())
                                        customerType = "prepaid";
                                } else if (userModel instanceof DSLUserModel) {
                                    customerType = "fixednet";
                                }

                                // The empty string and 3 fill the info-text and net-type slots of
                                // the survey arguments for this landline lookup.
                                updateSurveySection(model, thisCode, thisNumber, customerType, "", 3);
                                getView().showSurveySection(true);
                            }

                        }

                    }
                }, params, false);


    }


    private void updateSurveySection(VfNetzInfoIncidentServiceModel model, String code, String number, String customerType, String infoServiceText, int netType ) {
        String title;
        String description;
        String buttonTitle;

        ArrayList<VfNetzInfoIncidentServiceItem> netzInfoIncidentServiceItems = model.getIncidentItems();
        boolean isWorking = false;
        // The test counts as working only when the list is non-empty and every item reports
        // IsWorked; for example, items [true, false] or an empty list give false.
        if (netzInfoIncidentServiceItems != null && !netzInfoIncidentServiceItems.isEmpty()) {
            isWorking = true;
            for (VfNetzInfoIncidentServiceItem item : netzInfoIncidentServiceItems) {
                if (!item.IsWorked()) {
                    isWorking = false;
                    break;
                }
            }
        }
        Context context = getView().getContext();
        if (isWorking) {
            title = context.getString(R.string.vf_netzinfo_landline_survey_test_succeed_title);
            description = context.getString(R.string.vf_netzinfo_landline_survey_test_succeed_description);
            buttonTitle = context.getString(R.string.vf_netzinfo_landline_survey_test_succeed_button);
        } else {
            // When the test is not working, a non-empty model time selects the has-date texts;
            // otherwise the failure texts are used.
            if(!StringUtils.isEmpty(model.getTime())) {
                title = context.getString(R.string.vf_netzinfo_landline_survey_has_date_title);
                description = context.getString(R.string.vf_netzinfo_landline_survey_has_date_description);
                buttonTitle = context.getString(R.string.vf_netzinfo_landline_survey_has_date_button);
            } else {
                title = context.getString(R.string.vf_netzinfo_landline_survey_test_failure_title);
                description = context.getString(R.string.vf_netzinfo_landline_survey_test_failure_description);
                buttonTitle = context.getString(R.string.vf_netzinfo_landline_survey_test_failure_button);
            }
        }

        String url = "https://www.telco.example/templates/network-experts-blanko.html";

        ArrayList<Object> args = getUrlParameters(null, code, number, model, customerType, infoServiceText, netType);

        getView().updateSurveySection(title, description, buttonTitle, url, "setWebViewData", args);
    }


    /**
     * Builds positional arguments: three strings with null turned into "", the model JSON only if
     * it is non-null, then the customer type, the info text and the integer. With code "030",
     * number "12345" and JSON present, the result is ["", "030", "12345", json, type, "", 3].
     * Without JSON it has six entries, and every later value moves up one place.
     */
    private ArrayList<Object> getUrlParameters(String thisPlz, String thisCode, String thisNumber, VfNetzInfoIncidentServiceModel model, String mobileInternetAvailability, String boosterInfoButtonTitle, int hotSpotType ) {
        ArrayList<Object> args = new ArrayList<Object>();
        args.add(thisPlz == null ? "" : thisPlz);
        args.add(thisCode == null ? "" : thisCode);
        args.add(thisNumber == null ? "" : thisNumber);
        if (model.getMvfNetzInfoModelJson() != null) {
            args.add(model.getMvfNetzInfoModelJson());
        }
        args.add(mobileInternetAvailability);
        args.add(boosterInfoButtonTitle);
        args.add(hotSpotType);

        return args;
    }


    /**
     * Returns this as the raw BaseScreenPresenter so the anonymous subscriber, inside which this
     * means the subscriber, can receive the presenter.
     */
    private BaseScreenPresenter getThisPresenter() {
        return this;
    }




}
