/*
 * Binds ConfigBaseRequest to VfTobiConfigModel; all request settings come from the base class
 * unchanged.
 */
package com.brasalio.sellanor.business.request.config;

import com.brasalio.sellanor.business.model.api.config.tobi.VfTobiConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;

public class VfTobiConfigRequest extends ConfigBaseRequest<VfTobiConfigModel> {
}
