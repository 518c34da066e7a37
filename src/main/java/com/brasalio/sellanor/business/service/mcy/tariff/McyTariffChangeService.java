/*
 * Books a tariff switch, or books or cancels a tariff option, depending on entries of a map passed
 * as data. startService drains the map into a SOC string and two flags, chooses one of three
 * request types, labels it for tracking and adds the SOC and a time token as body parameters. On
 * success it drops the cached results of the subscriber, booked packages and tariff services so
 * they are fetched again, then reports the response through onSuccess.
 */
package com.brasalio.sellanor.business.service.mcy.tariff;

import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.McyBaseRequest;
import com.brasalio.sellanor.business.request.mcy.traiff.McyTariffChangeRequest;
import com.brasalio.sellanor.business.request.mcy.traiff.McyTariffOptionsBookingRequest;
import com.brasalio.sellanor.business.request.mcy.traiff.McyTariffOptionsCancelingRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.mcy.home.McyBookedPackagesService;
import com.brasalio.sellanor.business.service.mcy.home.McySubscriberService;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

public class McyTariffChangeService extends BaseService<McyBaseModel> {


    @Inject
    public McyTariffChangeService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);
        // Defaults hold when data is not a HashMap: an empty SOC and both flags false, which leads
        // to an option booking request.
        String soc = "";
        boolean cancel = false;
        boolean tariff = false;

        if (data != null && data instanceof HashMap) {
            HashMap<String, Object> dataMap = (HashMap<String, Object>) data;
            Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
            while (it.hasNext()) {
                // Keys are matched exactly: "SOCC" gives the SOC, "istariff" the tariff flag,
                // "100MEGA" is skipped and every other key sets cancel, so with several other keys
                // the one iterated last in HashMap order decides; their values must be Boolean or
                // the cast throws.
                Map.Entry pair = it.next();
                if (pair.getKey().equals("SOCC"))
                    soc = (String) pair.getValue();
                else if (pair.getKey().equals("istariff")) {
                    tariff = (boolean) pair.getValue();
                } else if (pair.getKey().equals("100MEGA"))
                    ;
                else
                    cancel = (boolean) pair.getValue();
                // Each entry is removed once read, so the caller's map is empty after the loop.
                it.remove();
            }

        }

        McyBaseRequest mcyChangeRequest;
        // The tariff flag takes precedence: with istariff true a tariff switch is sent and cancel
        // is ignored.
        if (tariff) {
            mcyChangeRequest = new McyTariffChangeRequest();
            mcyChangeRequest.setTransactionJourneyName("tariff switch");
            mcyChangeRequest.setTrackStart(true);
            mcyChangeRequest.setTrackFinish(true);
            mcyChangeRequest.getContextData().put("vf.TariffSOC",soc);
            // A tariff switch sends the SOC as selectedTariff, while both option requests send it
            // as selectedService below.
            mcyChangeRequest.addBodyParameter("selectedTariff", soc);

        } else {
            if (cancel) {
                mcyChangeRequest = new McyTariffOptionsCancelingRequest();
                mcyChangeRequest.setTransactionJourneyName("tariff option unbook");
                mcyChangeRequest.getContextData().put("vf.TariffOptionSOC",soc);
                mcyChangeRequest.setTrackStart(true);
                mcyChangeRequest.setTrackFinish(true);

            } else {
                mcyChangeRequest = new McyTariffOptionsBookingRequest();
                mcyChangeRequest.setTransactionJourneyName("tariff option book");
                mcyChangeRequest.getContextData().put("vf.TariffOptionSOC",soc);
                mcyChangeRequest.setTrackStart(true);
                mcyChangeRequest.setTrackFinish(true);
            }
            mcyChangeRequest.addBodyParameter("selectedService", soc);


        }
        // The current time in epoch milliseconds is added to every request type.
        mcyChangeRequest.addBodyParameter("timeToken", Long.toString(new Date().getTime()));

        new BaseRequestSubscriber<McyBaseModel>(mcyChangeRequest, this) {
            @Override
            public void onNext(McyBaseModel response) {
                // Removes the cache entries keyed by these service class names, so the next start
                // of those services fetches fresh data instead of the state from before the
                // change.
                baseCacheManager.removeEntry(McySubscriberService.class.getName());
                baseCacheManager.removeEntry(McyBookedPackagesService.class.getName());
                baseCacheManager.removeEntry(McyTariffService.class.getName());

                onSuccess(response);
            }
        };
        requestManager.start(mcyChangeRequest);
    }
}
