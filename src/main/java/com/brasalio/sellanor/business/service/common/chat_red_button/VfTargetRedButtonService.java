/*
 * Supplies the target campaign for the red chat button and prefers a copy cached in the logged-in
 * user model. startService loads the user model and, when a cached campaign exists, reports it at
 * once. Otherwise it sends a target campaign request for a fixed mbox name. A non-null reply is
 * wrapped with the current time, stored in the user model, persisted and then reported.
 */
package com.brasalio.sellanor.business.service.common.chat_red_button;

import com.brasalio.sellanor.business.model.service.common.target.VfMBoxModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.target.VfTargetCampaignRequest;
import com.brasalio.sellanor.business.service.common.target.VfTargetService;

import javax.inject.Inject;

public class VfTargetRedButtonService extends VfTargetService<VfTargetCampaign> {
    private static final String TAG = "VfTargetRedButtonService";
    private VfLoggedUserModel vfLoggedUserModel;
    private VfMBoxModel offerCampaign;


    @Inject
    public VfTargetRedButtonService() {

    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);
        vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        // isOfferInCache calls getOfferFromCache, and the success branch calls it again, so a
        // cache hit reads the user model twice.
        if (isOfferInCache()) {
            onSuccess(getOfferFromCache());
        } else {
            startRedButtonTargetService();
        }
    }


    private void startRedButtonTargetService() {

        final VfTargetCampaignRequest vfTargetCampaignRequest = new VfTargetCampaignRequest();
        // the subscriber attaches itself to the request
        new BaseRequestSubscriber<VfTargetCampaign>(vfTargetCampaignRequest, this) {
            @Override
            public void onNext(VfTargetCampaign vfTargetCampaign) {
                handleSuccess(vfTargetCampaign);
            }
        };
        // The request has already had its subscriber attached above before it is loaded here.
        loadTargetCampaign("mbox_mv_app_chat_teaser_hvc", vfTargetCampaignRequest);
    }

    private void handleSuccess(VfTargetCampaign vfTargetCampaign) {
        // A null reply is neither cached nor reported, so the caller gets no success callback in
        // that case.
        if(vfTargetCampaign!=null) {
            saveToCache(vfTargetCampaign);

            onSuccess(vfTargetCampaign);
        }
    }

    private VfTargetCampaign getOfferFromCache() {
        offerCampaign = vfLoggedUserModel.getRedButtonOffer();
        if (offerCampaign != null && vfLoggedUserModel.getRedButtonOffer().getTargetCampaign() != null)
            return vfLoggedUserModel.getRedButtonOffer().getTargetCampaign();
        else
            return null;
    }

    private boolean isOfferInCache() {
        VfTargetCampaign offerFromCache = getOfferFromCache();
        return offerFromCache != null;
    }

    private void saveToCache(VfTargetCampaign vfTargetCampaign) {
        // Stores the campaign with the save time in milliseconds; this service never reads that
        // time back itself.
        VfMBoxModel mBoxRedButtonModel = new VfMBoxModel(vfTargetCampaign, System.currentTimeMillis());
        vfLoggedUserModel.setRedButtonOffer(mBoxRedButtonModel);
        VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);
    }
}
