/*
 * Turns a list of customer-detail entries into an address model and sends it to the backend as
 * three chained MvfCustomerDataAddressRequests, phases 1, 2 and 3. startService unpacks the
 * request list, builds the model into the addressModel field and starts phase 1. Each phase's
 * onNext starts the next one, and only the phase-3 result reaches onSuccess. The first request
 * opens the tracked journey and the last closes it, and all three are tagged with the shared
 * static CURRENT_MODULE_TAG. startAddressIndexRequest is a separate single-request path that also
 * overwrites addressModel.
 */
package com.brasalio.sellanor.mvf.customer_data.service;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfCustomerDataModel;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfUpdateAddressModel;
import com.brasalio.sellanor.mvf.customer_data.model.CustomerDataDetailsServiceModel;
import com.brasalio.sellanor.mvf.customer_data.request.MvfCustomerDataAddressRequest;
import com.brasalio.sellanor.utils.constants.CustomerDataConstants;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

public class MvfCustomerDataUpdateAddressService extends BaseService<MvfBaseModel> {
    /**
     * Shared by the whole chain: phases 2 and 3 read this field in their callbacks. A new
     * startService call made before a chain finishes changes the model those later phases send.
     */
    private MvfUpdateAddressModel addressModel;
    private String itemizedBillType = "";
    /**
     * Static and mutable, so one value is shared by every instance. It is read each time a request
     * is built, and it goes into the context data unchanged even when null.
     */
    public static String CURRENT_MODULE_TAG;
    @Inject
    protected  Observable<MvfCustomerDataModel> modelObservable;

    /**
     * cacheEnabled belongs to BaseService and is set to false here, before any injection runs. The
     * isCacheEnable argument of startService is still passed up to the base class.
     */
    @Inject
    public MvfCustomerDataUpdateAddressService() {
        this.cacheEnabled = false;
    }

    @Override
    public void startService(Object request, boolean isCacheEnable) {
        super.startService(request, isCacheEnable);
        // Unchecked cast: a request that is not a list throws ClassCastException here, after the
        // base class has already been started.
        ArrayList<Object> requestList = (ArrayList<Object>) request;
        itemizedBillType = "";
        // A null request skips the chain entirely, so no request is sent and onSuccess is not
        // reached.
        if (requestList != null) {
            // Index 1 holds the detail model and index 0 the Integer type. For example, [2,
            // details] sends type 2 through phases 1, 2 and 3. A list with fewer than two entries
            // throws IndexOutOfBoundsException.
            addressModel = buildAddressModel(requestList.get(1));
            startUpdateAddressSequence((Integer) requestList.get(0), addressModel);
        }
    }



    /**
     * Returns null when the input or its detail list is null, and the requests then carry a null
     * model. Otherwise it starts from setBaseAddress and copies each recognised entry. Unknown
     * titles are ignored, and a later duplicate title overwrites an earlier one.
     */
    private MvfUpdateAddressModel buildAddressModel(Object dataModel) {
        CustomerDataDetailsServiceModel customerDataDetailsServiceModel = (CustomerDataDetailsServiceModel) dataModel;
        MvfUpdateAddressModel addressModel = null;
        if (customerDataDetailsServiceModel != null && customerDataDetailsServiceModel.getDetails() != null) {

            addressModel = new MvfUpdateAddressModel();
            addressModel.setBaseAddress();
            for (CustomerDataDetailsServiceModel.CustomerDataDetailEntry detail : customerDataDetailsServiceModel.getDetails()) {
                if (detail.getTitle().equals(CustomerDataConstants.TITLE_SALUTATION)) {
                    // Map the salutation text to its address code
                    String salutation = "R";

                    // Compared case-insensitively: "Herr" gives R, "Firma" gives F, "Frau" gives
                    // S, and any other text keeps the default R.
                    if (detail.getValue().equalsIgnoreCase("herr")) {
                        salutation = "R";

                    } else if (detail.getValue().equalsIgnoreCase("firma")) {
                        salutation = "F";
                    } else if (detail.getValue().equalsIgnoreCase("frau")) {
                        salutation = "S";
                    }
                    addressModel.setSalutation(salutation);
                }else if (detail.getTitle().equals(CustomerDataConstants.TITLE_TITLE)){
                    addressModel.setTitle(detail.getValue());
                } else if (detail.getTitle().equals(CustomerDataConstants.TITLE_FIRST_NAME)){
                    addressModel.setFirstName(detail.getValue());
                }else if (detail.getTitle().equals(CustomerDataConstants.TITLE_LAST_NAME)){
                    addressModel.setLastName1(detail.getValue());
                }else if (detail.getTitle().equals(CustomerDataConstants.TITLE_LAST_NAME_2)){
                    addressModel.setLastName2(detail.getValue());
                }else if (detail.getTitle().equals(CustomerDataConstants.TITLE_LAST_NAME_3)){
                    addressModel.setLastName3(detail.getValue());
                }else if (detail.getTitle().equals(CustomerDataConstants.TITLE_STREET)){
                    addressModel.setStreetName(detail.getValue());
                }else if (detail.getTitle().equals(CustomerDataConstants.TITLE_HOUSE_NUMBER)){
                    addressModel.setHouseNumber(detail.getValue());
                }else if (detail.getTitle().equals(CustomerDataConstants.TITLE_POSTCODE)){
                    addressModel.setPostCode(detail.getValue());
                }else if (detail.getTitle().equals(CustomerDataConstants.TITLE_CITY)){
                    addressModel.setCity(detail.getValue());
                }else if (detail.getTitle().equals(CustomerDataConstants.TITLE_EMAIL)){
                    addressModel.setEmail(detail.getValue());
                }
            }
        }
        return addressModel;
    }

