/*
 * Binds ConfigBaseRequest to VfTariffConfigModel; all request settings come from the base class
 * unchanged.
 */
package com.brasalio.sellanor.business.request.config;

import com.brasalio.sellanor.business.model.api.config.VfTariffConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;

public class VfTariffConfigRequest extends ConfigBaseRequest<VfTariffConfigModel>{
}
