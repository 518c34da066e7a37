/*
 * Binds ConfigBaseRequest to VfMiscConfigModel; all request settings come from the base class
 * unchanged.
 */
package com.brasalio.sellanor.business.request.config;

import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;

public class VfMiscConfigRequest extends ConfigBaseRequest<VfMiscConfigModel> {
}
