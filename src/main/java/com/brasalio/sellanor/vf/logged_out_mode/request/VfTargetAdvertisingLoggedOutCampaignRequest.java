/*
 * Fetches one campaign through the Target SDK and turns the reply into a
 * VfAdvertisingLoggedOutModel. loadAlternativeTargetCampaign sends a single location request with
 * an empty parameter map. The SDK callback hands the raw string to the main thread, where
 * handleTargetResponse parses it and reports success, or falls back to handleNullSuccess on any
 * exception.
 */
package com.brasalio.sellanor.vf.logged_out_mode.request;

import android.os.Handler;
import android.os.Looper;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.TargetParameters;
import com.adobe.marketing.mobile.TargetRequest;
import com.brasalio.sellanor.vf.logged_out_mode.model.VfAdvertisingLoggedOutModel;
import com.brasalio.sellanor.vf.offers.overview.request.TargetBaseRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VfTargetAdvertisingLoggedOutCampaignRequest extends TargetBaseRequest<VfAdvertisingLoggedOutModel> {

    /**
     * Bound to the main looper, so every posted response is handled on the UI thread, whatever
     * thread the SDK calls back on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public void loadAlternativeTargetCampaign(String targetCampaignMboxId) {

        final HashMap<String, String> mParametersHash = new HashMap<String, String>();
        final TargetParameters mParameters = (new TargetParameters.Builder())
                .parameters(mParametersHash)
                .build();
        // The empty string is the default content given to the request; the callback receives
        // whatever string the SDK returns.
        TargetRequest targetRequest = new TargetRequest(targetCampaignMboxId, mParameters, "", new AdobeCallback<String>() {

            @Override
            public void call(String response) {
                // Hand the response over to the main thread
                handler.post(() -> handleTargetResponse(response));

            }
        });

        List<TargetRequest> list = new ArrayList<>();
        list.add(targetRequest);
        Target.retrieveLocationContent(list, mParameters);


    }

    @Override
    public void addGenericParameters() {

    }

    @Override
    public String detectError(String response) {
        // Returns null for every response.
        return null;
    }

    @Override
    public void handleTargetResponse(String response) {

        // An exception thrown by either parseResponse or onSuccess ends in handleNullSuccess; none
        // leaves this method.
        try {
            VfAdvertisingLoggedOutModel vfTargetCampaignsModel = parseResponse(response);
            onSuccess(vfTargetCampaignsModel);
        } catch (Exception e) {
            handleNullSuccess();
        }
    }
}
