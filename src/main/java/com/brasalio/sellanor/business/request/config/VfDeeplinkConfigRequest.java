/*
 * Binds ConfigBaseRequest to VfDeeplinkConfigModel; all request settings come from the base class
 * unchanged.
 */
package com.brasalio.sellanor.business.request.config;

import com.brasalio.sellanor.business.model.api.config.VfDeeplinkConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;

public class VfDeeplinkConfigRequest extends ConfigBaseRequest<VfDeeplinkConfigModel> {
}
