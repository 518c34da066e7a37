package com.brasalio.sellanor.mvf.customer_data.api_model;

/**
 * The customer's contact data (mobile number and e-mail) inside MvfCustomerDataModel.
 */
public class MvfVodafoneContactModel {
    private String contact_mobile;
    private String contact_email;

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getContact_email() {
        return contact_email;
    }
}
