/*
 * Groups three parts of a subscription (details, services and contract details) into one holder
 * with plain get and set pairs. Nothing is initialized, so each getter returns null until its
 * setter is called.
 */
package com.brasalio.sellanor.mvf.home.api_model;

public class MvfSubscriptionModel {
    private MvfDetailsModel details;

    private MvfServicesModel services;

    private MvfContractDetailsModel contractDetails;

    public MvfDetailsModel getDetails() {
        return details;
    }

    public void setDetails(MvfDetailsModel details) {
        this.details = details;
    }

    public MvfServicesModel getServices() {
        return services;
    }

    public void setServices(MvfServicesModel services) {
        this.services = services;
    }

    public MvfContractDetailsModel getContractDetails() {
        return contractDetails;
    }

    public void setContractDetails(MvfContractDetailsModel contractDetails) {
        this.contractDetails = contractDetails;
    }
}
