/*
 * Binds ConfigBaseRequest to VfHelpConfigModel; all request settings come from the base class
 * unchanged.
 */
package com.brasalio.sellanor.business.request.config;

import com.brasalio.sellanor.business.model.api.config.VfHelpConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;

public class VfHelpConfigRequest extends ConfigBaseRequest<VfHelpConfigModel> {
}
