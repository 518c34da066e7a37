/*
 * Books a speed bucket for a code through three server calls run one after another: an index
 * request, then a check request, then a store request. Each step starts the next only from the
 * onNext of the subscriber built for its own request, so a step that delivers no result ends the
 * chain there. The code goes with every request as the "vf.SpeedbucketSOC" context entry, and only
 * the store step reports success through onSuccess.
 */
package com.brasalio.sellanor.business.service.mvf.speed_bucket;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.speed_bucket.MvfSpeedBucketCheckRequest;
import com.brasalio.sellanor.business.request.mvf.speed_bucket.MvfSpeedBucketIndexRequest;
import com.brasalio.sellanor.business.request.mvf.speed_bucket.MvfSpeedBucketStoreRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class MvfSpeedBucketBookingService extends BaseService<MvfBaseModel> {

    @Inject
    public MvfSpeedBucketBookingService() {
    }

    @Override
    public void startService(Object data, boolean cached) {
        super.startService(data, cached);
        // Data that is not a String starts no request at all, so the service reports nothing for
        // it.
        if (data instanceof String) {
            final String code = data.toString();
            MvfSpeedBucketIndexRequest mvfSpeedBucketIndexRequest = new MvfSpeedBucketIndexRequest();
            mvfSpeedBucketIndexRequest.getContextData().put("vf.SpeedbucketSOC", code);
            BaseRequestSubscriber<MvfBaseModel> mvfSpeedBucketCheckSubscriber = new BaseRequestSubscriber<MvfBaseModel>(mvfSpeedBucketIndexRequest, this) {
                @Override
                public void onNext(MvfBaseModel mvfBaseModel) {
                    // The code captured here is the same String that was put into the index
                    // request's context.
                    startCheckRequest(code);
                }

            };
            requestManager.start(mvfSpeedBucketIndexRequest);
        }
    }

    private void startCheckRequest(final String socCode) {
        BaseRequestSubscriber<MvfBaseModel> mvfSpeedBucketCheckSubscriber;
        MvfSpeedBucketCheckRequest mvfSpeedBucketCheckRequest = new MvfSpeedBucketCheckRequest();
        // The check and store requests both send this same fixed "umlauts" body parameter.
        mvfSpeedBucketCheckRequest.addBodyParameter("umlauts", "\u00c4\u00e4\u00d6\u00f6\u00dc\u00fc\u00df");
        // Coming from startService, socCode is never null, because instanceof String is false for
        // null. When it is null, both the socCode body parameter and the context entry are left
        // out.
        if (socCode != null) {
            mvfSpeedBucketCheckRequest.addBodyParameter("socCode", socCode);
            mvfSpeedBucketCheckRequest.getContextData().put("vf.SpeedbucketSOC", socCode);
        }
        mvfSpeedBucketCheckSubscriber = new BaseRequestSubscriber<MvfBaseModel>(mvfSpeedBucketCheckRequest, this) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                startStoreRequest(socCode);
            }

        };

        requestManager.start(mvfSpeedBucketCheckRequest);
    }

    private void startStoreRequest(final String code) {
        BaseRequestSubscriber<MvfBaseModel> mvfSpeedBucketStoreSubscriber;
        MvfSpeedBucketStoreRequest mvfSpeedBucketStoreRequest = new MvfSpeedBucketStoreRequest();
        mvfSpeedBucketStoreRequest.addBodyParameter("umlauts", "\u00c4\u00e4\u00d6\u00f6\u00dc\u00fc\u00df");
        // The store step sends the terms agreement as the literal text "true". The code goes only
        // into the context, not into a socCode body parameter.
        mvfSpeedBucketStoreRequest.addBodyParameter("agreeInfosAndTerms", "true");
        mvfSpeedBucketStoreRequest.getContextData().put("vf.SpeedbucketSOC", code);
        mvfSpeedBucketStoreSubscriber = new BaseRequestSubscriber<MvfBaseModel>(mvfSpeedBucketStoreRequest, this) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                // Only this final step passes a model to the service's onSuccess. The earlier
                // models are not passed on.
                MvfSpeedBucketBookingService.this.onSuccess(mvfBaseModel);
            }

        };
        requestManager.start(mvfSpeedBucketStoreRequest);
    }
}
