/*
 * Sends a request that updates a data volume limit and, when a response arrives, clears two cached
 * service entries before passing the model to onSuccess. The caller passes a Bundle whose optional
 * "groupid", "msisdn", "limitvalue" and "updateMode" strings become URL parameters. Passing null
 * or anything other than a Bundle still sends the request, but with none of these parameters.
 */
package com.brasalio.sellanor.business.service.mvf.red_plus;

import android.os.Bundle;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.red_plus.MvfRedPlusUpdateLimitRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.mvf.home.MvfBookedPackagesService;
import com.brasalio.sellanor.business.service.mvf.home.MvfQuickCheckService;

import javax.inject.Inject;

public class MvfRedPlusUpdateLimitService extends BaseService<MvfBaseModel> {

    @Inject
    public MvfRedPlusUpdateLimitService() {
    }

    @Override
    public void startService(Object object, boolean cachedResponse) {
        super.startService(object, cachedResponse);

        MvfRedPlusUpdateLimitRequest request = new MvfRedPlusUpdateLimitRequest();
        request.setTrackStart(true);
        request.setTrackFinish(true);
        request.setTrackError(true);
        request.setTransactionJourneyName("redplus data volume update");

        // The subscriber is built before any parameters are added, and requestManager.start comes
        // last, so every URL parameter must be added before that final call.
        new BaseRequestSubscriber<MvfBaseModel>(request, this) {
            @Override
            public void onNext(MvfBaseModel redPlusUpdateLimitServiceModel) {
                // Entries are keyed by the services' class names; dropping them means a later call
                // to either service does not get a result cached before the limit changed.
                baseCacheManager.removeEntry(MvfQuickCheckService.class.getName());
                baseCacheManager.removeEntry(MvfBookedPackagesService.class.getName());

                MvfRedPlusUpdateLimitService.this.onSuccess(redPlusUpdateLimitServiceModel);
            }
        };

        //Bundle for customized url parameters
        if (object != null && object instanceof Bundle) {
            Bundle params = (Bundle) object;

            // Each key is copied only when present, so an absent key adds no parameter; for
            // example, a Bundle holding only groupid and msisdn yields exactly two URL parameters.
            if (((Bundle) object).containsKey("groupid")) {
                request.addUrlParameter("groupid", params.getString("groupid"));
            }
            if (((Bundle) object).containsKey("msisdn")) {
                request.addUrlParameter("msisdn", params.getString("msisdn"));
            }
            if (((Bundle) object).containsKey("limitvalue")) {
                request.addUrlParameter("limitvalue", params.getString("limitvalue"));
            }
            if (((Bundle) object).containsKey("updateMode")) {
                request.addUrlParameter("updateMode", params.getString("updateMode"));
            }
        }
        requestManager.start(request);
    }
}
