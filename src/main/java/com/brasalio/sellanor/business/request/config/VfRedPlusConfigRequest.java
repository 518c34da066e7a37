/*
 * Binds ConfigBaseRequest to VfRedPlusConfigModel; all request settings come from the base class
 * unchanged.
 */
package com.brasalio.sellanor.business.request.config;

import com.brasalio.sellanor.business.model.api.config.VfRedPlusConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;

public class VfRedPlusConfigRequest extends ConfigBaseRequest<VfRedPlusConfigModel> {
}
