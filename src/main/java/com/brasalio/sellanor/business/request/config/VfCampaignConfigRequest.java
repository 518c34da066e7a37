/*
 * Binds ConfigBaseRequest to VfCampaignConfigModel; all request settings come from the base class
 * unchanged.
 */
package com.brasalio.sellanor.business.request.config;

import com.brasalio.sellanor.business.model.api.config.VfCampaignConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;

public class VfCampaignConfigRequest extends ConfigBaseRequest<VfCampaignConfigModel> {
}
