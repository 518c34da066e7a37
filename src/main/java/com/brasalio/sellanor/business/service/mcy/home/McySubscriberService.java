/*
 * Supplies the subscriber model. When the cache allows it and holds a model, that model is used;
 * otherwise a McySubscriberRequest is started through the request manager. The result reaches
 * listeners through onSuccess. Errors from that request are tagged before the inherited error
 * handling runs.
 */
package com.brasalio.sellanor.business.service.mcy.home;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mcy.user.McySubscriberRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Service to get Subscriber data
 */
public class McySubscriberService extends BaseService<McySubscriberModel> {

  McySubscriberRequest subscriberRequest;

  @Inject
  public McySubscriberService() {
    super();
    // With caching on, startService can answer from getCachedData without sending a request.
    cacheEnabled = true;
  }

  @Override
  public void startService(Object data, boolean getCached) {
    super.startService(data, getCached);

    McySubscriberModel cachedData = getCachedData(getCached);
    if (cachedData != null) {
      onSuccess(cachedData);
    } else {
      startSubscriberRequest(null);
    }
  }

  private void startSubscriberRequest(ArrayList<String> data) {
    subscriberRequest = new McySubscriberRequest();

    // The requiredData parameter asks for every listed section in one comma-separated value, so
    // adding a section means extending this string.
    subscriberRequest.addBodyParameter("requiredData", "balance,bookedTariff,tariffOption,bookedTariffOptions,bookableTariff,personalOffers,bookableTariffOptions");
    BaseRequestSubscriber<McySubscriberModel> subscriberRequestRequestSubscriber = new BaseRequestSubscriber<McySubscriberModel>(subscriberRequest, this, true) {
      @Override
      public void onNext(McySubscriberModel loggedUser) {
        handleSuccessRequest(loggedUser);
      }
    };
    requestManager.start(subscriberRequest);
  }


  private void handleSuccessRequest(McySubscriberModel response) {
    onSuccess(response);
  }

  @Override
  public boolean handleError(BaseErrorModel errorModel, BaseRequest request) {
    if (request instanceof McySubscriberRequest) {
      // Only errors from the subscriber request get type 16. Other requests pass through unchanged
      // to super.handleError, whose result is returned.
      errorModel.setErrorType(16);
    }
    return super.handleError(errorModel, request);
  }
}
