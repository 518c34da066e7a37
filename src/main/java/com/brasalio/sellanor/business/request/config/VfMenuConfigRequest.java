/*
 * Binds ConfigBaseRequest to VfMenuConfigModel as its result type and adds no members of its own.
 */
package com.brasalio.sellanor.business.request.config;

import com.brasalio.sellanor.business.model.api.config.VfMenuConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;

public class VfMenuConfigRequest extends ConfigBaseRequest<VfMenuConfigModel> {
}
