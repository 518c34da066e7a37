/*
 * Sends one of three server requests built from a parameter map: a tariff change, a tariff option
 * booking or a tariff option cancellation. Each carries the SOCC value and a time token.
 * startService reads and empties the map, picks the request type from two flags, sets tracking and
 * body parameters, creates a subscriber and starts the request. On success the subscriber drops
 * the cache entries of three services and clears consumption data before calling onSuccess.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import com.brasalio.sellanor.business.dagger.mvf.component.consumption.DaggerRemoveConsumptionServiceComponent;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.home.service.McyBookedPackagesService;
import com.brasalio.sellanor.mcy.home.service.McySubscriberService;
import com.brasalio.sellanor.mcy.tariff.request.McyTariffChangeRequest;
import com.brasalio.sellanor.mcy.tariff.request.McyTariffOptionsBookingRequest;
import com.brasalio.sellanor.mcy.tariff.request.McyTariffOptionsCancelingRequest;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

public class McyLegacyTariffChangeService extends BaseService<McyBaseModel> {

    @Inject
    public McyLegacyTariffChangeService() {
    }

    @Override
    public void startService(Object object, boolean forceRefresh) {
        super.startService(object, forceRefresh);
        // Defaults apply when the argument is null or not a HashMap: socc is empty and both flags
        // are false, which leads to a booking request with an empty selectedService.
        McyBaseRequest request = null;
        String socc = "";
        boolean isTariff = false;
        boolean isUnbooking = false;
        if (object != null && object instanceof HashMap) {
            Iterator iterator = ((HashMap) object).entrySet().iterator();
            // Every entry is removed as it is read, so the caller's map is empty afterwards and
            // cannot be reused for another call.
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Keys are matched exactly, and "istariff" is lower case while "SOCC" is upper
                // case.
                if (entry.getKey().equals("SOCC")) {
                    socc = (String) entry.getValue();
                } else if (entry.getKey()
                        .equals("istariff")) {
                    isTariff = (boolean) entry.getValue();
                } else {
                    // Any key other than the two above is taken as the unbooking flag whatever its
                    // name, and its value must be a Boolean. For example, {SOCC=ABC, unbook=true}
                    // yields a cancellation request for ABC.
                    isUnbooking = (boolean) entry.getValue();
                }
                iterator.remove();
            }
        }

        // The istariff flag takes precedence: with both flags true a tariff change is sent and the
        // unbooking flag is ignored.
        if (isTariff) {
            McyTariffChangeRequest tariffChangeRequest = new McyTariffChangeRequest();

            tariffChangeRequest.setTransactionJourneyName("tariff switch");
            tariffChangeRequest.setTrackStart(true);
            tariffChangeRequest.setTrackFinish(true);
            tariffChangeRequest.setTrackError(true);
            request = tariffChangeRequest;
            // The SOCC value goes to the tracking context under vf.TariffSOC and to the body as
            // selectedTariff. The option requests use vf.TariffOptionSOC and selectedService
            // instead.
            request.getContextData().put("vf.TariffSOC", socc);
            request.addBodyParameter("selectedTariff", socc);
        } else {
            if (isUnbooking) {
                McyTariffOptionsCancelingRequest tariffOptionsCancelingRequest = new McyTariffOptionsCancelingRequest();
                tariffOptionsCancelingRequest.setTransactionJourneyName("tariff option unbook");

                tariffOptionsCancelingRequest.getContextData().put("vf.TariffOptionSOC", socc);
                tariffOptionsCancelingRequest.setTrackStart(true);
                tariffOptionsCancelingRequest.setTrackError(true);
                tariffOptionsCancelingRequest.setTrackFinish(true);
                request = tariffOptionsCancelingRequest;
            } else {
                McyTariffOptionsBookingRequest tariffOptionsBookingRequest = new McyTariffOptionsBookingRequest();
                tariffOptionsBookingRequest.setTransactionJourneyName("tariff option book");

                tariffOptionsBookingRequest.getContextData().put("vf.TariffOptionSOC", socc);
                tariffOptionsBookingRequest.setTrackStart(true);
                tariffOptionsBookingRequest.setTrackError(true);
                tariffOptionsBookingRequest.setTrackFinish(true);
                request = tariffOptionsBookingRequest;
            }
            // Shared by both option branches, so booking and cancellation send the same body key.
            request.addBodyParameter("selectedService", socc);
        }

        // Current time in milliseconds since the epoch, added as a decimal string to every request
        // type.
        long timeToken = (new Date()).getTime();
        request.addBodyParameter("timeToken", Long.toString(timeToken));
        new BaseRequestSubscriber<McyBaseModel>(request, this) {
            @Override
            public void onNext(McyBaseModel model) {
                // removeEntry is given service class names, so these calls drop the stored results
                // of those three services. They run before onSuccess, so whatever reacts to
                // success does not read the old entries.
                baseCacheManager.removeEntry(McySubscriberService.class.getName());
                baseCacheManager.removeEntry(McyBookedPackagesService.class.getName());
                baseCacheManager.removeEntry(McyLegacyTariffService.class.getName());

                // Clear Consumption data
                DaggerRemoveConsumptionServiceComponent.create().removeConsumptionService().start();

                // Reached only after the cache and consumption data are cleared, and the model is
                // passed on without a null check.
                onSuccess(model);
            }
        };

        // Started only after the subscriber above has been created with this request.
        requestManager.start(request);
    }

}
