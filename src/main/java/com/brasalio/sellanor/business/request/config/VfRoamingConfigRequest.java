/*
 * Binds ConfigBaseRequest to VfRoamingConfigModel; all request settings come from the base class
 * unchanged.
 */
package com.brasalio.sellanor.business.request.config;

import com.brasalio.sellanor.business.model.api.config.VfRoamingConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;

public class VfRoamingConfigRequest extends ConfigBaseRequest<VfRoamingConfigModel>{
}
