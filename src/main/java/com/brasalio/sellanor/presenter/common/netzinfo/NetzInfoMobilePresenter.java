/*
 * Drives NetzInfoMobileViewPagerFragment through a two-stage lookup. Loading the view asks
 * VfLocationService for a position. A position with the GPS provider enabled then starts a
 * VfNetzInfoService request by latitude and longitude. Without a position, a LocationManager or
 * GPS, the view falls back to a postal-code search form, and startPlzService runs the incident
 * request keyed by the entered code. Each stage reports through an anonymous
 * BasePresenterSubscriber whose onNext moves the view from loading to content. A private survey
 * helper mirrors the landline presenter, using mobile strings and a mobileNumber key.
 */
package com.brasalio.sellanor.presenter.common.netzinfo;

import android.content.Context;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfNetzInfoServiceComponent;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.business.model.service.common.netz_info.VfNetzInfoIncidentServiceItem;
import com.brasalio.sellanor.vf.netzinfo.model.VfNetzInfoIncidentServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.service.common.location.VfLocationService;
import com.brasalio.sellanor.business.service.mvf.netz_info.VfNetzInfoService;
import com.brasalio.sellanor.business.storage.BaseCacheManager;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.common.netzinfo.NetzInfoMobileViewPagerFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This class extends BasePresenter class
 */
public class NetzInfoMobilePresenter extends BasePresenter<NetzInfoMobileViewPagerFragment> {
    /**
     * Every load starts a new location lookup rather than showing an earlier result.
     */
    @Override
    public void loadViewData() {
        startLocationService();
    }

    /**
     * The loading state is shown only when a view is attached; the lookup itself starts either
     * way.
     */
    public void startLocationService(){
        if(isViewAttached()) {
            getView().showLoading();
        }

        // The cache entry stored under the location service's class name is removed before
        // subscribing, so this lookup does not start from that cached entry.
        BaseCacheManager.getInstance().removeEntry(VfLocationService.class.getName());

        // Plain this works here because this subscriber is created directly in a presenter method;
        // the nested subscriber below needs getThisPresenter instead.
        BasePresenterSubscriber<VfLocationServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<VfLocationServiceModel>(this) {
            @Override
            public void onNext(VfLocationServiceModel vfLocationServiceModel) {

                // Returns early because the view's Context is needed below to reach the
                // LocationManager.
                if(!isViewAttached()) {
                    return;
                }
                Context con = getView().getContext();
                LocationManager lm = (LocationManager) con.getSystemService(Context.LOCATION_SERVICE);

                // The fallback covers three cases: no position, no location system service, and
                // the GPS provider disabled. Example: a model with coordinates but GPS switched
                // off still gets the postal-code form.
                if(vfLocationServiceModel==null || lm ==null || !lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if(isViewAttached()) {
                        getView().showPlzSearchView();
                        getView().showContent();
                    }
                }
                else
                {
                    Bundle bundle = new Bundle();
                    // Coordinates are turned into strings by concatenating an empty string, since
                    // the Bundle is filled with putString only. This request sends type 7.
                    bundle.putString("lat", vfLocationServiceModel.getLat() + "");
                    bundle.putString("lon", vfLocationServiceModel.getLon() + "");
                    bundle.putString("type", "7");

                    // The incident request is built and started only after a position has arrived,
                    // so it always has coordinates to send.
                    VfNetzInfoService vfNetzInfoService = DaggerVfNetzInfoServiceComponent.create().getVfNetzInfoService();
                    // This is a subscriber nested in another anonymous class, where
                    // getThisPresenter is the way to reach the outer presenter.
                    BasePresenterSubscriber<VfNetzInfoIncidentServiceModel> presenterSubscriber = new BasePresenterSubscriber<VfNetzInfoIncidentServiceModel>(getThisPresenter()) {
                        @Override
                        public void onNext(VfNetzInfoIncidentServiceModel vfNetzInfoServiceModel) {
                            // A null incident model leads to the same postal-code search form as a
                            // missing position.
                            if(vfNetzInfoServiceModel==null) {
                                if(isViewAttached()) {
                                    getView().showPlzSearchView();
                                    getView().showContent();
                                }
                            }
                            else{
                                if(isViewAttached()){
                                    getView().showGpsView(vfNetzInfoServiceModel);
                                    getView().showContent();
                                    // refreshHolderVisibility runs after showContent, and only on
                                    // this GPS result path.
                                    getView().refreshHolderVisibility();

                                    VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
                                    vfLoggedUserModel.getMsisdn();
                                    if (vfLoggedUserModel.isPostPaidUser() || !vfLoggedUserModel.isPrepaidUser()) {
                                    }
                                }
                            }
                        }
                    };

                    vfNetzInfoService.subscribePresenterSubscriber(presenterSubscriber, bundle, false);
                }
            }
        };

        VfLocationService vfLocationService = DaggerVfLocationServiceComponent.create().getVfLocationService();
        // The location request starts only here; everything above defines how its result is
        // handled.
        vfLocationService.subscribePresenterSubscriber(basePresenterSubscriber, false);

    }

