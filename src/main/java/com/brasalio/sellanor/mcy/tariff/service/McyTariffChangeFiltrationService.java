/*
 * Runs a tariff or tariff-option change by picking one of three child services and reporting a
 * McyTariffChangeServiceModel through onSuccess. startService first answers from getCachedData
 * when it yields a model; otherwise it routes on whether the logged prepaid user is a UCM user.
 * The UCM path passes the caller's map through unchanged and picks the tariff or option service
 * from the package model's isTariff flag. The legacy path rebuilds the map with its own keys. Each
 * path builds the child from its Dagger component, registers it with addChild, subscribes a
 * forwarding subscriber and copies the child's journey name.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyLegacyTariffChangeServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUcmTariffChangeServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUcmTariffOptionChangeServiceComponent;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffChangeServiceModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;
import com.brasalio.sellanor.mcy.tariff.model.api_model.Mcy100MBOfferBookingModel;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.SubscriptionVBO;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;

import java.util.HashMap;

import javax.inject.Inject;

public class McyTariffChangeFiltrationService extends BaseService<McyTariffChangeServiceModel> {

    /**
     * Set by McyTariffChangeFiltrationService_MembersInjector or by the factory after the
     * constructor runs.
     */
    @Inject
    McyLegacyTariffChangeService legacyTariffChangeService;

    @Inject
    McyUcmTariffChangeService mcyUcmTariffChangeService;

    @Inject
    public McyTariffChangeFiltrationService() {

        // Turns on caching for this service, so startService can answer from getCachedData before
        // starting any child service.
        cacheEnabled = true;
    }

    @Override
    public void startService(@Nullable Object parameter, boolean isRetrying) {
        super.startService(parameter, isRetrying);
        // The logged user must be a VfPrepaidUserModel; any other type makes this cast throw
        // before any child service is started.
        VfPrepaidUserModel prepaidUserModel = (VfPrepaidUserModel) VfLoggedUserManager.getLoggedUserModel();

        // A non-null cached model ends the call here through onSuccess, so no child request is
        // made.
        McyTariffChangeServiceModel cachedData = getCachedData(isRetrying);

        if(cachedData != null){
            onSuccess(cachedData);
        }
        else if(prepaidUserModel.isUcmUser())
            startUcmTariffChangeService(parameter);
        else
            startLegacyTariffChangeService(parameter);
    }


    private void startUcmTariffChangeService(Object parameter){
        // The parameter must be a HashMap whose "package_model" entry is a McyTariffPackageModel.
        // A package with isTariff() true takes the tariff change branch; false takes the option
        // change branch.
        if(((McyTariffPackageModel)((HashMap)parameter).get("package_model")).isTariff()){
            BaseService mcyUcmTariffChangeService = DaggerMcyUcmTariffChangeServiceComponent.create().getMcyUcmTariffChangeService();

            BaseServiceSubscriber mcyUcmTariffChangeServiceSubscriber = new BaseServiceSubscriber<SubscriptionVBO>(this){
                @Override
                public void onNext(SubscriptionVBO subscriptionVBO) {
                    McyTariffChangeServiceModel serviceModel = new McyTariffChangeServiceModel();

                    // Each emitted SubscriptionVBO triggers onSuccess on the outer service with a
                    // new McyTariffChangeServiceModel.
                    McyTariffChangeFiltrationService.this.onSuccess(serviceModel);
                }
            };

            // The child is registered before it is subscribed, and its subscriber is built with
            // this service as the constructor argument.
            addChild(mcyUcmTariffChangeService);

            mcyUcmTariffChangeService.subscribePresenterSubscriber(mcyUcmTariffChangeServiceSubscriber, parameter);
            // Copied after subscribing, so this service carries the journey name of the child
            // handling the request.
            setJourneyName(mcyUcmTariffChangeService.getJourneyName());
        }
        else{
            BaseService mcyUcmTariffOptionChangeService = DaggerMcyUcmTariffOptionChangeServiceComponent.create().getMcyUcmTariffOptionChangeService();

            BaseServiceSubscriber mcyUcmTariffOptionChangeServiceSubscriber = new BaseServiceSubscriber<Mcy100MBOfferBookingModel>(this){
                @Override
                public void onNext(Mcy100MBOfferBookingModel offerBookingModel) {
                    McyTariffChangeServiceModel serviceModel = new McyTariffChangeServiceModel();

                    McyTariffChangeFiltrationService.this.onSuccess(serviceModel);
                }
            };

            addChild(mcyUcmTariffOptionChangeService);

            // As in the tariff branch, the caller's original parameter map is passed on unchanged.
            mcyUcmTariffOptionChangeService.subscribePresenterSubscriber(mcyUcmTariffOptionChangeServiceSubscriber, parameter);
            setJourneyName(mcyUcmTariffOptionChangeService.getJourneyName());
        }
    }

    private void startLegacyTariffChangeService(Object parameter) {
        // The legacy service receives a new map rather than the caller's: the package code under
        // "SOCC", the caller's "cancel" value, and the package's isTariff flag under "istariff".
        // For a package with code "A1", cancel true and isTariff false, the map is {SOCC=A1,
        // cancel=true, istariff=false}.
        HashMap<String,Object> params = new HashMap<>();
        HashMap<String,Object> tempParameter = (HashMap<String,Object>) parameter;
        McyTariffPackageModel tariffPackageModel = (( McyTariffPackageModel ) tempParameter.get("package_model"));
        // A missing "cancel" entry leaves cancel null, and that null is put into the new map as
        // is.
        Boolean cancel = (Boolean) tempParameter.get("cancel");
        params.put("SOCC" ,tariffPackageModel.getCode());
        params.put("cancel",cancel);
        params.put("istariff", tariffPackageModel.isTariff());
        BaseService legacyTariffChangeService = DaggerMcyLegacyTariffChangeServiceComponent.create().getMcyLegacyTariffChangeService();

        BaseServiceSubscriber legacyTariffChangeServiceSubscriber = new BaseServiceSubscriber<McyBaseModel>(this){
            @Override
            public void onNext(McyBaseModel mcyBaseModel) {
                McyTariffChangeServiceModel serviceModel = new McyTariffChangeServiceModel();
                // A null status message becomes an empty string, so the model's message is never
                // null on this path.
                serviceModel.setMessage(mcyBaseModel.getStatusMessage() == null ? "" : mcyBaseModel.getStatusMessage());

                McyTariffChangeFiltrationService.this.onSuccess(serviceModel);
            }
        };

        addChild(legacyTariffChangeService);

        legacyTariffChangeService.subscribePresenterSubscriber(legacyTariffChangeServiceSubscriber, params);
        // Copied after subscribing, as in the UCM branches.
        setJourneyName(legacyTariffChangeService.getJourneyName());
    }


}
