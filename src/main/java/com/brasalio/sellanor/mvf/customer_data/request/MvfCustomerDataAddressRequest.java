/*
 * Builds one step of an address change request. detailsType chooses the sub-path and body key, and
 * phase chooses the step file, so type 3 with phase 2 gives
 * mint/vfssdublin/secure/changeHomeAddress/check.po. A given address is flattened into body
 * parameters under that key, and a fixed umlauts parameter is always added.
 */
package com.brasalio.sellanor.mvf.customer_data.request;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfUpdateAddressModel;

public class MvfCustomerDataAddressRequest extends MvfBaseRequest<MvfBaseModel> {
    private final MvfUpdateAddressModel addressModel;
    private int detailsType;
    private int phase;
    private boolean sendStartTag;


    public MvfCustomerDataAddressRequest(int detailsType, int phase, MvfUpdateAddressModel addressModel, boolean sendStartTagToAppestic) {
        this.detailsType = detailsType;
        this.phase = phase;
        this.addressModel = addressModel;

        buildURLResource();

        this.sendStartTag = sendStartTagToAppestic;
    }

    public MvfCustomerDataAddressRequest(int detailsType, int phase, MvfUpdateAddressModel addressModel) {
        this(detailsType, phase, addressModel, false);
    }

    private void buildURLResource() {

        String subURL = "";
        String key = "";
        String detailsTypeString = "";


        // 1 = customer, 2 = billing, 3 = home, 4 = subscriber address
        switch (detailsType) {
            // Customer and billing share the changeCustomerAddress path and differ only in the
            // body key.
            case 1:
                subURL = "changeCustomerAddress";
                key = "customer";
                break;
            case 2:
                key = "billing";
                subURL = "changeCustomerAddress";
                break;
            case 3:
                key = "home";
                subURL = "changeHomeAddress";
                break;
            // An unlisted type leaves subURL and key empty, so the resource gets an empty segment,
            // such as mint/vfssdublin/secure//index.xml for phase 1.
            case 4:
                key = "subscriber";
                subURL = "changeSubscriberAddress";

        }

        // 1 = index, 2 = check, 3 = store
        switch (phase) {
            case 1:
                detailsTypeString = "index.xml";
                if (sendStartTag) {
                    setTransactionJourneyName("");
                }
                break;
            case 2:
                detailsTypeString = "check.po";
                break;
            // An unlisted phase leaves the file name empty, so the resource ends in a slash.
            case 3:
                detailsTypeString = "store.po";
                break;
        }

        resource = "mint/vfssdublin/secure/" + subURL + "/" + detailsTypeString;

        if (addressModel != null) {
            // This assigns a new map instead of merging, so it must run before the
            // addBodyParameter calls below. With a null model, the parameters stay as the base
            // class holds them.
            bodyParameters = BaseRequest.ModelToHashMap(key, false, addressModel.getBaseAddress());
        }

        addBodyParameter("umlauts", "\u00c4\u00e4\u00d6\u00f6\u00dc\u00fc\u00df");

        // For customer and billing kinds, the body also states that the billing address equals the
        // customer address.
        if (detailsType == 2 ||
                detailsType == 1) {
            addBodyParameter("billingAddressEqualsCustomerAddress", "true");
        }

    }
}