    /**
     * Phase 1 of the chain. The extra true argument and setTrackStart appear only here, and they
     * mark the start of the tracked "personal data update" journey.
     */
    public void startUpdateAddressSequence(final int type, final MvfUpdateAddressModel addressModel) {
        BaseRequest updateActValueRequest = new MvfCustomerDataAddressRequest(type, 1, addressModel, true);
        updateActValueRequest.setTrackStart(true);
        updateActValueRequest.setTransactionJourneyName("personal data update");
        updateActValueRequest.getContextData().put("vf.JourneyDetails", CURRENT_MODULE_TAG);
        // Only onNext is overridden. If phase 1 never delivers onNext, phase 2 is not started, and
        // other outcomes are left to BaseRequestSubscriber.
        new BaseRequestSubscriber<MvfBaseModel>(updateActValueRequest, this) {
            @Override
            public void onNext(MvfBaseModel s) {
                // Passes the field, not this method's parameter. If this method is called directly
                // with another model, phases 2 and 3 still send the model held in addressModel.
                startAddressCheckRequest(type, MvfCustomerDataUpdateAddressService.this.addressModel);
            }
        };
        // The subscriber is created before the request starts, so its callback exists by the time
        // a response arrives.
        requestManager.start(updateActValueRequest);
    }

    /**
     * Phase 2 sets no tracking flag and moves on to phase 3 only through onNext, again passing the
     * field's model.
     */
    protected void startAddressCheckRequest(final int type, final MvfUpdateAddressModel addressModel) {
        BaseRequest checkData = new MvfCustomerDataAddressRequest(type, 2, addressModel);
        checkData.setTransactionJourneyName("personal data update");
        checkData.getContextData().put("vf.JourneyDetails", CURRENT_MODULE_TAG);
        new BaseRequestSubscriber<MvfBaseModel>(checkData, this) {
            @Override
            public void onNext(MvfBaseModel model) {
                startAddressStoreRequest(type, MvfCustomerDataUpdateAddressService.this.addressModel);

            }
        };
        requestManager.start(checkData);
    }

    protected void startAddressStoreRequest(final int type, final MvfUpdateAddressModel addressModel) {
        BaseRequest storeData = new MvfCustomerDataAddressRequest(type, 3, addressModel);
        // Closes the tracked journey opened in phase 1. The onSuccess call below is the only point
        // where the three-phase chain reports a result.
        storeData.setTrackFinish(true);
        storeData.setTransactionJourneyName("personal data update");
        storeData.getContextData().put("vf.JourneyDetails", CURRENT_MODULE_TAG);
        new BaseRequestSubscriber<MvfBaseModel>(storeData, this) {
            @Override
            public void onNext(MvfBaseModel model) {
                MvfCustomerDataUpdateAddressService.this.onSuccess(model);
            }
        };
        requestManager.start(storeData);
    }



    /**
     * Sends phase 1 only, without tracking flags, journey name or context tag, and reports its
     * result straight to onSuccess. The list must not be null, and index 0 must be a non-null
     * Integer because the cast unboxes it. It also replaces the addressModel field that a running
     * chain reads.
     */
    public void startAddressIndexRequest(ArrayList<Object> request) {
        int type = (int) request.get(0);

        addressModel = buildAddressModel(request.get(1));
        BaseRequest indexData = new MvfCustomerDataAddressRequest(type, 1, addressModel);
        new BaseRequestSubscriber<MvfBaseModel>(indexData, this) {
            @Override
            public void onNext(MvfBaseModel model) {
                MvfCustomerDataUpdateAddressService.this.onSuccess(model);
            }
        };
        requestManager.start(indexData);
    }

}
