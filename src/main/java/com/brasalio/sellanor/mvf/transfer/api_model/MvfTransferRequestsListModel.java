/*
 * Turns a transfer-list response made of three parallel string lists (numbers, ids, dates) into a
 * list of pending request objects. Each pending request pairs a number model with the id and date
 * found at the same index.
 */
package com.brasalio.sellanor.mvf.transfer.api_model;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.VfMsisdnModel;

import java.util.ArrayList;

public class MvfTransferRequestsListModel extends MvfTransferBaseModel {

    public ArrayList<String> msisdn;
    public ArrayList<String> id;
    public ArrayList<String> date;

    public ArrayList<PendingRequest> pendingRequests;

    /**
     * Rebuilds the list and overwrites the field on every call, so anything stored through
     * setPendingRequests is replaced the next time this getter runs.
     */
    public ArrayList<PendingRequest> getPendingRequests() {
        pendingRequests = new ArrayList<>();
        // All three lists must be non-null and equal in length; otherwise an empty list is
        // returned rather than a partial one.
        if (msisdn != null && id != null && date != null && msisdn.size() == id.size() && id.size() == date.size())
            for (int i = 0; i < msisdn.size(); i++) {
                VfMsisdnModel msisdnModel = new VfMsisdnModel();
                // Every "GSM" in the number becomes "0", so "GSM871234567" becomes "0871234567".
                msisdnModel.setNationalNumber(msisdn.get(i).replace("GSM", "0"));
                PendingRequest request = new PendingRequest();
                request.setMsisdn(msisdnModel);
                request.setDate(date.get(i));
                request.setId(id.get(i));
                pendingRequests.add(request);
            }
        return pendingRequests;
    }

    public void setPendingRequests(ArrayList<PendingRequest> pendingRequests) {
        this.pendingRequests = pendingRequests;
    }

    public static class PendingRequest {
        public VfMsisdnModel msisdn;
        public String id;
        public String date;

        public VfMsisdnModel getMsisdn() {
            return msisdn;
        }

        public void setMsisdn(VfMsisdnModel msisdn) {
            this.msisdn = msisdn;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
