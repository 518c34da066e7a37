/*
 * Binds ConfigBaseRequest to VfServicesConfigModel; all request settings come from the base class
 * unchanged.
 */
package com.brasalio.sellanor.business.request.config;

import com.brasalio.sellanor.business.model.api.config.VfServicesConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;

public class VfServicesConfigRequest extends ConfigBaseRequest<VfServicesConfigModel>{
}
