/*
 * Presenter for a network-incident screen with two entry points. loadViewData asks a location
 * service for a fix. With a fix and an enabled GPS provider, it queries an incident service by
 * coordinates; otherwise the view falls back to the plz search. startPlzService runs the same
 * incident query keyed by a plz string instead. Both result callbacks render the result and then
 * call updateSurveySection, which picks survey dialog texts and builds an ordered parameter list
 * through getUrlParameters.
 */
package com.brasalio.sellanor.vf.netzinfo.presenter;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfNetzInfoServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.location.VfLocationService;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.netzinfo.model.VfNetzInfoIncidentServiceItem;
import com.brasalio.sellanor.vf.netzinfo.model.VfNetzInfoIncidentServiceModel;
import com.brasalio.sellanor.vf.netzinfo.view.NetzInfoMobileViewPagerFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

/**
 * Binding the generic to NetzInfoMobileViewPagerFragment gives getView() the fragment type, so the
 * show and update methods below are fragment calls.
 */
public class NetzInfoMobilePresenter extends BasePresenter<NetzInfoMobileViewPagerFragment> {

    /**
     * Starts only the coordinate-based lookup; the plz lookup begins when a caller invokes
     * startPlzService with user input.
     */
    @Override
    public void loadViewData() {

        //location
        startLocationService();
    }

    public void startLocationService(){

        // Only the loading state is set here; each branch of the nested callbacks calls
        // showContent to end it.
        if (isViewAttached()) {
            getView().showLoading();
        }

        // Clears the cache entry keyed by the location service's class name before subscribing, so
        // the lookup below is not answered from that entry.
        BaseCacheManager.getInstance().removeEntry(VfLocationService.class.getName());
        BasePresenterSubscriber<VfLocationServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<VfLocationServiceModel>(this) {
            @Override
            public void onNext(final VfLocationServiceModel vfLocationServiceModel) {
                // The result can arrive after the view has detached, and everything below needs
                // the view's Context, so the callback stops here.
                if (!isViewAttached()) {
                    return;
                }
                final Context context = getView().getContext();
                getView().getContext();

                final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

                // Any of three conditions means no usable position: no model, no LocationManager,
                // or the GPS provider switched off. Even a valid model is ignored when GPS is off,
                // and the user gets the plz search without an incident query.
                if (vfLocationServiceModel == null || locationManager == null || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                    if (isViewAttached()) {
                        getView().showPlzSearchView();
                        getView().showContent();
                    }
                    return;
                }
                // Coordinates go in as decimal strings, so a latitude of 52.5 is sent as "52.5".
                // The "type" value separates this query from the plz query, which sends "5".
                Bundle params = new Bundle();
                params.putString("lat", String.valueOf(vfLocationServiceModel.getLat()));
                params.putString("lon", String.valueOf(vfLocationServiceModel.getLon()));
                params.putString("type", "7");

                // getThisPresenter is needed because `this` inside the anonymous subscriber is the
                // subscriber, not the presenter.
                BasePresenterSubscriber<VfNetzInfoIncidentServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<VfNetzInfoIncidentServiceModel>(getThisPresenter()) {
                    @Override
                    public void onNext(VfNetzInfoIncidentServiceModel vfNetzInfoServiceModel) {
                        // A null result is treated as no data: the screen returns to the plz
                        // search and the survey stays hidden.
                        if(vfNetzInfoServiceModel == null){
                            if (isViewAttached()) {
                                getView().showPlzSearchView();
                                getView().showContent();
                                getView().showSurveySection(false);
                            }
                        }else {
                            if (isViewAttached()) {
                                getView().showGpsResultView(vfNetzInfoServiceModel);
                                getView().showContent();
                                getView().refreshHolderVisibility();

                                // The user type is set only for non-DSL users, who are cast to
                                // VfMobileUserModel. It stays null for DSL users and for mobile
                                // users who are neither postpaid nor prepaid.
                                VfLoggedUserModel vfBaseUserModel = VfLoggedUserModel.getLoggedUserModel();
                                String msisdn = VfLoggedUserManager.getUserIdentifier();

                                String postpaidOrPrepaid = null;
                                if (!VfLoggedUserModel.isDSLUser(vfBaseUserModel)) {
                                    if(((VfMobileUserModel) vfBaseUserModel).isPostPaidUser()) {
                                        postpaidOrPrepaid = "postpaid";
                                    } else if (((VfMobileUserModel) vfBaseUserModel).isPrepaidUser()) {
                                        postpaidOrPrepaid = "prepaid";
                                    }
                                }

                                // An empty postal code with checkMode 2 marks a coordinate check,
                                // while the plz path sends the plz with checkMode 1.
                                updateSurveySection(vfNetzInfoServiceModel, msisdn, postpaidOrPrepaid, "", 2);
                                getView().showSurveySection(true);
                            }
                        }
                    }
                };

                // The incident query is subscribed only after a location has arrived, so the two
                // service calls always run in sequence.
                DaggerVfNetzInfoServiceComponent.create().getVfNetzInfoService().subscribePresenterSubscriber(basePresenterSubscriber, params, false);
            }
        };
        DaggerVfLocationServiceComponent.create().getVfLocationService().subscribePresenterSubscriber(basePresenterSubscriber, false);
    }

