/*
 * Fetches the user's historical offers and delivers them as a list of target campaigns.
 * startService reads the umdid from the received cookies and builds the history GET request. It
 * then attaches a subscriber whose onNext passes each returned campaign through the injected
 * mapper before reporting the list through onSuccess. Without a umdid no request is sent, and
 * handleNullSuccess is called instead.
 */
package com.brasalio.sellanor.vf.offers.history.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.network.ReceivedCookiesInterceptor;
import com.brasalio.sellanor.vf.offers.history.model.OffersHistoryModel;
import com.brasalio.sellanor.vf.offers.history.request.VfGigaliveOffersHistoryGetRequest;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.offers.overview.service.TargetCampaignMapper;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class VfGigaliveOffersHistoryGetService extends NilBaseService<ArrayList<VfTargetCampaign>> {

    /**
     * Must be injected before startService runs, since onNext calls it once for every campaign in
     * the response.
     */
    @Inject
    TargetCampaignMapper campaignMapper;

    @Inject
    public VfGigaliveOffersHistoryGetService() {
    }

    @Override
    public void startService(@Nullable Object data, boolean cached) {
        // The base service is started first, so its state is in place before the request is
        // created.
        super.startService(data, cached);

        String umdid = ReceivedCookiesInterceptor.getUMDID(context);
        if (!StringUtils.isNullEmpty(umdid)) {

            VfGigaliveOffersHistoryGetRequest request = new VfGigaliveOffersHistoryGetRequest(umdid);

            // The subscriber is tied to this request and to this service before the request is
            // started below.
            new BaseRequestSubscriber<OffersHistoryModel>(request, this) {
                @Override
                public void onNext(OffersHistoryModel offersHistoryModel) {
                    ArrayList<VfTargetCampaign> offersHistoricalCampaignList = new ArrayList<>();
                    VfTargetCampaign vfTargetCampaign;

                    // A null campaign list ends the loop at once, so a missing data field yields
                    // an empty list rather than an exception.
                    for (int i = 0; offersHistoryModel.getTargetCampaigns() != null
                            && i < offersHistoryModel.getTargetCampaigns().size(); i++) {
                        vfTargetCampaign = offersHistoryModel.getTargetCampaigns().get(i);
                        // The object returned by the mapper replaces the raw entry, so the list
                        // holds mapped campaigns in response order.
                        vfTargetCampaign = campaignMapper.determineCampaignType(vfTargetCampaign);
                        offersHistoricalCampaignList.add(vfTargetCampaign);
                    }

                    VfGigaliveOffersHistoryGetService.this.onSuccess(offersHistoricalCampaignList);
                }
            };

            // Starts the request only after the subscriber above has been attached to it.
            requestManager.start(request);
        } else {
            handleNullSuccess();
        }
    }
}
