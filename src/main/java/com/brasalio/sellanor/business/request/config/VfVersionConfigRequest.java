/*
 * Points the config request at the version resource. After the base constructor runs, resource and
 * base URL are overwritten from BuildConstants, and all other settings are kept.
 */
package com.brasalio.sellanor.business.request.config;

import com.brasalio.sellanor.business.model.api.config.VfVersionConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;
import com.brasalio.sellanor.constant.BuildConstants;

public class VfVersionConfigRequest extends ConfigBaseRequest<VfVersionConfigModel> {
	public VfVersionConfigRequest() {
		super();
		
		resource = BuildConstants.getConfigResourceVersion();
		baseURL = BuildConstants.getConfigBaseUrl();
	}
}
