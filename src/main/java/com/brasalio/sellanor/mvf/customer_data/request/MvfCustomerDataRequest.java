/*
 * Builds the request for the myData.xml resource that fills an MvfCustomerDataModel, sending only
 * the fixed umlauts body parameter.
 */
package com.brasalio.sellanor.mvf.customer_data.request;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfCustomerDataModel;

public class MvfCustomerDataRequest extends MvfBaseRequest<MvfCustomerDataModel> {

    public MvfCustomerDataRequest() {

        resource = "mint/vfssdublin/myData.xml";
        addBodyParameter("umlauts", "\u00c4\u00e4\u00d6\u00f6\u00dc\u00fc\u00df");


    }
}
