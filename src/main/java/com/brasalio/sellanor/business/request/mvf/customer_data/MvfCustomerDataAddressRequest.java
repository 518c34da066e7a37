/*
 * Builds one call of a three-phase address change (index, check, store) for one of four address
 * kinds. buildURLResource derives the path from the two integers and fills the body parameters
 * from the address, once, inside the constructor.
 */
package com.brasalio.sellanor.business.request.mvf.customer_data;

import com.brasalio.sellanor.business.model.api.mvf.customer_data.MvfUpdateAddressModel;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfCustomerDataAddressRequest extends MvfBaseRequest<MvfBaseModel> {
    private int detailsType;
    private int phase;
    private final MvfUpdateAddressModel addressModel;
    private boolean sendStartTag;

    public MvfCustomerDataAddressRequest(int detailsType, int phase, MvfUpdateAddressModel addressModel, boolean sendStartTag) {
        this.detailsType = detailsType;
        this.phase = phase;
        this.addressModel = addressModel;
        // detailsType, phase and addressModel are assigned first because buildURLResource reads
        // all three; a null addressModel fails when getBaseAddress is called.
        buildURLResource();
        this.sendStartTag = sendStartTag;
    }

    public MvfCustomerDataAddressRequest(int detailsType, int phase, MvfUpdateAddressModel addressModel) {
        this(detailsType, phase, addressModel, false);
    }

    private void buildURLResource() {
        String type = "";
        String prefix = "";
        String suffix = "";
        String startTag = "";
        // Kinds 1 and 2 share changeCustomerAddress and differ only in prefix (customer, billing);
        // 3 is home, 4 subscriber; other values leave type and prefix empty.
        switch (detailsType) {
            case 1:
                type = "changeCustomerAddress";
                prefix = "customer";
                break;

            case 2:
                type = "changeCustomerAddress";
                prefix = "billing";
                break;

            case 3:
                type = "changeHomeAddress";
                prefix = "home";
                break;

            case 4:
                type = "changeSubscriberAddress";
                prefix = "subscriber";
                break;
        }

        // Phases 1 to 3 map to index.xml, check.po and store.po; any other value leaves the suffix
        // empty.
        switch (phase) {
            case 1:
                suffix = "index.xml";
                if (sendStartTag) {
                    setTransactionJourneyName(startTag);
                }
                break;

            case 2:
                suffix = "check.po";
                break;

            case 3:
                suffix = "store.po";
                break;
        }

        resource = "vfssdublin/secure/" + type + "/" + suffix;
        // Assigns a new map rather than merging, so anything bodyParameters held before is
        // dropped; the additions below must come after this line.
        bodyParameters = ModelToHashMap(prefix, false, addressModel.getBaseAddress());
        addBodyParameter("umlauts", "\u00c4\u00e4\u00d6\u00f6\u00dc\u00fc\u00df");
        // Only the customer and billing kinds send this flag.
        if ((detailsType == 2 ||
                detailsType == 1)) {
            addBodyParameter("billingAddressEqualsCustomerAddress", "true");
        }
    }
}
