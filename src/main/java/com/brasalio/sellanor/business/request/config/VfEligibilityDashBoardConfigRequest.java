/*
 * Binds ConfigBaseRequest to EligibilityDashBoardConfigModel; every request setting is inherited
 * from the base class as is.
 */
package com.brasalio.sellanor.business.request.config;

import com.brasalio.sellanor.business.model.api.config.discovery.EligibilityDashBoardConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;

public class VfEligibilityDashBoardConfigRequest extends ConfigBaseRequest<EligibilityDashBoardConfigModel> {
}
