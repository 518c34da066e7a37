/*
 * Generic base service for loading targeted campaigns, with a cookie-service observable, a
 * campaign mapper and a manager set by field injection. loadTargetCampaign passes the request key,
 * the logged-in user's device ID and audience data to the given request object, or calls
 * handleNullSuccess when no user is logged in. handleError only defers to the base service.
 */
package com.brasalio.sellanor.vf.offers.overview.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.offers.overview.request.VfTargetCampaignRequest;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Base service for loading targeted campaigns
 */
public class VfTargetService<T> extends BaseService<T> {

    @Inject
    public Observable<Boolean> vfTargetCookieServiceObservable;

    @Inject
    protected TargetCampaignMapper campaignMapper;

    @Inject
    protected GigaliveAndAngeboteManager manager;

    @Inject
    public VfTargetService() {

    }

   /**
     * service call to load Targeted campaign
     *
     * @param targetRequest
     */
    public void loadTargetCampaign(String targetRequest, VfTargetCampaignRequest requestCampaign){
        // The user model is read at call time, so the device ID and audience data reflect the
        // current login.
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (loggedUserModel != null) {
            requestCampaign.loadTargetCampaign(targetRequest, loggedUserModel.getDeviceID(), loggedUserModel.getTargetAudienceManagerData());
        } else {
            // Without a logged-in user no request is made and the null-success path runs instead.
            handleNullSuccess();
        }
    }

    @Override
    public boolean handleError(BaseErrorModel errorModel, BaseRequest baseRequest) {
        return super.handleError(errorModel, baseRequest);
    }
}
