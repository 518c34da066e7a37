/*
 * Binds ConfigBaseRequest to VfYoloConfigModel; all request settings come from the base class
 * unchanged.
 */
package com.brasalio.sellanor.business.request.config;

import com.brasalio.sellanor.business.model.api.config.yolo.VfYoloConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;

public class VfYoloConfigRequest extends ConfigBaseRequest<VfYoloConfigModel>{
}