    public void startPlzService(final String plz) {
        // Unlike the location path, this call has no isViewAttached guard, so callers must invoke
        // it only while the view is attached.
        getView().showLoading();
        Bundle b = new Bundle();
        b.putString("plz",plz);
        b.putString("type","5");

        BasePresenterSubscriber<VfNetzInfoIncidentServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<VfNetzInfoIncidentServiceModel>(getThisPresenter()) {
            @Override
            public void onNext(VfNetzInfoIncidentServiceModel vfNetzInfoServiceModel) {

                if(vfNetzInfoServiceModel == null){
                    if (isViewAttached()) {
                        getView().showContent();
                        getView().showPlzSearchView();
                        getView().showSurveySection(false);
                    }
                }else {
                    if (isViewAttached()) {
                        getView().showContent();
                        getView().showPlzResultView(plz, vfNetzInfoServiceModel);

                        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
                        String msisdn = null;
                        String postpaidOrPrepaid = null;
                        if (!VfLoggedUserModel.isDSLUser(vfLoggedUserModel)) {
                            // Here the number comes from the mobile model and stays null for DSL
                            // users. getUrlParameters turns that null into an empty string.
                            msisdn = ((VfMobileUserModel) vfLoggedUserModel).getMsisdn();
                            if(((VfMobileUserModel) vfLoggedUserModel).isPostPaidUser()) {
                                postpaidOrPrepaid = "postpaid";
                            } else if (((VfMobileUserModel) vfLoggedUserModel).isPrepaidUser()) {
                                postpaidOrPrepaid = "prepaid";
                            }
                        }

                        // checkMode 1 plus the searched plz identifies a postal-code check in the
                        // survey parameters.
                        updateSurveySection(vfNetzInfoServiceModel, msisdn, postpaidOrPrepaid, plz, 1);
                        getView().showSurveySection(true);
                    }
                }
            }
        };
        DaggerVfNetzInfoServiceComponent.create().getVfNetzInfoService().subscribePresenterSubscriber(basePresenterSubscriber,b, false);
    }

    /**
     * Returns the outer presenter for the anonymous subscribers, where `this` would refer to the
     * subscriber.
     */
    private BasePresenter getThisPresenter(){
        return this;
    }

    /**
     * Requires a non-null model and an attached view, since it reads incident items and
     * getView().getContext() without checks.
     */
    private void updateSurveySection(VfNetzInfoIncidentServiceModel vfNetzInfoServiceModel,
                                     String msisdn, String userType,
                                     String postalCode, int checkMode) {

        String opinoDialogTitle;
        String opinoDialogText;
        String opinoDialogButton;

        // only a non-empty list whose items all worked counts as passed
        boolean allTestPassed = false;
        ArrayList<VfNetzInfoIncidentServiceItem> incidentItems = vfNetzInfoServiceModel.getIncidentItems();
        if (incidentItems != null && !incidentItems.isEmpty()) {
            allTestPassed = true;
            for (VfNetzInfoIncidentServiceItem item : incidentItems) {
                if (!item.IsWorked()) {
                    allTestPassed = false;
                    break;
                }
            }
        }

        Context context = getView().getContext();

        // The first matching case wins: all items worked, else a non-empty time, else failure. For
        // example, items [worked, not worked] with a non-empty time give the has-date texts, and
        // an empty item list with an empty time gives the failure texts.
        if(allTestPassed) {
            opinoDialogTitle = context.getString(R.string.vf_netzinfo_mobile_survey_test_succeed_title);
            opinoDialogText = context.getString(R.string.vf_netzinfo_mobile_survey_test_succeed_description);
            opinoDialogButton = context.getString(R.string.vf_netzinfo_mobile_survey_test_succeed_button);
        } else if (!StringUtils.isEmpty(vfNetzInfoServiceModel.getTime())) {
            opinoDialogTitle = context.getString(R.string.vf_netzinfo_mobile_survey_has_date_title);
            opinoDialogText = context.getString(R.string.vf_netzinfo_mobile_survey_has_date_description);
            opinoDialogButton = context.getString(R.string.vf_netzinfo_mobile_survey_has_date_button);
        } else {
            opinoDialogTitle = context.getString(R.string.vf_netzinfo_mobile_survey_test_failure_title);
            opinoDialogText = context.getString(R.string.vf_netzinfo_mobile_survey_test_failure_description);
            opinoDialogButton = context.getString(R.string.vf_netzinfo_mobile_survey_test_failure_button);
        }

        // No area code or phone number is known on this screen, so both are passed as null and
        // become empty strings.
        ArrayList<Object> urlParameters = getUrlParameters(
                msisdn, null, null,
                vfNetzInfoServiceModel, userType, postalCode, checkMode);
        // Hands the chosen texts, a fixed page address, the name "setWebViewData" and the
        // parameter list to the view in one call.
        getView().updateSurveySection(opinoDialogTitle, opinoDialogText,
                opinoDialogButton, "https://www.carrier.example/templates/network-experts-blanko.html", "setWebViewData", urlParameters);
    }

    private ArrayList<Object> getUrlParameters(String mobileNumber, String areaCode, String phoneNumber,
                                              VfNetzInfoIncidentServiceModel vfNetzInfoIncidentServiceModel,
                                              String userType, String postalCode, int checkMode) {
        // The order of entries is positional: mobile number, area code, phone number, optional
        // JSON, user type, postal code, check mode. The first three are never null.
        ArrayList<Object> parameters = new ArrayList<>();
        parameters.add((mobileNumber == null ? "" : mobileNumber));
        parameters.add((areaCode == null ? "" : areaCode));
        parameters.add((phoneNumber == null ? "" : phoneNumber));
        // The JSON entry is left out when null, so the list then holds six entries instead of
        // seven and every later entry moves up one position.
        if(vfNetzInfoIncidentServiceModel.getMvfNetzInfoModelJson() != null) {
            parameters.add(vfNetzInfoIncidentServiceModel.getMvfNetzInfoModelJson());
        }
        // userType and postalCode are added as given and may be null; userType is null for DSL
        // users, for example.
        parameters.add(userType);
        parameters.add(postalCode);
        // checkMode is autoboxed to an Integer, which is why the list holds Object rather than
        // String.
        parameters.add(checkMode);

        return parameters;
    }

}
