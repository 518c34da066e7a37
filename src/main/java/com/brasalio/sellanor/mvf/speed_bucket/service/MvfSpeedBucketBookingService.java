/*
 * Books a speed-bucket package by sending three requests in a fixed order: index, then check, then
 * store. Each one is started only from the previous request's onNext. The package code travels
 * through the chain as the "vf.SpeedbucketSOC" context value, and the check request also sends it
 * in the body. Only the store result reaches onSuccess, so the service does not report success
 * until all three steps have succeeded.
 */
package com.brasalio.sellanor.mvf.speed_bucket.service;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.speed_bucket.request.MvfSpeedBucketCheckRequest;
import com.brasalio.sellanor.mvf.speed_bucket.request.MvfSpeedBucketIndexRequest;
import com.brasalio.sellanor.mvf.speed_bucket.request.MvfSpeedBucketStoreRequest;

import javax.inject.Inject;

public class MvfSpeedBucketBookingService extends BaseService<MvfBaseModel>{
    @Inject
    public MvfSpeedBucketBookingService() {
    }

    @Override
    public void startService(Object data, boolean mock) {
        super.startService(data, mock);
        // instanceof is false for null and for non-String data. In those cases only
        // super.startService runs and no request is sent.
        if(data instanceof String){
            final String code = data.toString();

            BaseRequest baseRequest = new MvfSpeedBucketIndexRequest();
            baseRequest.getContextData().put("vf.SpeedbucketSOC", code);

            // The subscriber is built with the request and this service and is not stored. Its
            // onNext is the only path to the check step.
            new BaseRequestSubscriber<MvfBaseModel>(baseRequest, this){

                @Override
                public void onNext(MvfBaseModel mvfBaseModel) {
                    MvfSpeedBucketBookingService.this.startCheckRequest(code);
                }
            };

            requestManager.start(baseRequest);
        }
    }

    private void startCheckRequest(final String socCode){
        MvfSpeedBucketCheckRequest mvfSpeedBucketCheckRequest = new MvfSpeedBucketCheckRequest();
        mvfSpeedBucketCheckRequest.addBodyParameter("umlauts", "ÄäÖöÜüß");
        // From startService the code can never be null, because null fails the instanceof test.
        // The guard only matters if this method is called some other way.
        if(socCode != null) {
            mvfSpeedBucketCheckRequest.addBodyParameter("socCode", socCode);
            mvfSpeedBucketCheckRequest.getContextData().put("vf.SpeedbucketSOC", socCode);
        }

        new BaseRequestSubscriber<MvfBaseModel>(mvfSpeedBucketCheckRequest, this){

            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                MvfSpeedBucketBookingService.this.startStoreRequest(socCode);
            }
        };
        requestManager.start(mvfSpeedBucketCheckRequest);
    }

    private void startStoreRequest(String socCode){
        MvfSpeedBucketStoreRequest mvfSpeedBucketStoreRequest = new MvfSpeedBucketStoreRequest();
        // Sends the same fixed umlauts value as the check request, and also sends
        // agreeInfosAndTerms as the string "true" on every booking.
        mvfSpeedBucketStoreRequest.addBodyParameter("umlauts", "ÄäÖöÜüß");
        mvfSpeedBucketStoreRequest.addBodyParameter("agreeInfosAndTerms", "true");
        // Unlike the check step, there is no null guard here, so a null code is put into the
        // context as is.
        mvfSpeedBucketStoreRequest.getContextData().put("vf.SpeedbucketSOC", socCode);

        new BaseRequestSubscriber<MvfBaseModel>(mvfSpeedBucketStoreRequest, this){

            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                // Passes only the store response on. The index and check responses are used just
                // to trigger the next step.
                MvfSpeedBucketBookingService.this.onSuccess(mvfBaseModel);
            }
        };
        requestManager.start(mvfSpeedBucketStoreRequest);
    }
}
