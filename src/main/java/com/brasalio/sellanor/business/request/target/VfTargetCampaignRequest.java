package com.brasalio.sellanor.business.request.target;

import android.os.Handler;
import android.os.Looper;

import com.adobe.mobile.Target;
import com.adobe.mobile.TargetLocationRequest;
import com.brasalio.sellanor.business.log.LogUtility;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.request.core.TargetBaseRequest;
import com.brasalio.sellanor.network.MCareRequestManager;

import java.net.HttpCookie;
import java.util.HashMap;
import java.util.Hashtable;

public class VfTargetCampaignRequest extends TargetBaseRequest<VfTargetCampaign> {
    /**
     * Bound to the main looper, so Target callbacks are always handled on the main thread,
     * whatever thread delivers them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Load the target campaign.
     * The Target response is handled on the main thread; if handling it fails, the request
     * succeeds with no campaign.
     *
     * @param location            the Target location (mbox) to load
     * @param urlToken            device id sent to Target, may be null
     * @param smcCookie           cookie whose value is sent as "smc"; without it no request is made
     * @param audienceManagerData audience manager segments, may be null
     */
    public void loadTargetCampaign(String location,
                                   String urlToken,
                                   HttpCookie smcCookie,
                                   HashMap<String, Object> audienceManagerData) {

        // Target is only called when the smc cookie has a value; otherwise the request completes
        // at once with no campaign.
        if (smcCookie != null && smcCookie.getValue() != null) {

            Hashtable<String, Object> params = new Hashtable<>();
            params.put("smc", smcCookie.getValue());
            params.put("mboxNoRedirect", "1");
            if (urlToken != null) {
                params.put("deviceid", urlToken);
            }
            if (audienceManagerData != null) {
                params.put("AAM_Seg", audienceManagerData);
            }
            TargetLocationRequest request = Target.createRequest(location, "", params);
            final com.adobe.mobile.Target.TargetCallback<String> callback = new com.adobe.mobile.Target.TargetCallback<String>() {
                @Override
                public void call(final String content) {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                handleTargetResponse(content);
                            } catch (Exception e) {
                                // Anything thrown while handling the response still ends the
                                // request, with no campaign.
                                onSuccess(null);
                            }
                        }
                    });
                }
            };

            Target.loadRequest(request, callback);

        } else {
            onSuccess(null);
        }
    }

    /**
     * A campaign counts as found if it has an id or is eligible. Otherwise, and on a parse
     * failure, the request manager may retry. The request ends with null only when the manager
     * declines to retry.
     */
    private void handleTargetResponse(String content) {
        LogUtility.infoLog("Target", "Target: Target : content:" + content);
        MCareRequestManager requestManager = MCareRequestManager.getInstance();

        try {
            VfTargetCampaign VfTargetCampaign = parseResponse(content);

            if (VfTargetCampaign != null && (VfTargetCampaign.getId() != null || VfTargetCampaign.isEligible())) {
                onSuccess(VfTargetCampaign);
            } else if (!requestManager.handleRequestRetries(VfTargetCampaignRequest.this)) {

                onSuccess(null);

            }
        } catch (Exception e) {
            if (!requestManager.handleRequestRetries(VfTargetCampaignRequest.this)) {
                onSuccess(null);
            }
        }
    }
}