    /**
     * Precondition: a view must be attached, because showLoading is called without a check. plz is
     * final so the subscriber can pass it back to showPlzView. This request sends type 5.
     */
    public void startPlzService(final String plz){
        getView().showLoading();

        Bundle bundle = new Bundle();
        bundle.putString("plz", plz);
        bundle.putString("type","5");

        VfNetzInfoService vfNetzInfoService = DaggerVfNetzInfoServiceComponent.create().getVfNetzInfoService();
        BasePresenterSubscriber<VfNetzInfoIncidentServiceModel> presenterSubscriber = new BasePresenterSubscriber<VfNetzInfoIncidentServiceModel>(getThisPresenter()) {
            @Override
            public void onNext(VfNetzInfoIncidentServiceModel vfNetzInfoServiceModel) {
                // On this path showContent is called before the view switch, while the GPS path
                // switches the view first.
                if(vfNetzInfoServiceModel==null) {
                    if(isViewAttached()) {
                        getView().showContent();
                        getView().showPlzSearchView();
                    }
                }
                else
                {
                    if(isViewAttached()){
                        getView().showContent();
                        getView().showPlzView(plz, vfNetzInfoServiceModel);

                        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
                        vfLoggedUserModel.getMsisdn();
                        if (vfLoggedUserModel.isPostPaidUser() || !vfLoggedUserModel.isPrepaidUser()) {
                        }
                    }
                }
            }
        };

        vfNetzInfoService.subscribePresenterSubscriber(presenterSubscriber, bundle, false);

    }

    private BasePresenter getThisPresenter(){
        return this;
    }

    /**
     * Same three-way choice as the landline helper, with mobile string resources and branch
     * "mobilfunk". Example: all items working gives result type 2. A failed item with a non-empty
     * time gives 1a. An empty item list with no time gives 1b. The model must be non-null and a
     * view attached.
     */
    @SuppressWarnings("Convert2streamapi")
    private void updateSurveySection(VfNetzInfoIncidentServiceModel vfNetzInfoServiceModel, String plz, String msisdn, String userType) {
        boolean testSucceeded;
        ArrayList<VfNetzInfoIncidentServiceItem> items = vfNetzInfoServiceModel.getIncidentItems();

        // A null or empty list counts as not succeeded, so success needs at least one item and all
        // items working.
        if (items != null && !items.isEmpty()) {
            testSucceeded = true;
            for (VfNetzInfoIncidentServiceItem item : items) {
                if (!item.IsWorked()) {
                    testSucceeded = false;
                    // The first item that is not working settles the result.
                    break;
                }
            }
        } else {
            testSucceeded = false;
        }

        String surveySectionTitle; // the survey section header
        String surveySectionDescription; // the survey section description
        String surveySectionButton; // the survey button text
        String surveyUrl; // the survey url

        // The Context for resolving the string resources comes from the attached view.
        Context context = getView().getContext();
        if (testSucceeded) { // every incident item reports working
            surveySectionTitle = context.getString(R.string.vf_netzinfo_mobile_survey_test_succeed_title);
            surveySectionDescription = context.getString(R.string.vf_netzinfo_mobile_survey_test_succeed_description);
            surveySectionButton = context.getString(R.string.vf_netzinfo_mobile_survey_test_succeed_button);

            Map<String, String> surveyUrlParameters = getUrlParameters(plz, msisdn, "mobilfunk", "2", userType);
            surveyUrl = getFullUrl("http://survey.example/index2.html", surveyUrlParameters);

        }
        else if (!StringUtils.isEmpty(vfNetzInfoServiceModel.getTime())) { // the mass disruption case
            // Reached only when the test did not succeed and the model has a non-empty time.
            surveySectionTitle = context.getString(R.string.vf_netzinfo_mobile_survey_has_date_title);
            surveySectionDescription = context.getString(R.string.vf_netzinfo_mobile_survey_has_date_description);
            surveySectionButton = context.getString(R.string.vf_netzinfo_mobile_survey_has_date_button);

            Map<String, String> surveyUrlParameters = getUrlParameters(plz, msisdn, "mobilfunk", "1a", userType);
            surveyUrl = getFullUrl("http://survey.example/index2.html", surveyUrlParameters);

        }
        else { // the test failure case
            // Remaining case: not succeeded and no time.
            surveySectionTitle = context.getString(R.string.vf_netzinfo_mobile_survey_test_failure_title);
            surveySectionDescription = context.getString(R.string.vf_netzinfo_mobile_survey_test_failure_description);
            surveySectionButton = context.getString(R.string.vf_netzinfo_mobile_survey_test_failure_button);

            Map<String, String> surveyUrlParameters = getUrlParameters(plz, msisdn, "mobilfunk", "1b", userType);
            surveyUrl = getFullUrl("http://survey.example/index2.html", surveyUrlParameters);
        }
        getView().updateSurveySection(surveySectionTitle, surveySectionDescription, surveySectionButton, surveyUrl);
    }

    /**
     * The number goes under mobileNumber and the postal code under areaCode, which is left out
     * when plz is null. Example: plz "10115" with "mobilfunk", "1b" and a user type gives five
     * entries; a null plz gives four.
     */
    private Map<String, String> getUrlParameters(String plz, String phoneNumber, String testType, String resultType, String userType) {
        Map<String, String> urlParameters = new HashMap<>();
        urlParameters.put("mobileNumber", phoneNumber);
        if (plz != null) {
            urlParameters.put("areaCode", plz);
        }
        urlParameters.put("zweig", testType);
        urlParameters.put("massDisruption", resultType);
        urlParameters.put("kundenTyp", userType);
        return urlParameters;
    }

    /**
     * Keys and values are percent-encoded by Uri.Builder as they are appended to the parsed base.
     * Parameter order follows HashMap iteration and is not fixed.
     */
    private String getFullUrl(String initialUrl, Map<String, String> urlParameters) {
        final Uri.Builder uriBuilder = Uri.parse(initialUrl).buildUpon();
        for (Map.Entry<String, String> entry : urlParameters.entrySet()) {
            uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return uriBuilder.build().toString();
    }

}
