/*
 * Outcome of the terms screen: a status fixed at construction, the offer source, and the id of the
 * request it answers.
 */
package com.brasalio.sellanor.vf.bew.model;

public class TermsAndConditionsResult {

    TermsAndConditions.BewTermsStatus status;
    /**
     * Defaults to 0 until setRequestId is called. Requester ids start at 1, so a result without an
     * id never matches any request.
     */
    private long requestId;
    private String offerSource;

    public TermsAndConditionsResult(TermsAndConditions.BewTermsStatus status, String offerSource) {
        this.setStatus(status);
        this.setOfferSource(offerSource);
    }

    public long getRequestId() {
        return requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public TermsAndConditions.BewTermsStatus getStatus() {
        return status;
    }

    public String getOfferSource() {
        return offerSource;
    }

    public void setOfferSource(String offerSource) {
        this.offerSource = offerSource;
    }

    private void setStatus(TermsAndConditions.BewTermsStatus status) {
        this.status = status;
    }
}
