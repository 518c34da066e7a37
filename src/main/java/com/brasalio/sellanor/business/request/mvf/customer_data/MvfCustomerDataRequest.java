/*
 * Fetches the customer data document from myData.xml, adding just the fixed umlauts body parameter
 * and typing the reply as the customer data model.
 */
package com.brasalio.sellanor.business.request.mvf.customer_data;

import com.brasalio.sellanor.business.model.api.mvf.customer_data.MvfCustomerDataModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfCustomerDataRequest extends MvfBaseRequest<MvfCustomerDataModel> {
    public MvfCustomerDataRequest() {
        resource = "vfssdublin/myData.xml";
        addBodyParameter("umlauts", "\u00c4\u00e4\u00d6\u00f6\u00dc\u00fc\u00df");
    }
}
