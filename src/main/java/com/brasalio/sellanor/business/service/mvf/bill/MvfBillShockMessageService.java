/*
 * Supplies the bill shock model, from the cache when getCachedData returns one, otherwise from an
 * MvfBillShockRequest whose response is reported through onSuccess. Errors are absorbed:
 * handleError reports a null model, so a failed request still ends in onSuccess.
 */
package com.brasalio.sellanor.business.service.mvf.bill;

import com.brasalio.sellanor.business.model.api.mvf.bill.shock.MvfBillShockModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.bill.MvfBillShockRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class MvfBillShockMessageService extends BaseService<MvfBillShockModel> {

    @Inject
    public MvfBillShockMessageService() {
        // Set in the constructor so caching is on before startService calls getCachedData.
        cacheEnabled = true;
    }

    @Override
    public void startService(Object messageData, boolean forceReload) {
        super.startService(messageData, forceReload);

        MvfBillShockModel model = getCachedData (forceReload);
        if (null != model) {
            onSuccess (model);
        } else {

            MvfBillShockRequest billShockRequest = new MvfBillShockRequest();
            // Created before requestManager.start so the response is passed to this service's
            // onSuccess.
            new BaseRequestSubscriber<MvfBillShockModel>(billShockRequest, this) {
                @Override
                public void onNext(MvfBillShockModel response) {
                    MvfBillShockMessageService.this.onSuccess(response);
                }
            };

            requestManager.start(billShockRequest);
        }
    }

    @Override
    public boolean handleError(BaseErrorModel errorModel, BaseRequest request) {
        boolean isUnauthorized = false;
        // Reporting null and returning false keeps shock failures out of the base error handling.
        onSuccess (null);
        return isUnauthorized;
    }

}
