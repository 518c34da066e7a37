/*
 * Builds a GET request for the automation test cases, typed to VfAutomationConfigModel. It keeps
 * ConfigBaseRequest's flow but replaces its error manager, URL, resource, encoding and protocol.
 */
package com.brasalio.sellanor.business.request.config;

import com.brasalio.sellanor.business.model.api.config.automation.VfAutomationConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;
import com.brasalio.sellanor.constant.BuildConstants;
import com.brasalio.sellanor.network.EncodingMethod;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.utils.error_manager.ConfigErrorManager;

public class VfAutomationConfigRequest extends ConfigBaseRequest<VfAutomationConfigModel> {

    public VfAutomationConfigRequest() {
        super();

        // Assigned after super(), so it overrides any error manager the base constructor chose.
        this.baseErrorManager = new ConfigErrorManager(baseRequestSubscribers, this);

        // The shared config base URL with the automation path appended.
        setBaseURL(BuildConstants.getConfigBaseUrl() + "/automation");
        setResource("test_cases.json");
        setHttpMethod(HttpMethod.GET);
        setEncodingMethod(EncodingMethod.UTF8);
        setHttpProtocol(BuildConstants.getConfigProtocol());
     /* set generic parameters is true always*/
        addGenericParameters = true;
    }
}
