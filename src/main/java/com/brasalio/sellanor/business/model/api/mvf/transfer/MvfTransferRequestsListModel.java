/*
 * Turns the three parallel lists from the response (msisdn, id, date) into PendingRequest rows by
 * joining them index by index. getPendingRequests rebuilds the pendingRequests field from those
 * lists on each call, so a list handed to setPendingRequests is replaced by the next call to the
 * getter.
 */
package com.brasalio.sellanor.business.model.api.mvf.transfer;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.VfMsisdnModel;

import java.util.ArrayList;
import com.brasalio.sellanor.mvf.transfer.api_model.MvfTransferBaseModel;

public class MvfTransferRequestsListModel extends MvfTransferBaseModel {
    public ArrayList<String> msisdn;
    public ArrayList<String> id;
    public ArrayList<String> date;
    public ArrayList<PendingRequest> pendingRequests;

    /**
     * Get a normalized ArrayList of msisdns, which can be displayed in the app
     */
    public ArrayList<PendingRequest> getPendingRequests() {
        // Replaces the field on each call, so earlier results and set values are discarded.
        pendingRequests = new ArrayList<>();

        // Validate data consistency, otherwise return an empty list
        if (msisdn==null || id==null || date==null) return pendingRequests;
        // Lists of unequal length give an empty list rather than a partial join, so three entries
        // against two ids yields nothing.
        if (msisdn.size() != id.size() || id.size() != date.size()) return pendingRequests;

        // Join msisdn, id, and date arrays
        for (int i=0; i<msisdn.size(); i++) {

            // Msisdn needs to be transformed
            VfMsisdnModel vfMsisdnModel = new VfMsisdnModel();
            // Each "GSM" in the text becomes "0", e.g. "GSM123" becomes "0123".
            vfMsisdnModel.setNationalNumber(msisdn.get(i).replace("GSM", "0"));

            PendingRequest pendingRequest = new PendingRequest();
            pendingRequest.setMsisdn(vfMsisdnModel);
            pendingRequest.setDate(date.get(i));
            pendingRequest.setId(id.get(i));

            pendingRequests.add(pendingRequest);
        }

        return pendingRequests;
    }

    public void setPendingRequests(ArrayList<PendingRequest> pendingRequests) {
        this.pendingRequests = pendingRequests;
    }

    /**
     * One joined row: the number wrapped in a VfMsisdnModel plus its id and date text.
     */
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
