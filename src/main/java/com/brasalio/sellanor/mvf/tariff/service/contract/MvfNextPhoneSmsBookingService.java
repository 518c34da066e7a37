/*
 * Runs three requests one after another: startService sends the index request, a result from it
 * starts the check request, and a result from that starts the store request, whose result is
 * passed to onSuccess. Each request carries the same fixed body parameter under the key umlauts.
 */
package com.brasalio.sellanor.mvf.tariff.service.contract;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.tariff.request.contract.MvfNextPhoneCheckRequest;
import com.brasalio.sellanor.mvf.tariff.request.contract.MvfNextPhoneIndexRequest;
import com.brasalio.sellanor.mvf.tariff.request.contract.MvfNextPhoneStoreRequest;

import javax.inject.Inject;

/**
 * Service class is responsible for booking request of a next phone sms.
 */
public class MvfNextPhoneSmsBookingService extends BaseService<MvfBaseModel> {

    @Inject
    public MvfNextPhoneSmsBookingService() {
    }

    /**
     * The base startService runs before the first request is sent, and requestManager must already
     * be injected.
     */
    @Override
    public void startService(Object object, boolean isOnline) {
        super.startService(object, isOnline);

        MvfNextPhoneIndexRequest mvfNextPhoneIndexRequest = new MvfNextPhoneIndexRequest();
        mvfNextPhoneIndexRequest.addBodyParameter("umlauts", "\u00c4\u00e4\u00d6\u00f6\u00dc\u00fc\u00df");
        // The subscriber is bound to the request and to this service; only its onNext is
        // overridden, so any other outcome is left to BaseRequestSubscriber.
        BaseRequestSubscriber<MvfBaseModel> indexRequestSubscriber = new BaseRequestSubscriber<MvfBaseModel>(mvfNextPhoneIndexRequest, getThisService()) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                startCheckRequest();
            }
        };
        // Returns once the index request is started; the next step happens only inside the
        // subscriber's onNext.
        requestManager.start(mvfNextPhoneIndexRequest);

    }

    /**
     * Method is for making check request.
     */
    private void startCheckRequest() {

        MvfNextPhoneCheckRequest mvfNextPhoneCheckRequest = new MvfNextPhoneCheckRequest();
        mvfNextPhoneCheckRequest.addBodyParameter("umlauts", "\u00c4\u00e4\u00d6\u00f6\u00dc\u00fc\u00df");

        // Runs only after the index request delivered a result, so the check request is never sent
        // without it.
        BaseRequestSubscriber<MvfBaseModel> checkRequestSubscriber = new BaseRequestSubscriber<MvfBaseModel>(mvfNextPhoneCheckRequest, getThisService()) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                startStoreRequest();
            }
        };
        requestManager.start(mvfNextPhoneCheckRequest);
    }

    /**
     * Method is for making store request.
     */
    private void startStoreRequest() {

        MvfNextPhoneStoreRequest mvfNextPhoneStoreRequest = new MvfNextPhoneStoreRequest();
        mvfNextPhoneStoreRequest.addBodyParameter("umlauts", "\u00c4\u00e4\u00d6\u00f6\u00dc\u00fc\u00df");

        BaseRequestSubscriber<MvfBaseModel> storeRequestSubscriber = new BaseRequestSubscriber<MvfBaseModel>(mvfNextPhoneStoreRequest, getThisService()) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                // The store result is the one reported; the index and check results are ignored
                // apart from starting the next step.
                MvfNextPhoneSmsBookingService.this.onSuccess(mvfBaseModel);
            }
        };
        requestManager.start(mvfNextPhoneStoreRequest);
    }

    /**
     * Returns this as BaseService so the anonymous subscribers can be given the outer service.
     */
    private BaseService getThisService(){
        return this;
    }
}
