/*
 * Drives the mobile network page through two lookups that share one result flow. loadViewData
 * calls startLocationService, which requests a location and, if a model arrives while GPS is
 * enabled, queries the netz info service by latitude and longitude with type "7". A missing
 * location, GPS being off or an error falls back to the postcode search view. startPlzService
 * queries by postcode with type "5". Both successful paths call updateSurveySection, which chooses
 * survey texts and builds arguments with getUrlParameters for the view.
 */
package com.brasalio.sellanor.vf.netzinfo.presenter;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfNetzInfoServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.location.VfLocationService;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.netzinfo.model.VfNetzInfoIncidentServiceItem;
import com.brasalio.sellanor.vf.netzinfo.model.VfNetzInfoIncidentServiceModel;
import com.brasalio.sellanor.vf.netzinfo.view.NetzInfoMobileViewPagerFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class NetzInfoMobileScreenPresenter extends BaseScreenPresenter<NetzInfoMobileViewPagerFragment> {

    @Override
    public void loadViewData() {

        startLocationService();

    }



    /**
     * Removes the cache entry keyed by VfLocationService's class name before subscribing, then
     * chains a second service call inside the location callback, so the incident request only
     * starts after a location result.
     */
    public void startLocationService() {
        if (isViewAttached()) {
            getView().showLoading();
        }

        //no cache
        BaseCacheManager.getInstance().removeEntry(VfLocationService.class.getName());

        BasePresenterSubscriber serviceResponseReceiver = new BasePresenterSubscriber<VfLocationServiceModel>(getThisPresenter()) {
            @Override
            public void onNext(VfLocationServiceModel model) {
                // The view is needed for its context to reach the LocationManager, so without an
                // attached view nothing more happens and the loading state is not cleared here.
                if (!isViewAttached()) {
                    return;
                }
                LocationManager manager = (LocationManager) getView().getContext().getSystemService(Context.LOCATION_SERVICE);

                // The position lookup proceeds only with a location model, a LocationManager and
                // the GPS provider enabled; if any of these is missing, the else branch shows the
                // postcode search.
                if(model != null && manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (isViewAttached()) {
                        getView().showContent();
                    }

                    Bundle params = new Bundle();
                    // Coordinates are sent as strings made by concatenating with "", which gives
                    // String.valueOf of the model's values.
                    params.putString("lat", ""+model.getLat());
                    params.putString("lon", ""+model.getLon());
                    params.putString("type", "7");

                    DaggerVfNetzInfoServiceComponent
                            .create()
                            .getVfNetzInfoService()
                            .subscribePresenterSubscriber(new BasePresenterSubscriber<VfNetzInfoIncidentServiceModel>(getThisPresenter()) {

                                @Override
                                public void onNext(VfNetzInfoIncidentServiceModel model) {
                                    // No incident model: the page goes back to the postcode search
                                    // with the survey hidden.
                                    if(model == null){
                                        if(isViewAttached()) {
                                            getView().showPlzSearchView();
                                            getView().showContent();
                                            getView().showSurveySection(false);
                                        }
                                    } else {
                                        if(isViewAttached()) {
                                            getView().showGpsResultView(model);
                                            getView().showContent();
                                            getView().refreshHolderVisibility();

                                            VfLoggedUserModel userModel = VfLoggedUserManager.getLoggedUserModel();
                                            // Unlike startPlzService, which uses the MSISDN of a
                                            // mobile user, this path takes the identifier from
                                            // VfLoggedUserManager whatever the user type.
                                            String customerIdentifier = VfLoggedUserManager.getUserIdentifier();
                                            String customerType = null;
                                            // There is no DSL branch here, so for a DSL user
                                            // customerType stays null on this path, while
                                            // startPlzService reports "fixednet".
                                            if(userModel instanceof VfMobileUserModel) {
                                                VfMobileUserModel mobileUserModel = (VfMobileUserModel) userModel;
                                                if (mobileUserModel.isPostPaidUser())
                                                    customerType = "postpaid";
                                                else if (mobileUserModel.isPrepaidUser())
                                                    customerType = "prepaid";
                                            }

                                            // The postcode slot is empty and 2 marks this GPS
                                            // lookup; startPlzService passes the postcode and 1.
                                            updateSurveySection(model, customerIdentifier, customerType, "", 2);
                                            getView().showSurveySection(true);
                                        }

                                    }

                                }

                                // An error from the incident request shows the postcode search but
                                // does not call showSurveySection, so the survey visibility is
                                // left unchanged.
                                @Override
                                public void _onError(Throwable e) {
                                    if (isViewAttached()) {
                                        getView().showPlzSearchView();
                                        getView().showContent();
                                    }
                                }
                            }, params, false);

                } else {
                    // Reached when there is no location model, no LocationManager, or the GPS
                    // provider is disabled.
                    if(isViewAttached()) {
                        getView().showPlzSearchView();
                        getView().showContent();
                    }
                }

            }
        };

        DaggerVfLocationServiceComponent
                .create()
                .getVfLocationService()
                .subscribePresenterSubscriber(serviceResponseReceiver, false);
    }


    /**
     * Calls getView() without an attached-view check, so it must be invoked while the view is
     * attached; thisPlz is final so the callback can use it.
     */
    public void startPlzService(final String thisPlz) {
        getView().showLoading();

        Bundle params = new Bundle();
        params.putString("plz", thisPlz);
        params.putString("type", "5");

        DaggerVfNetzInfoServiceComponent
                .create()
                .getVfNetzInfoService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<VfNetzInfoIncidentServiceModel>(getThisPresenter()) {

                    @Override
                    public void onNext(VfNetzInfoIncidentServiceModel model) {
                        if(model == null){
                            if(isViewAttached()) {
                                getView().showContent();
                                getView().showPlzSearchView();
                                getView().showSurveySection(false);
                            }
                        } else {
                            if(isViewAttached()) {
                                getView().showContent();
                                getView().showPlzResultView(thisPlz, model);

                                // The identifier is the MSISDN for mobile users and null
                                // otherwise; the customer type follows the same postpaid, prepaid
                                // and fixednet rules as the landline presenter.
                                String customerIdentifier = null;
                                String customerType = null;
                                VfLoggedUserModel userModel = VfLoggedUserManager.getLoggedUserModel();
                                if(userModel instanceof VfMobileUserModel) {
                                    VfMobileUserModel mobileUserModel = (VfMobileUserModel) userModel;
                                    customerIdentifier = mobileUserModel.getMsisdn();
                                    if(mobileUserModel.isPostPaidUser())
                                        customerType = "postpaid";
                                    else if(mobileUserModel.isPrepaidUser())
                                        customerType = "prepaid";
                                } else if(userModel instanceof DSLUserModel) {
                                    customerType = "fixednet";
                                }

                                updateSurveySection(model, customerIdentifier, customerType, thisPlz, 1);
                                getView().showSurveySection(true);
                            }

                        }

                    }
                }, params, false);
    }

    /**
     * Same text selection as the landline presenter but with the mobile string resources.
     * customerIdentifier lands in the first argument slot, and the code and number slots are
     * passed as null, so they become empty strings.
     */
    private void updateSurveySection(VfNetzInfoIncidentServiceModel model, String customerIdentifier, String customerType, String infoServiceText, int hotSpotType) {
        String title;
        String description;
        String buttonTitle;

        ArrayList<VfNetzInfoIncidentServiceItem> netzInfoIncidentServiceItems = model.getIncidentItems();
        boolean isWorking = false;
        // Working means a non-empty list in which every item's IsWorked is true; a single failing
        // item, or no items at all, leads to the has-date or failure texts.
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
            title = context.getString(R.string.vf_netzinfo_mobile_survey_test_succeed_title);
            description = context.getString(R.string.vf_netzinfo_mobile_survey_test_succeed_description);
            buttonTitle = context.getString(R.string.vf_netzinfo_mobile_survey_test_succeed_button);
        } else {
            // A non-empty model time selects the has-date texts over the failure texts.
            if(!StringUtils.isEmpty(model.getTime())) {
                title = context.getString(R.string.vf_netzinfo_mobile_survey_has_date_title);
                description = context.getString(R.string.vf_netzinfo_mobile_survey_has_date_description);
                buttonTitle = context.getString(R.string.vf_netzinfo_mobile_survey_has_date_button);
            } else {
                title = context.getString(R.string.vf_netzinfo_mobile_survey_test_failure_title);
                description = context.getString(R.string.vf_netzinfo_mobile_survey_test_failure_description);
                buttonTitle =  context.getString(R.string.vf_netzinfo_mobile_survey_test_failure_button);
            }
        }

        String url = "https://www.telco.example/templates/network-experts-blanko.html";

        ArrayList<Object> args = getUrlParameters(customerIdentifier, null, null, model, customerType, infoServiceText, hotSpotType);

        getView().updateSurveySection(title, description, buttonTitle, url, "setWebViewData", args);
    }

    /**
     * Same layout as in the landline presenter. For identifier "A1", type "postpaid", postcode
     * "10115" and JSON present, the list is ["A1", "", "", json, "postpaid", "10115", 1]. A null
     * JSON drops that entry and shortens the list to six.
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
     * Gives the anonymous subscribers a reference to the presenter, since this inside them refers
     * to the subscriber itself.
     */
    private BaseScreenPresenter getThisPresenter() {
        return this;
    }


}
