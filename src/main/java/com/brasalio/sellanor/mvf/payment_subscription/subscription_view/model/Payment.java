package com.brasalio.sellanor.mvf.payment_subscription.subscription_view.model;

/**
 * One payment of a mobile payment subscription; mappedStatus is the status text the app shows,
 * set from status.
 */
public class Payment {
    private String name;
    private String price;
    private String startDate;
    private String endDate;
    private String status;
    private String mappedStatus;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStatus() {
        return status;
    }

    public String getMappedStatus() {
        return mappedStatus;
    }

    public void setMappedStatus(String mappedStatus) {
        this.mappedStatus = mappedStatus;
    }
}
