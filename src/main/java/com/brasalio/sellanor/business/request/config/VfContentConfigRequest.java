package com.brasalio.sellanor.business.request.config;

import com.brasalio.sellanor.business.model.api.config.VfContentConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;

/**
 * Takes all request settings from ConfigBaseRequest, typed to VfContentConfigModel.
 */
public class VfContentConfigRequest extends ConfigBaseRequest<VfContentConfigModel> {
}
