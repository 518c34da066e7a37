/*
 * Holds one item of a balance transfer as a plain bean: a string id and a VfMsisdnModel number,
 * each read and replaced through its own getter and setter, on top of McyBaseModel.
 */
package com.brasalio.sellanor.business.model.api.mcy.transfer;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.VfMsisdnModel;
import com.brasalio.sellanor.business.model.core.McyBaseModel;

public class McyBalanceTransferItemModel extends McyBaseModel {

    private String id;
    private VfMsisdnModel msisdn;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public VfMsisdnModel getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(VfMsisdnModel msisdn) {
        this.msisdn = msisdn;
    }
}
