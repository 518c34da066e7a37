/*
 * Drives one campaign fetch for the logged-out advertising model. The mbox id arrives through the
 * injected constructor, and a subscriber must be set with setSubscriber first. startService then
 * initialises offers, subscribes that subscriber to the owned request and starts loading. Results
 * reach the subscriber through that request.
 */
package com.brasalio.sellanor.vf.logged_out_mode.service;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.vf.logged_out_mode.model.VfAdvertisingLoggedOutModel;
import com.brasalio.sellanor.vf.logged_out_mode.request.VfTargetAdvertisingLoggedOutCampaignRequest;

import javax.inject.Inject;

public class VfAdvertisingLoggedOutService extends BaseService<VfAdvertisingLoggedOutModel> {


    /**
     * Stays null until setSubscriber gets a non-null value; startService throws while it is still
     * null.
     */
    private BaseRequestSubscriber<VfAdvertisingLoggedOutModel> baseRequestSubscriber;

    private VfTargetAdvertisingLoggedOutCampaignRequest request = new VfTargetAdvertisingLoggedOutCampaignRequest();

    private String mboxTargetCampaign;


    @Inject
    public VfAdvertisingLoggedOutService(String mboxTargetCampaign) {
        this.mboxTargetCampaign = mboxTargetCampaign;
    }

    @Override
    public void startService(Object requestParams, boolean isTargetActive) {
        super.startService(requestParams, isTargetActive);

        // Runs before the subscriber check, so it happens even when startService then throws.
        LibrariesManager.getInstance().initAdobeOffers();

        if (baseRequestSubscriber == null) {
            throw new IllegalStateException("We need a subscriber here!");
        }
        if (request == null) {
            throw new IllegalStateException("We need a request here!");
        }
        // Subscribing comes before loading so the subscriber is already in place when the response
        // is posted back.
        request.subscribe(baseRequestSubscriber);


        request.loadAlternativeTargetCampaign(mboxTargetCampaign);

    }


    public final VfTargetAdvertisingLoggedOutCampaignRequest getTargetRequest() {
        return request;
    }

    @Override
    public boolean handleError(BaseErrorModel baseErrorModel, BaseRequest baseRequest) {
        return super.handleError(baseErrorModel, baseRequest);
    }


    public void setSubscriber(BaseRequestSubscriber<VfAdvertisingLoggedOutModel> offerRequestSubscriber) {

        // A null argument is ignored, so an earlier subscriber stays set and cannot be cleared
        // through this method.
        if (offerRequestSubscriber != null) {
            baseRequestSubscriber = offerRequestSubscriber;
        }
    }
}
