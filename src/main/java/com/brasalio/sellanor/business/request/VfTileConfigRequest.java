/*
 * Binds ConfigBaseRequest to VfTileConfigModel; all request settings come from the base class
 * unchanged.
 */
package com.brasalio.sellanor.business.request;

import com.brasalio.sellanor.business.model.api.config.tiles.VfTileConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;

public class VfTileConfigRequest extends ConfigBaseRequest<VfTileConfigModel> {
}
