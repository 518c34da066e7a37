/*
 * Binds ConfigBaseRequest to VfMaintenanceConfigModel, adding nothing; URL, method and encoding
 * stay as the base sets them.
 */
package com.brasalio.sellanor.business.request.config;

import com.brasalio.sellanor.business.model.api.config.VfMaintenanceConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;

public class VfMaintenanceConfigRequest extends ConfigBaseRequest<VfMaintenanceConfigModel>{
}
