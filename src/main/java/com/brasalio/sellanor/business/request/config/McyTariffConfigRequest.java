/*
 * Binds ConfigBaseRequest to VfPrepaidTariffConfigModel, adding nothing; URL, method and encoding
 * stay as the base sets them.
 */
package com.brasalio.sellanor.business.request.config;

import com.brasalio.sellanor.business.model.api.config.VfPrepaidTariffConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;

public class McyTariffConfigRequest extends ConfigBaseRequest<VfPrepaidTariffConfigModel> {
}
