/*
 * Turns a list of titled customer-detail entries into an address update and sends it as three
 * requests in a row, phases 1, 2 and 3. Each phase is started only from the previous one's onNext,
 * and the last one passes its response to onSuccess. startService reads the argument list, builds
 * the model into the addressModel field and starts phase 1. Phases 2 and 3 read that field again.
 * startAddressIndexRequest is a separate one-request path that rebuilds the field and reports
 * success after phase 1.
 */
package com.brasalio.sellanor.business.service.mvf.customer_data;

import com.brasalio.sellanor.business.model.api.mvf.customer_data.MvfCustomerDataModel;
import com.brasalio.sellanor.business.model.api.mvf.customer_data.MvfUpdateAddressModel;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.service.mvf.customer_data.MvfCustomerDataDetailsServiceModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.customer_data.MvfCustomerDataAddressRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

public class MvfCustomerDataUpdateAddressService extends BaseService<MvfBaseModel> {
    /**
     * The three chained phases write this into context data under "vf.JourneyDetails". It is
     * static and non-final, so the value set before a chain runs is what every instance sends.
     */
    public static String CURRENT_MODULE_TAG;

    @Inject
    protected Observable<MvfCustomerDataModel> modelObservable;

    private String itemizedBillType = "";
    /**
     * Holds the last model built by startService or startAddressIndexRequest. Phases 2 and 3 send
     * this field, so a new call replaces the model a running chain uses next.
     */
    private MvfUpdateAddressModel addressModel;

    @Inject
    public MvfCustomerDataUpdateAddressService() {
        // Switches off the base class's cacheEnabled flag for this service.
        cacheEnabled = false;
    }

    @Override
    public void startService(final Object data, final boolean getCached) {
        // Expects index 0 to hold the Integer request type and index 1 the details model. A null
        // list starts nothing, and a list shorter than two makes get throw
        // IndexOutOfBoundsException.
        ArrayList<Object> arguments = (ArrayList<Object>) data;
        itemizedBillType = "";
        if (arguments != null) {
            addressModel = buildAddressModel(arguments.get(1));
            startUpdateAddressSequence((Integer)arguments.get(0), addressModel);
        }
    }

    /**
     * Returns null when the details model or its entry list is null, and that null is then passed
     * into the request. Otherwise it starts from setBaseAddress and copies each entry whose title
     * matches a detail-service title constant, ignoring any other title. When a title appears
     * twice, the later entry's setter call runs last.
     */
    private MvfUpdateAddressModel buildAddressModel(Object details) {
        MvfCustomerDataDetailsServiceModel detailsModel = (MvfCustomerDataDetailsServiceModel)details;
        MvfUpdateAddressModel addressModel = null;
        if (detailsModel != null && detailsModel.getDetails() != null) {
            addressModel = new MvfUpdateAddressModel();
            addressModel.setBaseAddress();
            for (MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry entry : detailsModel.getDetails()) {
                if (entry.title.equals(MvfCustomerDataDetailsService.TITLE_SALUTATION)) {
                    // The comparison ignores case: "Frau" becomes "S" and "FIRMA" becomes "F".
                    // "Herr", or any other text such as "Divers", keeps the default "R".
                    String salutation = "R";
                    if (entry.value.equalsIgnoreCase("herr")) {
                        salutation = "R";
                    } else if (entry.value.equalsIgnoreCase("firma")) {
                        salutation = "F";
                    } else if (entry.value.equalsIgnoreCase("frau")) {
                        salutation = "S";
                    }
                    addressModel.setSalutation(salutation);
                } else if (entry.title.equals(MvfCustomerDataDetailsService.TITLE_FIRST_NAME)) {
                    addressModel.setFirstName(entry.value);
                } else if (entry.title.equals(MvfCustomerDataDetailsService.TITLE_LAST_NAME)) {
                    addressModel.setLastName1(entry.value);
                } else if (entry.title.equals(MvfCustomerDataDetailsService.TITLE_LAST_NAME_2)) {
                    addressModel.setLastName2(entry.value);
                } else if (entry.title.equals(MvfCustomerDataDetailsService.TITLE_LAST_NAME_3)) {
                    addressModel.setLastName3(entry.value);
                } else if (entry.title.equals(MvfCustomerDataDetailsService.TITLE_STREET)) {
                    addressModel.setStreetName(entry.value);
                } else if (entry.title.equals(MvfCustomerDataDetailsService.TITLE_HOUSE_NUMBER)) {
                    addressModel.setHouseNumber(entry.value);
                } else if (entry.title.equals(MvfCustomerDataDetailsService.TITLE_POSTCODE)) {
                    addressModel.setPostCode(entry.value);
                } else if (entry.title.equals(MvfCustomerDataDetailsService.TITLE_CITY)) {
                    addressModel.setCity(entry.value);
                } else if (entry.title.equals(MvfCustomerDataDetailsService.TITLE_COUNTRY_CODE)) {
                    addressModel.setCountryCode(entry.value);
                } else if (entry.title.equals(MvfCustomerDataDetailsService.TITLE_AREA_CODE)) {
                    addressModel.setPhoneNumberSn(entry.value);
                } else if (entry.title.equals(MvfCustomerDataDetailsService.TITLE_PHONE_NUMBER)) {
                    addressModel.setPhoneNumberNdc(entry.value);
                } else if (entry.title.equals(MvfCustomerDataDetailsService.TITLE_EMAIL)) {
                    addressModel.setEmail(entry.value);
                }
            }
        }
        return addressModel;
    }

    /**
     * Phase 1 is the only request built with the extra true constructor flag and setTrackStart,
     * while phase 3 sets setTrackFinish.
     */
    public void startUpdateAddressSequence(final int type, final MvfUpdateAddressModel addressModel) {
        int phase = 1;
        MvfCustomerDataAddressRequest request = new MvfCustomerDataAddressRequest(type, phase, addressModel, true);
        request.setTrackStart(true);
        request.setTransactionJourneyName("personal data update");
        request.getContextData().put("vf.JourneyDetails", CURRENT_MODULE_TAG);
        new BaseRequestSubscriber<MvfBaseModel>(request, MvfCustomerDataUpdateAddressService.this) {
            @Override
            public void onNext(MvfBaseModel addressModel) {
                startAddressCheckRequest(type, MvfCustomerDataUpdateAddressService.this.addressModel);
            }
        };
        requestManager.start(request);

    }

    /**
     * Runs only after phase 1 emits a result, and on its own result starts phase 3 with the same
     * type.
     */
    protected void startAddressCheckRequest(final int type, final MvfUpdateAddressModel addressModel) {
        int phase = 2;
        MvfCustomerDataAddressRequest request = new MvfCustomerDataAddressRequest(type, phase, addressModel);
        request.setTransactionJourneyName("personal data update");
        request.getContextData().put("vf.JourneyDetails", CURRENT_MODULE_TAG);
        new BaseRequestSubscriber<MvfBaseModel>(request, MvfCustomerDataUpdateAddressService.this) {
            @Override
            public void onNext(MvfBaseModel addressModel) {
                startAddressStoreRequest(type, MvfCustomerDataUpdateAddressService.this.addressModel);
            }
        };
        requestManager.start(request);
    }

    /**
     * Hands its response, not the address, to onSuccess, which ends the chain.
     */
    protected void startAddressStoreRequest(int type, MvfUpdateAddressModel addressModel) {
        int phase = 3;
        MvfCustomerDataAddressRequest request = new MvfCustomerDataAddressRequest(type, phase, addressModel);
        request.setTrackFinish(true);
        request.setTransactionJourneyName("personal data update");
        request.getContextData().put("vf.JourneyDetails", CURRENT_MODULE_TAG);
        new BaseRequestSubscriber<MvfBaseModel>(request, MvfCustomerDataUpdateAddressService.this) {
            @Override
            public void onNext(MvfBaseModel addressModel) {
                MvfCustomerDataUpdateAddressService.this.onSuccess(addressModel);
            }
        };
        requestManager.start(request);
    }

    /**
     * Sends a single phase 1 request using the same list layout as startService, but with no
     * tracking, journey name or context data. Its response goes straight to onSuccess. It also
     * replaces the addressModel field, and unlike startService it does not check for a null list.
     */
    public void startAddressIndexRequest(ArrayList<Object> arguments) {
        int type = (Integer) arguments.get(0);
        int phase = 1;
        addressModel = buildAddressModel(arguments.get(1));
        MvfCustomerDataAddressRequest request = new MvfCustomerDataAddressRequest(type, phase, addressModel);
        new BaseRequestSubscriber<MvfBaseModel>(request, MvfCustomerDataUpdateAddressService.this) {
            @Override
            public void onNext(MvfBaseModel addressModel) {
                MvfCustomerDataUpdateAddressService.this.onSuccess(addressModel);
            }
        };
        requestManager.start(request);
    }
}
